/*
 * Wraps one string in a two-argument callback whose behavior is fixed by an integer case id chosen
 * at construction. Most cases take the first argument as a Compose Composer and the second as the
 * Integer changed-flag word. Those cases then either emit content built from the text or skip
 * their group. Seven cases ignore the second argument and forward the text to a composable
 * elsewhere with recomputed flags. Case 0 instead hands the text and a listener to a worker, and
 * every branch returns the same nd.a0_2.a value.
 */
package com.ralbetro.mca;

import agent.OrtDeviceManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat3.AssistantEditor;
import app.chat3.AssistantSettingsKt;
import app.chat3.ErrorMessages;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import java.util.Locale;

/**
 * Both fields are final and set only in a constructor, so an instance always runs the same branch
 * with the same text, however often invoke is called.
 */
public final class CodeBlockContent implements app.callbacks.BinaryFunction {
    /**
     * Selects the branch of invoke: 0 to 28 each have their own case, and any other value,
     * including a negative one, runs the default branch rather than failing.
     */
    public final int caseId;
    /**
     * The one string every branch uses. Most branches pass it on as is, so a null reaches the
     * callee unchanged. Cases 24 to 28 and the default replace null with a fixed fallback, and
     * case 2 throws NullPointerException on null once its body runs.
     */
    public final String text;

    /**
     * No check is made on caseId here; an unknown id is accepted and only shows its effect when
     * invoke falls through to the default branch.
     */
    public CodeBlockContent(String text, int caseId) {
        this.caseId = caseId;
        this.text = text;
    }

