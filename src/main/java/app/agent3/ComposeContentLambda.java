/*
 * Renders one list element inside an item scope, with the element type and card chosen by the kind
 * fixed at construction. Each call of k receives the scope, the index, the composer and a changed
 * mask. It fills in the mask bits for the scope and index, then asks U whether to render;
 * otherwise it calls X. Kinds 0, 3 and the default wrap their card in a node whose modifier comes
 * from the scope with springs of 160, while kinds 1 and 2 call their row composable directly. Kind
 * 3 and the default keep derived text in a slot that is read through R and written through n0.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.agent.ui2.AgentHomeComponents;
import app.agent4.AgentToolPackageUiItem;
import app.chat3.ComposeUtilsKt;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.metrics.RuntimeMetrics;
import app.settings2.ContentRenderer;
import app.settings2.LabelSet;
import app.callbacks.p_2;
import h2.s0_2;
import j2.f_2;
import j2.g;
import j2.h_2;
import k1.q_2;
import nd.a0_2;
import pointer.icon.StringBuilderUtils;
import w.o_2;
import workflow2.WorkflowRunHistoryRowUi;
import workflow2.WorkflowRunScreensKt;
import y.b_2;

import java.util.Arrays;
import java.util.List;

public final class ComposeContentLambda implements p_2 {
    /**
     * Selects the branch of k that runs: 0 for candidate cards, 1 for tool package items, 2 for
     * workflow run history rows, 3 for runtime metrics, and any other value for plain strings.
     */
    public final int kind;
    /**
     * Each branch casts items.get(index) to the type its kind expects, so a mismatched element
     * throws ClassCastException and an index outside the list throws IndexOutOfBoundsException.
     */
    public final List items;

    /**
     * The list comes first and the kind second, the reverse of the field order.
     */
    public ComposeContentLambda(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                b_2 itemScope = (b_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Fold the scope and index change bits into the changed mask
                if ((changed & 6) == 0) {
                    // g decides only when both scope bits are zero, adding 4 when it returns true
                    // and 2 otherwise; bits supplied by the caller are kept.
                    changed |= ((ComposerImpl) composer).g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    // The index bits follow the same rule with 32 or 16, so the later changed &
                    // 112 passes these index bits on.
                    changed |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, so the second argument is false only when
                // 2, 16 and 128 are set and 1 is clear. For example, the caller passes 128, g
                // false adds 2 and e false adds 16, giving 146, so U gets false; passing 0 with g
                // and e both true gives 36, and 36 & 147 is 0, so U gets true.
                if (((ComposerImpl) composer).U(changed & 1, (changed & 147) != 146)) {
                    // Rendering runs only when U returns true; the else branch calls X and emits
                    // nothing.
                    CandidateCardUi candidateCardUi = (CandidateCardUi) this.items.get(index);
                    ((ComposerImpl) composer).d0(1971036444);
                    // The scope's a combines two springs of 160 around smoothOffsetSpring;
                    // withAnimatedScale then gets the index and changed & 112, the index part of
                    // the mask.
                    q_2 modifier = McaControlsKt.withAnimatedScale(itemScope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160)), index, false, 0, composer, changed & 112, 6);
                    // Emit a box node that hosts the item content
                    s0_2 measurePolicy = o_2.d(k1.b_2.a, false);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves; for example, 0x100000002 becomes 3.
                    int keyHash = Long.hashCode(((ComposerImpl) composer).T);
                    n1_2 localMap = ((ComposerImpl) composer).m();
                    q_2 materialized = k1.a_2.c(composer, modifier);
                    h_2.W.getClass();
                    f_2 nodeFactory = g.b;
                    ((ComposerImpl) composer).g0();
                    // S chooses between l with the node factory and q0; either way, the same
                    // sequence of P and L calls follows.
                    if (((ComposerImpl) composer).S) {
                        ((ComposerImpl) composer).l(nodeFactory);
                    } else {
                        ((ComposerImpl) composer).q0();
                    }
                    // The measure policy, local map, key hash, L on g.h and the materialized
                    // modifier are written in this order, and cases 3 and the default repeat the
                    // same order.
                    s_2.P(composer, g.f, measurePolicy);
                    s_2.P(composer, g.e, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    s_2.P(composer, g.g, keyHashValue);
                    s_2.L(composer, g.h);
                    s_2.P(composer, g.d, materialized);
                    // The card is composed after the node setup and before q(true) then q(false),
                    // as in case 3 and the default; cases 1 and 2 emit no node and call only
                    // q(false).
                    CheckSpec.CandidateCard(candidateCardUi, composer, 0);
                    ((ComposerImpl) composer).q(true);
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).X();
                }
                return a0_2.a;
            case 1:
                b_2 itemScope2 = (b_2) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl) composer2).g(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl) composer2).e(index2) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).U(changed2 & 1, (changed2 & 147) != 146)) {
                    // Kinds 1 and 2 skip the node setup and render the row directly between d0 and
                    // q(false), each under its own d0 key.
                    AgentToolPackageUiItem agentToolPackageUiItem = (AgentToolPackageUiItem) this.items.get(index2);
                    ((ComposerImpl) composer2).d0(1417678648);
                    AgentHomeComponents.renderToolPackageItem(agentToolPackageUiItem, composer2, 0);
                    ((ComposerImpl) composer2).q(false);
                } else {
                    ((ComposerImpl) composer2).X();
                }
                return a0_2.a;
            case 2:
                b_2 itemScope3 = (b_2) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= ((ComposerImpl) composer3).g(itemScope3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= ((ComposerImpl) composer3).e(index3) ? 32 : 16;
                }
                if (((ComposerImpl) composer3).U(changed3 & 1, (changed3 & 147) != 146)) {
                    WorkflowRunHistoryRowUi workflowRunHistoryRowUi = (WorkflowRunHistoryRowUi) this.items.get(index3);
                    ((ComposerImpl) composer3).d0(-1260104985);
                    WorkflowRunScreensKt.HistoryItem(workflowRunHistoryRowUi, composer3, 0);
                    ((ComposerImpl) composer3).q(false);
                } else {
                    ((ComposerImpl) composer3).X();
                }
                return a0_2.a;
            case 3:
                b_2 itemScope4 = (b_2) obj;
                int index4 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int changed4 = ((Number) obj4).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= ((ComposerImpl) composer4).g(itemScope4) ? 4 : 2;
                }
                if ((changed4 & 48) == 0) {
                    changed4 |= ((ComposerImpl) composer4).e(index4) ? 32 : 16;
                }
                if (!((ComposerImpl) composer4).U(changed4 & 1, (changed4 & 147) != 146)) {
                    ((ComposerImpl) composer4).X();
                    return a0_2.a;
                }
                // The metrics element is read before d0, and then g on it together with the result
                // of R decides whether the cached LabelSet is rebuilt.
                RuntimeMetrics runtimeMetrics = (RuntimeMetrics) this.items.get(index4);
                ((ComposerImpl) composer4).d0(-928973469);
                boolean metricsChanged = ((ComposerImpl) composer4).g(runtimeMetrics);
                Object remembered = ((ComposerImpl) composer4).R();
                // Labels are rebuilt when g returns true for this element or R returns l_2.a;
                // otherwise the LabelSet stored earlier by n0 is reused.
                if (metricsChanged || remembered == l_2.a) {
                    long rssKb = runtimeMetrics.processRssKb;
                    long pssKb = runtimeMetrics.nativePssKb;
                    Long rssOrNull = Long.valueOf(rssKb);
                    // A non-positive process RSS is replaced by the native PSS in the RSS text;
                    // for example, processRssKb 0 with nativePssKb 51200 makes both the RSS and
                    // PSS parts formatMemory(51200).
                    if (rssKb <= 0) {
                        rssOrNull = null;
                    }
                    // Show only the last path segment of the model name
                    String modelName = runtimeMetrics.model;
                    // The result of the slash step feeds the backslash step, and when J0 holds for
                    // the final result, the full model name is kept.
                    String afterSlash = ah.q_2.e1('/', modelName, modelName);
                    String afterBackslash = ah.q_2.e1('\\', afterSlash, afterSlash);
                    if (!ah.q_2.J0(afterBackslash)) {
                        modelName = afterBackslash;
                    }
                    // Names longer than 32 characters go through j1 with 29, and 29 plus the three
                    // characters of "..." adds up to the 32 limit.
                    if (modelName.length() > 32) {
                        modelName = ah.q_2.j1(29, modelName).concat("...");
                    }
                    // J0 on the shortened name decides between the fixed Chinese title and the
                    // name itself.
                    String title = ah.q_2.J0(modelName) ? "运行记录" : modelName;
                    // %.2f gives two decimals using the default locale, so decodeTps 7.5 becomes
                    // "7.50" and the decimal separator follows that locale.
                    String tokensPerSecond = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(runtimeMetrics.decodeTps)}, 1));
                    // ttftMs goes to joinToBuilder along with the label pieces and the
                    // tokens-per-second text, and " ms" is appended to the builder it returns.
                    String speedLine = ComposeUtilsKt.joinToBuilder(runtimeMetrics.ttftMs, "速度 ", tokensPerSecond, " token/s · 首 token ").append(" ms").toString();
                    int genTokens = runtimeMetrics.genTokens;
                    // rssOrNull is null exactly when processRssKb was non-positive, so the
                    // fallback to pssKb happens here.
                    String rssText = ContentRenderer.formatMemory(rssOrNull != null ? rssOrNull.longValue() : pssKb);
                    String pssText = ContentRenderer.formatMemory(pssKb);
                    String memoryLine = StringBuilderUtils.concatToBuilder(genTokens, "输出 ", " · RSS ", rssText, " · PSS ").append(pssText).toString();
                    // The title, speed line and memory line become the LabelSet's name, primary
                    // and secondary, which InfoCard later receives in that order.
                    LabelSet created = new LabelSet(title, speedLine, memoryLine);
                    ((ComposerImpl) composer4).n0(created);
                    remembered = created;
                }
                LabelSet labelSet = (LabelSet) remembered;
                // Unlike case 0, this modifier goes straight into the node without
                // withAnimatedScale.
                q_2 modifier4 = itemScope4.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160));
                s0_2 measurePolicy4 = o_2.d(k1.b_2.a, false);
                int keyHash4 = Long.hashCode(((ComposerImpl) composer4).T);
                n1_2 localMap4 = ((ComposerImpl) composer4).m();
                q_2 materialized4 = k1.a_2.c(composer4, modifier4);
                h_2.W.getClass();
                f_2 nodeFactory4 = g.b;
                ((ComposerImpl) composer4).g0();
                if (((ComposerImpl) composer4).S) {
                    ((ComposerImpl) composer4).l(nodeFactory4);
                } else {
                    ((ComposerImpl) composer4).q0();
                }
                s_2.P(composer4, g.f, measurePolicy4);
                s_2.P(composer4, g.e, localMap4);
                Integer keyHashValue4 = Integer.valueOf(keyHash4);
                s_2.P(composer4, g.g, keyHashValue4);
                s_2.L(composer4, g.h);
                s_2.P(composer4, g.d, materialized4);
                ContentRenderer.InfoCard(labelSet.name, labelSet.primary, labelSet.secondary, composer4, 0);
                ((ComposerImpl) composer4).q(true);
                ((ComposerImpl) composer4).q(false);
                return a0_2.a;
            default:
                b_2 itemScope5 = (b_2) obj;
                int index5 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int changed5 = ((Number) obj4).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= ((ComposerImpl) composer5).g(itemScope5) ? 4 : 2;
                }
                if ((changed5 & 48) == 0) {
                    changed5 |= ((ComposerImpl) composer5).e(index5) ? 32 : 16;
                }
                if (!((ComposerImpl) composer5).U(changed5 & 1, (changed5 & 147) != 146)) {
                    ((ComposerImpl) composer5).X();
                    return a0_2.a;
                }
                // The string branch is reached for any kind other than 0 to 3, including negative
                // values.
                String entry = (String) this.items.get(index5);
                ((ComposerImpl) composer5).d0(795188440);
                boolean entryChanged = ((ComposerImpl) composer5).g(entry);
                Object rememberedEntry = ((ComposerImpl) composer5).R();
                // Only the j1 result for 120 is cached, under the same g and R check as case 3, so
                // an unchanged entry is not processed again.
                if (entryChanged || rememberedEntry == l_2.a) {
                    rememberedEntry = ah.q_2.j1(120, entry);
                    ((ComposerImpl) composer5).n0(rememberedEntry);
                }
                String preview = (String) rememberedEntry;
                q_2 modifier5 = itemScope5.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160));
                s0_2 measurePolicy5 = o_2.d(k1.b_2.a, false);
                int keyHash5 = Long.hashCode(((ComposerImpl) composer5).T);
                n1_2 localMap5 = ((ComposerImpl) composer5).m();
                q_2 materialized5 = k1.a_2.c(composer5, modifier5);
                h_2.W.getClass();
                f_2 nodeFactory5 = g.b;
                ((ComposerImpl) composer5).g0();
                if (((ComposerImpl) composer5).S) {
                    ((ComposerImpl) composer5).l(nodeFactory5);
                } else {
                    ((ComposerImpl) composer5).q0();
                }
                s_2.P(composer5, g.f, measurePolicy5);
                s_2.P(composer5, g.e, localMap5);
                Integer keyHashValue5 = Integer.valueOf(keyHash5);
                s_2.P(composer5, g.g, keyHashValue5);
                s_2.L(composer5, g.h);
                s_2.P(composer5, g.d, materialized5);
                // The title and footer are fixed strings, and only the preview varies per entry;
                // this call passes 390 as its last argument where the metrics card passes 0.
                ContentRenderer.InfoCard("智能调参", preview, "完整记录只保存在本机，可按需导出。", composer5, 390);
                ((ComposerImpl) composer5).q(true);
                ((ComposerImpl) composer5).q(false);
                // Every branch ends by returning a0_2.a, whether or not anything was rendered.
                return a0_2.a;
        }
    }
}
