/*
 * Draws Compose UI pieces for the agent skills screen. Each method casts the Composer to
 * ComposerImpl and folds a change mark for each parameter into a dirty mask. The body runs only
 * when U allows it; otherwise X is called. AppActionScreen lays out the screen through p7_2.a with
 * top-bar and content lambdas, then calls ConfirmDialog only while the state holds an uninstall
 * confirmation. TitleWithSubtitle, Caption, StatusDot and StyledText are standalone pieces built
 * on xa_2.b and r9_2.a. Every method ends by giving the scope from u() a lambda that holds its own
 * arguments, so the same call can be run again later.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentStatus;
import app.agent4.AgentWorkspaceActions;
import app.agent4.RowTone;
import app.agent4.SkillOperation;
import app.feedback.ui.McaControlsKt;
import app.inference.AppUtils;
import app.ui.ScreenLambda;
import app.ui.StatusLabelLambda;
import com.ralbetro.mca.ActionContentLambda;
import com.ralbetro.mca.ConditionalAction;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.p7_2;
import app.animation.r9_2;
import app.animation.xa_2;

/**
 * Abstract and made only of static methods, so it serves purely as a container for these
 * functions.
 */
public abstract class AgentHomeComponents {

    /** Full-width row with a title and an optional subtitle. */
    public static final void TitleWithSubtitle(String title, k1.q_2 modifier, String subtitle, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1029586167);
        // Bit 2 of defaults means the caller omitted modifier. Its slot is then marked with the
        // fixed 0x30, and the replacement k1.n_2.a is picked only inside the drawing branch.
        int modifierDefault = defaults & 2;
        int dirty;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            // The modifier is compared through g only when the caller left its slot in changed
            // empty. A reported change gives 32 and a match gives 16.
            dirty = (composerImpl.g(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Subtitle uses the same scheme one slot higher: 256 or 128 from g, or 0x180 when
        // defaulted.
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composerImpl.g(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        // 146 is 2|16|128, the lower marks of all three slots, so the second argument is false
        // only when every slot shows no change. Title's slot is never set by g here; it comes from
        // changed as passed.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = k1.n_2.a;
            }
            // A defaulted subtitle becomes null, which later selects the branch that draws nothing
            // after the title.
            currentSubtitle = subtitleDefault != 0 ? null : currentSubtitle;
            // Built on the resolved modifier, so a caller's modifier is extended rather than
            // replaced.
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(currentModifier, 1.0F), 0.0F, 20, 0.0F, 8, 5);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 measurePolicy = w.r1_2.a(w.i_2.g, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // measurePolicy, localMap, the key hash and materializedModifier are written to the
            // j2.g keys after l(nodeFactory) or q0() has run, depending on S.
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer compositeKeyHash = hashCode;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, compositeKeyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(typographyLocal)).m;
            androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
            // The title uses style m from the typography local and color s from the color scheme
            // local.
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 1572870, 0, 131002);
            // Both branches bracket their work between d0, each with its own key, and q(false),
            // even the branch that draws nothing.
            if (currentSubtitle != null) {
                composerImpl.d0(-1800124141);
                u2.m0_2 subtitleStyle = ((mb_2) composerImpl.k(typographyLocal)).o;
                xa_2.b(currentSubtitle, null, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, subtitleStyle, composerImpl, dirty >> 6 & 0xe, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1799941241);
                composerImpl.q(false);
            }
            // Paired with the g0 call made before the node setup.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Holds the resolved modifier and subtitle together with the original changed and
            // defaults, so a later run repeats the same default handling.
            scope.d = new androidx.compose.foundation.lazy.layout.t0_2(title, currentModifier, currentSubtitle, changed, defaults, 1);
        }
    }

    /** Confirmation dialog for uninstalling a skill. */
    public static final void ConfirmDialog(int changed, Composer composer, de.a_2 onConfirm, de.a_2 onDismiss, String text, boolean uninstalling) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1258412423);
        // Every parameter is always compared here: text gives 4/2, uninstalling 32/16, onConfirm
        // 256/128 and onDismiss 2048/1024. 1170 is 2|16|128|1024.
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.h(uninstalling) ? 32 : 16)
                | (composerImpl.i(onConfirm) ? 256 : 128) | (composerImpl.i(onDismiss) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // invalid is set only when uninstalling or onDismiss was reported changed. Those are
            // the two values the stored ConditionalAction holds, so a change to text or onConfirm
            // keeps the stored object.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // The object from R is reused unless invalid is set or it equals the l_2.a marker. In
            // either of those cases a new ConditionalAction is built and handed to n0.
            Object dismissRequest = composerImpl.R();
            if (invalid != 0 || dismissRequest == androidx.compose.runtime.l_2.a) {
                dismissRequest = new ConditionalAction(uninstalling, onDismiss, 4);
                composerImpl.n0(dismissRequest);
            }
            // Both button lambdas receive uninstalling, and the body lambda gets text and
            // uninstalling. The title is always AgentScreens.dialogTitle.
            McaControlsKt.AlertDialog((de.a_2) dismissRequest,
                    e1.l_2.d(1136156768, new ActionContentLambda(uninstalling, onConfirm, 8), composerImpl), null,
                    e1.l_2.d(2117111582, new ActionContentLambda(uninstalling, onDismiss, 9), composerImpl), AgentScreens.dialogTitle,
                    e1.l_2.d(1441060155, new DialogTextLambda(text, uninstalling, 4), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImpl, 1772592, 0, 16276);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DialogRestartLambda(text, uninstalling, onConfirm, onDismiss, changed, 1);
        }
    }

    /** Skills screen scaffold, with the uninstall dialog when a confirmation is pending. */
    public static final void AppActionScreen(AgentSkillsUiState state, AgentWorkspaceActions actions, k1.q_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1046764787);
        // Only state and actions are compared. Modifier's slot keeps whatever changed carried, so
        // the 146 test can pass only if the caller already put 128 there.
        int dirty = changed | (composerImpl.g(state) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is extended with w.w1_2.c before it goes to p7_2.a.
            k1.q_2 screenModifier = modifier.e(w.w1_2.c);
            long containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).n;
            // The top-bar and content lambdas both get state and actions, so they read the same
            // state object that decides the dialog below.
            p7_2.a(screenModifier, e1.l_2.d(429190857, new SkillsTopBarLambda(actions, state), composerImpl), null, null, null, 0,
                    containerColor, 0L, null, e1.l_2.d(-602923170, new SkillsContentLambda(state, actions, 1), composerImpl),
                    composerImpl, 805306416, 444);
            // A null uninstallConfirmation draws no dialog. Otherwise uninstalling is true only
            // when state.operation is SkillOperation.UNINSTALL.
            AgentSkillUninstallConfirmationUi confirmation = state.uninstallConfirmation;
            if (confirmation == null) {
                composerImpl.d0(1593000563);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1593000564);
                String skillName = confirmation.skillName;
                boolean uninstalling = state.operation == SkillOperation.UNINSTALL;
                // Passing 0 as changed leaves every slot empty, and ConfirmDialog fills all of
                // them itself.
                ConfirmDialog(0, composerImpl, actions.onConfirmUninstall, actions.onCancelUninstall, skillName, uninstalling);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScreenLambda(state, actions, modifier, changed, 16);
        }
    }

    /** Full-width caption text with top padding. */
    public static final void Caption(int changed, int defaults, Composer composer, String text, k1.q_2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1940751328);
        int textDirty;
        // text is compared only when its slot in changed (mask 6) is empty.
        if ((changed & 6) == 0) {
            textDirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            textDirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirty;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = textDirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Unlike TitleWithSubtitle, a non-defaulted modifier is always compared here, even
            // when changed already carries a mark for it.
            dirty = textDirty | (composerImpl.g(modifier) ? 32 : 16);
        }
        // 18 is 2|16, the lower marks of the text and modifier slots.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = k1.n_2.a;
            }
            k1.q_2 textModifier = w.c_2.C(w.w1_2.e(currentModifier, 1.0F), 0.0F, 24, 1);
            u2.m0_2 captionStyle = ((mb_2) composerImpl.k(nb_2.a)).k;
            // dirty & 0xe passes text's slot through unchanged as the first argument's marks.
            xa_2.b(text, textModifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composerImpl, dirty & 0xe, 0, 131064);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Gets the resolved modifier, which is k1.n_2.a when the default was applied.
            scope.d = new TextRestartLambda(text, currentModifier, changed, defaults, 0);
        }
    }

    /** Rounded badge whose colors follow the tone of the given status. */
    public static final void StatusDot(AgentStatus status, k1.q_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1766513837);
        // status is compared by ordinal through e. The modifier slot is forced to 0x30 whatever
        // changed holds, so modifier never counts as changed.
        int dirty = (composerImpl.e(status.ordinal()) ? 4 : 2) | changed | 0x30;
        k1.q_2 surfaceModifier;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // Both colors follow the RowTone of status. Ordinal 0 gives r and s, ordinals 1 and 2
            // give c and d, ordinal 3 gives r and s, and ordinal 4 gives y and z. Any other
            // ordinal throws from s.z_2.d, so a new RowTone constant needs a branch in both
            // chains.
            RowTone tone = AppUtils.toneFor(status);
            int ordinal = tone.ordinal();
            long containerColor;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw s.z_2.d(composerImpl, 1107720488, false);
                        }
                        composerImpl.d0(1107728187);
                        containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).y;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1107725819);
                        containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.d0(1107723325);
                    containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).c;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1107730619);
                containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            }
            // This chain repeats the container-color split for contentColor, and the two must stay
            // aligned.
            int toneOrdinal = tone.ordinal();
            long contentColor;
            if (toneOrdinal != 0) {
                if (toneOrdinal != 1 && toneOrdinal != 2) {
                    if (toneOrdinal != 3) {
                        if (toneOrdinal != 4) {
                            throw s.z_2.d(composerImpl, 1107732208, false);
                        }
                        composerImpl.d0(1107740029);
                        contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).z;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1107737597);
                        contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.d0(1107735039);
                    contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).d;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1107742525);
                contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            b0.d_2 shape = b0.e_2.b(6);
            // The label lambda gets status and the computed contentColor, and the surface shape is
            // b0.e_2.b(6).
            e1.f_2 content = e1.l_2.d(-444722168, new StatusLabelLambda(status, contentColor, 1), composerImpl);
            // The drawn surface always uses k1.n_2.a. The caller's modifier is kept only on the X
            // path, and this variable is what the replay lambda receives.
            surfaceModifier = k1.n_2.a;
            r9_2.a(surfaceModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, content, composerImpl, 12582918, 120);
        } else {
            composerImpl.X();
            surfaceModifier = modifier;
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(status, surfaceModifier, changed, 27);
        }
    }

    /** Small text on a rounded colored background. */
    public static final void StyledText(String text, k1.q_2 modifier, long backgroundColor, long textColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(244294074);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int backgroundBits;
        // A color slot is computed only when its defaults bit is clear; f then gives 256 or 2048
        // for a reported change. A defaulted color and an unchanged color both get the lower
        // marks, 128 and 1024.
        if ((defaults & 4) == 0 && composerImpl.f(backgroundColor)) {
            backgroundBits = 256;
        } else {
            backgroundBits = 128;
        }
        int dirtyWithBackground = dirty | backgroundBits;
        int textColorBits;
        if ((defaults & 8) == 0 && composerImpl.f(textColor)) {
            textColorBits = 2048;
        } else {
            textColorBits = 1024;
        }
        int allDirty = dirtyWithBackground | textColorBits;
        // 1170 is 2|16|128|1024, the lower marks of all four slots.
        if (composerImpl.U(allDirty & 1, (allDirty & 0x493) != 1170)) {
            composerImpl.Z();
            // When bit 0 of changed is set and C() is false, nothing is re-resolved: the passed
            // colors and modifier stay, and only the slots of defaulted colors are cleared.
            // Otherwise modifier falls back to k1.n_2.a, backgroundColor to scheme color r and
            // textColor to scheme color s.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.X();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 (background) and 0x1c00 (text color) leaves a defaulted color
                    // with no mark in allDirty.
                    allDirty &= ~0x380;
                }
                allDirty = (defaults & 8) != 0 ? allDirty & ~0x1c00 : allDirty;
            } else {
                currentModifier = modifierDefault != 0 ? k1.n_2.a : currentModifier;
                if ((defaults & 4) != 0) {
                    backgroundColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                    allDirty &= ~0x1c00;
                }
            }
            composerImpl.r();
            // The background color and a b0.e_2.b(4) shape are applied to the modifier before
            // w.c_2.B(..., 6, 2). The flags carry text's slot (allDirty & 0xe) plus the text-color
            // slot shifted down by 3, from 0x1c00 to 0x380.
            xa_2.b(text, w.c_2.B(q.n_2.g(currentModifier, backgroundColor, b0.e_2.b(4)), 6, 2), textColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).o, composerImpl, allDirty & 0xe | allDirty >> 3 & 0x380, 0,
                    131064);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Gets the resolved colors, but defaults is passed unchanged, so a later run sends
            // defaulted colors through the scheme lookup again.
            scope.d = new StyledTextRestartLambda(text, currentModifier, backgroundColor, textColor, changed, defaults);
        }
    }
}
