/** Stands for Compose foundation's HorizontalScrollLayoutModifier (index the cursor offset, state the scroller position, items the transformed text, scroller the text layout supplier). */
package textfield;

public class OffsetLayout {
    public final ScrollState state;
    public final int index;
    public final input.TextTransform items;
    public final kotlin.jvm.functions.Function0<Object> scroller;

    public OffsetLayout(ScrollState state, int index, input.TextTransform items, kotlin.jvm.functions.Function0<Object> scroller) {
        this.state = state;
        this.index = index;
        this.items = items;
        this.scroller = scroller;
    }
}
