/**
 * Stands for Compose foundation's Android addPlatformTextContextMenuItems(context, editable, text, selection,
 * platformSelectionBehaviors, block) under the name app.chat.ui.TextContextMenu (hands on to
 * selection.SelectionMenus.addItems: the block adds the items).
 */
package app.chat.ui;

public final class TextContextMenu {
    private TextContextMenu() {
    }

    public static void populate(Object builder, android.content.Context context, boolean editable, String plainText, Object range, Object selectionBehaviors, kotlin.jvm.functions.Function1<Object, ?> block) {
        selection.SelectionMenus.addItems(builder, context, editable, plainText == null ? null : new text.AnnotatedText(plainText), range, selectionBehaviors, block);
    }
}
