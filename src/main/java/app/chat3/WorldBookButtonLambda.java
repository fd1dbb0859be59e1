/*
 * Supplies the content for many small buttons and list items through one three-argument function
 * whose branch is fixed by an integer chosen when the object is built. Each call casts its first
 * argument to the branch's receiver type, its second to a Compose Composer and its third to a
 * boxed Integer, then asks ComposerImpl.U whether to emit content, using two bit tests on that
 * integer. When U returns true, the branch emits a fixed Chinese label through xa_2.b. A few
 * branches put an icon and a spacer before the label, or add colour and style values looked up
 * through k. When U returns false, the branch calls X instead, and every path returns a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import de.o_2;
import ee.l_2;
import k1.n_2;
import nd.a0_2;
import s0.a1_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;
import u2.m0_2;
import w.c_2;
import w.t1_2;
import w.w1_2;
import w1.f_2;
import y.b_2;

// Content lambdas for buttons and list items; classId picks which one is rendered.
public final class WorldBookButtonLambda implements o_2 {
    /**
     * Selects the branch of f. Values 0 through 28 each have their own case, and every other
     * value, negative ones included, reaches the default branch that shows the retry label.
     * Because the field is final, one instance always renders the same content for its whole life.
     */
    public final int classId;

    /**
     * Accepts any int without checking it. An out-of-range id is not rejected here; it reaches the
     * default branch when f runs.
     */
    public WorldBookButtonLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Each argument must have the type its branch casts it to. For ids 11, 12 and 13 obj must be a
     * b_2, and for every other id a t1_2, or the cast throws ClassCastException. obj2 must be a
     * ComposerImpl, since every branch casts it to one. obj3 must be a non-null Integer, because
     * unboxing null throws NullPointerException.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Every case ends in break, so no case runs into the next one, and each path leaves the
        // switch and reaches the single return at the end.
        switch (this.classId) {
            case 0:
                t1_2 McaButton = (t1_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Passes the receiver together with the label "$this$McaButton". Branches 11 to 13
                // pass "$this$item" instead, matching their b_2 receiver.
                l_2.i("$this$McaButton", McaButton);
                // Derives both arguments of U from intValue. Bit 0 is the first argument, and the
                // second is false only when bit 4 is set while bit 0 is clear. Worked: 16 gives 0
                // and 16 & 17 = 16, so false; 17 gives 1 and 17, so true; 0 gives 0 and 0, so
                // true. Every branch repeats this same test.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Emits 导出当前助手 (export current assistant) with only the text, the composer and
                    // the three trailing integers 6, 0 and 262142 set, and null or zero in every
                    // other slot. The label-only branches below reuse this exact call shape.
                    xa_2.b("导出当前助手", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).X();
                    break;
                }
            case 1:
                t1_2 McaButton2 = (t1_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton2);
                if (((ComposerImpl) composer2).U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Label 使用提示词 (use prompt). Apart from this string literal, the case matches
                    // case 0 exactly.
                    xa_2.b("使用提示词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer2).X();
                    break;
                }
            case 2:
                t1_2 McaButton3 = (t1_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton3);
                if (((ComposerImpl) composer3).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Ids 2, 3, 17 and 24 all emit the same 取消 (cancel) label through identical
                    // calls, so editing one of these cases leaves the other three unchanged.
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer3).X();
                    break;
                }
            case 3:
                t1_2 McaButton4 = (t1_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton4);
                if (((ComposerImpl) composer4).U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer4).X();
                    break;
                }
            case 4:
                t1_2 McaButton5 = (t1_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton5);
                if (((ComposerImpl) composer5).U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Label 选择模型目录 (select model directory).
                    xa_2.b("选择模型目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 5:
                t1_2 McaButton6 = (t1_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton6);
                if (((ComposerImpl) composer6).U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Label 选择文件 / ZIP (choose file / ZIP). The slash and the spaces around it are
                    // part of the literal.
                    xa_2.b("选择文件 / ZIP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer6).X();
                    break;
                }
            case 6:
                t1_2 McaButton7 = (t1_2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton7);
                if (((ComposerImpl) composer7).U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Label 查看更新 (check for updates).
                    xa_2.b("查看更新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer7).X();
                    break;
                }
            case 7:
                t1_2 McaButton8 = (t1_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton8);
                if (((ComposerImpl) composer8).U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Label 稍后 (later).
                    xa_2.b("稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer8).X();
                    break;
                }
            case 8:
                t1_2 McaButton9 = (t1_2) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton9);
                if (((ComposerImpl) composer9).U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Unlike the text-only cases, this branch makes three calls in sequence: the
                    // icon taken from Icons.browserSearch, then c_2.g with w1_2.t(n_2.a, 4), then
                    // the label.
                    f_2 icon = Icons.browserSearch;
                    // Sizes the icon through w1_2.p with IconPlateSizes.searchIconSize and passes
                    // 0L, 48 and 8 around the composer. Cases 15 and 16 repeat this call with a
                    // different icon and with IconPlateSizes.actionIconSize.
                    d4_2.b(icon, null, w1_2.p(n_2.a, IconPlateSizes.searchIconSize), 0L, composer9, 48, 8);
                    c_2.g(composer9, w1_2.t(n_2.a, 4));
                    // Label 在内置浏览器中查看搜索 (view the search in the built-in browser), emitted after
                    // the icon and the c_2.g call.
                    xa_2.b("在内置浏览器中查看搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer9).X();
                    break;
                }
            case 9:
                t1_2 McaButton10 = (t1_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton10);
                if (((ComposerImpl) composer10).U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Label 复制链接 (copy link).
                    xa_2.b("复制链接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer10).X();
                    break;
                }
            case 10:
                t1_2 McaButton11 = (t1_2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton11);
                if (((ComposerImpl) composer11).U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Label 应用内打开 (open in app).
                    xa_2.b("应用内打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer11).X();
                    break;
                }
            case 11:
                // Ids 11 to 13 take a b_2 receiver rather than a t1_2, so passing them the
                // receiver used by the button branches fails at this cast.
                b_2 item = (b_2) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                l_2.i("$this$item", item);
                if (((ComposerImpl) composer12).U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer12;
                    // Reads the text style from field l_3 of the mb_2 returned by k(nb_2.a), and
                    // the colour from field s of the z0_2 returned by k(a1_2.a). Both lookups go
                    // through the ComposerImpl cast just above. Cases 12 and 13 also read s, but
                    // take the style from field k instead of l_3.
                    m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                    long color = ((z0_2) composerImpl.k(a1_2.a)).s;
                    n_2 modifierCompanion = n_2.a;
                    // Notes which common JSON world-info fields are supported and that world books
                    // embedded in v2/v3 character cards are imported along with the card. The
                    // modifier comes from c_2.E with 4 as its second argument and 4 and 6 as its
                    // last two. The colour and style fill slots that the button labels leave
                    // empty, and the trailing integers become 54, 0 and 131064 instead of 6, 0 and
                    // 262142.
                    xa_2.b("支持 Tavern World Info JSON 常用字段；角色卡 v2/v3 的内嵌世界书会随角色卡自动导入。", c_2.E(modifierCompanion, 4, 0.0f, 0.0f, 4, 6), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer12, 54, 0, 131064);
                    break;
                } else {
                    ((ComposerImpl) composer12).X();
                    break;
                }
            case 12:
                b_2 item2 = (b_2) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                l_2.i("$this$item", item2);
                if (((ComposerImpl) composer13).U(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer13;
                    long color2 = ((z0_2) composerImpl2.k(a1_2.a)).s;
                    m0_2 textStyle2 = ((mb_2) composerImpl2.k(nb_2.a)).k;
                    n_2 modifierCompanion2 = n_2.a;
                    // Label 尚未导入世界书 (no world book imported yet). Its modifier comes from
                    // c_2.B(modifierCompanion2, 4, 8) rather than c_2.E, with the same trailing
                    // integers as case 11.
                    xa_2.b("尚未导入世界书", c_2.B(modifierCompanion2, 4, 8), color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer13, 54, 0, 131064);
                    break;
                } else {
                    ((ComposerImpl) composer13).X();
                    break;
                }
            case 13:
                b_2 item3 = (b_2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                l_2.i("$this$item", item3);
                if (((ComposerImpl) composer14).U(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer14;
                    long color3 = ((z0_2) composerImpl3.k(a1_2.a)).s;
                    m0_2 textStyle3 = ((mb_2) composerImpl3.k(nb_2.a)).k;
                    n_2 modifierCompanion3 = n_2.a;
                    // Same call as case 12, differing only in the label 尚未创建知识库 (no knowledge base
                    // created yet).
                    xa_2.b("尚未创建知识库", c_2.B(modifierCompanion3, 4, 8), color3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer14, 54, 0, 131064);
                    break;
                } else {
                    ((ComposerImpl) composer14).X();
                    break;
                }
            case 14:
                t1_2 McaButton12 = (t1_2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton12);
                if (((ComposerImpl) composer15).U(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Label 知道了 (got it).
                    xa_2.b("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer15).X();
                    break;
                }
            case 15:
                t1_2 McaButton13 = (t1_2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton13);
                if (((ComposerImpl) composer16).U(intValue16 & 1, (intValue16 & 17) != 16)) {
                    f_2 info = Icons.infoIcon;
                    // Follows the same icon, spacer and label sequence as case 8, but uses
                    // Icons.infoIcon and IconPlateSizes.actionIconSize.
                    d4_2.b(info, null, w1_2.p(n_2.a, IconPlateSizes.actionIconSize), 0L, composer16, 48, 8);
                    // Passes 5 to w1_2.t, so the three icon branches each pass a different number
                    // here: 4 in case 8, 5 here and 6 in case 16.
                    c_2.g(composer16, w1_2.t(n_2.a, 5));
                    // Label 使用说明 (usage instructions).
                    xa_2.b("使用说明", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer16).X();
                    break;
                }
            case 16:
                t1_2 McaButton14 = (t1_2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton14);
                if (((ComposerImpl) composer17).U(intValue17 & 1, (intValue17 & 17) != 16)) {
                    f_2 fileUpload = Icons.uploadFileIcon;
                    // Repeats the case 15 icon call with Icons.uploadFileIcon and the same
                    // actionIconSize, followed by c_2.g with 6.
                    d4_2.b(fileUpload, null, w1_2.p(n_2.a, IconPlateSizes.actionIconSize), 0L, composer17, 48, 8);
                    c_2.g(composer17, w1_2.t(n_2.a, 6));
                    // Label 导入 (import).
                    xa_2.b("导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer17).X();
                    break;
                }
            case 17:
                t1_2 McaButton15 = (t1_2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton15);
                if (((ComposerImpl) composer18).U(intValue18 & 1, (intValue18 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer18).X();
                    break;
                }
            case 18:
                t1_2 McaButton16 = (t1_2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton16);
                if (((ComposerImpl) composer19).U(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Label 复制参数 (copy parameters).
                    xa_2.b("复制参数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer19).X();
                    break;
                }
            case 19:
                t1_2 McaButton17 = (t1_2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton17);
                if (((ComposerImpl) composer20).U(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Label 复制 Base64 (copy Base64).
                    xa_2.b("复制 Base64", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer20).X();
                    break;
                }
            case 20:
                t1_2 McaButton18 = (t1_2) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton18);
                if (((ComposerImpl) composer21).U(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Label 复用参数 (reuse parameters).
                    xa_2.b("复用参数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer21).X();
                    break;
                }
            case 21:
                t1_2 McaButton19 = (t1_2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton19);
                if (((ComposerImpl) composer22).U(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Label 按原参数再生成 (regenerate with the original parameters).
                    xa_2.b("按原参数再生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer22).X();
                    break;
                }
            case 22:
                t1_2 McaButton20 = (t1_2) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton20);
                if (((ComposerImpl) composer23).U(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Ids 22 and 26 both emit 关闭 (close) through identical calls.
                    xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer23).X();
                    break;
                }
            case 23:
                t1_2 McaButton21 = (t1_2) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton21);
                if (((ComposerImpl) composer24).U(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Label 应用 (apply).
                    xa_2.b("应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer24).X();
                    break;
                }
            case 24:
                t1_2 McaButton22 = (t1_2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton22);
                if (((ComposerImpl) composer25).U(intValue25 & 1, (intValue25 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer25).X();
                    break;
                }
            case 25:
                t1_2 McaButton23 = (t1_2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton23);
                if (((ComposerImpl) composer26).U(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Label 停止 (stop).
                    xa_2.b("停止", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer26).X();
                    break;
                }
            case 26:
                t1_2 McaButton24 = (t1_2) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton24);
                if (((ComposerImpl) composer27).U(intValue27 & 1, (intValue27 & 17) != 16)) {
                    xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer27).X();
                    break;
                }
            case 27:
                t1_2 McaButton25 = (t1_2) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton25);
                if (((ComposerImpl) composer28).U(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Label 删除所选 (delete selected).
                    xa_2.b("删除所选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer28).X();
                    break;
                }
            case 28:
                t1_2 McaButton26 = (t1_2) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton26);
                if (((ComposerImpl) composer29).U(intValue29 & 1, (intValue29 & 17) != 16)) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer29;
                    // Label 删除 (delete). This is the only label-only branch that fills the third
                    // slot: it passes field w of the z0_2 returned by k(a1_2.a) where the other
                    // branches pass 0L, and its last integer is 262138 rather than 262142.
                    xa_2.b("删除", null, ((z0_2) composerImpl4.k(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262138);
                    break;
                } else {
                    ((ComposerImpl) composer29).X();
                    break;
                }
            default:
                // Covers every classId outside 0 to 28. Because the constructor rejects no id, an
                // unexpected value shows this label rather than failing.
                t1_2 McaButton27 = (t1_2) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                l_2.i("$this$McaButton", McaButton27);
                if (((ComposerImpl) composer30).U(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Label 重试 (retry).
                    xa_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer30).X();
                    break;
                }
        }
        // Returned on every path, whether U returned true and content was emitted or X was called
        // instead.
        return a0_2.a;
    }
}
