/*
 * Holds a horizontal span as final floats xStart and xEnd; their order is never checked.
 */
package com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row;

public final class MinaListItem$ListItem {
    public final float xStart;
    public final float xEnd;

    public MinaListItem$ListItem(float xStart, float xEnd) {
        this.xStart = xStart;
        this.xEnd = xEnd;
    }
}
