/*
 * Defines a stateless action extending Shifted, exposed through INSTANCE, with class-based
 * equality, a constant hash and the bare class name as text.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnSpaceKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnSpaceKeyPressed INSTANCE = new KeyboardActionNew$OnSpaceKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No fields exist, so any instance of this class is equal to any other.
        if (!(obj instanceof KeyboardActionNew$OnSpaceKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash; equal instances therefore always hash the same.
        return 489092566;
    }

    @Override
    public final String toString() {
        return "OnSpaceKeyPressed";
    }
}
