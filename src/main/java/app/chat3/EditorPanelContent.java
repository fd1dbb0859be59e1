/*
 * Draws the action bar for one image item as children of a single layout node. The children are,
 * in order: two text buttons when ah.q_2.J0 returns false for model.parameterShareJson, a
 * parameters button when the item has a generation preset, a recreate button when
 * model.canRecreate is set, an edit button on every pass, and a feedback snackbar tied to config.
 * Each button's callback object is fetched back from the composer and rebuilt only when one of the
 * inputs it captures compares as changed, or when nothing has been stored yet. The fields are
 * fixed at construction and read on every invoke. The state holders are only handed on to the
 * callbacks.
 */
package app.chat3;

import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.FeedbackComposables;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.MessageLauncher;
import com.ralbetro.mca.MultiTaskLambda;

public final class EditorPanelContent implements app.callbacks.BinaryFunction {
    public final ImageAssetUiItem model;
    public final dh.a0_2 theme;
    public final k2.y0_2 settings;
    public final MessageLauncher config;
    public final ActionGate imageLoader;
    public final de.n_2 onChange;
    /**
     * selectedIndex, selectedKeys, isEditing and showHint are never read here, only captured by
     * callbacks; isEditing reaches three of them (MultiTaskLambda, ActionStep and
     * EditorStateAction).
     */
    public final androidx.compose.runtime.e1_2 selectedIndex;
    public final Object selectedKeys;
    public final androidx.compose.runtime.e1_2 isEditing;
    public final androidx.compose.runtime.e1_2 showHint;
    /**
     * This flag only feeds recreateEnabled; whether the recreate button appears at all is decided
     * by model.canRecreate.
     */
    public final boolean canRecreate;
    public final de.a_2 onRecreate;

