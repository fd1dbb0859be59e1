/** Stands for Compose foundation's TextLayoutResultProxy as a text field's scroller reads it (value: the text layout result). */
package textfield;

public class LayoutState {
    public Object value;

    public LayoutState() {
    }
}
