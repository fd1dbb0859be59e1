/**
 * Stands for Compose foundation's Android addPlatformTextContextMenuItems(context, editable, text, selection,
 * platformSelectionBehaviors, block) under the name selection.SelectionMenus (stand-in): the block adds the items;
 * the stand-in has no text classifier, so no smart items are added.
 */
package selection;

public final class SelectionMenus {
    private SelectionMenus() {
    }

    public static void addItems(Object builder, android.content.Context context, boolean editable, text.AnnotatedText text, Object selection, Object selectionBehaviors, kotlin.jvm.functions.Function1<Object, ?> block) {
        block.invoke(builder);
    }
}
