/*
 * Supplies small pieces of composable content for buttons, an icon plate, list items and a chat
 * action control, with one piece chosen per instance. The constructor fixes a slot number, and
 * every call to f switches on it; each case casts its three arguments to a receiver or value, a
 * Composer and an Integer of bit flags. Each case either emits its content through the composer
 * or, when its flag check fails, calls skipToGroupEnd, and then returns a0_2.a. Apart from slot,
 * the class keeps no state between calls, so one instance can be called again and again with fresh
 * arguments.
 */
package app.chat3;

import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import de.o_2;
import ee.l_2;
import k1.n_2;
import nd.a0_2;
import r1.t_2;
import s0.a1_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;
import u2.m0_2;
import w.c_2;
import w.r_2;
import w.t1_2;
import w.w1_2;
import w1.f_2;
import y.b_2;

/**
 * Composable content for button labels, icons and list placeholders, chosen by {@link #slot}.
 */
public final class ComposableSlotRenderer implements o_2 {
    /**
     * Selects the case that f runs. It is final and set only by the constructor, so an instance
     * always produces the same content. Values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default case.
     */
    public final int slot;

    /**
     * No range check is made here. An out-of-range slot is accepted and later handled by the
     * default branch of f.
     */
    public ComposableSlotRenderer(final int slot) {
        this.slot = slot;
    }

