package app.video3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import app.agent3.ComposeContentLambda2;
import app.chat4.SystemValueProvider;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.feedback.ui.SemanticsLabel;
import app.loader.AuthFailedOutcome;
import app.loader.FailedOutcome;
import app.loader.IdleOutcome;
import app.loader.ProbeState;
import app.loader.ProbingOutcome;
import app.loader.ReadyOutcome;
import app.loader.DalveBexViewModel;
import app.settings2.StateSetterCallback;
import app.ui2.ApplyCloudConfig;
import com.ralbetro.mca.ComposeContentLambda3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import nodes.NodeHelpers;
import app.animation.d4_2;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.p6_2;
import app.animation.xa_2;
import app.metadata.MetadataUtils;
import video.model.NodeType;
import video.model.VideoNode;
import video.model.VideoWorkflowDocument;
import video.model.VideoWorkflowIssue;
import w.r1_2;
import w.s1_2;
import w.w1_2;

/** Composables for the remote ComfyUI endpoint panel, the saved-import notice and the per-type node groups. */
public abstract class ComfyRemoteEndpointScreens {

    public static final e1.f_2 RemoteEndpointLabel;
    public static final e1.f_2 ApiKeyLabel;
    public static final e1.f_2 HeaderContent;
    public static final e1.f_2 TitleContent;
    public static final e1.f_2 SubtitleContent;
    public static final e1.f_2 IconContent;
    public static final e1.f_2 BadgeContent;
    public static final e1.f_2 ActionContent;
    public static final e1.f_2 TrailingContent;
    public static final e1.f_2 LeadingContent;
    public static final e1.f_2 FooterContent;

