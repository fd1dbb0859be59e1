package app.agent.ui2;

import androidx.compose.runtime.Composer;

import app.callbacks.ValueSupplier;

/**
 * The owner of the composable TextContent2 kind 0 recomposes (its restart lambda, keeping the text,
 * the flag and the action). Nothing in this code composes showFileText for a first time or builds a
 * kind 0 TextContent2, so a recomposition can only reach it if it was never composed, which is an
 * error.
 */
public final class FileEntry {
    private FileEntry() {
    }

    public static void showFileText(String text, boolean flag, ValueSupplier action, Composer composer, int changed) {
        throw new IllegalStateException("showFileText was recomposed without having been composed");
    }
}
