/** Stands for Compose's VerticalAlignElement (RowScope.align) under the name containers.AlignModifier (extends the stand-in's Align element: the child's gravity). */
package containers;

public class AlignModifier extends androidx.compose.foundation.LayoutElements.Align {
    public AlignModifier(Object alignment) {
        super(alignment);
    }
}
