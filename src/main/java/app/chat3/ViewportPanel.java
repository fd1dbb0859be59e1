/*
 * Composable lambdas for the viewport control row. The list-item kind fills the width with
 * boxWithConstraints, whose content is a new kind-0 ViewportPanel with the same three callbacks.
 * Kind 0 derives a button size from the available width and passes a cached TemplateRowLambda to a
 * lazy row.
 */
package app.chat3;

import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import checks.Checks;
import composables.ComposableLambdas;
import lang.UnitValue;
import layout.Arrangements;
import layout.ConstraintsScope;
import layout.Layouts;
import layout.PaddingSpec;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import lazy.LazyLayouts;
import lazylist.ItemScope;
import app.util.Ranges;
import ui.EmptyModifier;
import units.DpValue;

/**
 * Kind 0 lays out the viewport buttons inside BoxWithConstraints; other kinds wrap that content as a list item.
 */
public final class ViewportPanel implements TernaryFunction {
    public final int kind;
    /**
     * These three callbacks are passed unchanged into both the nested ViewportPanel and the
     * TemplateRowLambda.
     */
    public final UnaryFunction $onZoomChange;
    public final UnaryFunction $onPan;
    public final UnaryFunction $onReset;

    public ViewportPanel(UnaryFunction onZoomChange, UnaryFunction onPan, UnaryFunction onReset, int kind) {
        this.kind = kind;
        this.$onZoomChange = onZoomChange;
        this.$onPan = onPan;
        this.$onReset = onReset;
    }

    @Override
    public final Object apply(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    ConstraintsScope boxWithConstraintsScope = (ConstraintsScope) scopeObj;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                    int changed = (Integer) changedObj;
                    Checks.checkParameterNotNull("$this$BoxWithConstraints", boxWithConstraintsScope);
                    // When bits 1 and 2 (mask 6) are both clear, they are filled in from g on the
                    // scope: 4 when it returns true, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.l0_2) composer).g(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // Mask 0x13 covers bits 0, 1 and 4, and 18 is bits 1 and 4. For example,
                    // changed 18 gives shouldRun false, while 20 masks to 16 and gives true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        // Four cells share the width left after subtracting 27. For example, a max
                        // width of 360 gives (360 - 27) / 4 = 83.25.
                        float cellWidth = (boxWithConstraintsScope.getMaxWidth() - 27) / 4.0F;
                        // The cell width is wrapped in DpValue and passed through Ranges.coerceIn
                        // with 68 and 88 as bounds, and the result's value becomes the button
                        // size.
                        float buttonSize = ((DpValue) Ranges.coerceIn(new DpValue(cellWidth), new DpValue(68), new DpValue(88))).value;
                        SpacedArrangement spacing = Arrangements.spacedBy(9);
                        PaddingSpec padding = Layouts.paddingValues(0.0F, 0.0F, 18, 0.0F, 11);
                        // d on the float size and g on each callback all run, because they are
                        // joined with | rather than ||.
                        boolean changedSize = composerImpl.d(buttonSize);
                        UnaryFunction onZoomChange = this.$onZoomChange;
                        boolean changedZoom = changedSize | composerImpl.g(onZoomChange);
                        UnaryFunction onPan = this.$onPan;
                        boolean changedPan = changedZoom | composerImpl.g(onPan);
                        UnaryFunction onReset = this.$onReset;
                        boolean changedAll = changedPan | composerImpl.g(onReset);
                        Object content = composerImpl.R();
                        // The row content is rebuilt only when the size or a callback changed, or
                        // when R returned the empty slot marker. Otherwise the TemplateRowLambda
                        // stored earlier with n0 is reused.
                        if (changedAll || content == androidx.compose.runtime.l_2.a) {
                            TemplateRowLambda gridContent = new TemplateRowLambda(buttonSize, onZoomChange, onPan, onReset, 0);
                            composerImpl.n0(gridContent);
                            content = gridContent;
                        }
                        // The lazy row gets the padding, a spacing of 9 between items and the
                        // cached content function.
                        LazyLayouts.lazyRow(null, null, padding, spacing, null, null, false, null, (UnaryFunction) content,
                                composer, 24960, 491);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) scopeObj;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                    int changed = (Integer) changedObj;
                    Checks.checkParameterNotNull("$this$item", itemScope);
                    // Mask 0x11 covers bits 0 and 4, so shouldRun is false only when the masked
                    // value is exactly 16. For example, 16 gives false and 17 gives true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        // A fresh kind-0 ViewportPanel is built on every pass and handed to
                        // composableLambda. It lays out inside a full-width boxWithConstraints.
                        Layouts.boxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                                ComposableLambdas.composableLambda(-976466825,
                                        new ViewportPanel(this.$onZoomChange, this.$onPan, this.$onReset, 0), composer),
                                composer, 3078, 6);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
