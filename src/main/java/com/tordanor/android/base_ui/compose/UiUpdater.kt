package com.tordanor.android.base_ui.compose

/** Attached by a screen to its view model while shown, so the view model can ask it to refresh. */
interface UiUpdater
