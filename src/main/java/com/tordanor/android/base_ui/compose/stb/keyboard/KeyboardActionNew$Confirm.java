/*
 * Defines a field-less Confirm action extending Shifted, shared through INSTANCE, whose equality,
 * hash and text depend only on its type.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$Confirm extends Shifted {
    public static final KeyboardActionNew$Confirm INSTANCE = new KeyboardActionNew$Confirm();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, since it holds no fields to compare.
        if (!(obj instanceof KeyboardActionNew$Confirm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1381912308;
    }

    @Override
    public final String toString() {
        return "Confirm";
    }
}
