/*
 * Supplies a stateless Function1, shared through INSTANCE, whose invoke ignores its argument.
 */
package com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row;

import kotlin.jvm.functions.Function1;

public final class MinaListScope$itemsIndexed$1 implements Function1 {
    public static final MinaListScope$itemsIndexed$1 INSTANCE = new MinaListScope$itemsIndexed$1();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Every input, including null, yields null.
        return null;
    }
}
