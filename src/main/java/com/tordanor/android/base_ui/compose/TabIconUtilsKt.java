package com.tordanor.android.base_ui.compose;

import com.greektv.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TabIconUtilsKt {
    public static final List stubIcons = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_section_1), Integer.valueOf(R.drawable.ic_section_2), Integer.valueOf(R.drawable.ic_section_3), Integer.valueOf(R.drawable.ic_section_4), Integer.valueOf(R.drawable.ic_section_5)});
    public static final List stubIconsFilled = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_section_1_filled), Integer.valueOf(R.drawable.ic_section_2_filled), Integer.valueOf(R.drawable.ic_section_3_filled), Integer.valueOf(R.drawable.ic_section_4_filled), Integer.valueOf(R.drawable.ic_section_5_filled)});

    /**
     * Cycles through the five stub icons: index 7 gives 7 % 5 = 2, the third. withFill picks the
     * matching filled icon. A negative procIndex yields a negative remainder, which get() rejects.
     */
    public static final int provideStubIconByOrder(int procIndex, boolean withFill) {
        if (withFill) {
            return ((Number) stubIconsFilled.get(procIndex % stubIconsFilled.size())).intValue();
        }
        return ((Number) stubIcons.get(procIndex % stubIcons.size())).intValue();
    }
}
