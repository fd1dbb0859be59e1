package app.inference;

import android.content.Context;

/**
 * Resolves a definition string for VisionInputCleanupTask's mode 0. That task's only constructor
 * sets mode 1, so nothing in this code reaches of; the code holds nothing that says what a
 * definition resolves to, so a call is an error.
 */
public final class DefinitionResult {
    private DefinitionResult() {
    }

    public static Object of(Context context, String definition) {
        throw new UnsupportedOperationException("no definition resolver is reachable: " + definition);
    }
}
