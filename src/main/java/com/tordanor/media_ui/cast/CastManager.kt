package com.tordanor.media_ui.cast

import com.google.android.gms.cast.framework.CastSession

/** Holds the session with the connected cast device, if any. */
object CastManager {
    var castSession: CastSession? = null
}
