/** Stands for Compose foundation's SelectionRegistrarKt under the name app.chat.ui.e1_2 (stand-in): a = hasSelection(registrar, selectableId); the stand-in registrar keeps no selection. */
package app.chat.ui;

public final class e1_2 {
    private e1_2() {
    }

    public static boolean a(d1_2 registrar, long selectableId) {
        return false;
    }
}
