/*
 * Defines a field-less action extending Shifted, shared through INSTANCE; it holds no language
 * value, so all instances compare equal.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnLanguageKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnLanguageKeyPressed INSTANCE = new KeyboardActionNew$OnLanguageKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Passes for any instance of this class; null and other types fail.
        if (!(obj instanceof KeyboardActionNew$OnLanguageKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with the type-only equals, so map and set lookups stay consistent.
        return -655642706;
    }

    @Override
    public final String toString() {
        return "OnLanguageKeyPressed";
    }
}
