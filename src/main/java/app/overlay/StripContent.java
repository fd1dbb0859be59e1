/*
 * Composable lambda with two behaviours chosen by kind. Kind 0 draws the strip: it remembers an
 * action-bar flag and a timestamp, derives a fade alpha from pendingTime, picks a surface colour
 * from StripSettings, and emits the strip panel followed by an optional action bar. Kind 1 only
 * forwards its fields to OverlayPanels.stripRoot. Both kinds return nd.a0_2.a.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

import app.action.OverlayFunction;
import app.chat3.SearchStepContent;
import app.settings2.BooleanStateAction;

import s0.r9_2;

import w.w1_2;

public final class StripContent implements app.callbacks.BinaryFunction {

    /**
     * 0 renders the strip body directly; 1 delegates to OverlayPanels.stripRoot.
     */
    public final int kind;
    public final OverlayCallbacks actionHandler;
    public final de.k_2 onAction;
    public final de.a_2 onExit;
    public final OverlayStripState overlayState;
    public final OverlayState visibleState;

    public StripContent(OverlayStripState overlayState3, OverlayState overlayState, OverlayCallbacks action, de.a_2 onExit, de.k_2 onAction, int kind) {
        // This constructor always builds the delegating variant, whatever its last argument is.
        this.kind = 1;
        this.overlayState = overlayState3;
        this.visibleState = overlayState;
        this.actionHandler = action;
        this.onExit = onExit;
        this.onAction = onAction;
    }

    public StripContent(OverlayStripState overlayState3, OverlayState overlayState, OverlayCallbacks action, de.k_2 onAction, de.a_2 onExit) {
        // The five-argument constructor builds the rendering variant.
        this.kind = 0;
        this.overlayState = overlayState3;
        this.visibleState = overlayState;
        this.actionHandler = action;
        this.onAction = onAction;
        this.onExit = onExit;
    }

    @Override
	public final Object invoke(Object composerObj, Object changedObj) { switch (kind) {
        case 0: {
            Composer composer = (Composer) composerObj;
            int changedFlags = (Integer) changedObj;
            // Example: with flags 2, (2 & 3) == 2, so shouldRun is false and only bit 0
            // (forceFlag) can still make the body run.
            boolean shouldRun = (changedFlags & 3) != 2;
            int forceFlag = changedFlags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.U(forceFlag, shouldRun)) {
                boolean changedVisible;
                Object rememberedValue4;
                OverlayStripState overlayState3 = this.overlayState;
                Object rememberedValue = composerImpl.R();
                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                // Remembered once per composition slot, this flag is shared by the panel content
                // and the action-bar branch below.
                if (rememberedValue == empty) {
                    rememberedValue = s_2.F(Boolean.FALSE);
                    composerImpl.n0(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;

                // The strip counts as shown when visible is true or an anchor exists.
                if (((Boolean) ((s2_2) overlayState3.visible).getValue()).booleanValue() || overlayState3.getAnchor() != null) {
	                changedVisible = true;
                } else {
	                changedVisible = false;
                }
                boolean changedVisibleVal = composerImpl.h(changedVisible);
                Object rememberedValue1 = composerImpl.R();
                // The timestamp cell is rebuilt with the current clock whenever the composer
                // reports a change in the shown value, so time restarts when the strip appears or
                // hides.
                if (changedVisibleVal || rememberedValue1 == empty) {
                    rememberedValue1 = s_2.F(Long.valueOf(System.currentTimeMillis()));
                    composerImpl.n0(rememberedValue1);
                }
                MutableState mutableState2 = (MutableState) rememberedValue1;
                boolean changedAny = (composerImpl.h(changedVisible) | composerImpl.g(mutableState2));
                Object rememberedValue22 = composerImpl.R();
                // The effect is recreated only when the shown value or the timestamp cell changes,
                // and it is then passed on keyed by the shown value.
                if (changedAny || rememberedValue22 == empty) {
                    de.n_2 binaryFunction = new OverlayTickEffect(changedVisible, mutableState2, null, 0);
                    composerImpl.n0(binaryFunction);
                    rememberedValue4 = binaryFunction;
                } else {
                    rememberedValue4 = rememberedValue22;
                }
                s_2.g(composer, (de.n_2) rememberedValue4, Boolean.valueOf(changedVisible));
                
                // Fades the strip out over 320 ms once the pending time has passed.
                long time = ((Number) mutableState2.getValue()).longValue();
                Long pendingTime = (Long) ((s2_2) overlayState3.pendingTime).getValue();
                float alpha = 1.0f;
                // Example: with pendingTime 1000 and time 1160, alpha = 1 - 160/320 = 0.5; at 1320
                // or later it is 0; with no pendingTime, or time at or before it, alpha stays 1.
                if (pendingTime != null && time > pendingTime.longValue()) {
                    if (time >= pendingTime.longValue() + 320) {
                        alpha = 0.0f;
                    } else {
                        alpha = 1.0f - ((float) (time - pendingTime.longValue())) / 320;
                    }
                }
                ApprovalUiState anchor = overlayState3.getAnchor();
                k1.n_2 modifierCompanion = k1.n_2.a;
                k1.q_2 modifierFillWidth = w1_2.e(modifierCompanion, 1.0f);
                boolean changedAlpha = composerImpl.d(alpha);
                Object rememberedValue5 = composerImpl.R();
                // A new LayerAction is made only when alpha changes, so unchanged frames reuse the
                // remembered one.
                if (changedAlpha || rememberedValue5 == empty) {
                    rememberedValue5 = new LayerAction(alpha, 0);
                    composerImpl.n0(rememberedValue5);
                }
                k1.q_2 modifierGraphicsLayer = r1.z_2.q(modifierFillWidth, (de.k_2) rememberedValue5);
                Object rememberedValue6 = composerImpl.R();
                // OverlayFunction(4) never depends on inputs, so it is created once and reused.
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new OverlayFunction(4);
                    composerImpl.n0(rememberedValue6);
                }
                k1.q_2 modifierSemantics = r2.q_2.b(modifierGraphicsLayer, false, (de.k_2) rememberedValue6);
                w.v_2 maybeCachedBoxMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                int hashCodeLong = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                k1.q_2 materializeModifier = k1.a_2.c(composer, modifierSemantics);
                j2.h_2.W.getClass();
                j2.f_2 nodeFactory = j2.g.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                s_2.P(composer, j2.g.f, maybeCachedBoxMeasurePolicy);
                s_2.P(composer, j2.g.e, localMap);
                s_2.P(composer, j2.g.g, Integer.valueOf(hashCodeLong));
                s_2.L(composer, j2.g.h);
                s_2.P(composer, j2.g.d, materializeModifier);
                
                k1.q_2 modifierPaddingHV = w.c_2.B(w1_2.e(modifierCompanion, 1.0f), (float) 12, (float) 6);
                b0.d_2 cornerShapeRounded = b0.e_2.b(16);
                StripSettings stripSettings = (StripSettings) ((s2_2) overlayState3.settings).getValue();
                // Opacity goes through ge.a_2.o with the bounds 0.35 and 1.0, the same bounds that
                // StripSettings.normalized uses.
                float opacity = ge.a_2.o(stripSettings.opacity, 0.35f, 1.0f);
                // Ordinal 0 uses r1.t_2.c at the opacity, ordinal 1 uses 0xFF202124 at the
                // opacity, and ordinal 2 uses the same colour at 0.62 times the opacity (0.62 when
                // opacity is 1.0). Any other ordinal throws.
                int ordinal = stripSettings.surface.ordinal();
                long surfaceColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        surfaceColor = r1.t_2.b(opacity * 0.62f, r1.z_2.d(0xFF202124L));
                    } else {
                        surfaceColor = r1.t_2.b(opacity, r1.z_2.d(0xFF202124L));
                    }
                } else {
                    surfaceColor = r1.t_2.b(opacity, r1.t_2.c);
                }
                // The panel content receives the remembered action-bar flag along with anchor,
                // time and both callbacks, so it works on the same flag that is tested below.
                r9_2.a(
                        modifierPaddingHV,
                        cornerShapeRounded,
                        surfaceColor,
                        0L,
                        0,
                        6,
                        q.n_2.a((float) 0.5, r1.t_2.b(0.14f, r1.t_2.c)),
                        e1.l_2.d(-1406921264, new SearchStepContent(anchor, time, this.onAction, overlayState3, this.onExit, mutableState), composer),
                        composer,
                        14376966,
                        8);
                // Both branches open a group with a distinct key and close it with q(false), so
                // either path leaves the same nesting before the final q(true).
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composerImpl.d0(1371836688);
                    Object rememberedValue7 = composerImpl.R();
                    if (rememberedValue7 == empty) {
                        // Created once, bound to the same flag cell, and handed to actionBar as
                        // its callback.
                        rememberedValue7 = new BooleanStateAction(13, mutableState);
                        composerImpl.n0(rememberedValue7);
                    }
                    OverlayPanels.actionBar(this.visibleState, this.actionHandler, (de.a_2) rememberedValue7, w.c_2.B(modifierCompanion, (float) 12, (float) 4), composer, 3456);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(1372110573);
                    composerImpl.q(false);
                }
                composerImpl.q(true);
            } else {
                composerImpl.X();
            }
            return nd.a0_2.a;
        }
        // Any kind other than 0 forwards all fields to stripRoot; changedObj is only cast to
        // Integer, so a non-Integer value throws.
        default: {
            Composer composer2 = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int flags = s_2.R(1);
            OverlayPanels.stripRoot(this.overlayState, this.visibleState, this.actionHandler, this.onExit, this.onAction, composer2, flags);
            return nd.a0_2.a;
        }
    }}
}
