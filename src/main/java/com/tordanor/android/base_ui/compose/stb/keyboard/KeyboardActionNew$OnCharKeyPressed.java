/*
 * Defines a field-less action extending Shifted, shared as INSTANCE; it carries no character, so
 * every instance is interchangeable.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnCharKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnCharKeyPressed INSTANCE = new KeyboardActionNew$OnCharKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other action classes return false; every instance of this one
        // returns true.
        if (!(obj instanceof KeyboardActionNew$OnCharKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returned for every instance, matching the type-only equality above.
        return -1320748116;
    }

    @Override
    public final String toString() {
        return "OnCharKeyPressed";
    }
}