    /**
     * Composable for the remote endpoint panel: an endpoint field, a masked key field, probe and
     * submit buttons, and a status line coloured by probeState.
     */
    public static final void RemoteEndpointSection(boolean i, ProbeState probeState, de.o_2 probeSnacks,
            de.o_2 probeEndpoint, androidx.compose.runtime.m_2 endpoint, int changed) {
        ee.l_2.i("state", probeState);
        ee.l_2.i("onProbe", probeSnacks);
        ee.l_2.i("onSubmit", probeEndpoint);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) endpoint;
        composerImpl.e0(-1052552494);
        // For each parameter, the higher value of the pair (4, 32, 256, 2048) marks it as changed
        // and the lower one as unchanged. The groups sit at bits 1-3, 4-6, 7-9 and 10-12, so a new
        // parameter must take the next 3-bit slot.
        int dirty = changed
                | (composerImpl.h(i) ? 4 : 2)
                | (composerImpl.g(probeState) ? 32 : 16)
                | (composerImpl.i(probeSnacks) ? 256 : 128)
                | (composerImpl.i(probeEndpoint) ? 2048 : 1024);
        // Each parameter has a 3-bit group in dirty, and bit 0 forces a run. 1171 masks bit 0 plus
        // the low "same" bit of all four groups. Only 1170 (all four unchanged, no force) lets the
        // body be skipped through X().
        if (composerImpl.U(dirty & 1,
                (dirty & 1171) != 1170)) {
            Object[] objArr = new Object[0];
            Object remembered = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (remembered == empty) {
                remembered = new SystemValueProvider(18);
                composerImpl.n0(remembered);
            }
            e1_2 endpointState = (e1_2) h1.k_2.d(objArr, (de.a_2) remembered, composerImpl, 48);
            Object remembered2 = composerImpl.R();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.s_2.F("");
                composerImpl.n0(remembered2);
            }
            // The API key lives in a plainly remembered state. The endpoint and mutableState2 are
            // created through h1.k_2.d instead.
            e1_2 mutableState = (e1_2) remembered2;
            Object[] objArr2 = new Object[0];
            Object remembered3 = composerImpl.R();
            if (remembered3 == empty) {
                remembered3 = new SystemValueProvider(19);
                composerImpl.n0(remembered3);
            }
            e1_2 mutableState2 = (e1_2) h1.k_2.d(objArr2, (de.a_2) remembered3, composerImpl, 48);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            float v = 8;
            k1.q_2 modifier = w.c_2.C(fillWidth, 0.0F, v, 1);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // When inserting, a new layout node is created from the factory; otherwise the
            // existing one is reused. Every g0 here must be matched by q(true): the row closes at
            // 204 and the column at 222.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, columnModifier);
            z2_2 objectStateHolder = nb_2.a;
            xa_2.b("远程 ComfyUI（显式选择）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(objectStateHolder)).i, composerImpl, 6, 0, 131070);
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(objectStateHolder)).l_3;
            z2_2 objectStateHolder2 = s0.a1_2.a;
            long j = ((s0.z0_2) composerImpl.k(objectStateHolder2)).s;
            float f5 = 6;
            k1.q_2 paddedModifier = w.c_2.E(modifierCompanion, 0.0F, 2, 0.0F, f5, 5);
            xa_2.b("只提交已导入的 ComfyUI API-format 修订；本地失败不会自动切到远端。API Key 不写入数据库、日志或分享文件。", paddedModifier, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 54, 0, 131064);
            String str = (String) endpointState.getValue();
            k1.q_2 modifier2 = k2.f0_2.w(w1_2.e(modifierCompanion, 1.0F), "video.remote_endpoint");
            boolean enabled = composerImpl.g(endpointState);
            Object rememberedValue3 = composerImpl.R();
            // The setter is recreated whenever endpointState differs from the instance stored last
            // time.
            if (enabled || rememberedValue3 == empty) {
                rememberedValue3 = new StateSetterCallback(5, endpointState);
                composerImpl.n0(rememberedValue3);
            }
            // This moves i's group (mask 14) up to bits 10-12, the slot of the fourth argument of
            // p6_2.a, where i is passed. For example, a changed i is 4, and 4 << 9 gives 2048.
            int i2 = (dirty << 9) & 7168;
            p6_2.a(str, (de.k_2) rememberedValue3, modifier2, i, false, null, RemoteEndpointLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, i2 | 1573248, 12582912, 8257456);
            String str2 = (String) mutableState.getValue();
            // The API key field is masked.
            z2.p_2 style = new z2.p_2();
            k1.q_2 modifier3 = k2.f0_2.w(w.c_2.E(w1_2.e(modifierCompanion, 1.0F), 0.0F, f5, 0.0F, 0.0F, 13), "video.remote_api_key");
            Object rememberedValue4 = composerImpl.R();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateSetterCallback(6, mutableState);
                composerImpl.n0(rememberedValue4);
            }
            p6_2.a(str2, (de.k_2) rememberedValue4, modifier3, i, false, null, ApiKeyLabel, null, null, null, null, false, style, null, null, true, 0, 0, null, null, composerImpl, i2 | 1573296, 12582912, 8241072);
            // Status line text for the current probe state.
            boolean f = probeState.equals(IdleOutcome.instance);
            AuthFailedOutcome authFailedOutcome = AuthFailedOutcome.instance;
            String str3;
            if (f) {
                str3 = i ? "未连接" : "远端端口未装配";
            } else {
                if (probeState.equals(ProbingOutcome.instance)) {
                    str3 = "正在探测…";
                } else if (probeState instanceof ReadyOutcome) {
                    str3 = "已连接；targeted cancel=".concat(((ReadyOutcome) probeState).capabilities.targetedCancel ? "可用"
                            : "不可用（仅能停止本机等待）");
                } else if (probeState.equals(authFailedOutcome)) {
                    str3 = "认证失败（401/403）";
                } else {
                    if (!(probeState instanceof FailedOutcome)) {
                        // Any ProbeState outside these five outcomes ends in this exception, so a
                        // new outcome needs its own branch here and in the colour check below.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    FailedOutcome failedOutcome = (FailedOutcome) probeState;
                    // The text is built as prefix, code, a space, then detail. With an empty
                    // detail it ends in a trailing space.
                    str3 = MetadataUtils.concatStrings("失败：", failedOutcome.code, " ", failedOutcome.detail);
                }
            }
            k1.q_2 configModifier = w.c_2.E(w1_2.e(modifierCompanion, 1.0F), 0.0F, v, 0.0F, 0.0F, 13);
            boolean editEndpointConfig = false;
            s1_2 rowPolicy = r1_2.a(w.i_2.g(v), k1.b_2.s0, composerImpl, 6);
            int compositeHash2 = Long.hashCode(composerImpl.T);
            n1_2 localMap2 = composerImpl.m();
            k1.q_2 configModifier2 = k1.a_2.c(composerImpl, configModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap2);
            NodeHelpers.applyCompositeHash(compositeHash2, composerImpl, nodeSlot3, composerImpl, nodeSetterAction);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, configModifier2);
            k1.q_2 endpointCheck = w.t1_2.a(1.0F);
            // The probe callback is rebuilt only when probeSnacks changed (its group equals 256)
            // or one of the two keyed states differs. mutableState is not checked because it is
            // remembered once with no keys, so its instance never changes.
            boolean endpointEnabled = (dirty & 896) == 256 | composerImpl.g(endpointState) | composerImpl.g(mutableState2);
            Object rememberedValue5 = composerImpl.R();
            if (endpointEnabled || rememberedValue5 == empty) {
                rememberedValue5 = new ApplyCloudConfig(probeSnacks, endpointState, mutableState, mutableState2, 2);
                composerImpl.n0(rememberedValue5);
            }
            de.a_2 unaryFunction = (de.a_2) rememberedValue5;
            // This moves i's group up to bits 13-15, the slot of ClickableIcon's fifth argument.
            // For example, 14 << 12 gives 57344, which is why that mask is used.
            int i4 = (dirty << 12) & 57344 | 12582918;
            // Both buttons show the same status text str3 and take the same i. They differ only in
            // their callback and in which lambda they pass to VideoProbeContent.
            ClickableIcon("测试连接远端 ComfyUI", unaryFunction, endpointCheck, str3, i, null, e1.l_2.d(1593721506, new VideoProbeContent(probeSnacks, endpointState, mutableState2, i, mutableState, 0), composerImpl), composerImpl, i4, 96);
            k1.q_2 videoProbeModifier = w.t1_2.a(1.0F);
            // This is the same rule for the submit callback, keyed on probeEndpoint's group (mask
            // 7168) being 2048.
            boolean c = (dirty & 7168) == 2048 | composerImpl.g(endpointState) | composerImpl.g(mutableState2);
            Object rememberedValue6 = composerImpl.R();
            if (c || rememberedValue6 == empty) {
                rememberedValue6 = new ApplyCloudConfig(probeEndpoint, endpointState, mutableState, mutableState2, 3);
                composerImpl.n0(rememberedValue6);
            }
            ClickableIcon("提交任务到远端 ComfyUI", (de.a_2) rememberedValue6, videoProbeModifier, str3, i, null, e1.l_2.d(650098635, new VideoProbeContent(probeEndpoint, endpointState, mutableState2, i, mutableState, 1), composerImpl), composerImpl, i4, 96);
            composerImpl.q(true);
            u2.m0_2 textStyle2 = ((mb_2) composerImpl.k(objectStateHolder)).l_3;
            // Only FailedOutcome and AuthFailedOutcome switch the status line to colour w. Every
            // other state uses s.
            if (probeState instanceof FailedOutcome) {
                editEndpointConfig = true;
            } else if (probeState.equals(authFailedOutcome)) {
                editEndpointConfig = true;
            }
            long statusColor;
            if (!editEndpointConfig) {
                // The two branches use different group keys so the slot table keeps them apart.
                // Both groups close at 219.
                composerImpl.d0(459502780);
                statusColor = ((s0.z0_2) composerImpl.k(objectStateHolder2)).s;
            } else {
                composerImpl.d0(459433991);
                statusColor = ((s0.z0_2) composerImpl.k(objectStateHolder2)).w;
            }
            composerImpl.q(false);
            k1.q_2 statusModifier = w.c_2.E(modifierCompanion, 0.0F, f5, 0.0F, 0.0F, 13);
            xa_2.b(str3, statusModifier, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 48, 0, 131064);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // A returned scope re-runs this function with the original arguments and the caller's
        // changed value, so recomposition can restart here.
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeContentLambda3(
                    i,
                    probeState,
                    probeSnacks,
                    probeEndpoint,
                    changed,
                    19);
        }
    }

    /**
     * Composable for the notice after a revision is saved. It always shows the revision name and
     * an editor hint. The not-runnable warning appears only when z is false, and the diagnostics
     * only when the list is non-empty.
     */
    public static final void ImportSavedSection(String str, boolean z, List diagnostics, androidx.compose.runtime.m_2 composer, int i) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(700071547);
        int dirty = i | (composerImpl.g(str) ? 4 : 2) | (composerImpl.h(z) ? 32 : 16) | (composerImpl.i(diagnostics) ? 256 : 128);

        if (composerImpl.U(dirty & 1,
                (dirty & 147) != 146)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 modifier = w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier2);
            k1.h_2 alignmentHolder = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, alignmentHolder, composerImpl, 48);
            int compositeHash2 = Long.hashCode(composerImpl.T);
            n1_2 localMap2 = composerImpl.m();
            k1.q_2 modifier3 = k1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap2);
            NodeHelpers.applyCompositeHash(compositeHash2, composerImpl, nodeSlot3, composerImpl, nodeSetterAction);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier3);
            w1.f_2 imageVector = Icons.displayIcon;
            z2_2 objectStateHolder = s0.a1_2.a;
            long j = ((s0.z0_2) composerImpl.k(objectStateHolder)).a;
            k1.q_2 modifier4 = w1_2.p(modifierCompanion, IconPlateSizes.iconLargeSize);
            d4_2.b(imageVector, null, modifier4, j, composerImpl, 48, 0);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 8));
            // For example, str "r3" gives "已保存为修订 r3".
            String str2 = "已保存为修订 ".concat(str);
            z2_2 objectStateHolder2 = nb_2.a;
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(objectStateHolder2)).k;
            y2.k_2 fontWeight = y2.k_2.Y;
            k1.q_2 modifier5 = k2.f0_2.w(modifierCompanion, "video.import_saved");
            // The semantics label closes over str, so it is rebuilt only when str's group reads as
            // changed (4).
            int strChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue = composerImpl.R();
            if (strChanged != 0 || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new SemanticsLabel(str, 6);
                composerImpl.n0(rememberedValue);
            }
            k1.q_2 modifier6 = r2.q_2.b(modifier5, false, (de.k_2) rememberedValue);
            xa_2.b(str2, modifier6, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
            composerImpl.q(true);
            float f2 = 6;
            w.c_2.g(composerImpl, w1_2.g(modifierCompanion, f2));
            u2.m0_2 textStyle2 = ((mb_2) composerImpl.k(objectStateHolder2)).l_3;
            long hintColor = ((s0.z0_2) composerImpl.k(objectStateHolder)).s;
            xa_2.b("工作流已载入编辑器；在提交生成之前不会执行任何节点。", null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 6, 0, 131066);
            if (!z) {
                // Each branch, even an empty one, opens its own keyed group. This keeps later
                // slots aligned when z flips.
                composerImpl.d0(1166580135);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, f2));
                u2.m0_2 textStyle3 = ((mb_2) composerImpl.k(objectStateHolder2)).l_3;
                long errorColor = ((s0.z0_2) composerImpl.k(objectStateHolder)).w;
                xa_2.b("此修订不可运行，仅作为记录保存；提交时会被拒绝。", null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 6, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1166816541);
                composerImpl.q(false);
            }
            // An empty list adds neither the 10 dp spacer nor the diagnostics block.
            if (!diagnostics.isEmpty()) {
                composerImpl.d0(1166858143);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 10));
                ComfyRemoteEndpointScreens.renderDiagnostics(diagnostics, composerImpl,
                        (dirty >> 6) & 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1166948477);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // This re-runs the function with the original i, not with dirty.
            ComposeContentLambda2 restart = new ComposeContentLambda2(
                    i,
                    21,
                    str,
                    diagnostics,
                    z);
            scopeUpdate.d = restart;
        }
    }

    /**
     * Composable listing nodes grouped by type, each node paired with the issues whose nodeId
     * matches it.
     */
    public static final void ParameterGroupList(DalveBexViewModel viewModel, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-858455423);
        int dirty = (composerImpl.i(viewModel) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1,
                (dirty & 3) != 2)) {
            // The document is snapshotted once per composition. Reading valueState's value is what
            // ties this list to the current issues.
            VideoWorkflowDocument videoWorkflowDocument = viewModel.workflowState.snapshot();
            Iterable workflow = (List) ((s2_2) (e1_2) viewModel.workflowState.valueState).getValue();
            float v = 2;
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 modifier = w.c_2.E(modifierCompanion, 0.0F, v, 0.0F, 0.0F, 13);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier2);
            composerImpl.d0(627409362);
            // One group per node type, each listing its nodes with their issues.
            Iterator it = ((List<NodeType>) ActionSpec.types).iterator();
            while (it.hasNext()) {
                NodeType nodeType = (NodeType) it.next();
                // This per-type group closes at 417. The outer group from 381 closes at 419, and
                // the column closes at 420.
                composerImpl.d0(627411863);
                Iterable nodes = videoWorkflowDocument.nodes;
                ArrayList list = new ArrayList();
                for (Object element : nodes) {
                    VideoNode videoNode = (VideoNode) element;
                    if (ee.l_2.e(videoNode.typeId, nodeType.typeId)) {
                        list.add(element);
                    }
                }
                Iterator iterator5 = list.iterator();
                while (iterator5.hasNext()) {
                    VideoNode node = (VideoNode) iterator5.next();
                    ArrayList list2 = new ArrayList();
                    // All issues are scanned once per node, so the work grows with nodes times
                    // issues.
                    Iterator iterator6 = workflow.iterator();
                    while (iterator6.hasNext()) {
                        Object element2 = iterator6.next();
                        VideoWorkflowIssue issue = (VideoWorkflowIssue) element2;
                        if (ee.l_2.e(issue.nodeId, node.nodeId)) {
                            list2.add(element2);
                        }
                    }
                    // The select action captures both viewModel and node. A stale node here would
                    // select the wrong entry after the list changes.
                    boolean flag = ((dirty & 0xE) == 4 || composerImpl.i(viewModel)) | composerImpl.i(node);
                    Object rememberedValue = composerImpl.R();
                    if (flag || rememberedValue == androidx.compose.runtime.l_2.a) {
                        rememberedValue = new OutputSelectAction(viewModel, node, 3);
                        composerImpl.n0(rememberedValue);
                    }
                    de.a_2 unaryFunction = (de.a_2) rememberedValue;
                    ComfyRemoteEndpointScreens.renderChainRow(node, list2, unaryFunction, composerImpl, 0);
                    // The 2 dp spacer follows every node, including the last one of each type.
                    w.c_2.g(composerImpl, w1_2.g(modifierCompanion, v));
                }
                composerImpl.q(false);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenContentComposable(viewModel, changed, 8);
        }
    }

}
