/*
 * Implements a single TernaryFunction whose behaviour is chosen by the integer given to the
 * constructor, so one class serves as many different three-argument callbacks. Most branches take
 * a scope object, a Compose Composer and an Integer of flag bits, test those bits through the
 * composer, and then either emit a fixed piece of UI (a text label, an icon with a label, a
 * section header or a caption) or call skipToGroupEnd. Branches 0 and 1 instead take a
 * BinaryFunction and hand the composer on to it. Branch 4 builds no UI and returns the result of
 * tokenizing a prompt through a native bridge. Every branch except 4 returns a0_2.a.
 */
package app.ui;

import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent3.CheckSpec;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.localapi.ValueMapper;

import ee.l_2;
import k1.n_2;
import nd.a0_2;
import r2.q_2;
import w.c_2;
import w.t1_2;
import w.w1_2;
import w1.f_2;
import y.b_2;

/**
 * The selector is final and is the only field, so an instance takes the same branch on every apply
 * call and keeps no other state between calls.
 */
public final class ComposeLambdas implements TernaryFunction {
    /**
     * Values 0 through 28 each pick a named case. Any other value, including negatives and 29 or
     * higher, falls through to the default branch.
     */
    public final int SuiDraftScope;

    /**
     * Any int is accepted here. An out-of-range selector is not rejected and simply runs the
     * default branch when apply is called.
     */
    public ComposeLambdas(int i) {
        this.SuiDraftScope = i;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        // Each case reads its own arguments and returns, so control never falls from one case into
        // the next.
        switch (this.SuiDraftScope) {
            case 0:
                // The first argument is content to forward. Unlike the scope objects in later
                // branches, it is inspected through the composer before the bits are tested.
                BinaryFunction binaryFunction = (BinaryFunction) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // When neither bit of mask 6 is set, exactly one of them is set here from the
                // result of i: 4 if it is true, otherwise 2. For example, an incoming 16 becomes
                // 20 or 18. An incoming 4 or 2 is left as it is.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).i(binaryFunction) ? 4 : 2;
                }
                // The second argument to U is false only when masking with 19 leaves exactly 18,
                // meaning bit 0 is clear, bit 1 is set and bit 4 is set. Bit 2 is not part of the
                // mask. So 18 gives false, 22 (22 & 19 = 18) also gives false, 20 (masks to 16)
                // gives true, and 19 gives true. Bit 0 is passed separately as the first argument.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are passed on to the inner function. For example,
                    // 23 is passed as 6, and bits 0 and 4 are dropped.
                    binaryFunction.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return a0_2.a;
            case 1:
                // This branch has the same body as branch 0. Because the code is duplicated rather
                // than shared, a change to one branch does not reach the other.
                BinaryFunction binaryFunction2 = (BinaryFunction) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).i(binaryFunction2) ? 4 : 2;
                }
                // This uses the same 19/18 test as branch 0. Branch 1 passes a value of 18 or 22
                // to skipToGroupEnd in the same way.
                if (((ComposerImpl) composer2).U(intValue2 & 1, (intValue2 & 19) != 18)) {
                    binaryFunction2.invoke(composer2, Integer.valueOf(intValue2 & 14));
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return a0_2.a;
            case 2:
                // The scope object is used only in the l_2.i call below and is never passed to the
                // content.
                t1_2 mcaButtonScope = (t1_2) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                // The receiver name and the scope are passed to l_2.i before the composer is used.
                l_2.i("$this$McaButton", mcaButtonScope);
                // Here the mask is 17 and the false case is 16: bit 4 set and bit 0 clear. So 16
                // gives false, while 17 and 0 both give true. No bits of mask 6 are filled in
                // first, because the scope is never inspected.
                if (((ComposerImpl) composer3).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The label is a fixed string literal. Every optional parameter is left at
                    // null, 0, 0L or false. The trailing integers 6, 0 and 262142 are the same in
                    // every label-only branch.
                    TextComposables.text("\u786e\u8ba4\u5bfc\u5165", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return a0_2.a;
            case 3:
                t1_2 mcaButtonScope2 = (t1_2) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope2);
                if (((ComposerImpl) composer4).U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // This literal is identical to the one in branch 27, so the two selectors
                    // render the same label.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return a0_2.a;
            case 4:
                // This branch returns a value from native code instead of a0_2.a. It does not
                // touch a composer, so it can be called outside composition.
                String str = (String) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                int intValue6 = ((Integer) arg3).intValue();
                // The prompt is passed to l_2.i under the label prompt before it reaches the
                // native call.
                l_2.i("prompt", str);
                // A new NativeStableDiffusionBridge is created on each call. The two integers are
                // forwarded in the order they arrive, and the native result is returned unchanged.
                return new NativeStableDiffusionBridge().tokenizeAnimaPrompt(str, intValue5, intValue6);
            case 5:
                // Branches 5, 23 and 24 receive a b_2 scope, checked under the name $this$item,
                // instead of the button scope.
                b_2 lazyItemScope = (b_2) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                l_2.i("$this$item", lazyItemScope);
                if (((ComposerImpl) composer5).U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // A fixed header string is emitted through CheckSpec.SectionHeader. The
                    // integer 6 is passed as its final argument, not the incoming flags.
                    CheckSpec.SectionHeader("\u5019\u9009\u6a21\u578b", composer5, 6);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return a0_2.a;
            case 6:
                t1_2 mcaButtonScope3 = (t1_2) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer6).U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.text("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return a0_2.a;
            case 7:
                t1_2 mcaButtonScope4 = (t1_2) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope4);
                if (((ComposerImpl) composer7).U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // This branch emits three things in order: an icon, the c_2.g call and then
                    // the label. Moving the middle call changes what sits between the icon and the
                    // label.
                    f_2 imageVector = Icons.medicalServices;
                    float iconSize = IconPlateSizes.iconSmallSize;
                    n_2 modifierCompanion = n_2.a;
                    // The icon's modifier is built by passing the shared companion n_2.a and
                    // IconPlateSizes.iconSmallSize to w1_2.p. The trailing integers are 48 and 8
                    // here, while branches 8 and 9 pass 48 and 12 with a null modifier.
                    ChatIcon.icon(imageVector, null, w1_2.p(modifierCompanion, iconSize), 0L, composer7, 48, 8);
                    // A second modifier is derived from the same companion with the value 4 and
                    // handed to c_2.g together with the composer.
                    c_2.g(composer7, w1_2.t(modifierCompanion, 4));
                    TextComposables.text("\u4f53\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return a0_2.a;
            case 8:
                t1_2 mcaButtonScope5 = (t1_2) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope5);
                if (((ComposerImpl) composer8).U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Here the icon gets a null modifier and no separate call follows it. Any gap
                    // before the label comes from the label's own modifier on the next line.
                    ChatIcon.icon(Icons.healthCheck, null, null, 0L, composer8, 48, 12);
                    // Unlike the label-only branches, a modifier from c_2.E with 6 and 14 is
                    // supplied, and the trailing integers become 54 and 262140. If the modifier
                    // argument is removed, these integers differ from the ones the label-only
                    // calls use.
                    TextComposables.text("\u4f53\u68c0", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 54, 0, 262140);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return a0_2.a;
            case 9:
                t1_2 mcaButtonScope6 = (t1_2) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope6);
                if (((ComposerImpl) composer9).U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // This has the same icon-then-label shape as branch 8, with a different Icons
                    // entry. The label line that follows uses the same c_2.E modifier arguments.
                    ChatIcon.icon(Icons.speed, null, null, 0L, composer9, 48, 12);
                    TextComposables.text("\u6d4b\u901f", c_2.E(n_2.a, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 54, 0, 262140);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return a0_2.a;
            case 10:
                t1_2 mcaButtonScope7 = (t1_2) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope7);
                if (((ComposerImpl) composer10).U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // From here through branch 22, each case differs from branch 2 only in the
                    // string literal it renders. The flag test, the scope check and the trailing
                    // arguments are repeated unchanged.
                    TextComposables.text("\u7a33\u5b9a\u6027\u81ea\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return a0_2.a;
            case 11:
                t1_2 mcaButtonScope8 = (t1_2) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope8);
                if (((ComposerImpl) composer11).U(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposables.text("\u5f00\u59cb\u8c03\u4f18", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return a0_2.a;
            case 12:
                t1_2 mcaButtonScope9 = (t1_2) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope9);
                if (((ComposerImpl) composer12).U(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // This is a label-only button body. As elsewhere, when U returns false the
                    // label is not emitted and only skipToGroupEnd runs.
                    TextComposables.text("\u6682\u505c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return a0_2.a;
            case 13:
                t1_2 mcaButtonScope10 = (t1_2) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope10);
                if (((ComposerImpl) composer13).U(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.text("\u7eed\u8dd1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return a0_2.a;
            case 14:
                t1_2 mcaButtonScope11 = (t1_2) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue16 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope11);
                if (((ComposerImpl) composer14).U(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.text("\u5e94\u7528\u5e76\u91cd\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return a0_2.a;
            case 15:
                t1_2 mcaButtonScope12 = (t1_2) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue17 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope12);
                if (((ComposerImpl) composer15).U(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // This is also a label-only button body. Its selector value 15 is the only way
                    // to reach this literal.
                    TextComposables.text("\u64a4\u9500\u4fee\u6539", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return a0_2.a;
            case 16:
                t1_2 mcaButtonScope13 = (t1_2) arg1;
                Composer composer16 = (Composer) arg2;
                int intValue18 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope13);
                if (((ComposerImpl) composer16).U(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.text("\u56de\u6eda\u7a33\u5b9a\u914d\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return a0_2.a;
            case 17:
                t1_2 mcaButtonScope14 = (t1_2) arg1;
                Composer composer17 = (Composer) arg2;
                int intValue19 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope14);
                if (((ComposerImpl) composer17).U(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // This is a label-only body with the same 17/16 test. An incoming 16 skips the
                    // label, and 0 or 17 renders it.
                    TextComposables.text("\u67e5\u8be2\u4efb\u52a1\u72b6\u6001", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return a0_2.a;
            case 18:
                t1_2 mcaButtonScope15 = (t1_2) arg1;
                Composer composer18 = (Composer) arg2;
                int intValue20 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope15);
                if (((ComposerImpl) composer18).U(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposables.text("\u5e94\u7528\u53c2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return a0_2.a;
            case 19:
                t1_2 mcaButtonScope16 = (t1_2) arg1;
                Composer composer19 = (Composer) arg2;
                int intValue21 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope16);
                if (((ComposerImpl) composer19).U(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Branches 19 to 22 form a run of label-only bodies that differ only in their
                    // literal.
                    TextComposables.text("\u5feb\u901f\u8c03\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return a0_2.a;
            case 20:
                t1_2 mcaButtonScope17 = (t1_2) arg1;
                Composer composer20 = (Composer) arg2;
                int intValue22 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope17);
                if (((ComposerImpl) composer20).U(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposables.text("\u6807\u51c6\u8c03\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return a0_2.a;
            case 21:
                t1_2 mcaButtonScope18 = (t1_2) arg1;
                Composer composer21 = (Composer) arg2;
                int intValue23 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope18);
                if (((ComposerImpl) composer21).U(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposables.text("\u6df1\u5ea6\u8c03\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return a0_2.a;
            case 22:
                t1_2 mcaButtonScope19 = (t1_2) arg1;
                Composer composer22 = (Composer) arg2;
                int intValue24 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope19);
                if (((ComposerImpl) composer22).U(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposables.text("\u7701\u7535\u8c03\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return a0_2.a;
            case 23:
                b_2 lazyItemScope2 = (b_2) arg1;
                Composer composer23 = (Composer) arg2;
                int intValue25 = ((Integer) arg3).intValue();
                l_2.i("$this$item", lazyItemScope2);
                if (((ComposerImpl) composer23).U(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // The composer is cast once and reused for both the read and the write of the
                    // remembered slot.
                    ComposerImpl composerImpl = (ComposerImpl) composer23;
                    // The remembered value survives recomposition, so the mapper below is created
                    // only on a pass where the slot still holds androidx.compose.runtime.l_2.a.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == androidx.compose.runtime.l_2.a) {
                        // A ValueMapper built with 28 is stored through updateRememberedValue, so
                        // later passes read it back instead of allocating a new one.
                        remembered = new ValueMapper(28);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Caption takes its integers first, then the composer, the fixed caption
                    // string and a modifier. That modifier comes from q_2.b with the companion,
                    // false and the remembered object cast to UnaryFunction. The cast throws if
                    // the stored object is not a UnaryFunction.
                    AgentHomeComponents.Caption(6, 0, composer23, "\u6b63\u5728\u8f7d\u5165\u8bb0\u5fc6\u7a7a\u95f4\u2026", q_2.b(n_2.a, false, (UnaryFunction) remembered));
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return a0_2.a;
            case 24:
                b_2 lazyItemScope3 = (b_2) arg1;
                Composer composer24 = (Composer) arg2;
                int intValue26 = ((Integer) arg3).intValue();
                l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer24).U(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // A single fixed explanatory string is emitted through
                    // AgentScreens.SectionText with a null second argument and 6 as its final
                    // integer.
                    AgentScreens.SectionText("\u5c1a\u65e0\u5f85\u5ba1\u6838\u5019\u9009\u3002\u63d0\u53d6\u7ed3\u679c\u53ea\u4f1a\u5728\u4f60\u63a5\u53d7\u540e\u5199\u5165\u8bb0\u5fc6\u6761\u76ee\u3002", null, composer24, 6);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return a0_2.a;
            case 25:
                t1_2 mcaButtonScope20 = (t1_2) arg1;
                Composer composer25 = (Composer) arg2;
                int intValue27 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope20);
                if (((ComposerImpl) composer25).U(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Branches 25 to 28 return to the label-only button shape used from branch 2
                    // onward.
                    TextComposables.text("\u641c\u7d22", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return a0_2.a;
            case 26:
                t1_2 mcaButtonScope21 = (t1_2) arg1;
                Composer composer26 = (Composer) arg2;
                int intValue28 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope21);
                if (((ComposerImpl) composer26).U(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.text("\u7f16\u8f91", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return a0_2.a;
            case 27:
                t1_2 mcaButtonScope22 = (t1_2) arg1;
                Composer composer27 = (Composer) arg2;
                int intValue29 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope22);
                if (((ComposerImpl) composer27).U(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // This branch has the same body and the same literal as branch 3. The two
                    // selectors produce identical output.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return a0_2.a;
            case 28:
                t1_2 mcaButtonScope23 = (t1_2) arg1;
                Composer composer28 = (Composer) arg2;
                int intValue30 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope23);
                if (((ComposerImpl) composer28).U(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // This is a label-only body. Apart from the literal, it matches branch 26 and
                    // the default branch line for line.
                    TextComposables.text("\u63a5\u53d7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return a0_2.a;
            default:
                // The default branch serves selector 29 and every other value outside 0 to 28,
                // rendering one more label-only button body.
                t1_2 mcaButtonScope24 = (t1_2) arg1;
                Composer composer29 = (Composer) arg2;
                int intValue31 = ((Integer) arg3).intValue();
                l_2.i("$this$McaButton", mcaButtonScope24);
                if (((ComposerImpl) composer29).U(intValue31 & 1, (intValue31 & 17) != 16)) {
                    // This is the last label literal. Its arguments match the other label-only
                    // calls, so it depends on the same 17/16 flag test just above it.
                    TextComposables.text("\u5ffd\u7565", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                }
                return a0_2.a;
        }
    }
}
