/*
 * A three-mode function selected by tag. Tag 0 emits CanvasZoomUtils.ListHeader inside a lazy list
 * item. Tag 1 builds a clickable modifier that runs a stored ValueSupplier, with an indication
 * from IndicationLocal or, when there is none, an interaction tracker. Every other tag is a layout
 * step: it measures the child with a minimum height derived from a supplied DpValue and reports
 * the child's size.
 */
package app.chat3;

import androidx.compose.foundation.lazy.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;

import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.task.EmptyMap;
import app.foundation.IndicationLocal;
import app.foundation.IndicationSpec;
import w.ModifierFactory;
import app.interaction.InteractionTracker;
import app.internal.Intrinsics;
import kotlin.Unit;
import app.measure.MeasurableChild;
import h2.MeasureContext;
import app.measure.PlacedChild;
import app.ui.Modifier4;
import ui.ModifierCompanion;
import app.unit.ConstraintMath;
import app.unit.DpValue;
import app.unit.SizeConstraints;
import app.vscreen.LazyItemScope;

public final class ListItemLambda implements TernaryFunction {
    public final int tag;
    /** Object: tag 0's header gets ImageWorkspaceContent's selected id (a String), the other tags a ValueSupplier. */
    public final Object content;

    /**
     * Any tag other than 0 or 1 selects the measuring branch. That branch, like tag 1, casts
     * content to ValueSupplier, and the measuring branch expects it to yield a DpValue.
     */
    public ListItemLambda(int i, Object valueSupplier) {
        this.tag = i;
        this.content = valueSupplier;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkParameter("$this$item", item);
                // Masking with 0x11 keeps bits 0 and 4, and z is false only when bit 4 is the only
                // one of the two set. For example, 16 and 18 give false, while 17 and 1 give true.
                boolean z = (intValue & 0x11) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i, z)) {
                    CanvasZoomUtils.ListHeader(this.content, composer, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier4 modifier2refChanged = (Modifier4) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.d0(-756081143);
                IndicationSpec indication = (IndicationSpec) composerImpl.k(IndicationLocal.local);
                InteractionTracker interactions;
                // With an indication present, no tracker is used and clickable receives null.
                // Without one, a tracker from ComposeUtilsKt.createInteractions is used when R
                // returns l_2.a; otherwise R's object is used.
                if (indication != null) {
                    // Each branch opens its own group with d0 and closes it with q(false) before
                    // clickable runs. The outer d0 group is closed just before the modifier is
                    // returned.
                    composerImpl.d0(-1604682242);
                    composerImpl.q(false);
                    interactions = null;
                } else {
                    composerImpl.d0(-1604549624);
                    Object objR0 = composerImpl.R();
                    interactions = (InteractionTracker) (objR0 == l_2.a ? ComposeUtilsKt.createInteractions(composerImpl) : objR0);
                    composerImpl.q(false);
                }
                Modifier4 modifier4A = ModifierFactory.clickable(ModifierCompanion.INSTANCE, interactions, indication, true, null, null, (ValueSupplier) this.content);
                composerImpl.q(false);
                return modifier4A;
            }
            default: {
                MeasureContext subcomposeLayout = (MeasureContext) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                SizeConstraints constraints = (SizeConstraints) obj3;
                // A NaN Dp counts as unset and contributes 0 pixels; otherwise toPx converts it.
                // ConstraintMath.clampHeight then combines the result with the incoming packed
                // constraints.
                float f = ((DpValue) ((ValueSupplier) this.content).get()).value;
                long j = constraints.packed;
                int minHeight = ConstraintMath.clampHeight(!DpValue.same(f, Float.NaN) ? subcomposeLayout.toPx(f) : 0, j);
                // The child is measured with a copy of the incoming constraints in which minHeight
                // is supplied. The layout reports exactly the child's measured width and height,
                // and placement is left to q_2.
                PlacedChild placeable = measurable.measure(SizeConstraints.copy(constraints.packed, 0, 0, minHeight, 0, 11));
                int width = placeable.width;
                int height = placeable.height;
                q_2 placer = new q_2(placeable, 7);
                return subcomposeLayout.layout(width, height, EmptyMap.INSTANCE, placer);
            }
        }
    }
}
