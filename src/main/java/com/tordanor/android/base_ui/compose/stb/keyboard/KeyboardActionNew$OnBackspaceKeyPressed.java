/*
 * Defines a stateless action extending Shifted whose single shared INSTANCE stands for the
 * backspace key; any instance of this class behaves the same.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnBackspaceKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnBackspaceKeyPressed INSTANCE = new KeyboardActionNew$OnBackspaceKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity is not required: any object of this exact class passes, and null fails here.
        if (!(obj instanceof KeyboardActionNew$OnBackspaceKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals because all instances are equal.
        return -1727912049;
    }

    @Override
    public final String toString() {
        return "OnBackspaceKeyPressed";
    }
}
