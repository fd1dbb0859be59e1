/*
 * Chooses one of thirty fixed pieces of UI by the integer given at construction and emits it each
 * time f is invoked with a receiver, a Composer and a boxed Integer. Every branch takes the same
 * path: it casts the three arguments, passes the receiver with a fixed name string to l_2.i, and
 * then asks ComposerImpl.U whether to proceed, using two values derived from the Integer. If U
 * returns true, the branch emits its content, which is usually a single xa_2.b call with a Chinese
 * label literal. If U returns false, the branch calls skipToGroupEnd instead. Variants 17, 18 and
 * 28 expect a b_2 receiver, all the others expect a t1_2, and every path returns a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import de.o_2;
import ee.l_2;
import f3.k_2;
import k1.n_2;
import k1.q_2;
import nd.a0_2;
import s0.a1_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;
import u2.m0_2;
import v9.y_2;
import w.c_2;
import w.t1_2;
import w.w1_2;
import y.b_2;

/** Composable content for the chat screen's buttons and list items; the variant selects which one. */
public final class ChatActionContent implements o_2 {
    /**
     * Fixed at construction and read only by the switch in f. Values 0 to 28 select their own
     * case. Any other value, including 29, negative numbers and Integer.MAX_VALUE, falls into the
     * default branch, which shows the import-character-card label.
     */
    public final int variant;

    /**
     * No range check happens here, so an out-of-range variant is accepted silently and is only
     * noticed when f draws the default content.
     */
    public ChatActionContent(int variant) {
        this.variant = variant;
    }

