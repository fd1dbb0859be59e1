/*
 * Holds one string and a kind number, and when invoked as a two-argument callback with a Composer
 * and a boxed Integer of change bits, runs one of 29 numbered branches or a default, each drawing
 * that string in its own way. Most branches derive dirty and forced flags from the change bits and
 * draw only when impl.U accepts them, otherwise calling impl.X. Seven branches skip that check and
 * pass the string straight to DownloadComposables or UpdateDialogKt. Drawing mostly goes through
 * TextComposables.renderText, with padding, color and style read through impl.k from
 * AppColorsLocal and LocalTypography. Three branches emit a layout node and draw text inside it,
 * and one branch nests a kind-9 instance.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.dispatch2.DispatchHelpers;
import app.dispatch2.Dispatcher;
import app.feedback.ui.SemanticsLabel;
import app.runtime3.StringFormatter;
import app.ui2.DownloadComposables;
import codec2.NodeFactory;
import codec2.NodeSetters;
import graphics.TextColors;
import layout.BoxLayouts;
import layout.LayoutHelpers;
import layout.LayoutPolicy;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import modifiers.ClickModifiers;
import text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.settings2.UpdateDialogKt;

/**
 * Instances are immutable: both fields are final and set only in the constructors, so one instance
 * always takes the same branch with the same text.
 */
