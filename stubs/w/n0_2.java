/** Stands for Compose's HorizontalAlignElement under its short name w.n0_2 (stand-in): the child's own horizontal alignment. */
package w;

public class n0_2 extends androidx.compose.foundation.LayoutElements.Align {
    public n0_2(Object horizontalAlignment) {
        super(horizontalAlignment);
    }
}
