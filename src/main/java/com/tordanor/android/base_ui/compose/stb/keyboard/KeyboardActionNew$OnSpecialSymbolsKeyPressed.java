/*
 * Defines a field-less action extending Shifted, shared through INSTANCE; with nothing to compare,
 * all instances are equal and hash identically.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnSpecialSymbolsKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnSpecialSymbolsKeyPressed INSTANCE = new KeyboardActionNew$OnSpecialSymbolsKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and instances of other action classes fail; every instance of this class passes.
        if (!(obj instanceof KeyboardActionNew$OnSpecialSymbolsKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed value for all instances keeps hashing in step with the type-only equality.
        return -1813997448;
    }

    @Override
    public final String toString() {
        return "OnSpecialSymbolsKeyPressed";
    }
}
