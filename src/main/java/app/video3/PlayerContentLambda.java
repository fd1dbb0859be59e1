/*
 * Builds the video player panel. An instance with mode 0 wraps everything in a padded Surface
 * tagged video.player, whose content is a copy of itself with mode 1. Any other mode lays out a
 * column: a header row with title and close button, the media box drawn by PlayerBoxLambda, a
 * status line, a seek slider, a controls row with play/pause, time text and a retry button shown
 * only on error, and a caption of video facts. The caller creates the holders and every part
 * shares them, so a change in one, such as an error message or the dragging flag, reaches the
 * slider, the buttons and the media box on the same pass. Callbacks are kept through R and n0 and
 * rebuilt only when the checks on their inputs fire.
 */
package app.video3;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.y2_2;

import app.adb.StringResources;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaDimens;

import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeInit;
import codec2.NodeSetter;
import codec2.NodeSetters;
import com.ralbetro.mca.ComposeContentLambda6;
import com.ralbetro.mca.GalleryDialogLambda;
import com.ralbetro.mca.MultiTaskLambda;
import foundation.BackgroundModifier;
import graphics.ShapeSpecs;
import graphics.TextColors;
import kotlin.Unit;
import layout.ColumnMeasurePolicy;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import nodes.NodeHashUpdater;
import ranges.FloatRange;
import semantics.ClickableModifier;
import strings.HashUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import video.model.VideoMediaProjection;
import app.settings2.ShareActions;
import app.settings2.StateSetterCallback;

/**
 * A two-mode composable lambda: mode chooses the Surface wrapper or the column body. The other
 * fields are captures handed on to PlayerBoxLambda and to the callbacks made in the body.
 */
public final class PlayerContentLambda implements BinaryFunction {
    /**
     * 0 selects the Surface wrapper and any other value selects the column body. The wrapper
     * builds its body with 1.
     */
    public final int mode;
    public final e1_2 errorMessage;
    public final q2_2 position;
    public final q2_2 duration;
    public final VideoMediaProjection video;
    /**
     * Called directly by the close icon button in the header row.
     */
    public final ValueSupplier onClose;
    public final boolean enabled;
    public final e1_2 prepared;
    public final e1_2 playing;
    public final Uri uri;
    public final e1_2 reloadKey;
    /**
     * Slider value used while dragging is true, in place of position.
     */
    public final m2 dragPosition;
    public final e1_2 player;
    /**
     * While this holds true, the slider shows dragPosition. The slider's change callback, its
     * finish callback and the retry action all receive this holder.
     */
    public final e1_2 dragging;

