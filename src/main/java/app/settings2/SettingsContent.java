/*
 * Renders one of thirty small composable blocks for the settings screens, picked by the index
 * fixed at construction: button labels (some with a leading icon), section header texts, info
 * cards, a nested settings section and two horizontal rows. An instance gets its index once, and
 * every later call to f runs only the branch for that index. Indices 0 to 28 each have their own
 * case, and any other value, negative ones included, falls to the default "允许一次" text button.
 * Every branch casts the three arguments the same way, tests the flag word before emitting
 * anything, calls X when the test fails, and returns a0_2.a.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;

import com.ralbetro.mca.ResourceIds;

import app.feedback.ui.Icons;
import app.work.b0_2;
import de.o_2;
import ee.l_2;
import k1.h_2;
import k1.n_2;
import k1.q_2;
import l.HashUtils;
import nd.a0_2;
import r1.t_2;
import s0.a1_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;
import u2.m0_2;
import w.c1_2;
import w.c_2;
import w.i_2;
import w.r1_2;
import w.s1_2;
import w.t1_2;
import w.w1_2;
import y2.k_2;

/**
 * Composable content blocks for the settings screens, selected by {@link #contentIndex}.
 */
public final class SettingsContent implements o_2 {
    /**
     * Chooses the branch of f. It is final and set once, so a given instance always renders the
     * same block. No range is enforced: a value outside 0 to 28 is accepted and simply renders the
     * default branch.
     */
    public final int contentIndex;

    /**
     * Takes the branch index as is, with no check. Callers create one instance per block they
     * need, for example new SettingsContent(11) for the row that counts configuration partitions.
     */
    public SettingsContent(int i) {
        contentIndex = i;
    }

