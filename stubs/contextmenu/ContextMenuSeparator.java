/** Stands for Compose foundation's TextContextMenuSeparator (stand-in: the one separator component). */
package contextmenu;

public final class ContextMenuSeparator extends ContextMenuComponent {
    public static final ContextMenuSeparator INSTANCE = new ContextMenuSeparator();

    private ContextMenuSeparator() {
        super(new Object());
    }
}
