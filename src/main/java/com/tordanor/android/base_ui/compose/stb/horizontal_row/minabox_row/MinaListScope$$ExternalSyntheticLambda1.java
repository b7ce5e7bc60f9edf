/*
 * Declares an abstract Function1 with no members; subclasses must supply invoke.
 */
package com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row;

import kotlin.jvm.functions.Function1;

public abstract class MinaListScope$$ExternalSyntheticLambda1 implements Function1 {
}
