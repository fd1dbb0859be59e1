/**
 * Stands for Compose foundation's selection update of one selectable text under the name app.chat.ui.SelectionUpdater
 * (stand-in): applySelection puts the range [start, end) of the laid-out text on the host, with the selection it
 * belongs to.
 */
package app.chat.ui;

public class SelectionUpdater {
    public static void applySelection(textui.TextLayoutHost host, SelectionSpan selection, LayoutText layout, int start, int end) {
        host.layout = layout;
        host.selectedRange = ((long) start << 32) | (end & 0xffffffffL);
    }
}
