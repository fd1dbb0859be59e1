/*
 * Supplies the bodies of small composable lambdas for the preset and maintenance screens, picked
 * by the kind value fixed at construction. Callers pass a receiver scope, a Composer and a boxed
 * int flag word to apply. apply casts them, hands the receiver with its name to Intrinsics.i, and
 * asks ComposerImpl.U whether to draw: a true answer lets the case emit its text, icon or layout,
 * and a false one calls ComposerImpl.X instead. Most kinds draw one button label through
 * TextComposables.b, kinds 12 and 26 fill lazy list items, 27 an icon plate and 28 a card with an
 * empty-state message. Kind 10 bypasses the composer and forwards a String and two numbers to
 * ModelSupport.j.
 */
package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateVariant;
import app.feedback.ui.IconPlates;
import app.feedback.ui.Icons;
import app.feedback.ui.McaDimens;

import app.toolpkg.ModelSupport;
import app.ui2.DownloadComposables;
import app.vscreen.LazyItemScope;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import kotlinjvm.Intrinsics;
import kotlin.Unit;
import layout.CardScope;
import layout.IconPlateScope;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import textstyle.ButtonStyle;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * One TernaryFunction whose body is picked by kind, so many small composable bodies for the preset
 * and maintenance screens share a single class. Every case except 10 treats the first argument as
 * a receiver scope, the second as the Composer and the third as an int flag word, and returns
 * Unit.INSTANCE. Case 10 instead returns whatever ModelSupport.j yields.
 */
public final class PresetScreenLambdas implements TernaryFunction {
    // Selects which of the composable bodies below runs.
    public final int kind;

