/** Stands for Compose foundation's selectable text (a text node whose selection the registrar updates) under the name textui.TextLayoutHost (stand-in): the laid-out text and the selected range (packed start high, end low). */
package textui;

public class TextLayoutHost {
    public app.chat.ui.LayoutText layout;
    public long selectedRange;
}
