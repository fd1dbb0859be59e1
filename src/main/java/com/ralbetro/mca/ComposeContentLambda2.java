/*
 * Wraps one string and a variant number in a three-argument callback that Compose UI code calls to
 * draw a piece of content. apply switches on the variant and casts its arguments to a receiver
 * scope, the Composer and an Integer of flags. It then hands them to one of several private
 * renderers. Each renderer reads the same final text field and returns Unit.INSTANCE. The
 * renderers cover button labels, list items that show a label, a value and a note, text and cards
 * drawn in an AnimatedVisibilityScope, and cards that nest another content lambda. Both fields are
 * set only in the constructor, so an instance always draws the same thing.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import n.AnimatedVisibilityScope;
import app.callbacks.TernaryFunction;
import app.chat.ui.CardKt;
import app.chat3.ErrorMessages;
import app.chat3.ComposableTextLambda;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import font.FontWeight;
import layout.McaButtonScope;
import layout.ModifierKt;
import app.vscreen.LazyItemScope;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.adb.StringResources;
import app.settings2.ContentRenderer;
import text.StringUtils;
import ui.ModifierCompanion;
import app.localapi.Utils;

public final class ComposeContentLambda2 implements TernaryFunction {
    /**
     * Chooses the renderer in apply. The cases cover 0 to 23; any other value, including a
     * negative one, falls to the default branch and draws the image-button label.
     */
    public final int variant;

    /**
     * The parameters come in the order text, then variant, which is the reverse of the order the
     * fields are declared in.
     */
    public ComposeContentLambda2(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    /**
     * Every renderer uses this field. imageButtonLabel only checks it for null and never shows its
     * characters, and apiKeyItem shows a placeholder instead when it is blank.
     */
    public final String text;

    @Override
    public final Object apply(final Object obj, final Object obj2, final Object obj3) {
        // Several variants share one renderer. Variants 0, 1, 2, 4, 8, 9, 10, 22 and 23 all go to
        // buttonLabel, and 14, 15 and 16 go to headerItem. The casts assume the caller passes the
        // scope type that matches the variant; a mismatch throws ClassCastException, and a null
        // third argument throws NullPointerException on intValue.
        switch (this.variant) {
            case 0:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return codeBlockItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return refreshedItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return fillWidthButtonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return errorItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return weightedButtonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return animatedLabel((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return animatedContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return headerItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return headerItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return headerItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return sameDeviceItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return sameLanItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                return apiKeyItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return fullUrlItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                return webChatItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 22:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 23:
                return buttonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached for 24 and for any value not listed above, for example -1 or 100.
            default:
                return imageButtonLabel((McaButtonScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * This renderer has no check on the flags, so it always draws the text. The color comes from
     * the value read under AppColorsLocal.key and the style from titleStyle read under
     * LocalTypography.key, both through the composer.
     */
    private final Unit animatedLabel(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextComposables.text(this.text, null, ((AppColors2) composerImpl.k(AppColorsLocal.key)).color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((AppColors) composerImpl.k(LocalTypography.key)).titleStyle, composer, 0, 24960, 110586);
        return Unit.INSTANCE;
    }

    /**
     * Ignores the scope and the flags entirely, and passes null as the card's first argument.
     */
    private final Unit animatedContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // The text is forwarded to a ComposableTextLambda with variant 19 (body-style text), which renders inside the
        // card. Passing 48 marks the content lambda as a static argument.
        CardKt.card(null, ComposableLambdaKt.rememberLambda(1813090455, new ComposableTextLambda(this.text, 19), composer), composer, 48);
        return Unit.INSTANCE;
    }

    private final Unit sameDeviceItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Drawing happens only when U returns true for the low flag bit and the test (i & 17) !=
        // 16. That test is false only when bit 16 is set and bit 1 is clear: for example, i = 16
        // gives 16 & 17 = 16, so the test fails, while i = 17 or i = 0 passes. Otherwise X is
        // called and nothing is drawn. Every guarded renderer below repeats this pattern.
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Passes a fixed label, then this item's text as the value, then a fixed note. The
            // trailing 390 goes to labeledValue unchanged, as in the sibling items.
            ContentRenderer.labeledValue("\u540c\u8bbe\u5907\u8fde\u63a5", this.text, "\u5ba2\u6237\u7aef\u548c MCA \u5728\u540c\u4e00\u53f0 Android \u8bbe\u5907\u4e0a\u8fd0\u884c\u65f6\u4f18\u5148\u4f7f\u7528\u3002\u82e5\u5ba2\u6237\u7aef\u65e0\u6cd5\u8bbf\u95ee 127.0.0.1\uff0c\u53ef\u5f00\u542f\u201c\u5f00\u653e\u7aef\u53e3\u201d\u540e\u6539\u7528\u540c\u7f51\u6bb5\u5730\u5740\u3002", composer, 390);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit sameLanItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            ContentRenderer.labeledValue("\u540c\u7f51\u6bb5\u8fde\u63a5", this.text, "\u53e6\u4e00\u53f0\u8bbe\u5907\u8bbf\u95ee MCA \u65f6\u4f7f\u7528\uff1b\u9700\u8981\u5f00\u542f\u201c\u5f00\u653e\u7aef\u53e3\u201d\uff0c\u5e76\u786e\u4fdd\u4e24\u53f0\u8bbe\u5907\u5728\u540c\u4e00\u53ef\u4fe1\u7f51\u7edc\u3002", composer, 390);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit apiKeyItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // When StringUtils.isBlank reports the text as blank, a fixed placeholder string is
            // shown as the value instead.
            ContentRenderer.labeledValue("API Key", StringUtils.isBlank(this.text) ? "\u672a\u751f\u6210" : this.text, "\u5ba2\u6237\u7aef\u7684 Key\u3001Token \u6216 Authorization \u5b57\u6bb5\u586b\u5199\u8fd9\u4e2a\u503c\u3002\u8bf7\u6c42\u5934\u683c\u5f0f\uff1aAuthorization: Bearer <api-key>\u3002", composer, 390);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit codeBlockItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Has the same card-with-nested-lambda shape as animatedContent, but runs behind the
            // flag check and nests CodeBlockContent with variant 10.
            CardKt.card(null, ComposableLambdaKt.rememberLambda(-244905678, new CodeBlockContent(this.text, 10), composer), composer, 48);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit fullUrlItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            ContentRenderer.labeledValue("\u5b8c\u6574\u804a\u5929\u63a5\u53e3", this.text, "\u4ec5\u5728\u5ba2\u6237\u7aef\u8981\u6c42\u586b\u5199\u5b8c\u6574\u8bf7\u6c42\u5730\u5740\uff0c\u6216\u4f60\u624b\u52a8\u53d1\u8d77 HTTP \u8bf7\u6c42\u65f6\u4f7f\u7528\u3002", composer, 390);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit webChatItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            ContentRenderer.labeledValue("\u7f51\u9875\u5bf9\u8bdd", this.text, "\u6d4f\u89c8\u5668\u6253\u5f00\u540e\u53ef\u76f4\u63a5\u4f7f\u7528\u7f51\u9875\u754c\u9762\uff0c\u652f\u6301\u6587\u672c\u804a\u5929\u548c\u56fe\u7247\u9644\u4ef6\uff1b\u540c\u7f51\u6bb5\u8bbf\u95ee\u540c\u6837\u9700\u8981\u5f00\u542f\u201c\u5f00\u653e\u7aef\u53e3\u201d\u3002", composer, 390);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit refreshedItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Builds the displayed string by joining a fixed prefix to the text with
            // Utils.concatTwo. The modifier is tagged with "workflow.run.refreshed", and the color
            // and titleStyle are read the same way as in animatedLabel.
            TextComposables.text(Utils.concatTwo("上次刷新 ", this.text), StringResources.tagged(ModifierCompanion.companion, "workflow.run.refreshed"), ((AppColors2) composerImpl.k(AppColorsLocal.key)).color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.key)).titleStyle, composer, 48, 0, 131064);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit headerItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Header rows use the SemiBoldAlias weight and the labelStyle from LocalTypography,
            // where the other renderers use titleStyle.
            TextComposables.text(this.text, null, 0L, 0L, FontWeight.SemiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.key)).labelStyle, composer, 1572864, 0, 131006);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit buttonLabel(McaButtonScope mcaButtonScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Draws the text with no modifier, color, weight or style. Every other button renderer
            // sets at least one of these.
            TextComposables.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit fillWidthButtonLabel(McaButtonScope mcaButtonScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Stretches the label across the full available width by applying fillWidth with a
            // fraction of 1.0f to the modifier.
            TextComposables.text(this.text, ModifierKt.fillWidth(ModifierCompanion.companion, 1.0f), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 48, 24960, 241660);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit weightedButtonLabel(McaButtonScope mcaButtonScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Matches buttonLabel except that it sets the font weight to AccentWeight.
            TextComposables.text(this.text, null, 0L, 0L, FontWeight.AccentWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit imageButtonLabel(McaButtonScope mcaButtonScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Only whether text is null decides the label: null shows one fixed string, and any
            // non-null value shows the other.
            TextComposables.text(this.text == null ? "\u9009\u62e9\u8f93\u5165\u56fe\u7247" : "\u66f4\u6362\u8f93\u5165\u56fe\u7247", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    private final Unit errorItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(i & 1, (i & 17) != 16)) {
            // Hands the text to ErrorMessages.message, which does all the drawing, with the flags
            // argument set to zero.
            ErrorMessages.message(this.text, composer, 0);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
