/*
 * Composable content lambda with two bodies chosen by tag. Tag 0 draws a single primary button for
 * an image upscale job. Tag 1 emits a column of icon-and-text entries: a back entry on every call,
 * and model, DSH, overlay and appearance entries only when their input is present. Each
 * constructor fixes the tag and stores differently typed values in the shared Object fields, which
 * the matching body casts back, so a field's name does not always describe its content. Every
 * click handler built here, except the running-job button's, captures the shared state holder.
 */
package app.chat3;

import kotlin.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.animation.AppColorsLocal;
import app.animation.AppColors2;
import app.animation.OverlayToggleAction;
import app.animation.ThemeProvider;
import app.agent.ui2.ChatStateReset;
import app.agent.ui2.FlagResetAction;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.maintenance.MaintenanceScreenKt;

import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;

import com.ralbetro.mca.UiStateHolder;

import kotlin.Unit;

import graphics.TextColors;

import layout.ModifierChain;
import layout.ModifierFactory;
import layout.SizeModifiers;

import modifier.AlignmentSpec;
import modifier.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class GenerationPanelContent implements BinaryFunction {
	/**
	 * Only the constructors set this, to 0 or 1; invoke treats 0 as the upscale button and any
	 * other value as the entry column.
	 */
	public final int tag;
	public final MutableState state;
	public final ValueSupplier onAction;
	public final Object model;
	public final Object modelState;
	/**
	 * Under tag 0 a true value disables the idle button; under tag 1 it shows the DSH entry.
	 */
	public final boolean showDshPanel;
	public final Object onDshClick;
	public final UnaryFunction onToggle;
	/**
	 * Under tag 0 a true value disables the idle button; under tag 1 it picks the overlay entry's
	 * label and is captured by its toggle action.
	 */
	public final boolean overlayVisible;
	public final Object floatingStyle;

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		switch (tag) {
			case 0: {
				final ImageUpscaleUiJob item = (ImageUpscaleUiJob) model;
				final UpscalerItem state = (UpscalerItem) modelState;
				final ImageAssetUiItem width = (ImageAssetUiItem) onDshClick;
				final Pair height = (Pair) floatingStyle;
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// The low two bits of changed are compared with 2 and bit 0 is passed along; when
				// U returns false nothing below is emitted and X is called instead.
				if (composerImpl.U((changed & 1), (changed & 3) != 2)) {
					// A job flagged running gets a button built on onAction and a fixed content
					// token, with false where the idle branch passes enabled; a null or idle job
					// falls through to the idle button.
					if (item != null && item.running) {
						composerImpl.d0(1334493342);
						McaControlsKt.McaButton(onAction, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token35, composer, 384, 0x6000000, 0x3FFFA);
						composerImpl.q(false);
					} else {
						composerImpl.d0(1334633338);
						// Disabled when the UpscalerItem is null, showDshPanel or overlayVisible
						// is true, or the asset has positive width and height with no Pair; e.g. a
						// 1024 by 768 asset with a null Pair gives false, while a width of 0 keeps
						// it enabled if the other checks pass.
						final boolean enabled = !(state == null || showDshPanel || this.overlayVisible || (width.width > 0 && width.height > 0 && height == null));
						final UnaryFunction toggle = onToggle;
						// the click handler is recreated only when its captured values change
						boolean invalid = composerImpl.g(toggle) | composerImpl.g(this.state);
						Object action = composerImpl.R();
						if (invalid || action == androidx.compose.runtime.l_2.a) {
							// StateActionHandler holds onToggle and the shared state and is
							// adapted into the ValueSupplier the button expects.
							action = de.Adapt.valueSupplier(new StateActionHandler(11, toggle, this.state));
							composerImpl.n0(action);
						}
						// The content lambda receives item, which can be null here since this
						// branch also covers a missing job.
						McaControlsKt.McaButton((ValueSupplier) action, null, ButtonVariant.Primary, null, enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.d(-2010028365, new ContentLambda2(item, 0), composer), composer, 384, 0x6000000, 0x3FFEA);
						composerImpl.q(false);
					}
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			}

			default: {
				// Under tag 1 the same Object fields hold the optional model holder, a second
				// MutableState and two ValueSupplier actions, the second of them optional.
				final UiStateHolder model = (UiStateHolder) this.model;
				final MutableState userId = (MutableState) this.modelState;
				final ValueSupplier item = (ValueSupplier) this.onDshClick;
				final ValueSupplier state = (ValueSupplier) this.floatingStyle;
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U((changed & 1), (changed & 3) != 2)) {
					// Starts the column layout node: its measure policy aligns children to the top
					// and start, and the node then receives that policy, the locals, the key hash
					// and the modifier through the NodeSetters entries.
					ModifierChain measurePolicy = ModifierFactory.columnPolicy(SizeModifiers.top, AlignmentSpec.start, composer, 0);
					int keyHash = Long.hashCode(composerImpl.T);
					androidx.compose.runtime.n1_2 locals = composerImpl.m();
					Modifier2 materialized = LayoutBuilder.materialize(composer, ModifierCompanion.instance);
					ComposeUiNodes.companion.getClass();
					NodeFactory nodeFactory = NodeSetters.constructor;
					composerImpl.g0();
					if (composerImpl.S) composerImpl.l(nodeFactory);
					else composerImpl.q0();
					androidx.compose.runtime.s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
					androidx.compose.runtime.s_2.P(composer, NodeSetters.setLocals, locals);
					androidx.compose.runtime.s_2.P(composer, NodeSetters.setKeyHash, keyHash);
					androidx.compose.runtime.s_2.L(composer, NodeSetters.applyNode);
					androidx.compose.runtime.s_2.P(composer, NodeSetters.setModifier, materialized);
					// click handlers are recreated only when their captured values change
					boolean invalid = composerImpl.g(this.state) | composerImpl.g(onAction);
					Object backAction = composerImpl.R();
					final androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
					if (invalid || backAction == empty) {
						backAction = new FlagResetAction(onAction, this.state, 19);
						composerImpl.n0(backAction);
					}
					// The back entry is present on every call and runs a FlagResetAction built
					// from onAction and the shared state.
					MaintenanceScreenKt.IconTextButton(6, composer, (ValueSupplier) backAction, "返回 MCA", Icons.arrowBack);
					// Each optional entry begins with a divider in the theme outline color at 0.55
					// alpha, so dividers appear only between entries and never after the last one.
					if (model != null) {
						composerImpl.d0(-1923015824);
						ThemeProvider.divider(null, 0.0F, TextColors.withAlpha(0.55f, ((AppColors2) composerImpl.k((AppColorsLocal.local))).outline), composer, 0, 3);
						boolean modelInvalid = composerImpl.g(this.state) | composerImpl.g(userId);
						Object modelAction = composerImpl.R();
						if (modelInvalid || modelAction == empty) {
							modelAction = new ChatStateReset(this.state, userId, 16);
							composerImpl.n0(modelAction);
						}
						MaintenanceScreenKt.IconTextButton(6, composer, (ValueSupplier) modelAction, "模型", Icons.model);
						composerImpl.q(false);
					} else {
						composerImpl.d0(-1922572803);
						composerImpl.q(false);
					}
					// The DSH entry shows only when showDshPanel is true, and its action wraps the
					// onDshClick supplier.
					if (showDshPanel) {
						composerImpl.d0(-1922520599);
						ThemeProvider.divider(null, 0.0F, TextColors.withAlpha(0.55f, ((AppColors2) composerImpl.k((AppColorsLocal.local))).outline), composer, 0, 3);
						boolean dshInvalid = composerImpl.g(this.state) | composerImpl.g(item);
						Object dshAction = composerImpl.R();
						if (dshInvalid || dshAction == empty) {
							dshAction = new FlagResetAction(item, this.state, 20);
							composerImpl.n0(dshAction);
						}
						MaintenanceScreenKt.IconTextButton(6, composer, (ValueSupplier) dshAction, "DSH 控制台", Icons.console);
						composerImpl.q(false);
					} else {
						composerImpl.d0(-1922070851);
						composerImpl.q(false);
					}
					final UnaryFunction toggle = onToggle;
					if (toggle != null) {
						composerImpl.d0(-1922004821);
						ThemeProvider.divider(null, 0.0f, TextColors.withAlpha(0.55f, ((AppColors2) composerImpl.k((AppColorsLocal.local))).outline), composer, 0, 3);
						// visible is also an invalidation key, so after the flag flips the toggle
						// action is rebuilt with the new value instead of keeping the old one.
						final boolean visible = overlayVisible;
						String label = visible ? "App 外显示：已开启" : "App 外显示：已关闭";
						boolean toggleInvalid = composerImpl.g(this.state) | composerImpl.g(toggle) | composerImpl.h(visible);
						Object valueSupplier = composerImpl.R();
						if (toggleInvalid || valueSupplier == empty) {
							valueSupplier = new OverlayToggleAction(this.state, toggle, visible);
							composerImpl.n0(valueSupplier);
						}
						MaintenanceScreenKt.IconTextButton(0, composer, (ValueSupplier) valueSupplier, label, Icons.externalDisplay);
						composerImpl.q(false);
					}
					else {
						composerImpl.d0(-1921495491);
						composerImpl.q(false);
					}
					// The appearance entry appears only when a floatingStyle supplier was given;
					// its FlagResetAction wraps that supplier with the shared state.
					if (state != null) {
						composerImpl.d0(-1921428438);
						ThemeProvider.divider(null, 0.0f, TextColors.withAlpha(0.55f, ((AppColors2) composerImpl.k((AppColorsLocal.local))).outline), composer, 0, 3);
						boolean styleInvalid = composerImpl.g(this.state) | composerImpl.g(state);
						Object valueSupplier2 = composerImpl.R();
						if (styleInvalid || valueSupplier2 == empty) {
							valueSupplier2 = new FlagResetAction(state, this.state, 21);
							composerImpl.n0(valueSupplier2);
						}
						MaintenanceScreenKt.IconTextButton(6, composer, (ValueSupplier) valueSupplier2, "悬浮窗外观", Icons.tune);
						composerImpl.q(false);
					}
					else {
						composerImpl.d0(-1920979651);
						composerImpl.q(false);
					}
					composerImpl.q(true);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Tag 0 constructor, whose parameters land in fields with unrelated names: the UpscalerItem
	 * goes to modelState, the ImageAssetUiItem to onDshClick and the Pair to floatingStyle, where
	 * the tag 0 body casts them from.
	 */
	public GenerationPanelContent(final ImageUpscaleUiJob model, final ValueSupplier onAction, final UpscalerItem state, final boolean showDshPanel, final boolean overlayVisible, final ImageAssetUiItem onDshClick, final Pair floatingStyle, final UnaryFunction onToggle, final MutableState state2) {
		this.tag = 0;
		this.model = model;
		this.onAction = onAction;
		this.modelState = state;
		this.showDshPanel = showDshPanel;
		this.overlayVisible = overlayVisible;
		this.onDshClick = onDshClick;
		this.floatingStyle = floatingStyle;
		this.onToggle = onToggle;
		this.state = state2;
	}

	/**
	 * Tag 1 constructor; onDshClick and floatingStyle hold ValueSupplier actions, and a null
	 * model, onToggle or floatingStyle hides the matching entry.
	 */
	public GenerationPanelContent(final MutableState state, final ValueSupplier onAction, final UiStateHolder model, final MutableState modelState, final boolean showDshPanel, final ValueSupplier onDshClick, final UnaryFunction onToggle, final boolean overlayVisible, final ValueSupplier floatingStyle) {
		this.tag = 1;
		this.state = state;
		this.onAction = onAction;
		this.model = model;
		this.modelState = modelState;
		this.showDshPanel = showDshPanel;
		this.onDshClick = onDshClick;
		this.onToggle = onToggle;
		this.overlayVisible = overlayVisible;
		this.floatingStyle = floatingStyle;
	}
}
