/*
 * Renders a card in two stages from one class. Variant 0 draws the outer card and passes a new
 * instance with variant 1 as its content. Any other variant lays out the card body as a column of
 * text lines. The body is chosen by smartTuning first and then by whether diagnosticResult is
 * null: three fixed lines, one fixed line, or the result's speed, plan and reason texts followed
 * by one fixed line.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import s0.xa_2;

import w.w1_2;

public final class DiagnosticsContentLambda implements de.o_2 {
    // 0 renders the outer card, any other value renders the card's content
    public final int variant;
    /**
     * When true, the body shows the fixed lines and ignores diagnosticResult even if it is
     * non-null.
     */
    public final boolean smartTuning;
    /**
     * May be null, in which case the body shows a single fixed line instead of the result texts.
     */
    public final AgentInfoResultPresentation diagnosticResult;

    /**
     * The argument order differs from the field order, with variant last.
     */
    public DiagnosticsContentLambda(boolean smartTuning, AgentInfoResultPresentation diagnosticResult, int variant) {
        this.variant = variant;
        this.smartTuning = smartTuning;
        this.diagnosticResult = diagnosticResult;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                y.b_2 item = (y.b_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                ee.l_2.i("$this$item", item);
                // Worked bits: changed = 17 gives 17 & 17 = 17, which is not 16, so the second
                // argument is true; changed = 16 or 18 gives 16, so it is false. When the check
                // fails, X is called instead of building the card.
                if (((ComposerImpl) composer).U(changed & 1, (changed & 17) != 16)) {
                    k1.q_2 fillWidthModifier = w1_2.e(k1.n_2.a, 1.0f);
                    s0.h0_2 cardColors = s0.s_2.p(((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).p, composer);
                    s0.i0_2 cardElevation = s0.s_2.q(1, 62);
                    // The content instance gets variant 1 and the same smartTuning and
                    // diagnosticResult, so the body always takes the default branch.
                    s0.s_2.c(fillWidthModifier, b0.e_2.b(18), cardColors, cardElevation, q.n_2.a(0.5f, r1.t_2.b(0.55f, ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).B)), e1.l_2.d(-567863481, new DiagnosticsContentLambda(this.smartTuning, this.diagnosticResult, 1), composer), composer, 196614, 0);
                } else {
                    ((ComposerImpl) composer).X();
                }
                return nd.a0_2.a;
            default:
                w.w_2 card = (w.w_2) p1;
                Composer cardComposer = (Composer) p2;
                int cardChanged = ((Number) p3).intValue();
                ee.l_2.i("$this$Card", card);
                if (((ComposerImpl) cardComposer).U(cardChanged & 1, (cardChanged & 17) != 16)) {
                    k1.q_2 paddedModifier = w.c_2.A(k1.n_2.a, 16);
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(10), k1.b_2.v0, cardComposer, 6);
                    // Long.hashCode folds the 64-bit value to an int by XOR-ing its high and low
                    // 32 bits.
                    int compositeKeyHash = Long.hashCode(((ComposerImpl) cardComposer).T);
                    androidx.compose.runtime.n1_2 localMap = ((ComposerImpl) cardComposer).m();
                    k1.q_2 materializedModifier = k1.a_2.c(cardComposer, paddedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeConstructor = j2.g.b;
                    ((ComposerImpl) cardComposer).g0();
                    if (((ComposerImpl) cardComposer).S) {
                        ((ComposerImpl) cardComposer).l(nodeConstructor);
                    } else {
                        ((ComposerImpl) cardComposer).q0();
                    }
                    androidx.compose.runtime.s_2.P(cardComposer, j2.g.f, columnPolicy);
                    androidx.compose.runtime.s_2.P(cardComposer, j2.g.e, localMap);
                    androidx.compose.runtime.s_2.P(cardComposer, j2.g.g, Integer.valueOf(compositeKeyHash));
                    androidx.compose.runtime.s_2.L(cardComposer, j2.g.h);
                    androidx.compose.runtime.s_2.P(cardComposer, j2.g.d, materializedModifier);
                    // Each branch opens with its own d0 constant and closes with q(false) before
                    // the single q(true) that ends the body; a new branch needs the same pairing.
                    if (this.smartTuning) {
                        ((ComposerImpl) cardComposer).d0(-84764807);
                        // The fixed strings pass 6 in the argument after the composer, while the
                        // result texts pass 0; keep that split when adding lines.
                        xa_2.b("智能调参会根据本机 SoC、核心数、内存、温控、当前模型和实测 token/s 推荐参数。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 6, 0, 262142);
                        xa_2.b("智能调试只有一个入口：规则包负责参数搜索和安全阈值，当前已加载模型负责解释调试结果。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 6, 0, 262142);
                        xa_2.b("没有加载模型时，可以先查看体检和推荐；加载模型后才能运行快速、深度或省电调试。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 6, 0, 262142);
                        ((ComposerImpl) cardComposer).q(false);
                    } else {
                        AgentInfoResultPresentation res = this.diagnosticResult;
                        if (res == null) {
                            ((ComposerImpl) cardComposer).d0(-84497928);
                            xa_2.b("当前还没有可解释的调试结果。请先运行快速调试、深度调试或省电调试。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 6, 0, 262142);
                            ((ComposerImpl) cardComposer).q(false);
                        } else {
                            ((ComposerImpl) cardComposer).d0(-84399162);
                            // The three result texts appear in the order speed, plan, reason, and
                            // one fixed line always follows them.
                            xa_2.b(res.speedText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 0, 0, 262142);
                            xa_2.b(res.planText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 0, 0, 262142);
                            xa_2.b(res.reasonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 0, 0, 262142);
                            xa_2.b("深度调试会做多轮验证，并采用较优稳定速度；省电调试会明显偏向低线程和低发热。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 6, 0, 262142);
                            ((ComposerImpl) cardComposer).q(false);
                        }
                    }
                    ((ComposerImpl) cardComposer).q(true);
                } else {
                    ((ComposerImpl) cardComposer).X();
                }
                return nd.a0_2.a;
        }
    }
}
