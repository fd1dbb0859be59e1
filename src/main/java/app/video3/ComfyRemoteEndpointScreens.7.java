package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import video.model.DownloadError;
import video.model.PipelineStage;
import video.model.VideoRunProjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.animation.c7_2;
import app.animation.d4_2;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.xa_2;

import app.ui2.ComposeLambda;
import app.chat3.ComposeUtilsKt;
import app.chat4.ActionInvoker;
import app.chat4.DeferredAction;
import app.feedback.ui.AppIcons;
import app.feedback.ui.IconPlateSizes;
import app.localapi.Utils;
import app.loader.RejectedResult;
import strings.StringBuilders;
import text.StringUtils;

import w.c1_2;
import w.r1_2;
import w.s1_2;
import w.w1_2;

public abstract class ComfyRemoteEndpointScreens {
    public static final e1.f_2 PANEL_STYLE;
    public static final e1.f_2 CARD_STYLE;
    public static final e1.f_2 ROW_STYLE;
    public static final e1.f_2 CHIP_STYLE;
    public static final e1.f_2 BADGE_STYLE;
    public static final e1.f_2 FIELD_STYLE;
    public static final e1.f_2 BUTTON_STYLE;
    public static final e1.f_2 DIALOG_STYLE;

    public static final void ApiParsingProgress(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1991844595);
        if (composerImpl.U(changed & 1, changed != 0)) {
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, modifierCompanion);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The node is set up in this order: layout policy, local values, key hash, then
            // modifier. The other builders in this class repeat the same sequence and should stay
            // in step.
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, rowModifier);
            c7_2.a(w1_2.p(modifierCompanion, 20), 0L, 2, 0L, 0, 0.0F, composerImpl, 390, 58);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 10));
            xa_2.b("正在解析 API 格式并校验可执行性…", null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).k, composerImpl, 6, 0, 131070);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart block keeps the caller's original changed flags, not the computed dirty
            // value.
            scope.d = new ComposableContent(changed, 9);
        }
    }

    public static final void PromptInputSection(PromptExample promptExample, de.k_2 onFill, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-729389945);
        // Two change bits per parameter: promptExample sits under mask 0xe and onFill under 0x70,
        // where 4 or 32 means changed and 2 or 16 means unchanged. The body is skipped only when
        // both read as unchanged, so (dirty & 0x13) equals 18.
        int dirty = changed | (composerImpl.g(promptExample) ? 4 : 2) | (composerImpl.i(onFill) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            // String.concat throws on a null argument, so promptExample.title must not be null.
            // The same text is given as the click label.
            String label = "填入提示词 ".concat(promptExample.title);
            r2.k_2 role = new r2.k_2(0);
            // The click action is rebuilt only when promptExample or onFill changed, or when
            // nothing is stored yet. Otherwise the stored action is reused, so the clickable
            // modifier keeps the same action instance across recompositions.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.R();
            if (invalid != 0 || onClick == androidx.compose.runtime.l_2.a) {
                // The action captures both onFill and promptExample. Capturing a new value here
                // without adding its change bit to the check above would leave a stale action in
                // place.
                onClick = new DeferredAction(10, onFill, promptExample);
                composerImpl.n0(onClick);
            }
            k1.q_2 clickableModifier = q.n_2.m(fillWidth, false, label, role, (de.a_2) onClick, 9);
            float spacing = 8;
            k1.q_2 taggedModifier = k2.f0_2.w(w.c_2.B(clickableModifier, 12, spacing), "video.prompt_example");
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, taggedModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill lets the title and prompt column take the width left after
            // the spacer and the trailing "填入" label.
            c1_2 weight = new c1_2(1.0F, true);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, weight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, columnLocalMap);
            ComposeUtilsKt.applyCompoundKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnModifier);
            String title = promptExample.title;
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).k;
            xa_2.b(title, null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            String prompt = promptExample.prompt;
            u2.m0_2 promptStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
            z2_2 localColors = s0.a1_2.a;
            // The prompt preview is limited to two lines and uses the secondary colour, so long
            // prompts stay inside the row.
            xa_2.b(prompt, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, promptStyle, composerImpl, 0, 24960,
                    110586);
            // This closes the text column, so the spacer and the "填入" label that follow sit in the
            // outer row beside it.
            composerImpl.q(true);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, spacing));
            u2.m0_2 actionStyle = ((mb_2) composerImpl.k(localTypography)).n;
            xa_2.b("填入", null, ((s0.z0_2) composerImpl.k(localColors)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composerImpl,
                    6, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart block captures the same promptExample, onFill and original changed flags
            // that this call received.
            scope.d = new ComposeLambda(promptExample, onFill, changed, 21);
        }
    }

    public static final void TaskRecordRow(VideoRunProjection run, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-669186717);
        int dirty = changed | (composerImpl.i(run) ? 4 : 2);
        // Only run is tracked, under mask 3. The body is skipped when it reads as unchanged (value
        // 2).
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.q_2 fillWidth = w1_2.e(k1.n_2.a, 1.0F);
            s1_2 rowPolicy = r1_2.a(w.i_2.g(8), k1.b_2.t0, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, fillWidth);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, rowModifier);
            // run.state and run.stage are dereferenced without checks, so both must be non-null.
            String stateName = run.state.name();
            z2_2 localTypography = nb_2.a;
            u2.m0_2 stateStyle = ((mb_2) composerImpl.k(localTypography)).n;
            // The state's ordinal picks the label colour: 8 has its own, 11 and 12 share one.
            int ordinal = run.state.ordinal();
            long stateColor;
            // Each branch opens its own group with a distinct key and closes it with q(false)
            // before leaving. Any new branch needs its own key and the same pairing.
            if (ordinal != 8) {
                if (ordinal != 11 && ordinal != 12) {
                    composerImpl.d0(1000648951);
                    stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(1000647148);
                    stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).w;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1000643918);
                stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            }
            xa_2.b(stateName, null, stateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stateStyle, composerImpl, 0, 0, 131066);
            PipelineStage stage = run.stage;
            // The time uses the device's default time zone on a 24-hour clock. Locale.US keeps the
            // digits ASCII, so a run created at 2:05:09 pm local time shows as "14:05:09".
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(run.createdAtMs));
            Number step = run.step;
            // With step 3 and total 20 this is "3/20". With step 3 and no total it is "3". With no
            // step it is null and is left out of the summary.
            String progress;
            if (step != null) {
                long stepValue = step.longValue();
                Number stepTotal = run.stepTotal;
                if (stepTotal != null) {
                    progress = stepValue + "/" + stepTotal.longValue();
                    if (progress == null) {
                        progress = String.valueOf(stepValue);
                    }
                } else {
                    progress = String.valueOf(stepValue);
                }
            } else {
                progress = null;
            }
            DownloadError errorCode = run.errorCode;
            // The outcome takes the error code's name first, then "已出片" when an output media id
            // exists, and otherwise falls back to the stage name. That means the stage can appear
            // twice.
            String outcome = errorCode != null ? errorCode.name() : run.outputMediaId != null ? "已出片" : stage.name();
            // Example summary: "14:05:09 · RENDER · 3/20 · RENDER · a1b2c3d4". The stage, outcome
            // and short id are always present, and only the progress part is optional.
            StringBuilder builder = StringBuilders.builderOf(time, " · ");
            builder.append(stage.name());
            if (progress != null) {
                builder.append(" · ");
                builder.append(progress);
            }
            StringBuilder withOutcome = builder.append(" · ").append(outcome);
            String shortId = StringUtils.shorten(8, run.runId);
            String summary = withOutcome.append(" · ").append(shortId).toString();
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill lets the summary take whatever row width the state label
            // leaves over.
            c1_2 weight = new c1_2(1.0F, true);
            u2.m0_2 summaryStyle = ((mb_2) composerImpl.k(localTypography)).o;
            xa_2.b(summary, weight, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0,
                    131064);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart block captures run and the original changed flags for rerunning this
            // row.
            scope.d = new ActionInvoker(changed, 9, run);
        }
    }

    public static final void ImportResultPanel(RejectedResult result, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-499736429);
        int dirty = changed | (composerImpl.g(result) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, fillWidth);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnModifier);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            ComposeUtilsKt.applyCompoundKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowModifier);
            w1.f_2 errorIcon = AppIcons.error;
            z2_2 localColors = s0.a1_2.a;
            long iconColor = ((s0.z0_2) composerImpl.k(localColors)).w;
            d4_2.b(errorIcon, null, w1_2.p(modifierCompanion, IconPlateSizes.iconSize), iconColor, composerImpl, 48, 0);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 8));
            DownloadError code = result.code;
            List diagnostics = result.diagnostics;
            String title;
            // When there is no error code, the title falls back to the generic read/parse failure
            // text.
            if (code == null || (title = Utils.concat("错误码：", code.name())) == null) {
                title = "文件读取/解析失败";
            }
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).i;
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(localColors)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0,
                    131066);
            // This closes the row holding the icon and the title. The detail and diagnostics below
            // belong to the column, not the row.
            composerImpl.q(true);
            String detail = result.detail;
            // detail is optional. The null branch still opens and closes its own group, so the
            // group structure stays the same whichever branch runs.
            if (detail == null) {
                composerImpl.d0(-1371673135);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1371673134);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 6));
                u2.m0_2 detailStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
                long detailColor = ((s0.z0_2) composerImpl.k(localColors)).w;
                xa_2.b(detail, k2.f0_2.w(modifierCompanion, "video.import_error"), detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                        composerImpl, 48, 0, 131064);
                composerImpl.q(false);
            }
            // diagnostics is read without a null check and must be a list. When it is empty, no
            // spacer or diagnostics block is shown.
            if (!diagnostics.isEmpty()) {
                composerImpl.d0(-1371330367);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 10));
                // The diagnostics block comes after the optional detail text with a 10-unit gap.
                // It renders even when detail is null.
                renderDiagnostics(diagnostics, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1371234267);
                composerImpl.q(false);
            }
            // This closes the outer column. The inner row was already closed above, so the title
            // row holds only the icon, the spacer and the title.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart block captures result and the original changed flags for rerunning this
            // panel.
            scope.d = new ActionInvoker(changed, 6, result);
        }
    }
}