    /**
     * The expected types of the three arguments depend on slot. Most cases want a t1_2 receiver,
     * cases 5 and 23 a b_2, case 17 an r_2, case 20 a ChatAction and case 21 a String. The second
     * argument must be a Composer that is a ComposerImpl, and the third must be an Integer. A
     * mismatched type throws ClassCastException, and a null third argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object f(final Object first, final Object second, final Object third) {
        // Each branch ends in its own return, so control never falls through from one case to the
        // next.
        switch (slot) {
            case 0: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                // The receiver is passed with its name to l_2.i before anything is emitted; this
                // case reads it nowhere else.
                l_2.i("$this$McaButton", $this$McaButton);
                // The Composer is narrowed to ComposerImpl to reach U, skipToGroupEnd, changed and
                // consume, so a different Composer implementation fails here with
                // ClassCastException.
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The first argument keeps only bit 0 of $dirty. The second is true unless bits 0
                // and 4 together equal exactly 16. For $dirty 16 it is false (16 & 0x11 = 16); for
                // 17 or 0 it is true. When U returns false, the else branch skips the group
                // instead of emitting.
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Emits a fixed label literal. Every plain-label case passes the same trailing
                    // arguments (nulls, zeros, 6, 0, 262142), so those cases differ only in the
                    // string.
                    xa_2.b("使用模型预设", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    // Taken when U returns false. The composer skips to the end of the current
                    // group, and this case emits nothing new.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns the same a0_2.a value, whether it emitted or skipped.
                return a0_2.a;
            }
            case 1: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Three calls run in sequence: the icon, then c_2.g with w1_2.t(n_2.a, 8),
                    // then the label. The composer records them in that order, so reordering them
                    // changes the order of the emitted content.
                    d4_2.b(Icons.uploadFileIcon, null, null, 0L, $composer, 48, 12);
                    c_2.g($composer, w1_2.t(n_2.a, 8));
                    // Only this case and case 16 pair an icon with text; the other label cases
                    // emit the text alone.
                    xa_2.b("选择 PNG / JSON 文件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 2: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Cases 7 and 19 use the same literal. They are separate slots, so editing one
                    // label leaves the other two unchanged.
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 3: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 4: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Same pattern as case 0 with a different literal; the flag check and return
                    // are identical.
                    xa_2.b("取消编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 5: {
                // The receiver here is a b_2 rather than a t1_2, so any caller that builds this
                // instance with slot 5 must pass that type.
                final b_2 $this$item = (b_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$item", $this$item);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Reads a style through consume on the composition local nb_2.a and takes its
                    // k field. The read happens only inside the emitting branch, so a skipped
                    // group does not consume it.
                    m0_2 style = ((mb_2) composerImpl.consume(nb_2.a)).k;
                    // Unlike the plain labels, this call also passes a colour, read from the
                    // composition local a1_2.a (field s), and the style from the line above. Its
                    // last argument is 131066 rather than 262142.
                    xa_2.b("暂无记录", null, ((z0_2) composerImpl.consume(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 6: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Case 24 and the default branch use the same literal.
                    xa_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 7: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Same literal as cases 2 and 19; see the note on case 2.
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 8: {
                // The receiver name differs from most cases, but the type is still t1_2, so the
                // cast, flag check and emission behave as in the McaButton cases.
                final t1_2 $this$AssistantPillButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$AssistantPillButton", $this$AssistantPillButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Case 10 uses the same literal as this case.
                    xa_2.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 9: {
                final t1_2 $this$AssistantPillButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$AssistantPillButton", $this$AssistantPillButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Plain label on the same t1_2 receiver type as cases 8 and 10.
                    xa_2.b("导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 10: {
                final t1_2 $this$AssistantPillButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$AssistantPillButton", $this$AssistantPillButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 11: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // A new receiver, composer and flag value are cast on each call; nothing from
                    // an earlier call to f is reused.
                    xa_2.b("创建新会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 12: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("选择推荐模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 13: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Plain label; only the string literal distinguishes this case from cases 11
                    // and 12.
                    xa_2.b("导入已有模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 14: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("第一次使用？查看 3 步快速开始", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 15: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Follows the same guard-emit-return pattern as case 0.
                    xa_2.b("选择图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 16: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // The icon size comes from IconPlateSizes.iconSmallSize through w1_2.p. Case
                    // 17 uses the same constant, so changing it resizes both.
                    d4_2.b(Icons.attachment, null, w1_2.p(n_2.a, IconPlateSizes.iconSmallSize), 0L, $composer, 48, 8);
                    // The spacing value here is 6, while case 1 passes 8 to the same w1_2.t call.
                    c_2.g($composer, w1_2.t(n_2.a, 6));
                    // Reads field n of the nb_2.a local, the same field that case 21 uses for its
                    // status text.
                    m0_2 captionStyle = ((mb_2) composerImpl.consume(nb_2.a)).n;
                    // The style is passed explicitly here, and the last argument is 131070, which
                    // differs from the plain-label value.
                    xa_2.b("上下文来源", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 17: {
                // This is the only case whose receiver is an r_2. It emits the image icon alone,
                // with no text.
                final r_2 $this$McaIconPlate = (r_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaIconPlate", $this$McaIconPlate);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    d4_2.b(Icons.imageIcon, null, w1_2.p(n_2.a, IconPlateSizes.iconSmallSize), 0L, $composer, 48, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 18: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Plain label, same emission arguments as case 0.
                    xa_2.b("允许本对话自动生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 19: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Same literal as cases 2 and 7.
                    xa_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 20: {
                // The action arrives as the first argument, not as a receiver. Its change state
                // must therefore be folded into the flags before the skip check, whereas the label
                // cases inspect $dirty alone.
                final ChatAction action = (ChatAction) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("action", action);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                int changed$iv = $dirty;
                // When bits 1 and 2 (mask 6) are both zero, the flags carry no change information
                // for the action. The composer is then asked directly, using the ordinal, and the
                // answer is ORed in as 4 for changed or 2 for unchanged.
                if (($dirty & 6) == 0) {
                    changed$iv |= composerImpl.changed(action.ordinal()) ? 4 : 2;
                }
                // With the extra bits, the mask widens to 0x13 and the comparison value to 18. For
                // example, $dirty 16 with an unchanged ordinal gives 16 | 2 = 18, and 18 & 0x13 =
                // 18, so the second argument is false. A changed ordinal gives 20, and 20 & 0x13 =
                // 16, so it is true.
                if (composerImpl.U(changed$iv & 1, (changed$iv & 0x13) != 18)) {
                    final int ordinal = action.ordinal();
                    // Ordinal 1 picks Icons.stop and ordinal 2 picks Icons.generateImage. Any
                    // other ordinal, 0 included, picks Icons.send.
                    f_2 imageVector = (ordinal != 1) ? ((ordinal != 2) ? Icons.send : Icons.generateImage) : Icons.stop;
                    final int ordinal2 = action.ordinal();
                    String s;
                    // The text follows the same ordinal split as the icon: 1 gives 停止, 2 gives
                    // 生成图片, and anything else gives 发送. A ChatAction constant with a new ordinal
                    // would fall to the send icon and text in both places.
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            s = "发送";
                        }
                        else {
                            s = "生成图片";
                        }
                    }
                    else {
                        s = "停止";
                    }
                    final String contentDescription = s;
                    // The modifier is chosen by identity with ChatAction.Send, not by ordinal.
                    // Send gets c_2.x(2), and every other action gets n_2.a. The same t_2.c value
                    // is passed for all actions.
                    d4_2.b(imageVector, contentDescription, (action == ChatAction.Send) ? c_2.x(2) : n_2.a, t_2.c, $composer, 3072, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 21: {
                // The string itself is the content, so it can vary between calls. Its change state
                // is therefore checked the same way case 20 checks the action.
                final String statusText = (String) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("statusText", statusText);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                int changed$iv = $dirty;
                if (($dirty & 6) == 0) {
                    // Same folding as case 20, applied to the string. For example, $dirty 0 with a
                    // string the composer reports as changed gives changed$iv 4.
                    changed$iv |= (composerImpl.changed(statusText) ? 4 : 2);
                }
                if (composerImpl.U(changed$iv & 1, (changed$iv & 0x13) != 18)) {
                    final m0_2 captionStyle = ((mb_2) composerImpl.consume(nb_2.a)).n;
                    final long secondaryColor = ((z0_2) composerImpl.consume(a1_2.a)).s;
                    // Only bits 1 to 3 of the folded flags (mask 0xE) are passed on: 20 gives 4,
                    // and 18 gives 2. The colour and style come from the same composition locals
                    // used in the placeholder and caption cases. The literal 2 and 1 arguments are
                    // the same for every status.
                    xa_2.b(statusText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, $composer, changed$iv & 0xE, 24960, 110586);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 22: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 23: {
                // Matches case 5 in receiver type, colour and argument list. Only the literal and
                // the style field differ: l_3 here, k there.
                final b_2 $this$item = (b_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$item", $this$item);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    m0_2 style = ((mb_2) composerImpl.consume(nb_2.a)).l_3;
                    xa_2.b("无", null, ((z0_2) composerImpl.consume(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 24: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Same literal as case 6 and the default branch; all three are independent
                    // slots.
                    xa_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 25: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Plain label; emission and skip follow case 0.
                    xa_2.b("插入当前聊天", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 26: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 27: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Plain label on a t1_2 receiver, identical in form to case 26.
                    xa_2.b("同意生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            case 28: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    // Last numbered case. Slots above 28 go to the default branch below.
                    xa_2.b("再生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
            // Reached for slot 29 and above and for any negative slot. It expects a t1_2 receiver
            // like the label cases and emits the same literal as cases 6 and 24.
            default: {
                final t1_2 $this$McaButton = (t1_2) first;
                final Composer $composer = (Composer) second;
                final int $dirty = (Integer) third;
                l_2.i("$this$McaButton", $this$McaButton);
                final ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U($dirty & 1, ($dirty & 0x11) != 16)) {
                    xa_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return a0_2.a;
            }
        }
    }
}
