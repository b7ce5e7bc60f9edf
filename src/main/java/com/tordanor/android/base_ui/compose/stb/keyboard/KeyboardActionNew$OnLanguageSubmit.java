/*
 * Defines a stateless action extending Shifted, reached through INSTANCE, carrying no payload;
 * equality, hash and text depend only on the class.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnLanguageSubmit extends Shifted {
    public static final KeyboardActionNew$OnLanguageSubmit INSTANCE = new KeyboardActionNew$OnLanguageSubmit();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type check alone decides equality, since there are no fields.
        if (!(obj instanceof KeyboardActionNew$OnLanguageSubmit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same constant for every instance keeps hashing consistent with equals.
        return -1297379197;
    }

    @Override
    public final String toString() {
        return "OnLanguageSubmit";
    }
}
