/*
 * Renders the agent home screen's skill rows and tool-package preview cards as Compose UI.
 * SkillItem takes one skill item, the shared skills state and the workspace actions. It lays out a
 * title, version and status column beside an enable switch, with an uninstall button row below.
 * PackagePreview prints a package's summary lines, draws one ActionDetail per listed action, and
 * ends with a fixed note. Each function runs its body only when the change-flag test passes. It
 * then hands the composer's end holder a lambda carrying its own arguments.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent.ToolActionPreviewUi;
import app.agent4.ToolPackagePreviewUi;
import app.chat.DispatchFunction;
import app.composeutil.NodeUpdater;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.localapi.Utils;
import app.models.LambdaDispatcher;
import app.ui.ScreenLambda;
import com.ralbetro.mca.WorkLoadQuery;

import java.util.ArrayList;
import app.animation.w7_2;
import app.animation.xa_2;

/**
 * Holds only static composable functions and has no fields, so every input arrives through
 * parameters and the Composer threaded through each call.
 */
public abstract class AgentHomeComponents {
    /**
     * Builds one skill row. Its identity strings come from item.a, text from item.b, item.c and
     * item.d, switch state from item.e, and enablement from state.d and state.b(). Callbacks are
     * rebuilt only as needed and wired to actions.
     */
    public static final void SkillItem(AgentSkillUiItem item, AgentSkillsUiState state, AgentWorkspaceActions actions, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(1968601476);
        // Each parameter owns a group of flag bits. item adds 4 or 2, state adds 32 or 16, and
        // actions adds 256 or 128, depending on what g returns for it. With $changed 0 and every g
        // false, $dirty2 is 2|16|128 = 146.
        int $dirty2 = $changed | ($composer2.g(item) ? 4 : 2) | ($composer2.g(state) ? 32 : 16) | ($composer2.g(actions) ? 256 : 128);
        // The mask 147 covers bit 0 plus the low bit of each parameter. So the body is skipped
        // only when all three got their low value and bit 0 is clear. In the 146 example above,
        // that means X() is called instead of drawing.
        if (!$composer2.U($dirty2 & 1, ($dirty2 & 147) != 146)) {
            $composer2.X();
        } else {
            // version is read from item.d and description from item.c. The field order is not the
            // order of the locals.
            String skillId = item.a;
            String title = item.b;
            String version = item.d;
            String description = item.c;
            boolean enabled = item.e;
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 m = k2.f0_2.w(companion, "skills.item." + skillId);
            w.d_2 b_2Var = w.i_2.c;
            k1.g v2 = k1.b_2.v0;
            w.v_2 m_ = w.u_2.a(b_2Var, v2, $composer2, 0);
            // The same sequence opens every nested layout below: hash of T, m(), a_2.c with that
            // layout's modifier, g0, then l(em) or q0 chosen by S, then the writes keyed et to
            // et4. The blocks opened at 41, 66, 86 and 100 are closed by the q(true) calls at 123,
            // 147, 169 and 202, with the button row of 171 closed at 200.
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer2 = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer2);
            k1.q_2 rowModifier = w.c_2.C(w.w1_2.i(w.w1_2.e(companion, 1.0f), 56, 0.0f, 2), 0.0f, 8, 1);
            k1.h_2 h_2Var = k1.b_2.t0;
            w.b_2 b_2Var2 = w.i_2.a;
            w.s1_2 s_ = w.r1_2.a(b_2Var2, h_2Var, $composer2, 48);
            int hr_2 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m3 = $composer2.m();
            k1.q_2 modifer3 = k1.a_2.c($composer2, rowModifier);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_);
            androidx.compose.runtime.s_2.P($composer2, et2, m3);
            NodeUpdater.updateKeyHash(hr_2, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer3);
            float weight = 1.0f;
            int $changed2 = weight > 0.0f ? 1 : 0;
            if ($changed2 == 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 c1_ = new w.c1_2(weight, true);
            w.v_2 m_2 = w.u_2.a(b_2Var, v2, $composer2, 0);
            int hr_3 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m4 = $composer2.m();
            k1.q_2 modifer4 = k1.a_2.c($composer2, c1_);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, m_2);
            androidx.compose.runtime.s_2.P($composer2, et2, m4);
            NodeUpdater.updateKeyHash(hr_3, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer4);
            w.s1_2 s_2 = w.r1_2.a(b_2Var2, h_2Var, $composer2, 48);
            int hr_4 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m5 = $composer2.m();
            k1.q_2 modifer5 = k1.a_2.c($composer2, companion);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_2);
            androidx.compose.runtime.s_2.P($composer2, et2, m5);
            NodeUpdater.updateKeyHash(hr_4, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer5);
            // The title takes its style from the theme's k slot and its color from the q slot. The
            // secondary lines below use the o and l_3 styles with the s color.
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).k;
            long g2 = s0.s_2.t($composer2).q;
            y2.k_2 k_ = y2.k_2.Y;
            xa_2.b(title, null, g2, 0L, k_, null, 0L, null, 0L, 2, false, 1, 0, m0_2Var, $composer2, 1572864, 24960,
                    110522);
            w.c_2.g($composer2, w.w1_2.t(companion, 8));
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            long g3 = s0.s_2.t($composer2).s;
            xa_2.b(version, null, g3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, m0_2Var2, $composer2, 0, 0, 131066);
            $composer2.q(true);
            w.c_2.g($composer2, w.w1_2.g(companion, 2));
            String str;
            // The status line pairs a state word with item.f. For example, an enabled item shows
            // "已启用 · " followed by item.f, and a disabled one shows "已停用 · " first.
            if (enabled) {
                str = "已启用";
            } else {
                str = "已停用";
            }
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).o;
            long g4 = s0.s_2.t($composer2).s;
            xa_2.b(str + " \u00b7 " + item.f, null, g4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, m0_2Var3, $composer2,
                    0, 0, 131066);
            // An empty description drops both the 4-unit spacer and the text. The else branch
            // still opens and closes its own keyed group, so both paths leave the composer
            // balanced.
            if (description.length() > 0) {
                $composer2.d0(-1766458439);
                w.c_2.g($composer2, w.w1_2.g(companion, 4));
                u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).l_3;
                long g5 = s0.s_2.t($composer2).s;
                xa_2.b(description, null, g5, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, m0_2Var4, $composer2, 0,
                        24960, 110586);
                $composer2.q(false);
            } else {
                $composer2.d0(-1766069234);
                $composer2.q(false);
            }
            $composer2.q(true);
            // The switch's checked value is read straight from item.e, the same field that chose
            // the status word above.
            boolean toggleChecked = item.e;
            // Toggling is blocked while an operation is pending; enabling is also capped at four skills
            boolean toggleEnabled = state.d == null && (enabled || state.b() < 4);
            k1.q_2 tag = k2.f0_2.w(w.w1_2.i(companion, 48, 0.0f, 2), "skills.toggle." + skillId);
            // itemChanged equals 4 only when g reported item as different, so the callbacks below
            // depend on the item's bits alone, not on state's.
            int itemChanged = $dirty2 & 14;
            Object obj2 = $composer2.R();
            androidx.compose.runtime.e_2 et5 = androidx.compose.runtime.l_2.a;
            // Remembered callbacks are rebuilt only when the values they capture change
            if (itemChanged == 4 || obj2 == et5) {
                // The first remembered callback captures only the item, so it is rebuilt on item
                // changes alone and then passed into r2.q_2.b with the toggle's tag string.
                obj2 = new DispatchFunction(item, 15);
                $composer2.n0(obj2);
            }
            k1.q_2 b_ = r2.q_2.b(tag, false, (de.k_2) obj2);
            int actionsChanged = $dirty2 & 896;
            // The callback is rebuilt when either the actions bits are 256 or the item bits are 4.
            // A change in state alone keeps the old instance, since the callback never captures
            // state.
            int $i$f$rememberEvent2 = (actionsChanged == 256 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object obj5 = $composer2.R();
            if ($i$f$rememberEvent2 != 0 || obj5 == et5) {
                obj5 = new LambdaDispatcher(25, actions, item);
                $composer2.n0(obj5);
            }
            // toggleEnabled is computed fresh on every pass from state, so the switch reflects a
            // pending operation even though its callback is reused.
            McaControlsKt.McaSwitch(toggleChecked, (de.k_2) obj5, b_, toggleEnabled, null, null, $composer2, 0, 240);
            $composer2.q(true);
            k1.q_2 v4 = w.c_2.E(w.w1_2.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7);
            // A second row sits under the text-and-switch row and holds only the uninstall button.
            w.s1_2 o = w.r1_2.a(w.i_2.b, k1.b_2.s0, $composer2, 6);
            int hr_5 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m7 = $composer2.m();
            k1.q_2 modifer6 = k1.a_2.c($composer2, v4);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, o);
            androidx.compose.runtime.s_2.P($composer2, et2, m7);
            NodeUpdater.updateKeyHash(hr_5, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer6);
            ButtonVariant buttonVariant = ButtonVariant.Text;
            w.n1_2 n1_2Var = s0.y_2.a;
            r1.q0 q0Var = w7_2.b(u0.h_2.b, $composer2);
            // Uninstalling has the same pending-operation gate as the toggle but no count limit,
            // so it stays available whatever state.b() returns.
            boolean uninstallEnabled = state.d == null;
            // Identifier strings embed skillId. A skill "web" yields "skills.item.web",
            // "skills.toggle.web" and "skills.uninstall.web", distinct per row.
            k1.q_2 tag2 = k2.f0_2.w(w.w1_2.i(companion, 48, 0.0f, 2), "skills.uninstall." + skillId);
            s0.x_2 buttonColors = s0.y_2.f(0L, s0.s_2.t($composer2).w, 0L, $composer2, 13);
            int $i$f$rememberEvent4 = (actionsChanged == 256 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object obj7 = $composer2.R();
            if ($i$f$rememberEvent4 != 0 || obj7 == et5) {
                obj7 = new WorkLoadQuery(26, actions, item);
                $composer2.n0(obj7);
            }
            // The button's content comes from AgentScreens.uninstallButtonContent. Its click
            // callback is the WorkLoadQuery instance remembered above, holding actions and item.
            McaControlsKt.McaButton((de.a_2) obj7, tag2, buttonVariant, null, uninstallEnabled, false, 0L, 0L, buttonColors,
                    null, q0Var, false, false, null, null, null, 0L, AgentScreens.uninstallButtonContent, $composer2, 384,
                    100663296, 260840);
            $composer2.q(true);
            // This call sits after the button row closes and before the outer column's final
            // q(true), so it is the last element inside every item.
            s0.s_2.f(null, 0.0f, s0.s_2.t($composer2).B, $composer2, 0, 3);
            $composer2.q(true);
        }
        // The end holder is filled only when u() returns non-null. It then gets a ScreenLambda
        // holding the same item, state, actions and the original $changed, with tag 15.
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            end.d = new ScreenLambda(item, state, actions, $changed, 15);
        }
    }

    /**
     * Shows a read-only summary card for one tool package and lists each of its actions through
     * ActionDetail. It marks the card as preview-only both in a badge and in a closing note.
     */
    public static final void PackagePreview(ToolPackagePreviewUi preview, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(585315568);
        // With a single parameter only the 4/2 pair applies. The body runs unless ($dirty & 3) is
        // exactly 2, that is, the preview got its low value and bit 0 is clear.
        int $dirty = $changed | ($composer2.g(preview) ? 4 : 2);
        if ($composer2.U($dirty & 1, ($dirty & 3) != 2)) {
            k1.n_2 companion = k1.n_2.a;
            // The card's outer column is tagged "toolPackages.previewCard", so there is one such
            // identifier per rendered preview.
            k1.q_2 m = k2.f0_2.w(w.c_2.E(w.w1_2.e(companion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), "toolPackages.previewCard");
            w.v_2 m_ = w.u_2.a(w.i_2.c, k1.b_2.v0, $composer2, 0);
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer);
            k1.h_2 h_2Var = k1.b_2.t0;
            w.s1_2 s_ = w.r1_2.a(w.i_2.a, h_2Var, $composer2, 48);
            int hr_2 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m3 = $composer2.m();
            k1.q_2 modifer2 = k1.a_2.c($composer2, companion);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_);
            androidx.compose.runtime.s_2.P($composer2, et2, m3);
            NodeUpdater.updateKeyHash(hr_2, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer2);
            // The name and the "仅预览" ("preview only") badge share one row. The name receives the
            // weighted c1_ modifier and the badge follows after an 8-unit spacer.
            String name = preview.b;
            float weight = 1.0f;
            int $changed2 = weight > 0.0f ? 1 : 0;
            if ($changed2 == 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 c1_ = new w.c1_2(weight, true);
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).k;
            y2.k_2 k_ = y2.k_2.Y;
            xa_2.b(name, c1_, s0.s_2.t($composer2).q, 0L, k_, null, 0L, null, 0L, 2, false, 1, 0, m0_2Var, $composer2,
                    1572864, 24960, 110520);
            w.c_2.g($composer2, w.w1_2.t(companion, 8));
            StyledText("仅预览", null, 0L, 0L, $composer2, 6, 14);
            $composer2.q(true);
            w.c_2.g($composer2, w.w1_2.g(companion, 2));
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            xa_2.b(preview.a + "@" + preview.c, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, m0_2Var2, $composer2, 0, 0, 131066);
            w.c_2.g($composer2, w.w1_2.g(companion, 4));
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).l_3;
            // Three fields share one line separated by " · ". The next two lines are prefixed
            // "来源：" (source) with preview.f and "副作用：" (side effects) with preview.e.
            xa_2.b(preview.d + " \u00b7 " + preview.g + " \u00b7 " + preview.h, null, s0.s_2.t($composer2).s, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, m0_2Var3, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).o;
            xa_2.b("来源：" + preview.f, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var4, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var5 = s0.s_2.u($composer2).l_3;
            xa_2.b("副作用：" + preview.e, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var5, $composer2, 0, 0, 131066);
            w.c_2.g($composer2, w.w1_2.g(companion, 8));
            $composer2.d0(-1411522668);
            // preview.i must be an ArrayList of ToolActionPreviewUi for this cast. Actions render
            // in list order, and an empty list adds nothing between the 8-unit spacer and the
            // closing note.
            for (ToolActionPreviewUi action : (ArrayList<ToolActionPreviewUi>) preview.i) {
                ActionDetail(action, $composer2, 0);
            }
            $composer2.q(false);
            // The fixed note states that previewing neither enables the tool nor writes to the run
            // directory.
            AgentScreens.SectionText("预览不会启用工具，也不会写入运行目录。", null, $composer2, 6);
            $composer2.q(true);
        } else {
            $composer2.X();
        }
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            // Registered with tag 4 and the preview, alongside the original $changed rather than
            // the computed $dirty.
            end.d = new ContentLambda($changed, 4, preview);
        }
    }

    /**
     * Renders one tool action as four text lines, a heading and three labelled detail lines,
     * followed by a closing element from s0.s_2.f. PackagePreview calls it once per action.
     */
    public static final void ActionDetail(ToolActionPreviewUi preview, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(-104255050);
        // Uses the same single-parameter 4/2 flag test as PackagePreview, so unchanged input with
        // bit 0 clear skips straight to X().
        int $dirty2 = $changed | ($composer2.g(preview) ? 4 : 2);
        if ($composer2.U($dirty2 & 1, ($dirty2 & 3) != 2)) {
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 m = w.c_2.C(w.w1_2.e(companion, 1.0f), 0.0f, 6, 1);
            w.v_2 m_ = w.u_2.a(w.i_2.c, k1.b_2.v0, $composer2, 0);
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer);
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).l_3;
            long g2 = s0.s_2.t($composer2).q;
            y2.k_2 k_ = y2.k_2.Y;
            // The heading puts preview.b before preview.a, for example "name · id", using the
            // theme's l_3 style and q color.
            xa_2.b(preview.b + " \u00b7 " + preview.a, null, g2, 0L, k_, null, 0L, null, 0L, 2, false, 2, 0, m0_2Var,
                    $composer2, 1572864, 24960, 110522);
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            long g3 = s0.s_2.t($composer2).s;
            // Utils.concatTwo prefixes "宿主操作：" (host operation) to preview.c. The parameters line
            // below does the same with "参数：" and preview.f.
            xa_2.b(Utils.concatTwo("宿主操作：", preview.c), null, g3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var2, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).o;
            long g4 = s0.s_2.t($composer2).s;
            // The side-effects line joins preview.d, preview.e and preview.g with " · " after the
            // "副作用：" label.
            xa_2.b("副作用：" + preview.d + " \u00b7 " + preview.e + " \u00b7 " + preview.g, null, g4, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, m0_2Var3, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).o;
            long g5 = s0.s_2.t($composer2).s;
            xa_2.b(Utils.concatTwo("参数：", preview.f), null, g5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var4, $composer2, 0, 0, 131066);
            // The closing element gets a 6-unit modifier from w.c_2.E and the theme's B color, the
            // same color SkillItem ends each item with.
            k1.q_2 m4 = w.c_2.E(companion, 0.0f, 6, 0.0f, 0.0f, 13);
            long g6 = s0.s_2.t($composer2).B;
            s0.s_2.f(m4, 0.0f, g6, $composer2, 6, 2);
            $composer2.q(true);
        } else {
            $composer2.X();
        }
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            // Uses ContentLambda with tag 6, distinguishing it from PackagePreview's tag 4 while
            // passing the same ($changed, tag, preview) shape.
            end.d = new ContentLambda($changed, 6, preview);
        }
    }
}
