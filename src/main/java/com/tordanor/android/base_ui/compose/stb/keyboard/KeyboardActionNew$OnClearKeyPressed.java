/*
 * Defines a stateless action extending Shifted, exposed as INSTANCE, with equality by class alone,
 * a constant hash and a plain-name toString.
 */
package com.tordanor.android.base_ui.compose.stb.keyboard;

public final class KeyboardActionNew$OnClearKeyPressed extends Shifted {
    public static final KeyboardActionNew$OnClearKeyPressed INSTANCE = new KeyboardActionNew$OnClearKeyPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A second instance, if ever built, still equals INSTANCE because no fields are compared.
        if (!(obj instanceof KeyboardActionNew$OnClearKeyPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so hash-based collections treat all instances as one key.
        return 842993245;
    }

    @Override
    public final String toString() {
        return "OnClearKeyPressed";
    }
}
