/*
 * Renders a settings card as a composable called through apply, which reads the Composer from its
 * second argument and change bits from its third. An outer column stacks a fixed title, a status
 * line colored by ItemState.isAlert, an optional progress block and a full-width action row.
 * showProgress and progress choose between no bar, an indeterminate bar, or a determinate bar with
 * a percent label. showProgress, installed and isActive together decide which controls the action
 * row holds and which are enabled, and the four ValueSupplier fields are only handed on as button
 * actions.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent.ui2.ToolButtonContent;
import app.animation.AppColorsLocal;
import app.animation.AppColors2;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import material.TypographyLocal;
import app.animation.AppColors;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.FloatSupplier;
import app.composables.LambdaFactory;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.memory.ModelActionContent;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdate;
import core.UnitValue;
import font.TextWeight;
import format.Concat;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Sizing;
import nodes.KeyHashes;
import ranges.RangeUtils;
import textstyle.TextAppearance;
import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;

public final class ModelDownloadCard implements TernaryFunction {
    public final boolean installed;
    public final boolean isActive;
    public final String statusText;
    public final boolean showProgress;
    /**
     * Nullable; null, NaN or infinite values give an indeterminate bar, and any other value is
     * clamped into 0..1 before display.
     */
    public final Float progress;
    public final ItemState state;
    /**
     * Primary-button action while showProgress is true; downloadAction takes its place otherwise.
     */
    public final ValueSupplier progressAction;
    public final ValueSupplier downloadAction;
    /**
     * Outlined-button action when isActive is true; inactiveAction is used when it is false.
     */
    public final ValueSupplier activeAction;
    public final ValueSupplier inactiveAction;

    public ModelDownloadCard(ItemState state, String statusText, boolean showProgress, Float progress, boolean installed, ValueSupplier progressAction, ValueSupplier downloadAction, boolean isActive, ValueSupplier activeAction, ValueSupplier inactiveAction) {
        this.state = state;
        this.statusText = statusText;
        this.showProgress = showProgress;
        this.progress = progress;
        this.installed = installed;
        this.progressAction = progressAction;
        this.downloadAction = downloadAction;
        this.isActive = isActive;
        this.activeAction = activeAction;
        this.inactiveAction = inactiveAction;
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Skip when the inputs are unchanged and recomposition is not forced.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.U(forceFlag, shouldRun)) {
            // Outer column, start-aligned with spacedBy(6) between children; its measure policy,
            // local map, composite key, key-hash block and modifier are then applied in that
            // order.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(6), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(impl.T);
            n1_2 scope = impl.m();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier cardModifier = Modifiers.materialize(composer, modifierRoot);
            NodeFactory factory = NodeSetters.factory;
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P(composer, setLocalMap, scope);
            Integer compositeKey = keyHash;
            NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
            s_2.P(composer, setCompositeKey, compositeKey);
            NodeUpdate block = NodeSetters.keyHashBlock;
            s_2.L(composer, block);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P(composer, setModifier, cardModifier);
            TextComposables.text("离线图片提示词翻译 · Hy-MT2", null, 0L, 0L, TextWeight.EMPHASIZED, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            z2_2 typographyLocal = TypographyLocal.local;
            TextAppearance statusStyle = ((AppColors) impl.k(typographyLocal)).supporting;
            // Only isAlert is read directly, to pick the status color (alert when true, muted
            // otherwise); the whole ItemState is also handed to the primary button content below.
            ItemState itemState = this.state;
            long statusColor;
            if (itemState.isAlert) {
                // Each branch in this method, even an empty one, makes an impl.d0 call with its
                // own constant followed by impl.q(false); new branches keep that shape.
                impl.d0(1785231347);
                statusColor = ((AppColors2) impl.k(AppColorsLocal.local)).alert;
                impl.q(false);
            } else {
                impl.d0(1785316008);
                statusColor = ((AppColors2) impl.k(AppColorsLocal.local)).muted;
                impl.q(false);
            }
            TextComposables.text(this.statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            boolean progressShown = this.showProgress;
            // When false, the else branch emits nothing, so the card goes straight from the status
            // line to the action row.
            if (progressShown) {
                impl.d0(1785488399);
                Float value = this.progress;
                Float clamped = null;
                if (value != null) {
                    // Only finite values are shown as determinate progress.
                    if (!(Math.abs(value.floatValue()) <= Float.MAX_VALUE)) {
                        value = null;
                    }
                    if (value != null) {
                        // With bounds 0 and 1, for instance, 1.3 is shown as 1.0 and -0.2 as 0.0.
                        clamped = RangeUtils.clamp(value, 0.0F, 1.0F);
                    }
                }
                // Reached when progress was null or non-finite.
                if (clamped == null) {
                    impl.d0(1785631991);
                    ProgressIndicator.indeterminate(Sizing.fillWidth(modifierRoot, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                    impl.q(false);
                } else {
                    impl.d0(1785748272);
                    // The determinate indicator takes a ValueSupplier, not the float; a new
                    // FloatSupplier over clamped is created only under this condition, otherwise
                    // the object from impl.R() is passed on as is.
                    boolean progressChanged = impl.g(clamped);
                    Object remembered = impl.R();
                    if (progressChanged || remembered == l_2.a) {
                        remembered = new FloatSupplier(clamped, 1);
                        impl.n0(remembered);
                    }
                    ProgressIndicator.determinate((ValueSupplier) remembered, Sizing.fillWidth(modifierRoot, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                    // The percent text truncates toward zero: 0.456 gives (int) 45.6 = 45 and
                    // 0.999 gives 99, so 100 appears only for a clamped value of 1.0.
                    TextComposables.text(Concat.surround((int) (clamped * 100), "下载进度 ", "%"), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((AppColors) impl.k(typographyLocal)).supporting, composer, 0, 0, 131070);
                    impl.q(false);
                }
                impl.q(false);
            } else {
                impl.d0(1785998690);
                impl.q(false);
            }
            UiModifier rowModifier = Sizing.fillWidth(modifierRoot, 1.0F);
            // Action row fills the width with spacedBy(8) gaps and top alignment; each of its two
            // children gets weight 1.0.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(impl.T);
            n1_2 rowScope = impl.m();
            UiModifier materializedRowModifier = Modifiers.materialize(composer, rowModifier);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, rowPolicy);
            s_2.P(composer, setLocalMap, rowScope);
            // KeyHashes.update receives both the composite-key setter and the key-hash block that
            // the outer column applied as separate steps.
            KeyHashes.update(rowKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, materializedRowModifier);
            boolean active = this.isActive;
            // With no progress shown and installed true, the accent 已安装 label replaces the primary
            // button; e.g. showProgress=false, installed=true gives that label next to an enabled
            // outlined button.
            if (!progressShown && this.installed) {
                impl.d0(-1615898087);
                long accent = ((AppColors2) impl.k(AppColorsLocal.local)).accent;
                TextAppearance labelStyle = ((AppColors) impl.k(typographyLocal)).labelStyle;
                TextComposables.text("已安装", RowWeights.weight(1.0F), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                        0, 131064);
                impl.q(false);
            } else {
                impl.d0(-1616730716);
                ButtonVariant primary = ButtonVariant.Primary;
                // While progress shows, the primary button runs progressAction and is always
                // enabled; otherwise it runs downloadAction and is enabled only when isActive is
                // false, e.g. installed=false with isActive=true yields a disabled button.
                ValueSupplier action = progressShown ? this.progressAction : this.downloadAction;
                boolean enabled = progressShown || !active;
                McaControlsKt.button(action, RowWeights.weight(1.0F), primary, null, enabled, false, 0L, 0L, null, null, null, false, false, null, null,
                        null, 0L, LambdaFactory.remember(2106002342, new ToolButtonContent(progressShown, itemState, 3), composer), composer, 384, 100663296, 262120);
                impl.q(false);
            }
            ButtonVariant outlined = ButtonVariant.Outlined;
            // The outlined button is enabled only when no progress shows; its action is
            // activeAction or inactiveAction by isActive, and its content is built from isActive
            // too.
            McaControlsKt.button(active ? this.activeAction : this.inactiveAction, RowWeights.weight(1.0F), outlined, null, !progressShown, false, 0L, 0L, null, null, null, false, false, null,
                    null, null, 0L, LambdaFactory.remember(494112033, new ModelActionContent(active, 27), composer), composer, 384, 100663296, 262120);
            // One impl.q(true) for each of the two node sequences opened above, the action row and
            // the outer column.
            impl.q(true);
            impl.q(true);
        } else {
            impl.X();
        }
        return UnitValue.INSTANCE;
    }
}
