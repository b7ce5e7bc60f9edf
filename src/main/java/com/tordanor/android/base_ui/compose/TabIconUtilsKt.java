package com.tordanor.android.base_ui.compose;

import com.greektv.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TabIconUtilsKt {
    public static final List<Integer> stubIcons = CollectionsKt.listOf(R.drawable.ic_section_1, R.drawable.ic_section_2, R.drawable.ic_section_3, R.drawable.ic_section_4, R.drawable.ic_section_5);
    public static final List<Integer> stubIconsFilled = CollectionsKt.listOf(R.drawable.ic_section_1_filled, R.drawable.ic_section_2_filled, R.drawable.ic_section_3_filled, R.drawable.ic_section_4_filled, R.drawable.ic_section_5_filled);

    /**
     * Cycles through the five stub icons: index 7 gives 7 % 5 = 2, the third. withFill picks the
     * matching filled icon. A negative index yields a negative remainder, which get() rejects.
     */
    public static final int provideStubIconByOrder(int index, boolean withFill) {
        if (withFill) {
            return stubIconsFilled.get(index % stubIconsFilled.size());
        }
        return stubIcons.get(index % stubIcons.size());
    }
}
