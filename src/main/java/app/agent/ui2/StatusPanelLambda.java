/*
 * Draws parts of an approval view from an `AgentApprovalUi`, choosing by `kind`. Kinds 0 and 2
 * build a layout node holding a title and two metadata lines formatted from fields of `info`. Kind
 * 0 shows the frozen-binding hashes with policy version and run epoch. Kind 2 shows the bound
 * identity, approval, invocation, run epoch and policy version. Kinds 1 and 3 and the default
 * delegate to `AgentScreens.approvalPanel`, `approvalBody` and `approvalContent`. Only kinds 0 and
 * 2 read the second argument as change flags.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent4.AgentApprovalUi;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class StatusPanelLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentApprovalUi info;

    /**
     * Both constructors store only `kind` and `info`. The three-argument one takes `kind` from its
     * last parameter.
     */
    public StatusPanelLambda(AgentApprovalUi agentApprovalUi, int i) {
        this.kind = i;
        this.info = agentApprovalUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only bits 1 and 2 decide skipping. Flags 2 make `(intValue & 3) != 2` false so
                // `X` runs; 0 or 3 render.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    // Only the node itself uses this modifier, built with 1.0F and 12. The texts
                    // inside pass null and the spacer uses the bare companion.
                    k1.q_2 modifier = w.c_2.A(w.w1_2.e(modifierCompanion, 1.0F), 12);
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, modifier);
                    j2.f_2 factory = j2.g.b;
                    // Emit the column node: create it when inserting, otherwise reuse the existing one
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer keyHash = hashCode;
                    s_2.P(composer, j2.g.g, keyHash);
                    // The node's properties are set right after it is created or reused and before
                    // any text is emitted inside it.
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, materialized);
                    z2_2 localTypography = nb_2.a;
                    u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).n;
                    z2_2 localColors = s0.a1_2.a;
                    // The title uses typography style `n` and passes flags 6; the detail lines use
                    // style `o` and flags 0.
                    xa_2.b("冻结绑定", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    // `w.c_2.g` is emitted with a 4-unit modifier between the title and the first
                    // detail line.
                    w.c_2.g(composer, w.w1_2.g(modifierCompanion, 4));
                    AgentApprovalUi info = this.info;
                    // Shows the short argument hash and schema hash from `info` on one line.
                    String parametersText = concat.Concat.concat("参数 ", info.argsHashShort, " · Schema ", info.schemaHashShort);
                    u2.m0_2 parametersStyle = ((mb_2) composerImpl.k(localTypography)).o;
                    xa_2.b(parametersText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, parametersStyle, composer, 0, 0, 131066);
                    String resource = info.resourceFingerprintShort;
                    long policyVersion = info.policyVersion;
                    long runEpoch = info.runEpoch;
                    // `joinWithLong` returns a builder, and the epoch label and value are appended
                    // to it. The run epoch therefore always ends this line.
                    String resourceText = MetadataUtils.joinWithLong(policyVersion, "资源 ", resource, " · 策略 v")
                            .append(" · 运行 epoch ").append(runEpoch).toString();
                    u2.m0_2 resourceStyle = ((mb_2) composerImpl.k(localTypography)).o;
                    xa_2.b(resourceText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, resourceStyle, composer, 0, 0, 131066);
                    // Kinds 0 and 2 open no `d0` group, so this single `q(true)` closing the node
                    // is the only matching end call.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1:
                // Kinds 1 and 3 and the default ignore the incoming flags and always pass
                // `s_2.R(1)`.
                AgentScreens.approvalPanel(this.info, composer, s_2.R(1));
                return nd.a0_2.a;
            case 2: {
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 modifier = w.c_2.A(w.w1_2.e(modifierCompanion, 1.0F), 12);
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, modifier);
                    j2.f_2 factory = j2.g.b;
                    // Emit the column node: create it when inserting, otherwise reuse the existing one
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer keyHash = hashCode;
                    s_2.P(composer, j2.g.g, keyHash);
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, materialized);
                    z2_2 localTypography = nb_2.a;
                    u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).n;
                    z2_2 localColors = s0.a1_2.a;
                    xa_2.b("绑定身份", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    w.c_2.g(composer, w.w1_2.g(modifierCompanion, 4));
                    AgentApprovalUi info = this.info;
                    // `principal` may be null. The identity text then shows the placeholder
                    // meaning "not provided" instead of the string "null".
                    String identity = info.principal;
                    String identityText = concat.Concat.concat("身份 ", identity == null ? "未提供" : identity,
                            " · 授权 ", info.approvalIdShort);
                    u2.m0_2 identityStyle = ((mb_2) composerImpl.k(localTypography)).o;
                    xa_2.b(identityText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, identityStyle, composer, 0, 0, 131066);
                    String invocation = info.invocationIdShort;
                    long runEpoch = info.runEpoch;
                    long policyVersion = info.policyVersion;
                    // Mirrors kind 0 with the numbers swapped: the run epoch goes through
                    // `joinWithLong` and the policy version is appended last, so it ends this
                    // line.
                    String invocationText = MetadataUtils.joinWithLong(runEpoch, "调用 ", invocation, " · 运行 epoch ")
                            .append(" · 策略 v").append(policyVersion).toString();
                    u2.m0_2 invocationStyle = ((mb_2) composerImpl.k(localTypography)).o;
                    xa_2.b(invocationText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, invocationStyle, composer, 0, 0, 131066);
                    // Closes the node opened by `g0` in this branch; no other group is open at
                    // this point.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3:
                AgentScreens.approvalBody(this.info, composer, s_2.R(1));
                return nd.a0_2.a;
            default:
                // Any `kind` other than 0 to 3 falls here, so an out-of-range value still draws
                // the approval content.
                AgentScreens.approvalContent(this.info, composer, s_2.R(1));
                return nd.a0_2.a;
        }
    }

    /**
     * The middle `int` is not stored; only the last parameter sets `kind`.
     */
    public StatusPanelLambda(AgentApprovalUi agentApprovalUi, int i, int i1) {
        this.kind = i1;
        this.info = agentApprovalUi;
    }
}
