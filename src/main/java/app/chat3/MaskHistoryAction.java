/*
 * Moves one mask state between two histories held in MutableState. Calling b() takes an entry from
 * sourceStack, pushes the current mask onto targetStack and makes the taken entry the current
 * mask. The caller sets the direction by choosing which history it passes as source and which as
 * target.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class MaskHistoryAction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState currentMask;
    public final MutableState sourceStack;
    public final MutableState targetStack;

    public MaskHistoryAction(MutableState sourceStack, MutableState targetStack, MutableState currentMask, int i) {
        // Only i == 1 passes the redoMaskState name and descriptor to the super constructor; any
        // other i, 0 included, passes the undo ones.
        super(0, ee.k_2.class, i == 1 ? "redoMaskState" : "undoMaskState", i == 1 ? "MaskEditor$redoMaskState(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "MaskEditor$undoMaskState(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.sourceStack = sourceStack;
        this.targetStack = targetStack;
        this.currentMask = currentMask;
    }

    // Takes the last entry of the source stack as the current mask and pushes the previous mask onto the target stack.
    @Override
    public final Object b() {
        // Case 0 and the default run identical steps, so kind changes only the name given to the
        // super constructor, not what b() does.
        switch (this.kind) {
            case 0: {
                MutableState source = this.sourceStack;
                // When od.p_2.X0 returns null, b() leaves all three states unchanged.
                ImageMaskEditingState imageMaskEditingState = (ImageMaskEditingState) od.p_2.X0((List) source.getValue());
                if (imageMaskEditingState != null) {
                    MutableState target = this.targetStack;
                    List value = (List) target.getValue();
                    MutableState currentMask = this.currentMask;
                    // The current mask is pushed onto the target before currentMask is overwritten
                    // below; in the reverse order that mask would be lost from both histories.
                    target.setValue(od.p_2.q1(od.p_2.g1(value, (ImageMaskEditingState) currentMask.getValue()), 129));
                    source.setValue(od.p_2.J0((List) source.getValue(), 1));
                    currentMask.setValue(imageMaskEditingState);
                }
                return nd.a0_2.a;
            }
            default: {
                MutableState source2 = this.sourceStack;
                ImageMaskEditingState imageMaskEditingState2 = (ImageMaskEditingState) od.p_2.X0((List) source2.getValue());
                if (imageMaskEditingState2 != null) {
                    MutableState target2 = this.targetStack;
                    List value2 = (List) target2.getValue();
                    MutableState currentMask2 = this.currentMask;
                    target2.setValue(od.p_2.q1(od.p_2.g1(value2, (ImageMaskEditingState) currentMask2.getValue()), 129));
                    source2.setValue(od.p_2.J0((List) source2.getValue(), 1));
                    currentMask2.setValue(imageMaskEditingState2);
                }
                return nd.a0_2.a;
            }
        }
    }
}
