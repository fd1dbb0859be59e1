/*
 * Builds the inside of one of two settings cards in a Card scope: variant 0 describes the
 * on-device chat tools (time, arithmetic, dice), and any other variant describes the rich-text
 * block display. Both branches build the same nesting: an outer padded column, an inner column
 * holding a header row and the first description line, then two more description lines in the
 * outer column. The header row holds the title, a spacer and an McaSwitch wired to enabled and
 * onClick. The branches differ only in their strings, so any layout change must be made in both.
 */
package app.settings2;

import androidx.compose.runtime.z2_2;

import app.feedback.ui.McaControlsKt;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

/**
 * One instance draws one card, fixed by variant at construction, and f may be called many times on
 * it.
 */
public final class CardContentLambda implements de.o_2 {
    /**
     * 0 picks the local tools card, and every other value (1, 5 or -3) falls to default and picks
     * the rich-text card.
     */
    public final int variant;
    /**
     * Passed unchanged as McaSwitch's first argument on every run of f. It is final, so showing a
     * different toggle state needs a new instance.
     */
    public final boolean enabled;
    /**
     * Only handed on to McaSwitch; this class never calls it itself.
     */
    public final de.k_2 onClick;

    /**
     * The parameter order (variant, onClick, enabled) differs from the field order, so callers
     * must pass onClick before enabled.
     */
    public CardContentLambda(int variant, de.k_2 onClick, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                w.w_2 $this$Card = (w.w_2) p0;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changed = (Integer) p2;
                ee.l_2.i("$this$Card", $this$Card);
                // Example: changed 16 gives 16 & 17 = 16, so shouldRun is false; changed 17 or 0
                // gives 17 or 0, so shouldRun is true. forceFlag keeps only bit 0.
                boolean shouldRun = (changed & 17) != 16;
                int forceFlag = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;
                // The whole layout is built only when U returns true for forceFlag and shouldRun;
                // otherwise the else branch calls X and nothing below runs.
                if (composerImpl.U(forceFlag, shouldRun)) {
                    // The same 12 is used twice, as padding around the outer column and as the
                    // spacer width next to the switch.
                    float padding = 12;
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 paddedModifier = w.c_2.A(modifierCompanion, padding);
                    // The 10 spacing goes only to the outer column; the inner column uses w.i_2.c
                    // and the row uses w.i_2.a instead.
                    w.g spacing = w.i_2.g(10);
                    k1.g horizontalAlignment = k1.b_2.v0;
                    // Outer column holding the header and the description lines
                    w.v_2 outerPolicy = w.u_2.a(spacing, horizontalAlignment, composer, 6);
                    // The key hash, local map and materialized modifier are read before g0, and
                    // then written after it by the P calls. The inner column and the row repeat
                    // this with hashCode2/3, localMap2/3 and materialize2/3.
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materialize = k1.a_2.c(composer, paddedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    composerImpl.g0();
                    // When S is true the node comes from l(constructor), and otherwise q0 is
                    // called; the P writes below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    // The writes go in a fixed order: measure policy, local map, boxed key hash
                    // followed by L, then modifier. The nested column and row keep the same order.
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, outerPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer boxedHash = hashCode;
                    j2.e_2 setCompoundKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setCompoundKeyHash, boxedHash);
                    j2.d_2 applyKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize);
                    // Inner column: header row and first description line
                    w.v_2 innerPolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
                    // The inner column gets the bare modifierCompanion, so the 12 padding reaches
                    // it only through the outer column.
                    k1.q_2 materialize2 = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap2);
                    // The key-hash step is done in one call here, with the same setCompoundKeyHash
                    // and applyKeyHash values the outer column passed to P and L.
                    s.z_2.u(hashCode2, composer, setCompoundKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize2);
                    // Header row: title, spacer and toggle
                    k1.q_2 fullWidth = w.w1_2.e(modifierCompanion, 1.0F);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    // The row uses w.i_2.a with vertical alignment t0 and takes fullWidth, which
                    // is built from modifierCompanion with 1.0F.
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
                    k1.q_2 materialize3 = k1.a_2.c(composer, fullWidth);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap3);
                    s.z_2.u(hashCode3, composer, setCompoundKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize3);
                    y2.k_2 titleWeight = y2.k_2.o0;
                    // With the constant 1.0F this condition is always false, so the message call
                    // never runs; the same 1.0F goes into w.c1_2 for the title.
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title string is repeated as McaSwitch's label two calls below, so
                    // renaming the card means changing both literals.
                    xa_2.b("聊天本地工具", new w.c1_2(1.0F, true), 0L, 0L, titleWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                    // Puts a fixed 12-wide gap between the title and the switch.
                    w.c_2.g(composer, w.w1_2.t(modifierCompanion, padding));
                    McaControlsKt.McaSwitch(this.enabled, this.onClick, null, true, null, "聊天本地工具", composer, 12585984, 116);
                    // This is the first of three q(true) calls, paired in reverse with the three
                    // g0 calls: this one follows the row content, the one after the first
                    // description follows the inner column, and the last follows the outer column.
                    composerImpl.q(true);
                    // Each description reads l_3 from typographyLocal and s from colorSchemeLocal
                    // through k again at its own call, rather than reusing one read.
                    z2_2 typographyLocal = nb_2.a;
                    androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
                    u2.m0_2 textStyle = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    z2_2 colorSchemeLocal = s0.a1_2.a;
                    // The descriptions pass null where the title passed w.c1_2, and pass a colour
                    // and textStyle where the title passed 0L and null.
                    xa_2.b("角色可以读取设备当前时间、做算术计算、掷骰，回答时不再靠猜。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            6, 0, 131066);
                    composerImpl.q(true);
                    u2.m0_2 textStyle2 = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    // This text and the next come after the inner column's q(true), so they are
                    // children of the outer column and get its spacing of 10.
                    xa_2.b("时间、算式和骰子全部在设备本地执行，不联网、不读写文件、不改动聊天记录；只把结果回填给当轮回复。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer,
                            6, 0, 131066);
                    u2.m0_2 textStyle3 = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    xa_2.b("本地模型和云端模型都可用。模型不支持时不会调用，会像平常一样回复。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer,
                            6, 0, 131066);
                    composerImpl.q(true);
                } else {
                    // Taken when U returns false; no text, switch or layout node is produced.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Step-for-step copy of case 0 for the rich-text card; only the title/label and the
            // three description strings differ.
            default: {
                w.w_2 $this$Card = (w.w_2) p0;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p1;
                int changed = (Integer) p2;
                ee.l_2.i("$this$Card", $this$Card);
                boolean shouldRun = (changed & 17) != 16;
                int forceFlag = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                j2.c2_2 applier = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    float padding = 12;
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 paddedModifier = w.c_2.A(modifierCompanion, padding);
                    w.g spacing = w.i_2.g(10);
                    k1.g horizontalAlignment = k1.b_2.v0;
                    // Outer column holding the header and the description lines
                    w.v_2 outerPolicy = w.u_2.a(spacing, horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materialize = k1.a_2.c(composer, paddedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 constructor = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, outerPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer boxedHash = hashCode;
                    j2.e_2 setCompoundKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer, setCompoundKeyHash, boxedHash);
                    j2.d_2 applyKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize);
                    // Inner column: header row and first description line
                    w.v_2 innerPolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
                    k1.q_2 materialize2 = k1.a_2.c(composer, modifierCompanion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap2);
                    s.z_2.u(hashCode2, composer, setCompoundKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize2);
                    // Header row: title, spacer and toggle
                    k1.q_2 fullWidth = w.w1_2.e(modifierCompanion, 1.0F);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
                    k1.q_2 materialize3 = k1.a_2.c(composer, fullWidth);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap3);
                    s.z_2.u(hashCode3, composer, setCompoundKeyHash, composer, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialize3);
                    y2.k_2 titleWeight = y2.k_2.o0;
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // As in case 0, this title is also the McaSwitch label at 206, so the two must
                    // change together.
                    xa_2.b("富文本块显示", new w.c1_2(1.0F, true), 0L, 0L, titleWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                    w.c_2.g(composer, w.w1_2.t(modifierCompanion, padding));
                    McaControlsKt.McaSwitch(this.enabled, this.onClick, null, true, null, "富文本块显示", composer, 12585984, 116);
                    composerImpl.q(true);
                    z2_2 typographyLocal = nb_2.a;
                    androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
                    u2.m0_2 textStyle = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    z2_2 colorSchemeLocal = s0.a1_2.a;
                    // The tag names in this string are plain display text, passed to xa_2.b like
                    // any other literal.
                    xa_2.b("识别 <details>/<status>/<StatusBlock> 这类块并结构化显示，不再是满屏原始标签。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            6, 0, 131066);
                    composerImpl.q(true);
                    u2.m0_2 textStyle2 = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    xa_2.b("脚本与样式永不执行：script/style 整段丢弃，事件属性与危险链接不会进入界面。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer,
                            6, 0, 131066);
                    u2.m0_2 textStyle3 = ((mb_2) localsComposer.k(typographyLocal)).l_3;
                    xa_2.b("只影响显示；每条消息仍可点「查看原文」回到 Markdown。",
                            null, ((s0.z0_2) localsComposer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer,
                            6, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