    public PlayerContentLambda(e1_2 errorMessage, q2_2 position, q2_2 duration, VideoMediaProjection video,
            ValueSupplier onClose, boolean enabled, e1_2 prepared, e1_2 playing, Uri uri, e1_2 reloadKey,
            m2 dragPosition, e1_2 player, e1_2 dragging, int mode) {
        this.mode = mode;
        this.errorMessage = errorMessage;
        this.position = position;
        this.duration = duration;
        this.video = video;
        this.onClose = onClose;
        this.enabled = enabled;
        this.prepared = prepared;
        this.playing = playing;
        this.uri = uri;
        this.reloadKey = reloadKey;
        this.dragPosition = dragPosition;
        this.player = player;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only when the low two bits equal 2 can the body be skipped. Bit 0 is passed
                    // to U separately as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        // The Surface fills the width, gets paddingXY with 8 and 24, and carries
                        // the test tag video.player for UI tests.
                        Modifier surfaceModifier = StringResources.testTag(
                                LayoutHelpers.paddingXY(ModifierKt.fillFraction(ModifierCompanion.INSTANCE, 1.0F), 8, 24),
                                "video.player");
                        long background = ((AppColors2) composerImpl.k(AppColorsLocal.LocalAppColors)).background;
                        // The body is wrapped as a composable lambda under a fixed key. It is a
                        // fresh instance with mode 1 that carries every capture, so the default
                        // branch below sees the same holders.
                        Surface2.Surface(surfaceModifier, McaDimens.SIZE_28, background, 0L, 0, 0.0F, null,
                                ComposableLambdaKt.composableLambda(455995819,
                                new PlayerContentLambda(this.errorMessage, this.position, this.duration, this.video,
                                this.onClose, this.enabled, this.prepared, this.playing, this.uri, this.reloadKey,
                                this.dragPosition, this.player, this.dragging, 1), composer), composer, 12607494, 104);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(forceFlag, shouldRender)) {
                        float outerPadding = 12;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The column body is inset by 12, and the same 12 is reused later as the
                        // arrangement value of the controls row.
                        Modifier columnModifier = LayoutHelpers.padding(modifierCompanion, outerPadding);
                        ColumnMeasurePolicy columnPolicy = ModifierFactory.columnPolicy(SizeModifiers.spacing,
                                AlignmentSpec.Start, composer, 0);
                        // Emits the column node inline: the key hash, the locals and the
                        // materialized modifier are read first. Then g0 starts the node, and
                        // depending on S either l(constructor) creates it or q0 is called. After
                        // that the setters write the policy, locals, hash and modifier. The header
                        // and controls rows below repeat this order.
                        int columnHash = Long.hashCode(composerImpl.T);
                        n1_2 columnLocals = composerImpl.m();
                        Modifier columnMaterialized = LayoutBuilder.materialize(composer, columnModifier);
                        ComposeUiNodes.Constructor.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter policySetter = NodeSetters.policySetter;
                        s_2.P(composer, policySetter, columnPolicy);
                        NodeSetter localsSetter = NodeSetters.scopeSetter;
                        s_2.P(composer, localsSetter, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter hashSetter = NodeSetters.hashSetter;
                        s_2.P(composer, hashSetter, columnHashValue);
                        NodeInit nodeInit = NodeSetters.nodeInit;
                        s_2.L(composer, nodeInit);
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        s_2.P(composer, modifierSetter, columnMaterialized);

                        // Header row: title and close button
                        VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
                        RowMeasurePolicy headerPolicy = RowPolicies.rowPolicy(SizeModifiers.arrangement, centerVertically,
                                composer, 48);
                        int headerHash = Long.hashCode(composerImpl.T);
                        n1_2 headerLocals = composerImpl.m();
                        Modifier headerMaterialized = LayoutBuilder.materialize(composer, modifierCompanion);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, policySetter, headerPolicy);
                        s_2.P(composer, localsSetter, headerLocals);
                        // The rows pass the hash through NodeHashUpdater.update with the same hash
                        // setter and nodeInit, instead of the direct s_2.P and s_2.L calls used
                        // for the column.
                        NodeHashUpdater.update(headerHash, composer, hashSetter, composer, nodeInit);
                        s_2.P(composer, modifierSetter, headerMaterialized);
                        u2.m0_2 titleStyle = ThemeProvider.currentTypography(composer).titleStyle;
                        // The title takes the remaining row space through
                        // McaButtonScope.alpha(1.0F) and uses the theme's title style.
                        TextComposables.Text("播放视频", McaButtonScope.alpha(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 6, 0, 131068);
                        float closeSize = IconPlateSizes.iconLargeSize;
                        Modifier closeModifier = StringResources.testTag(modifierCompanion, "video.player_close");
                        ComposableHolder closeIcon = ComfyRemoteEndpointScreens.closeIcon;
                        // The close button calls the caller's onClose and carries the test tag
                        // video.player_close. Its size is iconLargeSize.
                        McaControlsKt.McaIconButton("关闭播放器", this.onClose, closeModifier, false, false, 0.0F, closeSize,
                                0L, 0L, 0L, 0L, 0L, null, false, false, null, closeIcon, composer, 390, 1572864, 65464);
                        // Closes the header row node and returns to the column.
                        composerImpl.q(true);
                        // The gap of 8 is also used as the top padding of the error and preparing
                        // lines below.
                        float sectionGap = 8;
                        LayoutHelpers.Spacer(composer, ModifierKt.height(modifierCompanion, sectionGap));

                        VideoMediaProjection video = this.video;
                        boolean enabled = this.enabled;
                        e1_2 prepared = this.prepared;
                        q2_2 duration = this.duration;
                        e1_2 playing = this.playing;
                        q2_2 position = this.position;
                        e1_2 errorMessage = this.errorMessage;
                        e1_2 reloadKey = this.reloadKey;
                        m2 dragPosition = this.dragPosition;
                        e1_2 player = this.player;
                        // The media box fills the width on backgroundColor with roundedShape.
                        // PlayerBoxLambda gets the same holders as the controls below, so the
                        // player view and the controls act on one set of state.
                        LayoutHelpers.BoxWithConstraints(
                                BackgroundModifier.background(ModifierKt.fillFraction(modifierCompanion, 1.0F),
                                TextColors.backgroundColor, ShapeSpecs.roundedShape), AlignmentSpec.Center,
                                ComposableLambdaKt.composableLambda(416170591,
                                new PlayerBoxLambda(video, enabled, prepared, duration, playing, position,
                                errorMessage, this.uri, reloadKey, dragPosition, player), composer),
                                composer, 3126, 4);

                        String error = (String) errorMessage.getValue();
                        e_2 empty = l_2.a;
                        // Exactly one of three paths runs, chosen first by an error and then by
                        // the prepared flag. Each path opens and closes its own d0 group,
                        // including the empty one at the end, so every pass has the same shape.
                        if (error != null) {
                            composerImpl.d0(-150100603);
                            // The message is read again and replaced by an empty string when null,
                            // so Text never receives null.
                            String errorText = (String) errorMessage.getValue();
                            if (errorText == null) {
                                errorText = "";
                            }
                            u2.m0_2 bodyStyle = ThemeProvider.currentTypography(composer).bodyStyle;
                            long errorColor = ThemeProvider.currentColors(composer).primaryText;
                            // The error line fills the width, takes an 8 top padding and carries
                            // the test tag video.player_error.
                            Modifier errorModifier = StringResources.testTag(
                                    LayoutHelpers.paddingEdges(ModifierKt.fillFraction(modifierCompanion, 1.0F), 0.0F,
                                    sectionGap, 0.0F, 0.0F, 13),
                                    "video.player_error");
                            // The callback passed to clickable is rebuilt whenever the check on
                            // the errorMessage holder fires, or when the slot is still empty.
                            boolean errorChanged = composerImpl.g(errorMessage);
                            Object errorSemantics = composerImpl.R();
                            if (errorChanged || errorSemantics == empty) {
                                errorSemantics = new StateSetterCallback(10, errorMessage);
                                composerImpl.n0(errorSemantics);
                            }
                            TextComposables.Text(errorText,
                                    ClickableModifier.clickable(errorModifier, false, (UnaryFunction) errorSemantics),
                                    errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                    131064);
                            composerImpl.q(false);
                        } else if (!(Boolean) prepared.getValue()) {
                            composerImpl.d0(-149562722);
                            u2.m0_2 bodyStyle = ThemeProvider.currentTypography(composer).bodyStyle;
                            long hintColor = ThemeProvider.currentColors(composer).secondaryText;
                            TextComposables.Text("正在准备播放…",
                                    LayoutHelpers.paddingEdges(modifierCompanion, 0.0F, sectionGap, 0.0F, 0.0F, 13),
                                    hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0,
                                    131064);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-149284435);
                            composerImpl.q(false);
                        }

                        LayoutHelpers.Spacer(composer, ModifierKt.height(modifierCompanion, 4));
                        e1_2 dragging = this.dragging;
                        // While dragging the slider shows the drag position instead of the playback position
                        float sliderValue = ((Boolean) dragging.getValue()).booleanValue() ? dragPosition.g()
                                : position.g();
                        Modifier seekModifier = StringResources.testTag(ModifierKt.fillFraction(modifierCompanion, 1.0F),
                                "video.player_seek");
                        // The slider's semantics object is PlaybackProgressSemantics with selector
                        // 1. It is rebuilt when the checks on position or duration fire.
                        boolean seekChanged = composerImpl.g(position) | composerImpl.g(duration);
                        Object seekSemantics = composerImpl.R();
                        if (seekChanged || seekSemantics == empty) {
                            seekSemantics = new PlaybackProgressSemantics(position, duration, 1);
                            composerImpl.n0(seekSemantics);
                        }
                        Modifier sliderModifier = ClickableModifier.clickable(seekModifier, false,
                                (UnaryFunction) seekSemantics);
                        // The slider accepts input only when playback is prepared, no error is set
                        // and the duration is positive. For example, a prepared clip whose
                        // duration reads 0 stays disabled.
                        boolean sliderEnabled = (Boolean) prepared.getValue() && (String) errorMessage.getValue() == null
                                && duration.g() > 0L;
                        long durationValue = duration.g();
                        // The range end is at least 1, so the slider never gets an empty range. A
                        // duration of 0 gives 0..1, and 95000 gives 0..95000.
                        long rangeEnd = durationValue < 1L ? 1L : durationValue;
                        FloatRange range = new FloatRange(0.0F, rangeEnd);
                        Object valueChange = composerImpl.R();
                        // The change callback captures only dragging and dragPosition. It is made
                        // once for an empty slot and never rebuilt, even when other inputs change.
                        if (valueChange == empty) {
                            valueChange = new ShareActions(dragging, dragPosition);
                            composerImpl.n0(valueChange);
                        }
                        UnaryFunction onSeek = (UnaryFunction) valueChange;
                        boolean finishChanged = composerImpl.g(duration) | composerImpl.g(position);
                        Object valueChangeFinished = composerImpl.R();
                        // The finish callback captures dragPosition, duration, player, position
                        // and dragging. It is rebuilt only when the checks on duration or position
                        // fire.
                        if (finishChanged || valueChangeFinished == empty) {
                            valueChangeFinished = new MultiTaskLambda(dragPosition, duration, player, position, dragging,
                                    16);
                            composerImpl.n0(valueChangeFinished);
                        }
                        McaControlsKt.McaSlider(sliderValue, onSeek, sliderModifier, sliderEnabled, range, 0,
                                (ValueSupplier) valueChangeFinished, null, composer, 48, 416);

                        // Controls row: play/pause, progress and retry
                        Modifier controlsModifier = ModifierKt.fillFraction(modifierCompanion, 1.0F);
                        // The controls row centers its children vertically and gets 12 through
                        // SizeModifiers.fillHeight as its arrangement value.
                        RowMeasurePolicy controlsPolicy = RowPolicies.rowPolicy(SizeModifiers.fillHeight(outerPadding),
                                centerVertically, composer, 54);
                        int controlsHash = Long.hashCode(composerImpl.T);
                        n1_2 controlsLocals = composerImpl.m();
                        Modifier controlsMaterialized = LayoutBuilder.materialize(composer, controlsModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, policySetter, controlsPolicy);
                        s_2.P(composer, localsSetter, controlsLocals);
                        NodeHashUpdater.update(controlsHash, composer, hashSetter, composer, nodeInit);
                        s_2.P(composer, modifierSetter, controlsMaterialized);
                        boolean controlsEnabled;
                        // Play/pause is usable only when playback is prepared and error-free,
                        // while the retry button later follows the enabled field instead. Example:
                        // prepared true with an error set gives false.
                        if ((Boolean) prepared.getValue() && (String) errorMessage.getValue() == null) {
                            controlsEnabled = true;
                        } else {
                            controlsEnabled = false;
                        }
                        // Both the label and the description follow playing: the pause texts while
                        // playing, the start texts otherwise.
                        String playLabel = ((Boolean) playing.getValue()).booleanValue() ? "暂停播放" : "开始播放";
                        String playDescription = ((Boolean) playing.getValue()).booleanValue() ? "正在播放" : "已暂停";
                        // The toggle is rebuilt when any of the five checked holders reports a
                        // change. The player holder is captured as well.
                        boolean playChanged = composerImpl.g(prepared) | composerImpl.g(errorMessage)
                                | composerImpl.g(position) | composerImpl.g(playing) | composerImpl.g(duration);
                        Object playToggle = composerImpl.R();
                        if (playChanged || playToggle == empty) {
                            playToggle = new SetupPlayerAction(player, prepared, errorMessage, position, playing, duration,
                                    0);
                            composerImpl.n0(playToggle);
                        }
                        ValueSupplier onPlayToggle = (ValueSupplier) playToggle;
                        // A new icon lambda is built on every pass with the current
                        // controlsEnabled, so the icon follows the same enabled state as its
                        // button.
                        ComposeContentLambda6 playIcon = new ComposeContentLambda6(prepared, errorMessage, position,
                                playing, duration, controlsEnabled, player);
                        // errorState is the errorMessage object under its y2_2 type, and the retry
                        // test below reads through it.
                        y2_2 errorState = errorMessage;
                        ComfyRemoteEndpointScreens.ClickableIcon(playLabel, onPlayToggle, null, playDescription, controlsEnabled,
                                null, ComposableLambdaKt.composableLambda(-1718369564, playIcon, composer), composer,
                                12582912, 100);
                        // The time text comes from formatTimeRange on the current position and
                        // duration. It is tagged video.player_progress and uses
                        // PlaybackProgressSemantics with selector 0, rebuilt when position or
                        // duration checks fire.
                        String progressText = ComfyRemoteEndpointScreens.formatTimeRange(position.g(), duration.g());
                        u2.m0_2 progressStyle = ThemeProvider.currentTypography(composer).bodyStyle;
                        long progressColor = ThemeProvider.currentColors(composer).secondaryText;
                        Modifier progressModifier = StringResources.testTag(modifierCompanion, "video.player_progress");
                        boolean progressChanged = composerImpl.g(position) | composerImpl.g(duration);
                        Object progressSemantics = composerImpl.R();
                        if (progressChanged || progressSemantics == empty) {
                            progressSemantics = new PlaybackProgressSemantics(position, duration, 0);
                            composerImpl.n0(progressSemantics);
                        }
                        TextComposables.Text(progressText,
                                ClickableModifier.clickable(progressModifier, false, (UnaryFunction) progressSemantics),
                                progressColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0,
                                131064);
                        // Spacer placed between the time text and the optional retry button.
                        LayoutHelpers.Spacer(composer, McaButtonScope.alpha(1.0F));
                        // The retry button exists only while an error message is set. Its action
                        // captures reloadKey, dragging and dragPosition and is created once for an
                        // empty slot.
                        if ((String) errorState.getValue() != null) {
                            composerImpl.d0(646055631);
                            Object retryAction = composerImpl.R();
                            if (retryAction == empty) {
                                retryAction = new AddNodeAction(reloadKey, dragging, dragPosition);
                                composerImpl.n0(retryAction);
                            }
                            ValueSupplier onRetry = (ValueSupplier) retryAction;
                            boolean retryEnabled = enabled;
                            // The icon lambda receives the same retry action and enabled flag as
                            // the button around it.
                            ComfyRemoteEndpointScreens.ClickableIcon("重新准备视频播放", onRetry, null,
                                    "当前播放失败", retryEnabled, null,
                                    ComposableLambdaKt.composableLambda(-1218464087,
                                    new GalleryDialogLambda(onRetry, retryEnabled, 17), composer),
                                    composer, 12586038, 100);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(646971464);
                            composerImpl.q(false);
                        }
                        // Closes the controls row node and returns to the column.
                        composerImpl.q(true);

                        // The caption joins the formatted duration from durationUs, the resolution
                        // from width and height, and the fps value, separated by " · ".
                        String durationText = ComfyRemoteEndpointScreens.formatDuration(video.durationUs);
                        String resolutionText = ComfyRemoteEndpointScreens.formatResolution(video.width, video.height);
                        String infoText = HashUtils.format(video.fps, " fps",
                                HashUtils.concat("时长 ", durationText, " · ", resolutionText, " · "));
                        u2.m0_2 captionStyle = ThemeProvider.currentTypography(composer).captionStyle;
                        TextComposables.Text(infoText, null, ThemeProvider.currentColors(composer).secondaryText, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // Closes the column node opened at the start of this branch.
                        composerImpl.q(true);
                    } else {
                        // Reached when U returns false, in place of the whole column.
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
