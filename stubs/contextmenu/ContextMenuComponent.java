/** Stands for Compose foundation's TextContextMenuComponent (stand-in: key, the component's identity; items, separators and text-classification items extend it). */
package contextmenu;

public abstract class ContextMenuComponent {
    public final Object key;

    protected ContextMenuComponent(Object key) {
        this.key = key;
    }
}
