/*
 * Fills a card scope with the full detail view of one recommended model. It shows a header row
 * with the bold model name and, unless the status is RECOMMENDED, its status label. Below that
 * come the capability, note, warning, description and summary texts, the item details and footer,
 * an expand button, an animated extra section and the download controls. The stored expandedState
 * is shared by the toggle action, the button label and the visibility of the extra section. The
 * three download callbacks are built from actions and modelInfo and handed to DownloadControls,
 * together with the progress, error, path and cancel/delete values read from actions.
 */
package app.ui2;

import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.animspec.TweenSpec;
import app.browser2.StateAction;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ComposeLambda2;
import app.checks.Intrinsics;
import kotlin.Unit;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.fonts.FontWeights;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.ModelStatus;
import app.labels.ToggleLabelContent;
import layout.Arrangements;
import w.CardScope;
import layout.RowLayouts;
import layout.RowPolicy;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import app.motion.EnterSpec;
import app.motion.Transitions;
import app.motion.Visibility;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import checks.LayoutChecks;

import app.strings.StringConcat;
import ui.Alignments;
import ui.LayoutBuilder;
import ui.ModifierCompanion;
import ui.UiModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ModelDetailCard implements TernaryFunction {

    /**
     * Supplies the capability, compatibility, note, warning, description and detail texts. It is
     * also passed whole to the details, footer, expanded section and download controls.
     */
    public final RecommendedCardState item;
    /**
     * Colour used only for the short description line.
     */
    public final long titleColor;
    public final ModelScopeRecommendedModel modelInfo;
    /**
     * Read through getValue() as a Boolean to decide whether the extra section is visible; it is
     * also captured by the toggle action and by the button's label.
     */
    public final androidx.compose.runtime.e1_2 expandedState;
    /**
     * Its state.downloading flag disables the controls, and it is captured by all three deferred
     * download actions.
     */
    public final ImageToolGrant actions;

    public ModelDetailCard(
        final RecommendedCardState item,
        final long titleColor,
        final ModelScopeRecommendedModel modelInfo,
        final androidx.compose.runtime.e1_2 expandedState,
        final ImageToolGrant actions
    ) {
        this.item = item;
        this.titleColor = titleColor;
        this.modelInfo = modelInfo;
        this.expandedState = expandedState;
        this.actions = actions;
    }

    @Override
    public final Object apply(final Object p0, final Object p1, final Object p2) {
        final CardScope CardBox = (CardScope)p0;
        final Composer rawComposer = (Composer)p1;
        final int changed = (int)p2;
        Intrinsics.checkNotNullParameter("$this$CardBox", (Object)CardBox);
        int dirty;
        // When the 0x6 bits of changed are clear, they are filled with 4 or 2 depending on
        // composer.g for the card scope; otherwise the caller's bits are kept unchanged.
        if ((changed & 0x6) == 0) {
            dirty = (changed | (((ComposerImpl)rawComposer).g((Object)CardBox) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        // Worked example: changed 0x12 already has a 0x6 bit set, so dirty stays 0x12, and 0x12 &
        // 0x13 equals 18, so shouldRun is false. changed 0 with g false gives dirty 2, and 2 &
        // 0x13 is 2, so the body runs.
        final boolean shouldRun = (dirty & 0x13) != 18;
        final int forceBit = dirty & 0x1;
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        if (composer.U(forceBit, shouldRun)) {
            // The header row spans the full width and spaces its children 8 apart, centred
            // vertically.
            final UiModifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            final RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(8), Alignments.centerVertically, rawComposer, 54);
            final int hashCode = Long.hashCode(composer.T);
            final androidx.compose.runtime.n1_2 localMap = composer.m();
            final UiModifier materialized = LayoutBuilder.materialize(rawComposer, modifier);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory factory = NodeSetters.create;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            }
            else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(rawComposer, NodeSetters.setPolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(rawComposer, NodeSetters.setLocals, localMap);
            final Integer value = hashCode;
            androidx.compose.runtime.s_2.P(rawComposer, NodeSetters.setKeyHash, value);
            androidx.compose.runtime.s_2.L(rawComposer, NodeSetters.applyPending);
            androidx.compose.runtime.s_2.P(rawComposer, NodeSetters.setModifier, materialized);
            final ModelScopeRecommendedModel modelInfo = this.modelInfo;
            final String name = modelInfo.name;
            // Weights must be positive; the constant 1.0 given to the name below satisfies this
            // check.
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextComposables.Text(name, new WeightModifier(1.0F, true), 0L, 0L, FontWeights.Bold, null, 0L, null, 0L, 2, false, 2, 0, null, rawComposer, 1572864, 24960, 241596);
            final ModelStatus status = modelInfo.status;
            final String statusLabel = status.label;
            // A RECOMMENDED status shows no label; every other status prints its label in the
            // accent colour with caption style.
            if (status != ModelStatus.RECOMMENDED) {
                composer.d0(1017748258);
                final u2.m0_2 caption = ((AppColors)composer.k(LocalTypography.local)).caption;
                TextComposables.Text(statusLabel, null, ((AppColors)composer.k(AppColorsLocal.local)).accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, caption, rawComposer, 0, 24576, 114682);
                composer.q(false);
            }
            else {
                composer.d0(1017972605);
                composer.q(false);
            }
            composer.q(true);
            final RecommendedCardState item = this.item;
            // Capability and runtime compatibility are joined into one line after a fixed prefix
            // with a separator between them; for example, capability A and compatibility B give
            // prefix + A + separator + B.
            final String concat = StringConcat.concat("\u529f\u80fd\uff1a", item.capabilityLine, " \u00b7 ", item.runtimeCompatibilityLine);
            final u2.m0_2 body = ThemeProvider.typography(rawComposer).body;
            TextComposables.Text(concat, null, ThemeProvider.colors(rawComposer).muted, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, body, rawComposer, 0, 24960, 110586);
            final String note = item.note;
            // Note and warning are both optional and render nothing when null. A present note uses
            // the warning colour and a present warning uses the accent colour, both in caption
            // style.
            if (note == null) {
                composer.d0(-1226262864);
                composer.q(false);
            }
            else {
                composer.d0(-1226262863);
                final u2.m0_2 caption = ThemeProvider.typography(rawComposer).caption;
                TextComposables.Text(note, null, ThemeProvider.colors(rawComposer).warning, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, caption, rawComposer, 0, 24960, 110586);
                composer.q(false);
            }
            final String warning = item.warning;
            if (warning == null) {
                composer.d0(-1225964148);
                composer.q(false);
            }
            else {
                composer.d0(-1225964147);
                final u2.m0_2 caption = ThemeProvider.typography(rawComposer).caption;
                TextComposables.Text(warning, null, ThemeProvider.colors(rawComposer).accent, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, caption, rawComposer, 0, 24960, 110586);
                composer.q(false);
            }
            // The description is the only text coloured with the titleColor passed to the
            // constructor.
            final String description = item.shortDescription;
            final u2.m0_2 descriptionStyle = ThemeProvider.typography(rawComposer).body;
            TextComposables.Text(description, null, this.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, rawComposer, 0, 24960, 110586);
            // The summary is built from both the model info and the item's detail.
            final String s = DownloadComposables.modelSummary(modelInfo, item.detail);
            final u2.m0_2 summaryStyle = ThemeProvider.typography(rawComposer).body;
            TextComposables.Text(s, null, ThemeProvider.colors(rawComposer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, rawComposer, 0, 0, 131066);
            DownloadComposables.ItemDetails(item, rawComposer, 0);
            DownloadComposables.ItemFooter(item, rawComposer, 0);
            final ButtonVariant variant = ButtonVariant.Text;
            final androidx.compose.runtime.e1_2 expandedState = this.expandedState;
            // The toggle StateAction captures expandedState. It is rebuilt and passed to n0 when
            // the g check on expandedState is true or when R yields the l_2.a marker; otherwise
            // the object from R is reused.
            final boolean stateChanged = composer.g((Object)expandedState);
            Object toggle = composer.R();
            final androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (stateChanged || toggle == empty) {
                toggle = new StateAction(24, expandedState);
                composer.n0(toggle);
            }
            // The button label lambda also receives expandedState.
            McaControlsKt.AppButton((ValueSupplier)toggle, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.composableLambda(-1301917682, new ToggleLabelContent(20, expandedState), rawComposer), rawComposer, 384, 100663296, 262138);
            // The extra section fades in while expanding vertically and fades out while shrinking.
            // Both fades use createSpring(160) and both size changes use bouncyOffsetSpring.
            final boolean expanded = (Boolean)expandedState.getValue();
            final EnterSpec enter = Transitions.fadeIn(IconPlateSprings.createSpring(160), 2);
            final TweenSpec sizeSpec = IconPlateSprings.bouncyOffsetSpring;
            // The expanded section is given the item and modelInfo. Of dirty, only the 0xe bits
            // are forwarded, which include those set for the card scope above, combined with
            // 0x180000.
            Visibility.animatedVisibility(CardBox, expanded, null, enter.plus(Transitions.expandVertically(sizeSpec, 14)), Transitions.fadeOut(IconPlateSprings.createSpring(160), 2).plus(Transitions.shrinkVertically(sizeSpec, 14)), null, ComposableLambdaKt.composableLambda(604729585, new ComposeLambda2(8, item, modelInfo), rawComposer), rawComposer, dirty & 0xe | 0x180000);
            final ImageToolGrant actions = this.actions;
            // The download controls are disabled while actions.state.downloading is true.
            final boolean controlsEnabled = !actions.state.downloading;
            // The three DeferredAction objects differ only in their last argument: 1, 2 or 3. Each
            // is rebuilt when g reports true for actions or modelInfo, or when R yields the
            // marker. The non-short-circuit | means both g calls always run.
            final boolean firstChanged = composer.g((Object)actions) | composer.g((Object)modelInfo);
            Object first = composer.R();
            if (firstChanged || first == empty) {
                first = new DeferredAction(actions, modelInfo, 1);
                composer.n0(first);
            }
            final ValueSupplier firstAction = (ValueSupplier)first;
            final boolean secondChanged = composer.g((Object)actions) | composer.g((Object)modelInfo);
            Object second = composer.R();
            if (secondChanged || second == empty) {
                second = new DeferredAction(actions, modelInfo, 2);
                composer.n0(second);
            }
            final ValueSupplier secondAction = (ValueSupplier)second;
            final boolean thirdChanged = composer.g((Object)actions) | composer.g((Object)modelInfo);
            Object third = composer.R();
            if (thirdChanged || third == empty) {
                third = new DeferredAction(actions, modelInfo, 3);
                composer.n0(third);
            }
            final ValueSupplier thirdAction = (ValueSupplier)third;
            // The actions built with 1, 2 and 3 fill the first, second and third callback slots in
            // that order. They are followed by progress, error, installed path, cancel and delete
            // taken directly from actions, and the download info from modelInfo.
            DownloadComposables.DownloadControls(item, controlsEnabled, firstAction, secondAction, thirdAction, actions.downloadProgress, actions.downloadError, actions.installedPath, actions.onCancel, actions.onDelete, modelInfo.downloadInfo, rawComposer, 0);
        }
        else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
