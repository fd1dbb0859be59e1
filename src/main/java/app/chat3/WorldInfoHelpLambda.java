/*
 * Maps an int fixed at construction to one of thirty composable bodies, which run when a caller
 * invokes the object with a Composer and an Integer of change bits. Each branch first passes two
 * values derived from those bits to the ComposerImpl's U method; when U returns true the branch
 * emits its content, and otherwise it calls X and emits nothing. Fifteen branches emit one
 * TextComposables.b call with a fixed string, and thirteen emit one ChatIcon.b call with an Icons
 * field. One branch builds a layout node with scroll and spacing modifiers and emits five text
 * calls inside it, and one branch emits nothing at all. No state is kept between calls beyond the
 * final index.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import kotlin.Unit;
import foundation.ScrollModifiers;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Composable content lambdas (labels, icons and help text), chosen by {@link #index}.
 */
public final class WorldInfoHelpLambda implements app.callbacks.BinaryFunction {
    /**
     * Selects the branch of invoke. The values 0 through 28 each have their own case, and any
     * other int, negative values included, falls to the default branch. It is final and set once,
     * so one instance emits the same content on every call.
     */
    public final int index;

    /**
     * Performs no range check: an out-of-range value is stored as given and later routes invoke to
     * the default branch.
     */
    public WorldInfoHelpLambda(int i) {
        this.index = i;
    }