    /**
     * Implements the three-argument method of o_2. obj is the receiver scope: t1_2 for the
     * button-style branches, y.b_2 for the list-item branches. obj2 must be a ComposerImpl,
     * because every branch casts it to that type. obj3 must be a non-null Integer, or the cast or
     * intValue() throws before anything is drawn. The result is always a0_2.a, so callers get
     * nothing back from the value itself.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The branches repeat the same prologue: cast the scope, pass it with its receiver name to
        // l_2.i, cast the composer, then test the flags. Only the body that emits content differs,
        // so a new block is added by copying a case and replacing that body.
        switch (contentIndex) {
            case 0:
                // A scope of the wrong type fails here with ClassCastException, before l_2.i runs.
                t1_2 scope0 = (t1_2) obj;
                Composer comp0 = (Composer) obj2;
                int flags0 = ((Integer) obj3).intValue();
                // The string is the receiver name that matches the scope type. Button branches use
                // "$this$McaButton", list-item branches use "$this$item", and the last two use
                // "$this$TextButton".
                l_2.i("$this$McaButton", scope0);
                ComposerImpl cimpl0 = (ComposerImpl) comp0;
                // The first argument is bit 0 of the flags. The second is true unless bits 0 and 4
                // together equal exactly 16. Worked values: flags 16 gives (16 & 1) = 0 and (16 &
                // 17) == 16, so false is passed. Flags 17 gives 1 and true. Flags 0 gives 0 and
                // true. When U returns false, the content is skipped and X is called instead.
                if (cimpl0.U(flags0 & 1, (flags0 & 17) != 16)) {
                    // Icon-plus-label buttons draw the icon first, then the label. The label gets
                    // the c_2.E modifier with 6 as its first value and flag 54 rather than 6.
                    // Cases 1, 10 and 25 follow the same pattern.
                    d4_2.b(Icons.exportBackup, null, null, 0L, comp0, 48, 12);
                    xa_2.b("导出备份包（JSON）", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp0, 54, 0, 262140);
                } else {
                    // This is the only work done when the flag test fails. Nothing else is emitted
                    // on this path.
                    cimpl0.X();
                }
                return a0_2.a;
            case 1:
                t1_2 scope1 = (t1_2) obj;
                Composer comp1 = (Composer) obj2;
                int flags1 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope1);
                ComposerImpl cimpl1 = (ComposerImpl) comp1;
                if (cimpl1.U(flags1 & 1, (flags1 & 17) != 16)) {
                    d4_2.b(Icons.restoreBackup, null, null, 0L, comp1, 48, 12);
                    xa_2.b("恢复（覆盖当前数据）", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp1, 54, 0, 262140);
                } else {
                    cimpl1.X();
                }
                return a0_2.a;
            case 2:
                t1_2 scope2 = (t1_2) obj;
                Composer comp2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope2);
                ComposerImpl cimpl2 = (ComposerImpl) comp2;
                if (cimpl2.U(flags2 & 1, (flags2 & 17) != 16)) {
                    // Plain label button. The text is a literal, the modifier and style are left
                    // null, and the flag word is 6 with 262142 as the last mask.
                    xa_2.b("覆盖并恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp2, 6, 0, 262142);
                } else {
                    cimpl2.X();
                }
                return a0_2.a;
            case 3:
                y.b_2 scope3 = (y.b_2) obj;
                Composer comp3 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope3);
                ComposerImpl cimpl3 = (ComposerImpl) comp3;
                if (cimpl3.U(flags3 & 1, (flags3 & 17) != 16)) {
                    // Section header text. It passes k_2.o0 and the .g member of the theme object
                    // read through cimpl3.k(nb_2.a), with flags 1572870 and mask 131006. Cases 6,
                    // 9 and 13 differ from this one only in the header string.
                    xa_2.b("隐私与数据", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) cimpl3.k(nb_2.a)).g, comp3, 1572870, 0, 131006);
                } else {
                    cimpl3.X();
                }
                return a0_2.a;
            case 4:
                y.b_2 scope4 = (y.b_2) obj;
                Composer comp4 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope4);
                ComposerImpl cimpl4 = (ComposerImpl) comp4;
                if (cimpl4.U(flags4 & 1, (flags4 & 17) != 16)) {
                    // Info card with a title, a badge line and a body text, all literals, and flag
                    // 438. Cases 7 and 8 use the same call with different strings.
                    ContentRenderer.infoCard("记忆管理", "已预留助手记忆入口", "当前版本先提供助手侧的记忆开关；后续会在这里集中查看、编辑和删除本机记忆。", comp4, 438);
                } else {
                    cimpl4.X();
                }
                return a0_2.a;
            case 5:
                y.b_2 scope5 = (y.b_2) obj;
                Composer comp5 = (Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope5);
                ComposerImpl cimpl5 = (ComposerImpl) comp5;
                if (cimpl5.U(flags5 & 1, (flags5 & 17) != 16)) {
                    // Delegates the whole item to SettingsScreensKt.settingsSection, passing 0 as
                    // its first argument. No text is drawn here.
                    SettingsScreensKt.settingsSection(0, comp5);
                } else {
                    cimpl5.X();
                }
                return a0_2.a;
            case 6:
                y.b_2 scope6 = (y.b_2) obj;
                Composer comp6 = (Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope6);
                ComposerImpl cimpl6 = (ComposerImpl) comp6;
                if (cimpl6.U(flags6 & 1, (flags6 & 17) != 16)) {
                    xa_2.b("实验功能", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) cimpl6.k(nb_2.a)).g, comp6, 1572870, 0, 131006);
                } else {
                    cimpl6.X();
                }
                return a0_2.a;
            case 7:
                y.b_2 scope7 = (y.b_2) obj;
                Composer comp7 = (Composer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope7);
                ComposerImpl cimpl7 = (ComposerImpl) comp7;
                if (cimpl7.U(flags7 & 1, (flags7 & 17) != 16)) {
                    ContentRenderer.infoCard("本地生图", "实验功能", "本地生图速度取决于设备、模型包和分辨率；生成任务应在图片页显示状态、耗时、取消和失败重试。", comp7, 438);
                } else {
                    cimpl7.X();
                }
                return a0_2.a;
            case 8:
                y.b_2 scope8 = (y.b_2) obj;
                Composer comp8 = (Composer) obj2;
                int flags8 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope8);
                ComposerImpl cimpl8 = (ComposerImpl) comp8;
                if (cimpl8.U(flags8 & 1, (flags8 & 17) != 16)) {
                    ContentRenderer.infoCard("工具 / MCP", "后续扩展", "当前优先保持 MCA 本地模型、API 服务和助手角色卡主线稳定。", comp8, 438);
                } else {
                    cimpl8.X();
                }
                return a0_2.a;
            case 9:
                y.b_2 scope9 = (y.b_2) obj;
                Composer comp9 = (Composer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope9);
                ComposerImpl cimpl9 = (ComposerImpl) comp9;
                if (cimpl9.U(flags9 & 1, (flags9 & 17) != 16)) {
                    xa_2.b("运行状态", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) cimpl9.k(nb_2.a)).g, comp9, 1572870, 0, 131006);
                } else {
                    cimpl9.X();
                }
                return a0_2.a;
            case 10:
                t1_2 scope10 = (t1_2) obj;
                Composer comp10 = (Composer) obj2;
                int flags10 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope10);
                ComposerImpl cimpl10 = (ComposerImpl) comp10;
                if (cimpl10.U(flags10 & 1, (flags10 & 17) != 16)) {
                    d4_2.b(Icons.openInNew, null, null, 0L, comp10, 48, 12);
                    // Same icon-plus-label shape as case 0, with the Icons.openInNew icon.
                    xa_2.b("打开 Release", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp10, 54, 0, 262140);
                } else {
                    cimpl10.X();
                }
                return a0_2.a;
            case 11:
                y.b_2 scope11 = (y.b_2) obj;
                Composer comp11 = (Composer) obj2;
                int flags11 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope11);
                ComposerImpl cimpl11 = (ComposerImpl) comp11;
                if (cimpl11.U(flags11 & 1, (flags11 & 17) != 16)) {
                    // Row modifier: full width (w1_2.e with 1.0f), passed to c_2.E with 2 in its
                    // second position and 13 as its last argument. Case 12 differs by also passing
                    // 2 in the first position and 12 as the last argument.
                    q_2 rowModifier = c_2.E(w1_2.e(n_2.a, 1.0f), 0.0f, 2, 0.0f, 0.0f, 13);
                    h_2 alignment = k1.b_2.t0;
                    // Builds the row's layout object from i_2.a and the alignment k1.b_2.t0 with
                    // flag 48. It is stored into the node below under j2.g.f.
                    s1_2 row = r1_2.a(i_2.a, alignment, comp11, 48);
                    // Folds the 64-bit value cimpl11.T into an int with Long.hashCode, which XORs
                    // its high and low halves. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3. The
                    // result is stored under j2.g.g.
                    int comp = Long.hashCode(cimpl11.T);
                    n1_2 localMap = cimpl11.m();
                    q_2 layout = k1.a_2.c(comp11, rowModifier);
                    j2.f_2 factory = j2.g.b;
                    // Starts the row node. Everything emitted from here until cimpl11.q(true)
                    // belongs to this row, so new row children must be placed before that closing
                    // call.
                    cimpl11.g0();
                    // When S is set, the node is created through factory (j2.g.b) with l;
                    // otherwise q0 is called. Either way, the same five s_2 calls follow.
                    if (cimpl11.S) {
                        cimpl11.l(factory);
                    } else {
                        cimpl11.q0();
                    }
                    // Stores the row layout, the map from m(), the folded hash and the modifier
                    // result into the node under the j2.g keys f, e, g and d. It also calls s_2.L
                    // with j2.g.h between the hash and the modifier. Keep this order the same in
                    // case 12, which repeats it.
                    s_2.P(comp11, j2.g.f, row);
                    s_2.P(comp11, j2.g.e, localMap);
                    s_2.P(comp11, j2.g.g, Integer.valueOf(comp));
                    s_2.L(comp11, j2.g.h);
                    s_2.P(comp11, j2.g.d, layout);
                    m0_2 accentColor = ((mb_2) cimpl11.k(nb_2.a)).h;
                    // Leading title of the row. It uses k_2.Z and the theme's .h member instead of
                    // k_2.o0 and .g, which the plain section headers use.
                    xa_2.b("配置中心", null, 0L, 0L, k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, accentColor, comp11, 1572870, 0, 131006);
                    if (!(1.0f > 0.0d)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Adds a c1_2 holding 1.0f and true between the title and the count, so the
                    // count text comes after the title.
                    c_2.g(comp11, new c1_2(1.0f, true));
                    // The label is the number of ConfigTarget entries followed by " 个分区". With
                    // eight entries, for example, it reads "8 个分区". The count is read on every
                    // call, so the text follows the list size.
                    String notUploadedStatsText = HashUtils.concat(ConfigTarget.ENTRIES.size(), " 个分区");
                    m0_2 secondaryColor = ((mb_2) cimpl11.k(nb_2.a)).o;
                    // The count takes its color from the .s member of the object read through
                    // a1_2.a, and its style from the .o member of the nb_2.a object. Its flag word
                    // is 0, because the text is computed rather than literal.
                    long primaryColor = ((z0_2) cimpl11.k(a1_2.a)).s;
                    xa_2.b(notUploadedStatsText, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryColor, comp11, 0, 0, 131066);
                    // Closes the row that g0 opened. Both the title and the count have already
                    // been emitted inside it.
                    cimpl11.q(true);
                } else {
                    cimpl11.X();
                }
                return a0_2.a;
            case 12:
                y.b_2 scope12 = (y.b_2) obj;
                Composer comp12 = (Composer) obj2;
                int flags12 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope12);
                ComposerImpl cimpl12 = (ComposerImpl) comp12;
                if (cimpl12.U(flags12 & 1, (flags12 & 17) != 16)) {
                    // Second row: the same node sequence as case 11, with a different modifier.
                    // The children are a small icon, a gap and one note line.
                    q_2 rowModifier2 = c_2.E(w1_2.e(n_2.a, 1.0f), 2, 2, 0.0f, 0.0f, 12);
                    h_2 alignment2 = k1.b_2.t0;
                    s1_2 row2 = r1_2.a(i_2.a, alignment2, comp12, 48);
                    int keyHash2 = Long.hashCode(cimpl12.T);
                    n1_2 localMap2 = cimpl12.m();
                    q_2 layout2 = k1.a_2.c(comp12, rowModifier2);
                    j2.f_2 factory2 = j2.g.b;
                    cimpl12.g0();
                    if (cimpl12.S) {
                        cimpl12.l(factory2);
                    } else {
                        cimpl12.q0();
                    }
                    s_2.P(comp12, j2.g.f, row2);
                    s_2.P(comp12, j2.g.e, localMap2);
                    s_2.P(comp12, j2.g.g, Integer.valueOf(keyHash2));
                    s_2.L(comp12, j2.g.h);
                    s_2.P(comp12, j2.g.d, layout2);
                    // The icon is given a w1_2.p(n_2.a, 14) modifier and a tint from t_2.b with
                    // 0.72f and the .s color, so it shares the note text's color source at 0.72f.
                    d4_2.b(Icons.privacyNote, null, w1_2.p(n_2.a, 14), t_2.b(0.72f, ((z0_2) cimpl12.k(a1_2.a)).s), comp12, 432, 0);
                    // Gap of 6 via w1_2.t, placed between the icon and the text.
                    c_2.g(comp12, w1_2.t(n_2.a, 6));
                    // The note text uses the same .s color and .o style as the count in case 11.
                    // Its flag is 6, because the string is a literal.
                    xa_2.b("配置即时生效，敏感数据留在本机。", null, ((z0_2) cimpl12.k(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) cimpl12.k(nb_2.a)).o, comp12, 6, 0, 131066);
                    // Closes the row opened by g0 in this case.
                    cimpl12.q(true);
                } else {
                    cimpl12.X();
                }
                return a0_2.a;
            case 13:
                y.b_2 scope13 = (y.b_2) obj;
                Composer comp13 = (Composer) obj2;
                int flags13 = ((Integer) obj3).intValue();
                l_2.i("$this$item", scope13);
                ComposerImpl cimpl13 = (ComposerImpl) comp13;
                if (cimpl13.U(flags13 & 1, (flags13 & 17) != 16)) {
                    xa_2.b("联网检索", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) cimpl13.k(nb_2.a)).g, comp13, 1572870, 0, 131006);
                } else {
                    cimpl13.X();
                }
                return a0_2.a;
            case 14:
                t1_2 scope14 = (t1_2) obj;
                Composer comp14 = (Composer) obj2;
                int flags14 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope14);
                ComposerImpl cimpl14 = (ComposerImpl) comp14;
                if (cimpl14.U(flags14 & 1, (flags14 & 17) != 16)) {
                    xa_2.b("闭环自检", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp14, 6, 0, 262142);
                } else {
                    cimpl14.X();
                }
                return a0_2.a;
            case 15:
                t1_2 scope15 = (t1_2) obj;
                Composer comp15 = (Composer) obj2;
                int flags15 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope15);
                ComposerImpl cimpl15 = (ComposerImpl) comp15;
                if (cimpl15.U(flags15 & 1, (flags15 & 17) != 16)) {
                    xa_2.b("研究闭环自检", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp15, 6, 0, 262142);
                } else {
                    cimpl15.X();
                }
                return a0_2.a;
            case 16:
                t1_2 scope16 = (t1_2) obj;
                Composer comp16 = (Composer) obj2;
                int flags16 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope16);
                ComposerImpl cimpl16 = (ComposerImpl) comp16;
                if (cimpl16.U(flags16 & 1, (flags16 & 17) != 16)) {
                    xa_2.b("协议自检", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp16, 6, 0, 262142);
                } else {
                    cimpl16.X();
                }
                return a0_2.a;
            case 17:
                t1_2 scope17 = (t1_2) obj;
                Composer comp17 = (Composer) obj2;
                int flags17 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope17);
                ComposerImpl cimpl17 = (ComposerImpl) comp17;
                if (cimpl17.U(flags17 & 1, (flags17 & 17) != 16)) {
                    xa_2.b("研究协议自检", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp17, 6, 0, 262142);
                } else {
                    cimpl17.X();
                }
                return a0_2.a;
            case 18:
                t1_2 scope18 = (t1_2) obj;
                Composer comp18 = (Composer) obj2;
                int flags18 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope18);
                ComposerImpl cimpl18 = (ComposerImpl) comp18;
                if (cimpl18.U(flags18 & 1, (flags18 & 17) != 16)) {
                    xa_2.b("填入公开 JSON 协议自检源", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp18, 6, 0, 262142);
                } else {
                    cimpl18.X();
                }
                return a0_2.a;
            case 19:
                t1_2 scope19 = (t1_2) obj;
                Composer comp19 = (Composer) obj2;
                int flags19 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope19);
                ComposerImpl cimpl19 = (ComposerImpl) comp19;
                if (cimpl19.U(flags19 & 1, (flags19 & 17) != 16)) {
                    xa_2.b("清空记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp19, 6, 0, 262142);
                } else {
                    cimpl19.X();
                }
                return a0_2.a;
            case 20:
                t1_2 scope20 = (t1_2) obj;
                Composer comp20 = (Composer) obj2;
                int flags20 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope20);
                ComposerImpl cimpl20 = (ComposerImpl) comp20;
                if (cimpl20.U(flags20 & 1, (flags20 & 17) != 16)) {
                    d4_2.b(Icons.saveIcon, null, null, 0L, comp20, 48, 12);
                    // Case 20 draws an icon, but the label gets no modifier and uses flag 6,
                    // unlike the other icon-plus-label cases, which pass c_2.E and 54.
                    xa_2.b("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp20, 6, 0, 262142);
                } else {
                    cimpl20.X();
                }
                return a0_2.a;
            case 21:
                t1_2 scope21 = (t1_2) obj;
                Composer comp21 = (Composer) obj2;
                int flags21 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope21);
                ComposerImpl cimpl21 = (ComposerImpl) comp21;
                if (cimpl21.U(flags21 & 1, (flags21 & 17) != 16)) {
                    xa_2.b("网络预检", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp21, 6, 0, 262142);
                } else {
                    cimpl21.X();
                }
                return a0_2.a;
            case 22:
                t1_2 scope22 = (t1_2) obj;
                Composer comp22 = (Composer) obj2;
                int flags22 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope22);
                ComposerImpl cimpl22 = (ComposerImpl) comp22;
                if (cimpl22.U(flags22 & 1, (flags22 & 17) != 16)) {
                    xa_2.b("测试当前填写", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp22, 6, 0, 262142);
                } else {
                    cimpl22.X();
                }
                return a0_2.a;
            case 23:
                t1_2 scope23 = (t1_2) obj;
                Composer comp23 = (Composer) obj2;
                int flags23 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope23);
                ComposerImpl cimpl23 = (ComposerImpl) comp23;
                if (cimpl23.U(flags23 & 1, (flags23 & 17) != 16)) {
                    xa_2.b("打开网络设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp23, 6, 0, 262142);
                } else {
                    cimpl23.X();
                }
                return a0_2.a;
            case 24:
                t1_2 scope24 = (t1_2) obj;
                Composer comp24 = (Composer) obj2;
                int flags24 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope24);
                ComposerImpl cimpl24 = (ComposerImpl) comp24;
                if (cimpl24.U(flags24 & 1, (flags24 & 17) != 16)) {
                    xa_2.b("应用联网权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp24, 6, 0, 262142);
                } else {
                    cimpl24.X();
                }
                return a0_2.a;
            case 25:
                t1_2 scope25 = (t1_2) obj;
                Composer comp25 = (Composer) obj2;
                int flags25 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope25);
                ComposerImpl cimpl25 = (ComposerImpl) comp25;
                if (cimpl25.U(flags25 & 1, (flags25 & 17) != 16)) {
                    d4_2.b(Icons.contentCopy, null, null, 0L, comp25, 48, 12);
                    xa_2.b("复制诊断", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp25, 54, 0, 262140);
                } else {
                    cimpl25.X();
                }
                return a0_2.a;
            case 26:
                t1_2 scope26 = (t1_2) obj;
                Composer comp26 = (Composer) obj2;
                int flags26 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope26);
                ComposerImpl cimpl26 = (ComposerImpl) comp26;
                if (cimpl26.U(flags26 & 1, (flags26 & 17) != 16)) {
                    // The label comes from b0_2.G with a ResourceIds entry and the composer rather
                    // than from a literal, and the flag word is 0 instead of 6. Case 27 does the
                    // same with the deny resource.
                    xa_2.b(b0_2.G(ResourceIds.dsh_capability_consent_allow, comp26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp26, 0, 0, 262142);
                } else {
                    cimpl26.X();
                }
                return a0_2.a;
            case 27:
                t1_2 scope27 = (t1_2) obj;
                Composer comp27 = (Composer) obj2;
                int flags27 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", scope27);
                ComposerImpl cimpl27 = (ComposerImpl) comp27;
                if (cimpl27.U(flags27 & 1, (flags27 & 17) != 16)) {
                    xa_2.b(b0_2.G(ResourceIds.dsh_capability_consent_deny, comp27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp27, 0, 0, 262142);
                } else {
                    cimpl27.X();
                }
                return a0_2.a;
            case 28:
                t1_2 scope28 = (t1_2) obj;
                Composer comp28 = (Composer) obj2;
                int flags28 = ((Integer) obj3).intValue();
                // This case and the default take a t1_2 scope under the receiver name
                // "$this$TextButton". Otherwise they are built like the plain label buttons.
                l_2.i("$this$TextButton", scope28);
                ComposerImpl cimpl28 = (ComposerImpl) comp28;
                if (cimpl28.U(flags28 & 1, (flags28 & 17) != 16)) {
                    xa_2.b("拒绝", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp28, 6, 0, 262142);
                } else {
                    cimpl28.X();
                }
                return a0_2.a;
            default:
                // Reached for every index not matched above, including negative values and
                // anything above 28. Changing it changes the output of all such instances.
                t1_2 scope29 = (t1_2) obj;
                Composer comp29 = (Composer) obj2;
                int flags29 = ((Integer) obj3).intValue();
                l_2.i("$this$TextButton", scope29);
                ComposerImpl cimpl29 = (ComposerImpl) comp29;
                if (cimpl29.U(flags29 & 1, (flags29 & 17) != 16)) {
                    xa_2.b("允许一次", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp29, 6, 0, 262142);
                } else {
                    cimpl29.X();
                }
                return a0_2.a;
        }
    }
}