    public EditorPanelContent(ImageAssetUiItem model, dh.a0_2 theme, k2.y0_2 settings, MessageLauncher config, ActionGate imageLoader, de.n_2 onChange, androidx.compose.runtime.e1_2 selectedIndex, Set selectedKeys, androidx.compose.runtime.e1_2 isEditing, androidx.compose.runtime.e1_2 showHint, boolean canRecreate, de.a_2 onRecreate) {
        this.model = model;
        this.theme = theme;
        this.settings = settings;
        this.config = config;
        this.imageLoader = imageLoader;
        this.onChange = onChange;
        this.selectedIndex = selectedIndex;
        this.selectedKeys = selectedKeys;
        this.isEditing = isEditing;
        this.showHint = showHint;
        this.canRecreate = canRecreate;
        this.onRecreate = onRecreate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer safeNextItem = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer3 = (ComposerImpl) safeNextItem;
        if (composer3.U(i, z)) {
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, safeNextItem, 0);
            int compositeKeyHash = Long.hashCode(composer3.T);
            androidx.compose.runtime.n1_2 localMap = composer3.m();
            k1.q_2 modifier = k1.a_2.c(safeNextItem, k1.n_2.a);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // g0 opens the node that the q(true) near the end closes. S chooses between
            // l(nodeFactory) and q0(), and the five s_2 calls that follow must run before any
            // child is emitted.
            composer3.g0();
            if (composer3.S) {
                composer3.l(nodeFactory);
            } else {
                composer3.q0();
            }
            androidx.compose.runtime.s_2.P(safeNextItem, j2.g.f, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(safeNextItem, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(safeNextItem, j2.g.g, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.s_2.L(safeNextItem, j2.g.h);
            androidx.compose.runtime.s_2.P(safeNextItem, j2.g.d, modifier);
            ImageAssetUiItem model = this.model;
            boolean parametersBlank = ah.q_2.J0(model.parameterShareJson);
            MessageLauncher config = this.config;
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // Each optional section, including its empty else, calls d0 with its own constant and
            // then q(false), so both outcomes keep the same call shape; add or remove such pairs
            // together.
            if (!parametersBlank) {
                composer3.d0(-352688275);
                ButtonVariant buttonVariant = ButtonVariant.Text;
                dh.a0_2 theme = this.theme;
                boolean themeChanged = composer3.i(theme);
                k2.y0_2 settings = this.settings;
                // The result is built with | rather than || so that every comparison call runs on
                // every pass, even after an earlier one reports a change. The cached action is
                // replaced when any of the four differs, or when the stored value is still the
                // empty marker.
                boolean firstChanged = themeChanged | composer3.i(settings) | composer3.g(model) | composer3.g(config);
                Object action2 = composer3.R();
                if (firstChanged || action2 == empty) {
                    action2 = new GenerationTask(theme, settings, model, config);
                    composer3.n0(action2);
                }
                McaControlsKt.McaButton((de.a_2) action2, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.firstTextActionLabel, safeNextItem, 384, 100663296, 262138);
                boolean secondChanged = composer3.i(theme) | composer3.g(model) | composer3.g(config) | composer3.i(settings);
                Object action3 = composer3.R();
                if (secondChanged || action3 == empty) {
                    // Takes the same four inputs as the first task, but with model and config in
                    // the opposite order. The two buttons differ only in this order and their
                    // label, so keep the order as it is.
                    action3 = new GenerationTask(theme, settings, config, model);
                    composer3.n0(action3);
                }
                McaControlsKt.McaButton((de.a_2) action3, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.secondTextActionLabel, safeNextItem, 384, 100663296, 262138);
                composer3.q(false);
            } else {
                composer3.d0(-350551011);
                composer3.q(false);
            }
            ActionGate imageLoader = this.imageLoader;
            de.n_2 onChange = this.onChange;
            androidx.compose.runtime.e1_2 isEditing = this.isEditing;
            if (model.generationPreset != null) {
                composer3.d0(-350449362);
                // The button appears whenever a preset exists, but canUseParameters comes from
                // imageLoader, so a preset combined with a refused USE_PARAMETERS still draws the
                // button with that flag false.
                boolean canUseParameters = imageLoader.canPerform(ImageAction.USE_PARAMETERS);
                androidx.compose.runtime.e1_2 selectedIndex = this.selectedIndex;
                Object selectedKeys = this.selectedKeys;
                androidx.compose.runtime.e1_2 showHint = this.showHint;
                boolean parametersChanged = composer3.g(onChange) | composer3.g(selectedIndex) | composer3.g(selectedKeys) | composer3.g(isEditing) | composer3.g(showHint);
                Object action = composer3.R();
                if (parametersChanged || action == empty) {
                    // The trailing 7 is passed through unchanged. The five captured values are
                    // exactly the five compared above, so any change to the capture list needs the
                    // same change in parametersChanged.
                    MultiTaskLambda multiTask = new MultiTaskLambda(onChange, selectedKeys, selectedIndex, isEditing, showHint, 7);
                    composer3.n0(multiTask);
                    action = multiTask;
                }
                McaControlsKt.McaButton((de.a_2) action, null, ButtonVariant.Text, null, canUseParameters, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.useParametersLabel, safeNextItem, 384, 100663296, 262122);
                composer3.q(false);
            } else {
                composer3.d0(-349828835);
                composer3.q(false);
            }
            if (model.canRecreate) {
                composer3.d0(-349741663);
                // Example: model.canRecreate true, this.canRecreate true and imageLoader refusing
                // RECREATE give a shown button with recreateEnabled false. With model.canRecreate
                // false the button is skipped whatever the other two say.
                boolean recreateEnabled = this.canRecreate && imageLoader.canPerform(ImageAction.RECREATE);
                de.a_2 onRecreate = this.onRecreate;
                boolean recreateChanged = composer3.g(onChange) | composer3.g(isEditing) | composer3.g(onRecreate);
                Object action4 = composer3.R();
                if (recreateChanged || action4 == empty) {
                    action4 = new ActionStep(onChange, onRecreate, isEditing, 1);
                    composer3.n0(action4);
                }
                McaControlsKt.McaButton((de.a_2) action4, null, ButtonVariant.Text, null, recreateEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.recreateLabel, safeNextItem, 384, 100663296, 262122);
                composer3.q(false);
            } else {
                composer3.d0(-349170147);
                composer3.q(false);
            }
            // The edit action captures only isEditing, so it is rebuilt only when that holder
            // compares as changed.
            boolean editingChanged = composer3.g(isEditing);
            Object editAction = composer3.R();
            if (editingChanged || editAction == empty) {
                editAction = new EditorStateAction(7, isEditing);
                composer3.n0(editAction);
            }
            McaControlsKt.McaButton((de.a_2) editAction, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.editStateLabel, safeNextItem, 384, 100663296, 262138);
            // The snackbar is the last child of the node and takes the same config that both
            // GenerationTask callbacks capture.
            FeedbackComposables.FeedbackSnackbar(config, safeNextItem, 0);
            composer3.q(true);
        } else {
            composer3.X();
        }
        return nd.a0_2.a;
    }
}
