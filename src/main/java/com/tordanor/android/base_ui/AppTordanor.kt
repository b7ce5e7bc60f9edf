/*
 * An open Application base that the app's own application class extends.
 */
package com.tordanor.android.base_ui

import android.app.Application

open class AppTordanor : Application()
