/*
 * Sizes and draws the media area inside a BoxWithConstraints. The height comes from the box's max
 * width and the video's aspect ratio. The area then shows either an interop player view or, when
 * playback is disabled or an error message is set, a centered play icon of the same height. The
 * player factory and the update callback are kept between passes through R and n0. The factory is
 * rebuilt only when one of the checks on its inputs fires. All playback state lives in the holders
 * passed to the constructor, which the caller also hands to its controls.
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

import app.animation.ChatIcon;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.viewinterop.InteropView;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.ComposeLambdaDispatcher;
import graphics.TextColors;
import internal.Intrinsics;
import kotlin.Unit;
import layout.BoxPolicies;
import layout.BoxWithConstraintsScope;
import layout.ModifierKt;
import math.MathUtils;
import measure.BoxMeasurePolicy;
import app.inference.OrdinalDispatcher;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import video.model.VideoMediaProjection;

/**
 * Content lambda that PlayerContentLambda passes to BoxWithConstraints. Every field is a value
 * captured from that caller, and most of them go on unchanged to the player factory.
 */
public final class PlayerBoxLambda implements TernaryFunction {
    public final VideoMediaProjection video;
    public final boolean enabled;
    public final e1_2 prepared;
    public final q2_2 duration;
    public final e1_2 playing;
    public final q2_2 position;
    public final e1_2 errorMessage;
    public final Uri uri;
    public final e1_2 reloadKey;
    public final m2 dragPosition;
    public final e1_2 player;

