/*
 * Supplies the content lambdas for buttons and a list item, and picks one of four renderings by
 * mode. The first is a label that becomes a processing message. The second is a label that becomes
 * a progress element with a saving message. The third is a status item that shows either a link or
 * fallback content, and the fourth is a label joined to a selected or select marker. Each branch
 * checks its receiver with ee.l_2.i and draws only when composerImpl.U returns true, otherwise
 * calling X. Every branch returns nd.a0_2.a.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.localapi.Utils;
import app.memory.ModelActionContent;
import app.ui2.DownloadComposables;
import app.ui2.ModelPageContent;
import s0.c7_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class ActionButtonContent implements de.o_2 {
    public final String label;
    public final boolean selected;
    /**
     * Chooses the branch in f: 0, 1 and 2 select their own cases, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int mode;

    /**
     * Always sets mode 2, so instances built through this constructor render the status item
     * branch.
     */
    public ActionButtonContent(String label, boolean selected) {
        this.mode = 2;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                w.t1_2 McaButton = (w.t1_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$McaButton", McaButton);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is bit 0 of the changed mask. The second is true unless bit 4
                // is set while bit 0 is clear, so 16 gives false while 0 and 17 give true.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // While selected, the whole label is replaced by a processing message rather
                    // than extended, and the text style is read through nb_2.a.
                    xa_2.b(this.selected ? "处理中…" : this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).m, composer, 0, 0, 131070);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                w.t1_2 McaButton = (w.t1_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$McaButton", McaButton);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // When selected, the label is swapped for a c7_2 element of size 20, an 8-unit
                    // spacer and a saving message. Each branch brackets its content between d0
                    // with its own key and q(false).
                    if (this.selected) {
                        composerImpl.d0(672550916);
                        k1.n_2 companion = k1.n_2.a;
                        c7_2.a(w.w1_2.p(companion, 20), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        w.c_2.g(composer, w.w1_2.t(companion, 8));
                        xa_2.b("保存中", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(672871487);
                        xa_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                y.b_2 item = (y.b_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$item", item);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    String str = this.label;
                    // A null label stays null here, skips the keyword filter and ends in the
                    // fallback branch below.
                    String trimmed = str != null ? ah.q_2.l1(str).toString() : null;
                    // Keep the status only when it is non-blank and mentions the cloud API setup or a test result.
                    if (trimmed != null) {
                        String trimmed2 = !ah.q_2.J0(trimmed) ? trimmed : null;
                        // A blank result, or one with none of the eight keywords, becomes null.
                        // For example, a label holding 失败 is kept and shown as a link, while one
                        // reading only 完成 goes to the fallback. The last two keywords pass true as
                        // the third argument and the rest pass false.
                        if (trimmed2 == null || (!ah.q_2.s0(trimmed2, "云端 API", false) && !ah.q_2.s0(trimmed2, "快速测试", false) && !ah.q_2.s0(trimmed2, "请先", false) && !ah.q_2.s0(trimmed2, "失败", false) && !ah.q_2.s0(trimmed2, "错误", false) && !ah.q_2.s0(trimmed2, "成功", false) && !ah.q_2.s0(trimmed2, "Base URL", true) && !ah.q_2.s0(trimmed2, "API Key", true))) {
                            trimmed = null;
                        }
                    }
                    if (trimmed != null) {
                        composerImpl.d0(1933925056);
                        // The link target comes from ModelPageContent.linkFor applied to the same
                        // kept text, so text and target always match.
                        DownloadComposables.showLink(trimmed, ModelPageContent.linkFor(trimmed), composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1934120666);
                        // The fallback builds a ModelActionContent from the selected flag and 17,
                        // wraps it with e1.l_2.d under its own key, and passes null as the first
                        // argument.
                        DownloadComposables.showContent(null, e1.l_2.d(1399071763, new ModelActionContent(this.selected, 17), composer), composer, 48, 1);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                w.t1_2 McaButton = (w.t1_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$McaButton", McaButton);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // The marker is chosen by the selected flag and passed to Utils.concatTwo
                    // ahead of the label. A null label is passed through unchanged.
                    xa_2.b(Utils.concatTwo(this.selected ? "已选择：" : "选择", this.label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Takes selected before label, the reverse of the other constructor, and leaves the branch
     * choice to the caller.
     */
    public ActionButtonContent(boolean selected, String label, int mode) {
        this.mode = mode;
        this.selected = selected;
        this.label = label;
    }
}
