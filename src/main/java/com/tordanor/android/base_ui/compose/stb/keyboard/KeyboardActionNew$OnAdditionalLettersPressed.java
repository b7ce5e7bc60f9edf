/*
 * Defines a field-less keyboard action extending Shifted and reached through INSTANCE; equality is
 * by type, the hash is fixed and toString returns the bare name.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnAdditionalLettersPressed extends Shifted {
    public static final KeyboardActionNew$OnAdditionalLettersPressed INSTANCE = new KeyboardActionNew$OnAdditionalLettersPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Separately constructed instances still compare equal, because only the class is checked.
        if (!(obj instanceof KeyboardActionNew$OnAdditionalLettersPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every equal instance hashing alike, as equals requires.
        return -674439793;
    }

    @Override
    public final String toString() {
        return "OnAdditionalLettersPressed";
    }
}
