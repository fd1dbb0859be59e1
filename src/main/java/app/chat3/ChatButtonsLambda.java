/*
 * Supplies composable slot content for assistant buttons and chips, with the layout picked by the
 * index given at construction and chosen in f. Each branch casts its three arguments to a scope,
 * the Composer and an int flag word, checks the scope through l_2.i, then asks ComposerImpl.U
 * whether to emit anything. When U returns false the branch calls X and emits nothing. The shared
 * option field decides the labels, the colour and the chip states, and every branch returns
 * a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import de.o_2;
import ee.l_2;
import nd.a0_2;
import r1.t_2;
import s0.a1_2;
import s0.j1_2;
import s0.xa_2;
import s0.z0_2;
import w.m0_2;
import w.t1_2;

public final class ChatButtonsLambda implements o_2 {
    public final int index;
    /**
     * May be null for indices 0, 1 and 3, which test it; index 2 and the default branch read its
     * fields without a null test.
     */
    public final AssistantUiItem option;

    public ChatButtonsLambda(AssistantUiItem assistantUiItem, int i) {
        this.index = i;
        this.option = assistantUiItem;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        long j;
        switch (this.index) {
            case 0:
                t1_2 mcaButtonScope = (t1_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U gets the low flag bit and whether the flags masked with 17 differ from 16; for
                // example, flags of 16 give false and 17 give true for that second argument.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AssistantUiItem assistantUiItem = this.option;
                    // A null option or one whose id equals "default" takes the colour read from
                    // j1_2.a; any other option takes the w colour from a1_2.a. Each branch opens
                    // its own keyed group with d0, and the q(false) after the if closes whichever
                    // one ran.
                    if (!(assistantUiItem == null || l_2.e(assistantUiItem.id, "default"))) {
                        composerImpl.d0(1229158584);
                        j = ((z0_2) composerImpl.k(a1_2.a)).w;
                    } else {
                        composerImpl.d0(1229159514);
                        j = ((t_2) composerImpl.k(j1_2.a)).a;
                    }
                    composerImpl.q(false);
                    xa_2.b("删除助手", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composerImpl.X();
                }
                return a0_2.a;
            case 1:
                m0_2 flowRowScope = (m0_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.i("$this$FlowRow", flowRowScope);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    AssistantUiItem assistantUiItem2 = this.option;
                    // The memory and web-search chips are on only for a non-null option with that
                    // flag set, while the file-context chip is on when the option is null or
                    // selected, so a null option shows that chip enabled.
                    AssistantEditor.ToggleChip("记忆", assistantUiItem2 != null && assistantUiItem2.memoryEnabled, composer2, 6);
                    AssistantEditor.ToggleChip("联网检索", assistantUiItem2 != null && assistantUiItem2.webSearchEnabled, composer2, 6);
                    AssistantEditor.ToggleChip("文件上下文", !(assistantUiItem2 != null && !assistantUiItem2.selected), composer2, 6);
                } else {
                    composerImpl2.X();
                }
                return a0_2.a;
            case 2:
                t1_2 mcaButtonScope2 = (t1_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                l_2.i("$this$AssistantPillButton", mcaButtonScope2);
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    xa_2.b(this.option.selected ? "使用中" : "切换", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composerImpl3.X();
                }
                return a0_2.a;
            case 3:
                t1_2 mcaButtonScope3 = (t1_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope3);
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    xa_2.b(this.option == null ? "取消" : "返回角色卡", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composerImpl4.X();
                }
                return a0_2.a;
            default:
                t1_2 mcaButtonScope4 = (t1_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope4);
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Shows the option's name, passing 2 and 1 and its own flag masks where the
                    // other text calls pass defaults.
                    xa_2.b(this.option.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer5, 0, 24960, 241662);
                } else {
                    composerImpl5.X();
                }
                return a0_2.a;
        }
    }
}