    /**
     * The three parameters are typed Object and are cast inside each case. A receiver of the wrong
     * type therefore throws ClassCastException. A changedArg that is not an Integer also throws
     * ClassCastException, and a null changedArg throws NullPointerException when it is unboxed.
     * The result does not depend on the variant.
     */
    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // Each case reads only its own locals, and no state other than variant is shared between
        // calls. That makes the order or number of calls to f irrelevant to which content is
        // chosen.
        switch (this.variant) {
            case 0:
                // Variants 0 to 16, 19 to 27 and the default branch all cast the receiver to t1_2.
                // The receiver is never used after the l_2.i call.
                t1_2 buttonScope = (t1_2) receiver;
                Composer composer = (Composer) composerArg;
                // The unboxed Integer is the only input that decides between emitting and
                // skipping.
                int intValue = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope);
                // The first argument is the lowest bit of the Integer. The second argument is true
                // unless masking with 17 leaves exactly 16. For example, 16 gives U(0, false), 0
                // gives U(0, true) and 17 gives U(1, true). Every other branch repeats this same
                // test unchanged.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // "继续角色回复" means continue the character's reply. Variant 3 emits exactly the
                    // same call, so changing the text here leaves variant 3 unchanged. The
                    // composer is the fifteenth argument, followed by the constants 6, 0 and
                    // 262142.
                    xa_2.b("继续角色回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returned on both the emit path and the skip path.
                return a0_2.a;
            case 1:
                t1_2 buttonScope2 = (t1_2) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope2);
                if (((ComposerImpl) composer2).U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The retry label "重试" also appears in variants 5 and 8. Each of those copies
                    // has to be edited separately.
                    xa_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return a0_2.a;
            case 2:
                t1_2 buttonScope3 = (t1_2) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope3);
                if (((ComposerImpl) composer3).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Image model label. This is the only case that uses this text.
                    xa_2.b("生图模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return a0_2.a;
            case 3:
                t1_2 buttonScope4 = (t1_2) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope4);
                if (((ComposerImpl) composer4).U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    xa_2.b("继续角色回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return a0_2.a;
            case 4:
                t1_2 buttonScope5 = (t1_2) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope5);
                if (((ComposerImpl) composer5).U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Close label.
                    xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return a0_2.a;
            case 5:
                t1_2 buttonScope6 = (t1_2) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope6);
                if (((ComposerImpl) composer6).U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    xa_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return a0_2.a;
            case 6:
                t1_2 buttonScope7 = (t1_2) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope7);
                if (((ComposerImpl) composer7).U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Reject label.
                    xa_2.b("拒绝", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return a0_2.a;
            case 7:
                t1_2 buttonScope8 = (t1_2) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope8);
                if (((ComposerImpl) composer8).U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The cancel label "取消" is shared by variants 7, 12, 14, 16, 20, 21, 23 and
                    // 25, and each of them carries its own literal.
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return a0_2.a;
            case 8:
                t1_2 buttonScope9 = (t1_2) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope9);
                if (((ComposerImpl) composer9).U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    xa_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return a0_2.a;
            case 9:
                t1_2 buttonScope10 = (t1_2) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope10);
                if (((ComposerImpl) composer10).U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // View label. Variant 10 shows edit, and variant 11 shows apply.
                    xa_2.b("查看", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return a0_2.a;
            case 10:
                t1_2 buttonScope11 = (t1_2) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope11);
                if (((ComposerImpl) composer11).U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    xa_2.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return a0_2.a;
            case 11:
                t1_2 buttonScope12 = (t1_2) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope12);
                if (((ComposerImpl) composer12).U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    xa_2.b("应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return a0_2.a;
            case 12:
                t1_2 buttonScope13 = (t1_2) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope13);
                if (((ComposerImpl) composer13).U(intValue13 & 1, (intValue13 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return a0_2.a;
            case 13:
                t1_2 buttonScope14 = (t1_2) receiver;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope14);
                if (((ComposerImpl) composer14).U(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Save label.
                    xa_2.b("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return a0_2.a;
            case 14:
                t1_2 buttonScope15 = (t1_2) receiver;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope15);
                if (((ComposerImpl) composer15).U(intValue15 & 1, (intValue15 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return a0_2.a;
            case 15:
                t1_2 buttonScope16 = (t1_2) receiver;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope16);
                if (((ComposerImpl) composer16).U(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Clear label. Unlike the plain buttons, this call fills the third argument
                    // with field w of the z0_2 value read through consume(a1_2.a). It also ends
                    // with 262138 rather than 262142, and the two numbers differ only in the bit
                    // worth 4. The read happens only on the emit path.
                    xa_2.b("清空", null, ((z0_2) ((ComposerImpl) composer16).consume(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262138);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return a0_2.a;
            case 16:
                t1_2 buttonScope17 = (t1_2) receiver;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope17);
                if (((ComposerImpl) composer17).U(intValue17 & 1, (intValue17 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return a0_2.a;
            case 17:
                b_2 item = (b_2) receiver;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                l_2.i("$this$item", item);
                if (((ComposerImpl) composer18).U(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Receives a b_2 rather than a t1_2 receiver. Instead of calling xa_2.b, it
                    // passes AssistantEditor.renderCaption the empty-history message, which says
                    // saving starts after the first message is sent.
                    AssistantEditor.renderCaption("暂无历史记录。发送第一条消息后会自动保存在这里。", composer18, 6);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return a0_2.a;
            case 18:
                b_2 item2 = (b_2) receiver;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                l_2.i("$this$item", item2);
                if (((ComposerImpl) composer19).U(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Second caption case. The message says no matching conversation was found,
                    // and it goes through the same renderCaption call with the flag 6.
                    AssistantEditor.renderCaption("没有找到匹配的对话。", composer19, 6);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return a0_2.a;
            case 19:
                t1_2 buttonScope18 = (t1_2) receiver;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope18);
                if (((ComposerImpl) composer20).U(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Delete label. It builds its third argument the same way as variant 15: it
                    // reads field w from the consumed z0_2 and passes 262138 as the last argument.
                    xa_2.b("删除", null, ((z0_2) ((ComposerImpl) composer20).consume(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262138);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return a0_2.a;
            case 20:
                t1_2 buttonScope19 = (t1_2) receiver;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope19);
                if (((ComposerImpl) composer21).U(intValue21 & 1, (intValue21 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return a0_2.a;
            case 21:
                t1_2 buttonScope20 = (t1_2) receiver;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope20);
                if (((ComposerImpl) composer22).U(intValue22 & 1, (intValue22 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return a0_2.a;
            case 22:
                t1_2 buttonScope21 = (t1_2) receiver;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope21);
                if (((ComposerImpl) composer23).U(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Start-refining label.
                    xa_2.b("开始精修", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return a0_2.a;
            case 23:
                t1_2 buttonScope22 = (t1_2) receiver;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope22);
                if (((ComposerImpl) composer24).U(intValue24 & 1, (intValue24 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return a0_2.a;
            case 24:
                t1_2 buttonScope23 = (t1_2) receiver;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope23);
                if (((ComposerImpl) composer25).U(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Save-and-resend label.
                    xa_2.b("保存并重发", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return a0_2.a;
            case 25:
                t1_2 buttonScope24 = (t1_2) receiver;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope24);
                if (((ComposerImpl) composer26).U(intValue26 & 1, (intValue26 & 17) != 16)) {
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return a0_2.a;
            case 26:
                t1_2 buttonScope25 = (t1_2) receiver;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope25);
                if (((ComposerImpl) composer27).U(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // New label. The default branch, which shows the import-character-card label,
                    // has the same shape.
                    xa_2.b("新建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return a0_2.a;
            case 27:
                t1_2 buttonScope26 = (t1_2) receiver;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope26);
                if (((ComposerImpl) composer28).U(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // This is the only case that emits three calls before returning. First d4_2.b
                    // receives y_2.T together with 48 and 12. Next, c_2.g receives w1_2.t applied
                    // to n_2.a and 8. Finally, the label for world book and knowledge base is
                    // emitted. Reordering the three calls changes the order in which they are
                    // emitted into the same composer.
                    d4_2.b(y_2.T, null, null, 0L, composer28, 48, 12);
                    c_2.g(composer28, w1_2.t(n_2.a, 8));
                    xa_2.b("世界书与知识库", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return a0_2.a;
            case 28:
                b_2 item3 = (b_2) receiver;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                l_2.i("$this$item", item3);
                if (((ComposerImpl) composer29).U(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // The first argument to c_2.C is w1_2.e applied to n_2.a with 1.0f. The
                    // remaining arguments are 0.0f, 12 and 1. The result is passed as xa_2.b's
                    // second argument, which every other case leaves null.
                    q_2 padding = c_2.C(w1_2.e(n_2.a, 1.0f), 0.0f, 12, 1);
                    // Reads field l_3 of the mb_2 value consumed at nb_2.a. It is passed later as
                    // the fourteenth argument, a position that every other case fills with null.
                    m0_2 textStyle = ((mb_2) ((ComposerImpl) composer29).consume(nb_2.a)).l_3;
                    // Consumed from the same a1_2.a key as in variants 15 and 19. This case,
                    // however, takes field s instead of field w.
                    z0_2 colors = (z0_2) ((ComposerImpl) composer29).consume(a1_2.a);
                    // This caption says there is no assistant yet and suggests importing a
                    // character card or creating a new one. Compared with the plain buttons, it
                    // also supplies the padding, colors.s, a new k_2(3) created on every emit, and
                    // the text style. Its trailing constants are 54 and 130040 instead of 6 and
                    // 262142.
                    xa_2.b("暂无助手，可从下方导入角色卡或新建", padding, colors.s, 0L, null, null, 0L, new k_2(3), 0L, 0, false, 0, 0, textStyle, composer29, 54, 0, 130040);
                } else {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                }
                return a0_2.a;
            // Catches variant 29 and every value outside 0 to 28.
            default:
                t1_2 buttonScope27 = (t1_2) receiver;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                l_2.i("$this$McaButton", buttonScope27);
                if (((ComposerImpl) composer30).U(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Import-character-card label. Because this is the fallback, any unexpected
                    // variant also ends up showing this text.
                    xa_2.b("导入角色卡", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                }
                return a0_2.a;
        }
    }
}