    // Each case id selects the body of one composable lambda.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts assume the caller passes the types each case expects; a mismatch throws
        // ClassCastException at the cast. Cases that cast p2 to Integer also need it non-null,
        // since unboxing null throws NullPointerException.
        switch (this.caseId) {
            case 0: {
                // Case 0 is the only branch that does not touch a Composer: p1 must be the worker
                // and p2 the listener, and the text goes to requestSync together with that
                // listener.
                IQwenImage21Worker service = (IQwenImage21Worker) p1;
                StatusListener callback = (StatusListener) p2;
                service.requestSync(this.text, callback);
                // Every branch returns this same value, so a caller cannot tell from the result
                // which case ran or whether content was skipped.
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // p2 is never read in this case; the flags passed on come from
                // updateChangedFlags(7), so the callee gets the same recomputed value on every
                // call regardless of what the caller sent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                OrtDeviceManager.showAgentText(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // False only when the low two bits of changed equal 2: changed = 2 or 6 gives
                // false (6 & 3 = 2), while 0, 1, 3 or 7 give true.
                boolean paramsChanged = (changed & 3) != 2;
                // Only the lowest bit is kept; changed = 7 gives 1 and changed = 6 gives 0.
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when U returns true for these two values; otherwise
                // skipToGroupEnd is called so the composer still passes over the group this branch
                // would have filled.
                if (composerImpl.U(flags, paramsChanged)) {
                    Locale locale = Locale.ROOT;
                    String level = this.text.toLowerCase(locale);
                    String label;
                    // Matching is exact after lowercasing: "Low" reaches the low branch, but "
                    // low" with a leading space or "lowest" falls to the default label.
                    switch (level) {
                        case "medium":
                            label = "中";
                            break;
                        case "blocked":
                            label = "阻止";
                            break;
                        case "low":
                            label = "低";
                            break;
                        case "high":
                            label = "高";
                            break;
                        default:
                            label = "未知";
                            break;
                    }
                    // The badge is always the fixed prefix followed by one of the five labels, so
                    // "MEDIUM" and "medium" produce the same badge.
                    String badge = "风险 ".concat(label);
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 7, 3);
                    // Style field o of the value consumed from s0.nb_2.a; case 19 reads the same
                    // field, and the modifier above uses 7 and 3 where case 19 uses 7 and 4.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).o;
                    y2.k_2 fontWeight = y2.k_2.o0;
                    // The color comes from a second lowercase copy, and only low and medium get
                    // their own colors. "blocked", "high" and any unknown level, e.g. "critical",
                    // all get the third color, although their labels differ.
                    String levelForColor = this.text.toLowerCase(locale);
                    // Green for low, amber for medium, red for everything else.
                    s0.xa_2.b(badge, modifier,
                            levelForColor.equals("low") ? r1.z_2.d(4279464755L)
                            : levelForColor.equals("medium") ? r1.z_2.d(4289748992L) : r1.z_2.d(4291109407L), 0L,
                            fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131000);
                } else {
                    // Every flag-checked case below ends with this same skip path when U returns
                    // false.
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer composer = (Composer) p1;
                // Like case 1, but updateChangedFlags gets 1 instead of 7. Cases 3, 12, 16 and 22
                // use 1, while cases 1, 6 and 15 use 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OrtDeviceManager.showAgentLabel(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 4 reads style field l_3 and color field q from the two consumed values,
                    // and is the only case that passes y2.q_2.c in the slot after the font-weight
                    // position.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).q;
                    s0.xa_2.b(this.text, null, color, 0L, null, y2.q_2.c, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 0, 0, 130938);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 5 differs from case 4 by a modifier from w.c_2.A with 12, by color
                    // field z, and by leaving the y2.q_2.c slot null.
                    k1.q_2 modifier = w.c_2.A(k1.n_2.a, 12);
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).z;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AgentScreens.showHeading(this.text, composer, changed);
                return nd.a0_2.a;
            }
            // Cases 7 and 9 have identical bodies, so a change meant for both must be made in both
            // places.
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 12, 10);
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 8 passes no modifier and no color, only style field h; case 17 has the
                    // same shape with field k.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).h;
                    s0.xa_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            // Same body as case 7: modifier from w.c_2.B with 12 and 10, style field l_3 and color
            // field s.
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 12, 10);
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 10 uses style field j and color field q with no modifier; case 13 uses
                    // the same style field with a modifier and color field d.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).j;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).q;
                    s0.xa_2.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 11 emits nothing of its own: it builds a new instance with case id 13
                    // and the same text and passes it through e1.l_2.d to n0.a1_2.c. What it shows
                    // therefore follows case 13's body, and a fresh wrapper is created each time
                    // this body runs.
                    n0.a1_2.c(null, e1.l_2.d(629504037, new CodeBlockContent(this.text, 13), composer), composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AgentHomeComponents.renderSectionTitle(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Body used by case 11; the modifier from w.c_2.B with 16 and 12 is the widest
                    // padding-style pair of any case here.
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 16, 12);
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).j;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).d;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    k1.q_2 modifier = w.c_2.A(k1.n_2.a, 14);
                    // Unlike every other case, the style is not used as read: field l_3 goes
                    // through u2.m0_2.b together with ge.a_2.Q(12) and ge.a_2.Q(17) before being
                    // passed on.
                    u2.m0_2 textStyle = u2.m0_2.b(((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3, 0L,
                            ge.a_2.Q(12), null, null, 0L, ge.a_2.Q(17), null, 16646141);
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AssistantEditor.renderCaption(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AssistantSettingsKt.showTextBlock(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Same shape as case 8 with style field k instead of h.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).k;
                    s0.xa_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 18 shows a composed string: the prefix "MCA ", then the text, then a
                    // fixed sentence, joined by s.z_2.j, with no style, modifier or color.
                    s0.xa_2.b(s.z_2.j("MCA ", this.text,
                            " 已在官方 GitHub Release 发布。下载后会校验 SHA-256、包名和版本号，再交由系统安装。"),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 7, 4);
                    // The color is the constant r1.t_2.c rather than a value consumed from the
                    // composition. Case 19 is also the only case with nonzero values, 2 and 1, in
                    // the int slots after the style-less arguments.
                    long color = r1.t_2.c;
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).o;
                    s0.xa_2.b(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle,
                            composer, 432, 24960, 110584);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Cases 20 and 23 have identical bodies and pass only the text, with no style,
                    // modifier or color.
                    s0.xa_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Case 21 uses style field l_3 and color field s with no modifier; compare
                    // case 4, which uses the same style with color field q.
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.consume(s0.nb_2.a)).l_3;
                    long color = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                    s0.xa_2.b(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorMessages.showError(this.text, composer, changed);
                return nd.a0_2.a;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    s0.xa_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    // Cases 24 to 28 and the default differ only in the fallback used when text is
                    // null. An empty string is not replaced and is passed on as is, so only null
                    // triggers the fallback.
                    String scheduler = this.text;
                    if (scheduler == null) {
                        scheduler = "Scheduler";
                    }
                    s0.xa_2.b(scheduler, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    String runtimeName = this.text;
                    if (runtimeName == null) {
                        runtimeName = "Runtime";
                    }
                    s0.xa_2.b(runtimeName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    String device = this.text;
                    if (device == null) {
                        device = "执行设备";
                    }
                    s0.xa_2.b(device, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    String model = this.text;
                    if (model == null) {
                        model = "模型";
                    }
                    s0.xa_2.b(model, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    String action = this.text;
                    if (action == null) {
                        action = "操作";
                    }
                    s0.xa_2.b(action, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
            // Any caseId outside 0 to 28 lands here, so a mistyped id shows this branch's
            // fallback-on-null text instead of raising an error.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean paramsChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, paramsChanged)) {
                    String mode = this.text;
                    if (mode == null) {
                        mode = "模式";
                    }
                    s0.xa_2.b(mode, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * The middle int is not stored, so this builds the same state as the two-argument constructor:
     * (text, x, 5) and (text, 5) behave the same for any x.
     */
    public CodeBlockContent(String text, int unused, int caseId) {
        this.caseId = caseId;
        this.text = text;
    }
}
