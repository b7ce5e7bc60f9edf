// Stand-in for the Cast SDK's CastSession (a session with a cast device); the app only holds it.
package com.google.android.gms.cast.framework

class CastSession
