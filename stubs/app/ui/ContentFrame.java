/**
 * Stands for Compose foundation's internal SelectionContainer(modifier, manager, content) under the name app.ui.ContentFrame
 * (stand-in: the content as it is, as n0.a1_2.c; the TextViews keep their own selection).
 */
package app.ui;

public final class ContentFrame {
    private ContentFrame() {
    }

    public static void show(ui.UiModifier modifier, selection.SelectionState manager, app.composables.ComposableHolder content,
            androidx.compose.runtime.Composer composer, int changed) {
        n0.a1_2.c(modifier, content, composer, changed);
    }
}