    public PlayerBoxLambda(VideoMediaProjection video, boolean enabled, e1_2 prepared, q2_2 duration, e1_2 playing,
            q2_2 position, e1_2 errorMessage, Uri uri, e1_2 reloadKey, m2 dragPosition, e1_2 player) {
        this.video = video;
        this.enabled = enabled;
        this.prepared = prepared;
        this.duration = duration;
        this.playing = playing;
        this.position = position;
        this.errorMessage = errorMessage;
        this.uri = uri;
        this.reloadKey = reloadKey;
        this.dragPosition = dragPosition;
        this.player = player;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", scope);
        // When bits 6 carry nothing about the scope, the result of g(scope) merges in 4 or 2, so
        // the test below always sees a definite value for the scope.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16, and only the pattern 18 (2 plus 16) can lead to skipping.
        // For example, changed 0 with g returning false becomes 2, and 2 & 0x13 is 2, not 18, so
        // the body runs.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // If U returns false, the whole body is bypassed and X is called instead.
        if (composerImpl.U(forceFlag, shouldRender)) {
            VideoMediaProjection video = this.video;
            long width = video.width;
            long height;
            float aspectRatio;
            // Both sides must be positive, which also rules out a division by zero. Height is only
            // read once width has passed. Example: 1920 by 1080 gives 1920 / 1080 ≈ 1.778.
            if (width > 0L && (height = video.height) > 0L) {
                aspectRatio = (float) width / height;
            } else {
                // 16:9 when the video size is unknown
                aspectRatio = 1.7777778F;
            }
            // The ratio goes through coerceIn with the bounds 0.45 and 2.2 before it divides the
            // width. A 360 dp wide box with a 16:9 video asks for 360 / 1.778 ≈ 202.5.
            float fittedHeight = scope.getMaxWidth() / MathUtils.coerceIn(aspectRatio, 0.45F, 2.2F);
            // clampDp receives 180 and 420 dp as bounds. A portrait 1080 by 1920 video in a 360
            // wide box asks for 360 / 0.5625 = 640, which is above the upper bound of 420.
            float playerHeight = ((Dp) MathUtils.clampDp(new Dp(fittedHeight), new Dp(180), new Dp(420))).value;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            e1_2 errorMessage;
            // The live player is used only when enabled is true and errorMessage holds null. The
            // two branches open d0 groups with different keys, so their contents are kept apart.
            if (enabled && (String) (errorMessage = this.errorMessage).getValue() == null) {
                composerImpl.d0(-1432028305);
                // Keyed on the reload counter so a retry recreates the player view
                composerImpl.b0(507995651, ((Number) reloadKey.getValue()).intValue());
                e1_2 prepared = this.prepared;
                // Each captured holder and the uri are checked, and the results are OR-ed so that
                // a single change is enough to rebuild the factory.
                boolean inputsChanged = composerImpl.g(prepared);
                q2_2 duration = this.duration;
                inputsChanged = inputsChanged | composerImpl.g(duration);
                e1_2 playing = this.playing;
                inputsChanged = inputsChanged | composerImpl.g(playing);
                q2_2 position = this.position;
                inputsChanged = inputsChanged | composerImpl.g(position) | composerImpl.g(errorMessage);
                Uri uri = this.uri;
                inputsChanged = inputsChanged | composerImpl.i(uri);
                // The value from R is reused unless a check fired or it equals the l_2.a marker.
                // In that case a new factory is stored with n0, so the next pass gets it back from
                // R.
                Object factory = composerImpl.R();
                e_2 empty = l_2.a;
                if (inputsChanged || factory == empty) {
                    ComposeLambdaDispatcher playerFactory = new ComposeLambdaDispatcher(uri, prepared, duration, playing,
                            position, dragPosition, errorMessage, player, 3);
                    composerImpl.n0(playerFactory);
                    factory = playerFactory;
                }
                UnaryFunction factoryFunction = (UnaryFunction) factory;
                // This is the same full-width, fixed-height modifier as in the placeholder branch,
                // so switching between player and icon keeps the area the same height.
                Modifier playerModifier = ModifierKt.height(ModifierKt.fillFraction(modifierCompanion, 1.0F),
                        playerHeight);
                Object update = composerImpl.R();
                // The update callback captures nothing, so it is created only when the slot is
                // empty and never rebuilt afterwards.
                if (update == empty) {
                    update = de.Adapt.unary(new OrdinalDispatcher(15));
                    composerImpl.n0(update);
                }
                InteropView.render(factoryFunction, playerModifier, (UnaryFunction) update, null, composer, 3072, 20);
                // The first q(false) closes the b0 group keyed by the reload counter, and the
                // second closes the d0 group of this branch. Dropping either would leave the
                // groups unbalanced.
                composerImpl.q(false);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1430138111);
                Modifier boxModifier = ModifierKt.height(ModifierKt.fillFraction(modifierCompanion, 1.0F),
                        playerHeight);
                BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(AlignmentSpec.Center, false);
                // The key hash, the locals from m() and the materialized modifier are gathered
                // before the node starts. They are then written into it through the NodeSetters
                // below.
                int boxHash = Long.hashCode(composerImpl.T);
                n1_2 boxLocals = composerImpl.m();
                Modifier boxMaterialized = LayoutBuilder.materialize(composer, boxModifier);
                ComposeUiNodes.Constructor.getClass();
                NodeFactory constructor = NodeSetters.constructor;
                composerImpl.g0();
                // When S is true, a new node is made from the constructor. Otherwise q0 is called
                // and the setters that follow apply to the existing node.
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                s_2.P(composer, NodeSetters.policySetter, boxPolicy);
                s_2.P(composer, NodeSetters.scopeSetter, boxLocals);
                Integer boxHashValue = boxHash;
                s_2.P(composer, NodeSetters.hashSetter, boxHashValue);
                s_2.L(composer, NodeSetters.nodeInit);
                s_2.P(composer, NodeSetters.modifierSetter, boxMaterialized);
                ImageVector playIcon = Icons.playArrowIcon;
                // The icon tint is the base text color at 0.7 alpha.
                long tint = TextColors.withAlpha(0.7F, TextColors.baseColor);
                ChatIcon.Icon(playIcon, null, ModifierKt.size(modifierCompanion, IconPlateSizes.iconXLargeSize), tint,
                        composer, 3120, 0);
                // q(true) closes the box node, then q(false) closes this branch's d0 group.
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            // Reached when U returns false, in place of the whole body.
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