public final class ComposableTextLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value,
     * negative or above 28, falls to the default plain-text branch.
     */
    public final int kind;

    /**
     * The string every branch draws or passes on. Case 28 treats null as having no error to show,
     * and case 21 routes blank values to a fixed message; most other branches hand it to the
     * renderer or a helper as is.
     */
    public final String text;

    /**
     * Stores the text and the branch selector; nothing is checked, so an out-of-range kind is only
     * noticed by reaching the default branch.
     */
    public ComposableTextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * obj must be a Composer that is also a ComposerImpl, and obj2 a non-null Integer. A wrong
     * type fails the cast with ClassCastException and a null obj2 fails intValue with
     * NullPointerException, in every branch, even those that ignore the value. Every branch
     * returns nd.a0_2.a.
     */
    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each case is self-contained and ends in a return, so no case falls through into the
        // next.
        switch (this.kind) {
            // Plain text with every optional renderText argument left at its null or zero value,
            // the same call shared by cases 2 to 5, 7, 11, 12, 25, 26 and the default.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // dirty is false only when the low two bits of changed equal 2. Worked values:
                // changed 2 gives 2&3=2, so dirty is false; changed 6 also gives 2, so dirty is
                // false; changed 3 or 0 gives dirty true.
                boolean dirty = !((changed & 3) == 2);
                // forced keeps only the lowest bit, so changed 3 gives 1 and changed 2 gives 0;
                // together with dirty it is the input to impl.U below.
                int forced = changed & 1;
                // The cast is why obj must be a ComposerImpl and not just any Composer.
                ComposerImpl impl = (ComposerImpl) composer;
                // When impl.U accepts forced and dirty the text is drawn; otherwise the branch
                // calls impl.X and draws nothing this time.
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Prefers the friendlier message that ErrorMessages.friendlyMessage returns for the
            // text, and falls back to the raw text when it returns null.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    String message = ErrorMessages.friendlyMessage(this.text);
                    // Without this fallback renderText would be handed null whenever no friendly
                    // message exists for the text.
                    if (message == null) {
                        message = this.text;
                    }
                    TextComposables.renderText(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Identical to case 0; kept as its own number so callers can pick it independently.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Text padded by 12 on all sides, colored with the app textColor and set in the
            // typography textStyle.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    // Padding is applied to the bare ModifierCompanion.INSTANCE, so this modifier
                    // carries nothing else.
                    Modifier2 padded = LayoutHelpers.padding(ModifierCompanion.INSTANCE, 12);
                    // Reading the color and style through impl.k pulls them from the composition
                    // locals at draw time, so a different AppColorsLocal or LocalTypography value
                    // above this point changes the result.
                    long textColor = ((AppColors2) impl.k(AppColorsLocal.localAppColors)).textColor;
                    u2.m0_2 textStyle = ((AppColors) impl.k(LocalTypography.localTypography)).textStyle;
                    // The flag arguments 48 and 131064 differ from the plain call because a
                    // modifier, color and style are supplied here; they change together with the
                    // arguments given.
                    TextComposables.renderText(this.text, padded, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Draws nothing itself: it calls n0.a1_2.c with content built by e1.l_2.d from a fresh
            // kind-9 instance sharing this text.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    // -677925078 is a fixed key handed to e1.l_2.d along with the inner instance;
                    // the inner instance runs the kind-9 branch below.
                    n0.a1_2.c(null, e1.l_2.d(-677925078, new ComposableTextLambda(this.text, 9), composer), composer, 48);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Text whose modifier is attached to the Dispatcher that DispatchHelpers.dispatcher
            // reads from the composer.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    Dispatcher dispatcher = DispatchHelpers.dispatcher(composer);
                    // withDispatcher is called with false and 14 on the bare modifier; the
                    // trailing flag 262140 differs from the plain 262142 because a modifier is
                    // passed.
                    Modifier2 modifier = DispatchHelpers.withDispatcher(ModifierCompanion.INSTANCE, dispatcher, false, 14);
                    TextComposables.renderText(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Wraps the text between a fixed prefix and a fixed suffix through
            // StringFormatter.format before drawing; the text is the middle argument, so the
            // prefix always comes first.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(StringFormatter.format("\u786e\u5b9a\u4ece\u5b98\u65b9 profile \u4e2d\u5220\u9664 ", this.text, " \u5417\uff1f"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // One of seven branches that read the change bits only to unbox them and skip the
            // impl.U check, leaving that to the callee; each passes s_2.R(1) as its last argument.
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The download item helper receives only the text and the composer.
                DownloadComposables.renderDownloadItem(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            // Unlike case 13, this helper also takes the bare ModifierCompanion.INSTANCE as its
            // modifier.
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadComposables.renderDownloadLabel(this.text, ModifierCompanion.INSTANCE, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            // Emits its own box-style layout node, padded 16 by 4, and draws the text inside it in
            // the secondary color and headline style.
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    Modifier2 padded = LayoutHelpers.paddingXY(ModifierCompanion.INSTANCE, 16, 4);
                    // The box measure policy is built with top-start alignment and false.
                    h2.s0_2 measurePolicy = BoxLayouts.measure(AlignmentSpec.topStart, false);
                    // Long.hashCode folds impl.T to an int as its high half XOR its low half; for
                    // T = 0x0000000100000002 that is 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(impl.T);
                    n1_2 localMap = impl.m();
                    // The padding is applied to the node through composeModifier, not passed to
                    // renderText, which receives a null modifier.
                    Modifier2 nodeModifier = LayoutBuilder.composeModifier(composer, padded);
                    NodeFactory factory = NodeSetters.constructor;
                    // Emit the layout node, creating it only while inserting
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    // The node is set up in the order measure policy, localMap, key hash,
                    // initNode, then modifier; cases 21 and 28 repeat the same order.
                    s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    s_2.P(composer, NodeSetters.setDensity, localMap);
                    s_2.P(composer, NodeSetters.setCompositeKeyHash, keyHash);
                    s_2.L(composer, NodeSetters.initNode);
                    s_2.P(composer, NodeSetters.setModifier, nodeModifier);
                    u2.m0_2 headlineStyle = ((AppColors) impl.k(LocalTypography.localTypography)).headlineStyle;
                    long secondaryColor = ((AppColors2) impl.k(AppColorsLocal.localAppColors)).secondaryColor;
                    // renderText runs after the node setup and before impl.q(true), so the text is
                    // drawn as the node's content.
                    TextComposables.renderText(this.text, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 131066);
                    // Pairs with the impl.g0 call above; the text drawn between them is the node's
                    // content.
                    impl.q(true);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Passes the text to the download action helper without the impl.U check.
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadComposables.renderDownloadAction(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            // Cases 17 and 18 are identical, both handing the text to renderDownloadTitle.
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadComposables.renderDownloadTitle(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadComposables.renderDownloadTitle(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            // Plain text in the typography textStyle, with no modifier or color.
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    u2.m0_2 textStyle = ((AppColors) impl.k(LocalTypography.localTypography)).textStyle;
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // A fixed prefix joined directly to the text with concat, with no separator beyond
            // what the prefix holds, and y2.k_2.o0 passed as the fifth renderText argument.
            case 20: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    // concat throws NullPointerException if the text is null, so this branch needs
                    // a non-null string.
                    TextComposables.renderText("\u66f4\u65b0\u8bb0\u5f55 \u00b7 v".concat(this.text), null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // A layout node holding release notes: a blank or empty text shows a fixed message,
            // anything else goes to UpdateDialogKt.renderReleaseNotes.
            case 21: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    // The container gets ModifierKt.widthModifier with 0.0F, 420 and 1, then the
                    // composer's dispatcher through withDispatcher.
                    Modifier2 modifier = DispatchHelpers.withDispatcher(ModifierKt.widthModifier(ModifierCompanion.INSTANCE, 0.0F, 420, 1), DispatchHelpers.dispatcher(composer), false, 14);
                    // rememberLayout builds the node's measure policy from fillMax and vertical
                    // centering.
                    LayoutPolicy measurePolicy = ModifierFactory.rememberLayout(SizeModifiers.fillMax, AlignmentSpec.centerVertically, composer, 0);
                    int keyHash = Long.hashCode(impl.T);
                    n1_2 localMap = impl.m();
                    Modifier2 nodeModifier = LayoutBuilder.composeModifier(composer, modifier);
                    NodeFactory factory = NodeSetters.constructor;
                    // Emit the layout node, creating it only while inserting
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    s_2.P(composer, NodeSetters.setDensity, localMap);
                    s_2.P(composer, NodeSetters.setCompositeKeyHash, keyHash);
                    s_2.L(composer, NodeSetters.initNode);
                    s_2.P(composer, NodeSetters.setModifier, nodeModifier);
                    String notes = this.text;
                    // Blank or empty notes get the fixed message instead of the release-notes
                    // renderer.
                    if (StringUtils.isBlankOrEmpty(notes)) {
                        // Each branch opens with its own fixed key in impl.d0 and closes with
                        // impl.q(false), so both keep the same pairing whichever path runs.
                        impl.d0(-1964483325);
                        u2.m0_2 textStyle = ((AppColors) impl.k(LocalTypography.localTypography)).textStyle;
                        TextComposables.renderText("\u8be5\u7248\u672c\u6ca1\u6709\u586b\u5199\u53d1\u5e03\u8bf4\u660e\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131070);
                        impl.q(false);
                    } else {
                        impl.d0(-1964375600);
                        UpdateDialogKt.renderReleaseNotes(notes, composer, 0);
                        impl.q(false);
                    }
                    // Closes the layout node after whichever branch ran, matching impl.g0 above.
                    impl.q(true);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Prefixes the text with v, pads it 10 by 6, sets it in the subtitle style and passes
            // y2.q_2.c as the sixth renderText argument.
            case 22: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    // A text of 2.1.0 becomes v2.1.0; a null text throws from concat.
                    String version = "v".concat(this.text);
                    Modifier2 padded = LayoutHelpers.paddingXY(ModifierCompanion.INSTANCE, 10, 6);
                    u2.m0_2 subtitleStyle = ((AppColors) impl.k(LocalTypography.localTypography)).subtitleStyle;
                    TextComposables.renderText(version, padded, 0L, 0L, null, y2.q_2.c, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 130940);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Cases 23 and 24 are identical and, unlike case 21, pass the text straight to
            // renderReleaseNotes with no blank check and no impl.U check.
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateDialogKt.renderReleaseNotes(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateDialogKt.renderReleaseNotes(this.text, composer, s_2.R(1));
                return nd.a0_2.a;
            }
            // Cases 25 and 26 match case 0: plain text with no extra arguments.
            case 25: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Text in the caption style with TextColors.UNSPECIFIED as its color and 10 by 6
            // padding, the same padding as case 22.
            case 27: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    u2.m0_2 captionStyle = ((AppColors) impl.k(LocalTypography.localTypography)).captionStyle;
                    // Passing UNSPECIFIED instead of a palette color leaves the color to
                    // renderText and the style.
                    long color = TextColors.UNSPECIFIED;
                    Modifier2 padded = LayoutHelpers.paddingXY(ModifierCompanion.INSTANCE, 10, 6);
                    TextComposables.renderText(this.text, padded, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 432, 0, 131064);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // A vertically centered layout node holding a fixed notice, followed by the text as an
            // error line only when it is not null.
            case 28: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    LayoutPolicy measurePolicy = ModifierFactory.rememberLayout(SizeModifiers.fillMax, AlignmentSpec.centerVertically, composer, 0);
                    int keyHash = Long.hashCode(impl.T);
                    n1_2 localMap = impl.m();
                    // The same bare companion seeds both the node modifier and the error line's
                    // padding below.
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier2 nodeModifier = LayoutBuilder.composeModifier(composer, base);
                    NodeFactory factory = NodeSetters.constructor;
                    // Emit the layout node, creating it only while inserting
                    impl.g0();
                    if (impl.S) {
                        impl.l(factory);
                    } else {
                        impl.q0();
                    }
                    s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    s_2.P(composer, NodeSetters.setDensity, localMap);
                    s_2.P(composer, NodeSetters.setCompositeKeyHash, keyHash);
                    s_2.L(composer, NodeSetters.initNode);
                    s_2.P(composer, NodeSetters.setModifier, nodeModifier);
                    // The notice is drawn whatever the text is, before the error check.
                    TextComposables.renderText("将删除 MCA 私有副本，不影响已导出的副本或原始输入。此操作无法撤销。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    String error = this.text;
                    // A null text means no error: the else branch opens and closes its own group
                    // and draws nothing more.
                    if (error != null) {
                        impl.d0(-921663930);
                        long errorColor = ((AppColors2) impl.k(AppColorsLocal.localAppColors)).errorColor;
                        u2.m0_2 textStyle = ((AppColors) impl.k(LocalTypography.localTypography)).textStyle;
                        // The error line is padded 8 through paddingFrom with 0.0F, 8, 0.0F, 0.0F
                        // and 13, then tagged video.delete_error.
                        Modifier2 tagged = StringResources.testTag(LayoutHelpers.paddingFrom(base, 0.0F, 8, 0.0F, 0.0F, 13), "video.delete_error");
                        // impl.g(error) is checked first so a changed error string forces a new
                        // SemanticsLabel.
                        boolean invalid = impl.g(error);
                        Object remembered = impl.R();
                        // The label is rebuilt and stored through impl.n0 when the string changed
                        // or the stored slot equals l_2.a; otherwise the stored one is reused.
                        if (invalid || remembered == l_2.a) {
                            remembered = new SemanticsLabel(error, 7);
                            impl.n0(remembered);
                        }
                        // The stored label is cast to UnaryFunction and passed with false to
                        // ClickModifiers.clickable on the tagged modifier; the line uses the error
                        // color and textStyle.
                        TextComposables.renderText(error, ClickModifiers.clickable(tagged, false, (UnaryFunction) remembered), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                        impl.q(false);
                    } else {
                        // The empty branch keeps its own key so the pairing of impl.d0 and
                        // impl.q(false) matches the non-null branch.
                        impl.d0(-921240532);
                        impl.q(false);
                    }
                    impl.q(true);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
            // Reached for any kind outside 0 to 28, drawing the text plainly like case 0.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = !((changed & 3) == 2);
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.U(forced, dirty)) {
                    TextComposables.renderText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    impl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, with kind taken from the third
     * argument; marker is not stored, so both constructors yield the same behavior for the same
     * text and kind.
     */
    public ComposableTextLambda(String str, int marker, int kind) {
        this.kind = kind;
        this.text = str;
    }
}
