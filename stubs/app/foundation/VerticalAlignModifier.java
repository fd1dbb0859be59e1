/** Stands for Compose's VerticalAlignElement (RowScope.align(alignment)) under the name app.foundation.VerticalAlignModifier (extends containers.AlignModifier: the child's gravity). */
package app.foundation;

public class VerticalAlignModifier extends containers.AlignModifier {
    public VerticalAlignModifier(Object alignment) {
        super(alignment);
    }
}