    /**
     * Keeps only the selector and makes no range check, so any int is accepted. Every value other
     * than 0 through 28, negatives included, runs the default branch in apply. Instances hold no
     * other state, so one object can serve every call that needs the same kind.
     */
    public PresetScreenLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The result depends only on kind and the three arguments. The casts happen inside each case,
     * so an argument of the wrong type fails with ClassCastException only when a case that casts
     * it runs. A non-Number third argument fails the same way at its Number cast.
     */
    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object $this$item, Object $composer, Object num) {
        // Each case stands alone, and several show the same label: 2 and 4, the cancel kinds 8,
        // 11, 13, 17, 22 and 24, and the delete kinds 18, 20 and 21. Editing one of them leaves
        // the others with that text unchanged.
        switch (this.kind) {
            case 0:
                // The receiver is cast before the Composer and the flags, so a receiver of another
                // type throws ClassCastException before anything is drawn.
                McaButtonScope McaButton = (McaButtonScope) $this$item;
                Composer composer = (Composer) $composer;
                // Number.intValue accepts any Number; a Long flag word is narrowed to its low 32
                // bits, which still hold the bits 1 and 16 tested below.
                int $changed = ((Number) num).intValue();
                // Runs before the composer is consulted, so the receiver goes to Intrinsics.i on
                // every call, even when drawing is then skipped.
                Intrinsics.i("$this$McaButton", McaButton);
                // U gets two inputs from the flag word: the low bit alone, and whether bits 1 and
                // 16 taken together differ from 16. Worked: $changed = 16 gives 0 and false; 17
                // gives 1 and true; 0 gives 0 and true; 18 gives 0 and false, since 18 & 17 is 16.
                // Only a true answer reaches the drawing call.
                if (((ComposerImpl) composer).U($changed & 1, ($changed & 17) != 16)) {
                    // Draws the label as the only content. Every argument except the text, the
                    // composer and the trailing ints is null, zero or false, and most label cases
                    // repeat this exact call shape, so copying it keeps the argument count and
                    // order intact.
                    TextComposables.b("去授权", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).X();
                    break;
                }
            case 1:
                McaButtonScope McaButton2 = (McaButtonScope) $this$item;
                Composer composer2 = (Composer) $composer;
                int $changed2 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton2);
                if (((ComposerImpl) composer2).U($changed2 & 1, ($changed2 & 17) != 16)) {
                    TextComposables.b("进入画中画", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer2).X();
                    break;
                }
            case 2:
                McaButtonScope McaButton3 = (McaButtonScope) $this$item;
                Composer composer3 = (Composer) $composer;
                int $changed3 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton3);
                if (((ComposerImpl) composer3).U($changed3 & 1, ($changed3 & 17) != 16)) {
                    TextComposables.b("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer3).X();
                    break;
                }
            case 3:
                McaButtonScope McaButton4 = (McaButtonScope) $this$item;
                Composer composer4 = (Composer) $composer;
                int $changed4 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton4);
                if (((ComposerImpl) composer4).U($changed4 & 1, ($changed4 & 17) != 16)) {
                    TextComposables.b("维护控制台", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer4).X();
                    break;
                }
            case 4:
                McaButtonScope McaButton5 = (McaButtonScope) $this$item;
                Composer composer5 = (Composer) $composer;
                int $changed5 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton5);
                if (((ComposerImpl) composer5).U($changed5 & 1, ($changed5 & 17) != 16)) {
                    TextComposables.b("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 5:
                McaButtonScope McaButton6 = (McaButtonScope) $this$item;
                Composer composer6 = (Composer) $composer;
                int $changed6 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton6);
                if (((ComposerImpl) composer6).U($changed6 & 1, ($changed6 & 17) != 16)) {
                    TextComposables.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer6).X();
                    break;
                }
            case 6:
                McaButtonScope McaButton7 = (McaButtonScope) $this$item;
                Composer composer7 = (Composer) $composer;
                int $changed7 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton7);
                if (((ComposerImpl) composer7).U($changed7 & 1, ($changed7 & 17) != 16)) {
                    TextComposables.b("重新加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer7).X();
                    break;
                }
            case 7:
                McaButtonScope McaButton8 = (McaButtonScope) $this$item;
                Composer composer8 = (Composer) $composer;
                int $changed8 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton8);
                if (((ComposerImpl) composer8).U($changed8 & 1, ($changed8 & 17) != 16)) {
                    // Differs from the neighbouring label cases only in passing 0, not 6, in the
                    // slot right after the composer.
                    TextComposables.b("确认执行", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer8).X();
                    break;
                }
            case 8:
                McaButtonScope McaButton9 = (McaButtonScope) $this$item;
                Composer composer9 = (Composer) $composer;
                int $changed9 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton9);
                if (((ComposerImpl) composer9).U($changed9 & 1, ($changed9 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer9).X();
                    break;
                }
            case 9:
                McaButtonScope McaButton10 = (McaButtonScope) $this$item;
                Composer composer10 = (Composer) $composer;
                int $changed10 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton10);
                if (((ComposerImpl) composer10).U($changed10 & 1, ($changed10 & 17) != 16)) {
                    TextComposables.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer10).X();
                    break;
                }
            // Unlike every other case, this one makes no Composer cast, no Intrinsics.i call and
            // no U check, so ModelSupport.j runs on every call with this kind.
            case 10:
                // This is the only case that returns early with a computed value instead of
                // Unit.INSTANCE. Both numeric arguments are widened with longValue, so any Number
                // subclass is accepted. A null argument throws before ModelSupport.j is reached.
                return ModelSupport.j((String) $this$item, ((Number) $composer).longValue(), ((Number) num).longValue());
            case 11:
                McaButtonScope McaButton11 = (McaButtonScope) $this$item;
                Composer composer11 = (Composer) $composer;
                int $changed11 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton11);
                if (((ComposerImpl) composer11).U($changed11 & 1, ($changed11 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer11).X();
                    break;
                }
            case 12:
                // The receiver here is a LazyItemScope rather than a button scope, and
                // Intrinsics.i is given the name $this$item to match.
                LazyItemScope item = (LazyItemScope) $this$item;
                Composer composer12 = (Composer) $composer;
                int $changed12 = ((Number) num).intValue();
                Intrinsics.i("$this$item", item);
                if (((ComposerImpl) composer12).U($changed12 & 1, ($changed12 & 17) != 16)) {
                    // Emits one element built from ModifierCompanion.a and the value 78 through
                    // ModifierKt.g, and draws no text for this item.
                    LayoutHelpers.g(composer12, ModifierKt.g(ModifierCompanion.a, 78));
                    break;
                } else {
                    ((ComposerImpl) composer12).X();
                    break;
                }
            case 13:
                McaButtonScope McaButton12 = (McaButtonScope) $this$item;
                Composer composer13 = (Composer) $composer;
                int $changed13 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton12);
                if (((ComposerImpl) composer13).U($changed13 & 1, ($changed13 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer13).X();
                    break;
                }
            case 14:
                McaButtonScope McaButton13 = (McaButtonScope) $this$item;
                Composer composer14 = (Composer) $composer;
                int $changed14 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton13);
                if (((ComposerImpl) composer14).U($changed14 & 1, ($changed14 & 17) != 16)) {
                    // Shares its argument layout with case 16. Both put 2 and 1 in two slots that
                    // the other label cases leave at 0, and both end with a pair of trailing ints
                    // different from theirs.
                    TextComposables.b("保存并设为当前", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer14, 6, 24960, 241662);
                    break;
                } else {
                    ((ComposerImpl) composer14).X();
                    break;
                }
            case 15:
                McaButtonScope McaButton14 = (McaButtonScope) $this$item;
                Composer composer15 = (Composer) $composer;
                int $changed15 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton14);
                if (((ComposerImpl) composer15).U($changed15 & 1, ($changed15 & 17) != 16)) {
                    TextComposables.b("测试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer15).X();
                    break;
                }
            case 16:
                McaButtonScope McaButton15 = (McaButtonScope) $this$item;
                Composer composer16 = (Composer) $composer;
                int $changed16 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton15);
                if (((ComposerImpl) composer16).U($changed16 & 1, ($changed16 & 17) != 16)) {
                    // Same shape as case 14, so changing the layout of one of these two labels
                    // while leaving the other would make them render differently.
                    TextComposables.b("保存并加载", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer16, 6, 24960, 241662);
                    break;
                } else {
                    ((ComposerImpl) composer16).X();
                    break;
                }
            case 17:
                McaButtonScope McaButton16 = (McaButtonScope) $this$item;
                Composer composer17 = (Composer) $composer;
                int $changed17 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton16);
                if (((ComposerImpl) composer17).U($changed17 & 1, ($changed17 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer17).X();
                    break;
                }
            case 18:
                McaButtonScope McaButton17 = (McaButtonScope) $this$item;
                Composer composer18 = (Composer) $composer;
                int $changed18 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton17);
                if (((ComposerImpl) composer18).U($changed18 & 1, ($changed18 & 17) != 16)) {
                    TextComposables.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer18).X();
                    break;
                }
            case 19:
                McaButtonScope McaButton18 = (McaButtonScope) $this$item;
                Composer composer19 = (Composer) $composer;
                int $changed19 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton18);
                if (((ComposerImpl) composer19).U($changed19 & 1, ($changed19 & 17) != 16)) {
                    // A plain label case; like its neighbours it differs from the others only in
                    // its text.
                    TextComposables.b("管理绑定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer19).X();
                    break;
                }
            case 20:
                McaButtonScope McaButton19 = (McaButtonScope) $this$item;
                Composer composer20 = (Composer) $composer;
                int $changed20 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton19);
                if (((ComposerImpl) composer20).U($changed20 & 1, ($changed20 & 17) != 16)) {
                    TextComposables.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer20).X();
                    break;
                }
            case 21:
                McaButtonScope McaButton20 = (McaButtonScope) $this$item;
                Composer composer21 = (Composer) $composer;
                int $changed21 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton20);
                if (((ComposerImpl) composer21).U($changed21 & 1, ($changed21 & 17) != 16)) {
                    TextComposables.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer21).X();
                    break;
                }
            case 22:
                McaButtonScope McaButton21 = (McaButtonScope) $this$item;
                Composer composer22 = (Composer) $composer;
                int $changed22 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton21);
                if (((ComposerImpl) composer22).U($changed22 & 1, ($changed22 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer22).X();
                    break;
                }
            case 23:
                McaButtonScope McaButton22 = (McaButtonScope) $this$item;
                Composer composer23 = (Composer) $composer;
                int $changed23 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton22);
                if (((ComposerImpl) composer23).U($changed23 & 1, ($changed23 & 17) != 16)) {
                    TextComposables.b("保存并应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer23).X();
                    break;
                }
            case 24:
                McaButtonScope McaButton23 = (McaButtonScope) $this$item;
                Composer composer24 = (Composer) $composer;
                int $changed24 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton23);
                if (((ComposerImpl) composer24).U($changed24 & 1, ($changed24 & 17) != 16)) {
                    TextComposables.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer24).X();
                    break;
                }
            case 25:
                McaButtonScope McaButton24 = (McaButtonScope) $this$item;
                Composer composer25 = (Composer) $composer;
                int $changed25 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton24);
                if (((ComposerImpl) composer25).U($changed25 & 1, ($changed25 & 17) != 16)) {
                    TextComposables.b("批量导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer25).X();
                    break;
                }
            case 26:
                LazyItemScope item2 = (LazyItemScope) $this$item;
                Composer composer26 = (Composer) $composer;
                int $changed26 = ((Number) num).intValue();
                Intrinsics.i("$this$item", item2);
                if (((ComposerImpl) composer26).U($changed26 & 1, ($changed26 & 17) != 16)) {
                    // Delegates the whole item to DownloadComposables.D, passing a null first
                    // argument and the same composer.
                    DownloadComposables.D(null, composer26, 0);
                    break;
                } else {
                    ((ComposerImpl) composer26).X();
                    break;
                }
            case 27:
                // The receiver is an IconPlateScope, and this body supplies only the icon drawn
                // inside that scope.
                IconPlateScope McaIconPlate = (IconPlateScope) $this$item;
                Composer composer27 = (Composer) $composer;
                int $changed27 = ((Number) num).intValue();
                Intrinsics.i("$this$McaIconPlate", McaIconPlate);
                if (((ComposerImpl) composer27).U($changed27 & 1, ($changed27 & 17) != 16)) {
                    // Draws Icons.t sized through ModifierKt.p with IconPlateSizes.c. The default
                    // branch draws a different icon the same way, but with IconPlateSizes.b.
                    ChatIcon.b(Icons.t, null, ModifierKt.p(ModifierCompanion.a, IconPlateSizes.c), 0L, composer27, 48, 8);
                    break;
                } else {
                    ((ComposerImpl) composer27).X();
                    break;
                }
            case 28:
                CardScope Card = (CardScope) $this$item;
                Composer composer28 = (Composer) $composer;
                int $changed28 = ((Number) num).intValue();
                Intrinsics.i("$this$Card", Card);
                if (((ComposerImpl) composer28).U($changed28 & 1, ($changed28 & 17) != 16)) {
                    // Builds the modifier for the card content: ModifierKt.e with 1.0f on the base
                    // modifier, then LayoutHelpers.B with 20 and 28.
                    Modifier2 m = LayoutHelpers.B(ModifierKt.e(ModifierCompanion.a, 1.0f), 20, 28);
                    HorizontalAlignment horizontalAlignment = AlignmentSpec.w0;
                    // The measure policy combines SizeModifiers.g(8) with the alignment from
                    // AlignmentSpec.w0. It is computed before the node is opened because it is one
                    // of the values set on that node below.
                    ModifierChain measurePolicy = ModifierFactory.a(SizeModifiers.g(8), horizontalAlignment, composer28, 54);
                    // Long.hashCode folds the composer's long field T into an int by XOR of its
                    // two halves. For T = 0x100000002 the result is 1 ^ 2 = 3. The int is boxed
                    // and set on the node later.
                    int compositeKeyHash = Long.hashCode(((ComposerImpl) composer28).T);
                    // Read once here, before g0, and set on the node together with the other
                    // values captured above.
                    n1_2 compositionLocals = ((ComposerImpl) composer28).m();
                    // Produces the modifier that is set on the node last, after the key hash and
                    // the NodeSetters.h step.
                    Modifier2 materializedModifier = LayoutBuilder.c(composer28, m);
                    // Calling getClass on W throws NullPointerException if W is null; the returned
                    // class is discarded.
                    ComposeUiNodes.W.getClass();
                    // The factory is read before g0, but only the S branch below uses it.
                    NodeFactory nodeFactory = NodeSetters.b;
                    ((ComposerImpl) composer28).g0();
                    // After g0 the flag S selects between l with nodeFactory and q0, and exactly
                    // one of the two runs. The setters below apply in either case, and the q(true)
                    // after the two texts ends the sequence, so the children must stay between
                    // them.
                    if (((ComposerImpl) composer28).S) {
                        ((ComposerImpl) composer28).l(nodeFactory);
                    } else {
                        ((ComposerImpl) composer28).q0();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, the h step through s_2.L, then the modifier. All of them come after
                    // the node is opened and before any child is emitted.
                    s_2.P(composer28, NodeSetters.f, measurePolicy);
                    s_2.P(composer28, NodeSetters.e, compositionLocals);
                    s_2.P(composer28, NodeSetters.g, Integer.valueOf(compositeKeyHash));
                    s_2.L(composer28, NodeSetters.h);
                    s_2.P(composer28, NodeSetters.d, materializedModifier);
                    // First child inside the node: an icon plate given IconPlateVariant.c,
                    // McaDimens.a and DownloadComposables.z, with most other arguments at null,
                    // zero or false.
                    IconPlates.a(null, IconPlateVariant.c, McaDimens.a, false, false, 0L, null, null, false, DownloadComposables.z, composer28, 805306368, 505);
                    // The title style is field i of the value provided by LocalTypography.a, cast
                    // to AppColors. The description below reads field l_3 of the same value, so
                    // both follow that local's current value.
                    u2.m0_2 titleStyle = ((AppColors) ((ComposerImpl) composer28).k(LocalTypography.a)).i;
                    // Title text, drawn with FontWeight.Z and the title style read just above.
                    TextComposables.b("还没有预设", null, 0L, 0L, FontWeight.Z, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer28, 1572870, 0, 131006);
                    u2.m0_2 descriptionStyle = ((AppColors) ((ComposerImpl) composer28).k(LocalTypography.a)).l_3;
                    // Description text, colored with field s of the AppColors2 value from
                    // AppColorsLocal.a and given a ButtonStyle(3). It reads the typography local a
                    // second time instead of reusing the value from the title line.
                    TextComposables.b("点击右上角「批量导入」，一次可以选择多个预设文件（酒馆预设 JSON 或 MCA 预设）；导入后即可在这里管理绑定的本地 / 云端模型。", null, ((AppColors2) ((ComposerImpl) composer28).k(AppColorsLocal.a)).s, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, descriptionStyle, composer28, 6, 0, 130042);
                    ((ComposerImpl) composer28).q(true);
                    break;
                } else {
                    ((ComposerImpl) composer28).X();
                    break;
                }
            default:
                // Reached for kind 29 and for any value not listed above, including negatives. An
                // out-of-range kind therefore draws this import button content instead of failing.
                McaButtonScope McaButton25 = (McaButtonScope) $this$item;
                Composer composer29 = (Composer) $composer;
                int $changed29 = ((Number) num).intValue();
                Intrinsics.i("$this$McaButton", McaButton25);
                if (((ComposerImpl) composer29).U($changed29 & 1, ($changed29 & 17) != 16)) {
                    // Emits the icon first, then an element from LayoutHelpers.g with
                    // ModifierKt.t(6), then the label, in that order inside the button scope.
                    ChatIcon.b(Icons.V, null, ModifierKt.p(ModifierCompanion.a, IconPlateSizes.b), 0L, composer29, 48, 8);
                    LayoutHelpers.g(composer29, ModifierKt.t(ModifierCompanion.a, 6));
                    // The label is drawn with FontWeight.o0, and its last int differs from the
                    // plain label cases that pass no weight.
                    TextComposables.b("+ 导入本地生图引擎包", null, 0L, 0L, FontWeight.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 1572870, 0, 262078);
                    break;
                } else {
                    ((ComposerImpl) composer29).X();
                    break;
                }
        }
        // Every case that breaks out of the switch returns Unit.INSTANCE, including when the else branch
        // skipped drawing. Only case 10 returns something else.
        return Unit.INSTANCE;
    }
}
