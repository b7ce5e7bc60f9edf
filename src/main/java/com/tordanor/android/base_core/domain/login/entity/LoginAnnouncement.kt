/*
 * Text shown on the login screen; both title and body may be absent.
 */
package com.tordanor.android.base_core.domain.login.entity

data class LoginAnnouncement(val title: String?, val text: String?)
