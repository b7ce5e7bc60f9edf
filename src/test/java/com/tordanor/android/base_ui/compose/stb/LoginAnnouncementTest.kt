/*
 * Composes the login announcement content with a title and message, checks that the title is
 * rendered, then clicks Yes and checks that the accept callback received the same announcement
 * object.
 */
package com.tordanor.android.base_ui.compose.stb

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import com.tordanor.android.base_core.domain.login.entity.LoginAnnouncement
import com.tordanor.media_ui.cast.CastDialogMixedAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginAnnouncementTest {
    @Test
    fun loginAnnouncementRestart() {
        val terms = LoginAnnouncement("Terms", "Please read")
        var accepted: LoginAnnouncement? = null
        // The accept callback stores the announcement it receives; the second callback does
        // nothing.
        val restart = CastDialogMixedAction(false, terms, { it: LoginAnnouncement -> accepted = it }, {}, 0, 0)
        val root = ComposerImpl.compose { restart.invoke(currentComposer, null) }.root
        assertNotNull(root.findByText("Terms"))
        root.findByText("Yes")!!.click()
        assertEquals(terms, accepted)
    }
}
