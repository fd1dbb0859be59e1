/** Stands for the platform text context menu's entries under LambdaDispatcher's name (stand-in: SEPARATOR, the separator entry a MenuScope lists). */
package menu;

public final class MenuEntries {
    public static final Object SEPARATOR = contextmenu.ContextMenuSeparator.INSTANCE;

    private MenuEntries() {
    }
}
