/*
 * Defines a field-less action extending Shifted, shared as INSTANCE, that holds no shift state;
 * equality is by class and the hash is fixed.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnShiftPressed extends Shifted {
    public static final KeyboardActionNew$OnShiftPressed INSTANCE = new KeyboardActionNew$OnShiftPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this exact class counts as equal; null returns false.
        if (!(obj instanceof KeyboardActionNew$OnShiftPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this value, as the type-only equals demands.
        return -1342835469;
    }

    @Override
    public final String toString() {
        return "OnShiftPressed";
    }
}
