/**
 * Stands for a Material 3 slot layout under the name app.animation.SlotScaffold (ContentLambda7 kind 1 is its restart
 * lambda: seven content slots, one taking a scope, enabled, colors, shape, a container, one more slot and the content
 * padding). Stand-in: the slots become views in parameter order; a slot that wants a scope, the colors, shape and
 * padding are not read (the views keep their own).
 */
package app.animation;

import app.callbacks.BinaryFunction;

public final class SlotScaffold {
    private SlotScaffold() {
    }

    public static void Layout(BinaryFunction content, BinaryFunction second, app.callbacks.TernaryFunction scoped, BinaryFunction fourth,
            BinaryFunction fifth, BinaryFunction sixth, BinaryFunction seventh, boolean enabled, SlotColors colors,
            app.shape.ShapeSpec shape, Object container, BinaryFunction last, layout.PaddingSpec padding,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        BinaryFunction[] slots = {content, second, fourth, fifth, sixth, seventh, last};
        for (BinaryFunction slot : slots) {
            if (slot != null) {
                slot.invoke(composer, Integer.valueOf(0));
            }
        }
    }
}