    /**
     * Every path returns Unit.INSTANCE, so callers never receive null. p1 must be a ComposerImpl and p2 a
     * non-null Integer. Otherwise the casts at the top of each branch throw ClassCastException, or
     * the unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case reads p1 and p2 the same way and tests the same two derived values. The cases
        // differ only in what they emit once that test passes, so a new case can copy the shape of
        // any single-call branch.
        switch(this.index) {
            case 0: {
                Composer composer = (Composer)p1;
                // Only the low bits of this Integer are read: bit 0 is passed to U on its own, and
                // the two lowest bits together are compared with 2.
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // For changed = 3 the arguments are 1 and true, and for changed = 2 they are 0 and
                // false. For changed = 6 they are also 0 and false, because 6 & 3 is 2. For
                // changed = 0 they are 0 and true. Only the result of U decides between emitting
                // content and calling X.
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Fifteen text branches use this exact argument list and differ only in the
                    // string. The optional parameters get nulls, zeros and false, followed by the
                    // composer and then 6, 0 and 0x3FFFE.
                    TextComposables.b("\u77E5\u8BC6\u5E93\u540D\u79F0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                // Reached only when U returns false. This path emits nothing and returns the same
                // Unit as the emitting path, so the caller cannot tell the two apart by the
                // result.
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon branches pass an Icons field first, then two nulls, 0L, the composer,
                    // 0x30 and 12. Cases 22 and 25 are the only icon calls that pass a colour in
                    // place of 0L and a different final argument.
                    ChatIcon.b(Icons.A, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Case 22 emits this same Icons.K, but with a colour read from the composer
                    // and a final argument of 4.
                    ChatIcon.b(Icons.K, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as case 0; only the fixed string differs.
                    TextComposables.b("\u4E16\u754C\u4E66\u548C\u77E5\u8BC6\u5E93\u600E\u4E48\u7528", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The modifier is built inside out. ModifierKt.i is applied to
                    // ModifierCompanion.a with 0f, 420 and 1, and ScrollModifiers.z then receives
                    // that result, the value ScrollModifiers.v returns for this composer, false
                    // and 14.
                    Modifier scrollModifier = ScrollModifiers.z(ModifierKt.i(ModifierCompanion.a, 0f, 420, 1), ScrollModifiers.v(composer), false, 14);
                    // modifierChain does not reach the node's modifier. It goes to the
                    // NodeSetters.f setter below, while scrollModifier reaches the node only
                    // through materialized and NodeSetters.d.
                    ModifierChain modifierChain = ModifierFactory.a(SizeModifiers.g(10), AlignmentSpec.v0, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For
                    // example, T = 0x100000002 has an upper half of 1 and a lower half of 2, which
                    // gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    // keyHash, localMap and materialized are all taken from the composer before g0
                    // and the emit step. The setter calls below only consume these values and do
                    // not read the composer again for them.
                    n1_2 localMap = composerImpl.m();
                    Modifier materialized = LayoutBuilder.c(composer, scrollModifier);
                    // The Class result is discarded. The only effect visible here is a
                    // NullPointerException if W is null.
                    ComposeUiNodes.W.getClass();
                    // factory is passed to l only on the path where S is true. When S is false, q0
                    // is called and factory is not passed anywhere.
                    NodeFactory factory = NodeSetters.b;
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composerImpl.g0();
                    if(composerImpl.S) {
                        composerImpl.l(factory);
                    }
                    else {
                        composerImpl.q0();
                    }
                    // Each s_2.P call pairs a NodeSetters field with one value computed above: f
                    // with modifierChain, e with localMap, g with the boxed key hash and d with
                    // materialized.
                    s_2.P(composer, NodeSetters.f, modifierChain);
                    s_2.P(composer, NodeSetters.e, localMap);
                    // The int is boxed with Integer.valueOf before it is passed, so a hash of 3
                    // arrives as the Integer 3.
                    Integer boxedKeyHash = keyHash;
                    s_2.P(composer, NodeSetters.g, boxedKeyHash);
                    // Unlike the P calls around it, L receives only the composer and
                    // NodeSetters.h, with no value from this branch.
                    s_2.L(composer, NodeSetters.h);
                    s_2.P(composer, NodeSetters.d, materialized);
                    // The five text calls run after every setter and before q(true), in this fixed
                    // order. Reordering these lines changes the order in which the texts are
                    // emitted.
                    TextComposables.b("\u4E16\u754C\u4E66\uFF1A\u628A\u8BBE\u5B9A\u5199\u6210\u6761\u76EE\u3002\u5E38\u9A7B\u6761\u76EE\u6BCF\u8F6E\u90FD\u4F1A\u52A0\u5165\u4E0A\u4E0B\u6587\uFF1B\u666E\u901A\u6761\u76EE\u9700\u8981\u804A\u5929\u6D88\u606F\u547D\u4E2D\u5173\u952E\u8BCD\u624D\u4F1A\u52A0\u5165\u3002\u5BFC\u5165\u65F6\u53EF\u9009\u5168\u5C40\u3001\u5F53\u524D\u89D2\u8272\u6216\u5F53\u524D\u5BF9\u8BDD\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    // Same argument list as every other text call in this class; only the literal
                    // differs.
                    TextComposables.b("Tavern \u517C\u5BB9\uFF1A\u8BFB\u53D6 World Info JSON \u548C\u89D2\u8272\u5361 v2/v3 \u7684 character_book\uFF1B\u652F\u6301\u5E38\u9A7B\u3001\u5173\u952E\u8BCD\u3001\u6B63\u5219\u3001\u4E8C\u7EA7\u5173\u952E\u8BCD\u3001\u4F18\u5148\u7EA7\u548C\u5927\u5C0F\u5199\u9009\u9879\u3002\u4E0D\u652F\u6301\u7684\u6B63\u5219\u4F1A\u4FDD\u7559\u5E76\u63D0\u793A\uFF0C\u5B8F\u548C\u811A\u672C\u4E0D\u6267\u884C\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    TextComposables.b("\u77E5\u8BC6\u5E93\uFF1A\u5148\u521B\u5EFA\u77E5\u8BC6\u5E93\uFF0C\u518D\u70B9\u6587\u4EF6\u5939\u56FE\u6807\u5BFC\u5165\u6587\u672C\u6587\u4EF6\u3002\u5BFC\u5165\u540E\u9ED8\u8BA4\u9009\u4E2D\uFF1B\u53D6\u6D88\u52FE\u9009\u540E\u8BE5\u5E93\u4E0D\u4F1A\u53C2\u4E0E\u68C0\u7D22\u3002\u5B83\u6309\u5173\u952E\u8BCD\u627E\u76F8\u5173\u7247\u6BB5\uFF0C\u4E0D\u4F1A\u628A\u6574\u4EFD\u6587\u6863\u5E38\u9A7B\u585E\u8FDB\u63D0\u793A\u8BCD\uFF0C\u4E5F\u4E0D\u4F1A\u8BAD\u7EC3\u6A21\u578B\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    TextComposables.b("\u786E\u8BA4\u751F\u6548\uFF1A\u63D0\u95EE\u65F6\u4F7F\u7528\u8D44\u6599\u91CC\u7684\u4E13\u6709\u540D\u8BCD\u6216\u5173\u952E\u8BCD\uFF1B\u56DE\u7B54\u4E0B\u65B9\u7684\u4E0A\u4E0B\u6587\u8BE6\u60C5\u4F1A\u663E\u793A\u4E16\u754C\u4E66/\u77E5\u8BC6\u5E93\u547D\u4E2D\u4E0E\u8DF3\u8FC7\u60C5\u51B5\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    // Last of the five texts. Nothing else is emitted in this branch between it
                    // and q(true).
                    TextComposables.b("\u76EE\u524D\u4E0D\u76F4\u63A5\u5BFC\u5165 PDF\u3001Word \u6216\u538B\u7F29\u5305\uFF1B\u8BF7\u5148\u53E6\u5B58\u4E3A TXT/Markdown\u3002\u5355\u4E2A\u6587\u4EF6\u4E0A\u9650 1 MiB\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    // Called only on the emitting path, after the last text. The false path calls
                    // X and never reaches g0 or q, so g0 and q(true) always run together within
                    // one path.
                    composerImpl.q(true);
                    return Unit.INSTANCE;
                }
                // When U returns false, this branch builds none of the modifiers, reads none of
                // the composer values, and emits neither the node nor the texts.
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call with the shared argument list.
                    TextComposables.b("\u5BFC\u5165\u5230\u5168\u5C40", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments: no modifier, no colour and a final
                    // argument of 12.
                    ChatIcon.b(Icons.I, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    ChatIcon.b(Icons.b0, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call; this string appears in no other branch.
                    TextComposables.b("\u5220\u9664\u653E\u5927\u6A21\u578B", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Text branch with the shared arguments; only the literal sets it apart from
                    // cases 0, 3 and 5.
                    TextComposables.b("\u751F\u6210\u53C2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Same text call shape; emits nothing else before returning.
                    TextComposables.b("\u5206\u4EAB\u56FE\u7247", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call with the shared argument list.
                    TextComposables.b("\u9009\u62E9\u8981\u590D\u7528\u7684\u53C2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call with the shared argument list.
                    TextComposables.b("\u67E5\u770B\u751F\u6210\u53C2\u6570", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.W, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call with the shared argument list.
                    TextComposables.b("\u4F5C\u4E3A\u56FE\u751F\u56FE\u8F93\u5165", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.N, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Text call; the literal mixes ASCII with escaped characters but is passed
                    // exactly like the others.
                    TextComposables.b("\u4F7F\u7528 UltraFix \u7CBE\u4FEE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.m0, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Cases 18 and 23 pass an identical literal through identical arguments, so
                    // either index emits the same text.
                    TextComposables.b("\u9AD8\u6E05\u653E\u5927", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.V, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.q0, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.M, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // composerImpl.k is called with AppColorsLocal.a, and the result is cast to
                    // AppColors2; a value of any other type throws ClassCastException. Its w field
                    // is passed as the colour in place of 0L, and the final argument is 4 rather
                    // than 12.
                    ChatIcon.b(Icons.K, null, null, ((AppColors2)composerImpl.k(AppColorsLocal.a)).w, composer, 0x30, 4);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Emits the same literal as case 18.
                    TextComposables.b("\u9AD8\u6E05\u653E\u5927", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Case 24 emits nothing even when U returns true. Both paths return Unit, and
                    // only the false path calls X.
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // This call passes the colour from field a, a modifier built by ModifierKt.p
                    // from ModifierCompanion.a and IconPlateSizes.a, and a final argument of 0. No
                    // other icon call sets the modifier.
                    ChatIcon.b(Icons.Q, null, ModifierKt.p(ModifierCompanion.a, IconPlateSizes.a), ((AppColors2)composerImpl.k(AppColorsLocal.a)).a, composer, 0x30, 0);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Icon call with the common arguments.
                    ChatIcon.b(Icons.a_3, null, null, 0L, composer, 0x30, 12);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call with the shared argument list.
                    TextComposables.b("\u653E\u5F03\u672C\u6B21\u7F16\u8F91\uFF1F", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // A single text call; the same shape as case 27 just above.
                    TextComposables.b("\u672A\u4FDD\u5B58\u7684\u88C1\u526A\u6216\u8499\u7248\u7B14\u753B\u5C06\u4E22\u5931\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            // Catches every index outside 0 to 28, so an index of 29, 100 or -1 emits this same
            // text.
            default: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The default branch uses the same text call shape as the numbered text cases.
                    TextComposables.b("\u5B9A\u4F4D\u7ED8\u5236", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                // As in every other branch, X is called only when U returns false.
                composerImpl.X();
                return Unit.INSTANCE;
            }
        }
    }
}
