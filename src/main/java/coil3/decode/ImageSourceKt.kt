package coil3.decode

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.stb.StbTypeKt
import com.tordanor.media_ui.cast.CastDeviceIconContent
import com.tordanor.media_ui.cast.ChromeCastDevice

/** The app's own composables, moved here by a shrinker. */
object ImageSourceKt {
    /**
     * One cast device row: the icon slot, then the device's name. Clickable only with an onClick
     * (default null), highlighted when isAccent (default false). Defaults: bit 0 onClick, bit 3
     * isAccent. CastDialogMixedAction 0 is its restart lambda.
     */
    @JvmStatic
    fun DeviceItem(
        onClick: Function0<Unit>?,
        device: ChromeCastDevice,
        inner: ComposableLambdaImpl,
        isAccent: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val click = if (defaults and 1 != 0) null else onClick
        var modifier = Modifier.fillMaxWidth().padding(8.dp).testTag("chromecast_device_item")
        if (defaults and 8 == 0 && isAccent) {
            modifier = modifier.background(StbTypeKt.getAppColors(composer).surface.opacityLight10)
        }
        if (click != null) modifier = modifier.clickable(onClick = click)
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            inner.invoke(composer, 0)
            CastDeviceIconContent(device, 2).invoke(composer, 0)
        }
    }
}
