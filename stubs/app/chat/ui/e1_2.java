/** Stands for Compose foundation's SelectionRegistrarKt under the name app.chat.ui.e1_2 (stand-in): a = hasSelection(registrar, selectableId): whether app.chat.ui.SelectionRegistry, the registrar that keeps one, holds a part of the selection for it. */
package app.chat.ui;

public final class e1_2 {
    private e1_2() {
    }

    public static boolean a(d1_2 registrar, long selectableId) {
        return registrar instanceof SelectionRegistry && ((SelectionRegistry) registrar).getSelectableMap().containsKey(selectableId);
    }
}
