package androidx.compose.ui.window

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import com.tordanor.android.base_core.domain.login.entity.LoginAnnouncement
import com.tordanor.android.base_ui.compose.UiUpdater
import com.tordanor.android.base_ui.partners.mobile.MobilePartnersProductViewModel
import com.tordanor.android.base_ui.partners.stb.StbPartnersProductViewModel
import com.tordanor.android.catchup_ui.presentation.mobile.MobileCatchupViewModel
import com.tordanor.android.catchup_ui.presentation.stb.StbCatchupViewModel
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import com.tordanor.media_ui.cast.CastDialogMixedAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun partnersAndCatchupDetachTheirUpdater() {
        val updater = UiUpdater {}
        val mp = MobilePartnersProductViewModel()
        val sp = StbPartnersProductViewModel()
        val mc = MobileCatchupViewModel()
        val sc = StbCatchupViewModel()
        val results = listOf(14 to mp, 15 to sp, 16 to mc, 18 to sc)
            .map { (id, vm) -> VodDaoActionLambda(id, vm, updater).invoke(Unit) as DisposableEffectResult }
        val attached = { listOf(mp.uiUpdater, sp.uiUpdater, mc.uiUpdater, sc.uiUpdater) }
        assertEquals(List(4) { updater }, attached())
        results.forEach { it.dispose() }
        assertEquals(List(4) { null }, attached())
    }

    @Test
    fun loginAnnouncementRestart() {
        val terms = LoginAnnouncement("Terms", "Please read")
        var accepted: LoginAnnouncement? = null
        val restart = CastDialogMixedAction(false, terms, { it: LoginAnnouncement -> accepted = it }, {}, 0, 0)
        val root = ComposerImpl.compose { restart.invoke(currentComposer, null) }.root
        assertNotNull(root.findByText("Terms"))
        root.findByText("Yes")!!.click()
        assertEquals(terms, accepted)
    }
}
