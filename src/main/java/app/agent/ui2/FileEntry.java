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

    /**
     * An icon and a text as one button (MultiModeLambda kind 0 restarts it with the icon, the text,
     * the flag and the action): the action runs on a click while the flag is set (judgment: the flag
     * reads as enabled, the one flag a button of this shape takes).
     */
    public static void showIconText(androidx.compose.ui.graphics.vector.ImageVector icon, String text, boolean enabled,
                                    ValueSupplier onClick, Composer composer, int changed) {
        androidx.compose.foundation.Containers.emit(composer, androidx.compose.foundation.Widgets.mod(null), true,
                (Runnable) () -> androidx.compose.foundation.Widgets.call(onClick), enabled, 0L, 8f, "button",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    app.animation.ChatIcon.Icon(icon, null, null, 16L, (androidx.compose.runtime.m_2) c, 0, 12);
                    androidx.compose.foundation.TextPolicy.emit(c, text == null ? "" : text, null, 16L, 0L, null, 1,
                            Integer.MAX_VALUE, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void showFileText(String text, boolean flag, ValueSupplier action, Composer composer, int changed) {
        throw new IllegalStateException("showFileText was recomposed without having been composed");
    }
}
