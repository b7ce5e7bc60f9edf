package coil3.disk

import com.tordanor.android.base_ui.compose.minabox.MinaBoxItem
import com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row.`MinaListItem$ListItem`

/** App code: places a row item on the MinaBox plane, its horizontal extent at the row's top, height tall. */
class `DiskLruCache$$ExternalSyntheticLambda0`(private val height: Float) : (`MinaListItem$ListItem`) -> MinaBoxItem {
    override fun invoke(item: `MinaListItem$ListItem`) = MinaBoxItem(item.xStart, 0f, item.xEnd - item.xStart, height)
}
