/*
 * Supplies composable content through a two-argument callback whose branch is picked by an integer
 * kind. Each call casts the first argument to a Composer and the second to an Integer. It checks
 * bits of that Integer through the ComposerImpl, then either emits one icon or one text label or
 * calls X instead. The kind is fixed at construction, so one instance always renders the same
 * item, and every branch returns Unit.INSTANCE. Several kinds render identical icons, for example
 * 1 and 15, or 9 and 14.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.feedback.ui.IconPadding;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import kotlin.Unit;
import font.FontWeight;
import graphics.TextColors;
import layout.LayoutHelpers;
import layout.ModifierKt;
import ui.ModifierCompanion;
import units.MathUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ToolbarLabelContent implements BinaryFunction {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the final text label.
     */
    public final int kind;

    public ToolbarLabelContent(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a ComposerImpl and the second an Integer. A null second argument
     * fails on unboxing and another Composer type fails the cast, before anything is emitted. The
     * Integer gives two inputs to U: its lowest bit, and whether its low two bits differ from 2.
     * For an input of 2 these are 0 and false, for 3 they are 1 and true, and for 0 they are 0 and
     * true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)obj;
                // If U returns true the icon is drawn, otherwise X is called and nothing is
                // emitted for this call. Every branch below follows the same pattern.
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 16 draws zoomInIcon with identical arguments, so editing one of these
                    // cases leaves the other unchanged.
                    ChatIcon.icon(Icons.zoomInIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                // Every branch returns Unit.INSTANCE whichever path was taken, so callers cannot
                // tell from the result whether anything was drawn.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 15 makes the same leadingIcon call.
                    ChatIcon.icon(Icons.leadingIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 18 makes the same trailingIcon call.
                    ChatIcon.icon(Icons.trailingIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 17 makes the same zoomOutIcon call.
                    ChatIcon.icon(Icons.zoomOutIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Plain labels like this one pass nulls and zeros in every styling slot and
                    // end with the arguments 6, 0 and 0x3FFFE. Only kind 20 fills in styling and
                    // uses different trailing values.
                    TextComposables.text("绘制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.modeIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.toolIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Like the other unsized icons, this passes null for both the description and
                    // the modifier, 0L for the tint, and 0x30 and 12 as the last two arguments.
                    ChatIcon.icon(Icons.rotate, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Another default-styled label; the literal is shown exactly as written.
                    TextComposables.text("移动画布", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 14 draws the same flipHorizontal icon.
                    ChatIcon.icon(Icons.flipHorizontal, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 13 draws the same flipVertical icon.
                    ChatIcon.icon(Icons.flipVertical, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("画笔", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("橡皮", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Matches kind 10 even though its neighbouring kind 14 uses flipHorizontal, so
                    // the paired kinds 13/14 and 9/10 appear in swapped order.
                    ChatIcon.icon(Icons.flipVertical, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.flipHorizontal, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.leadingIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.zoomInIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.zoomOutIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ChatIcon.icon(Icons.trailingIcon, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // The only icon given an explicit size modifier, taken from
                    // IconPadding.standard, and its last argument is 8 instead of the 12 used when
                    // the modifier slot is null.
                    ChatIcon.icon(Icons.arrowBack, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPadding.standard), 0L, composer, 0x30, 8);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // The only styled label: padding of 18 and 8, the primary text colour, a text
                    // size of 15 and semi-bold weight. Its trailing arguments are 1597878, 0 and
                    // 0x3FFA8, unlike the 6, 0 and 0x3FFFE of the default labels.
                    TextComposables.text("编辑", LayoutHelpers.padding(ModifierCompanion.INSTANCE, 18, 8), TextColors.primary, MathUtils.textSize(15), FontWeight.SemiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 0x3FFA8);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)obj;
                // Kind 21 emits nothing. When U returns true no call follows, and only the false
                // path calls X, so this kind yields empty content.
                if(!((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // The only icon tinted explicitly, with TextColors.primary, and sized with
                    // IconPlateSizes.iconLargeSize. Its last two arguments are 0xC30 and 0 instead
                    // of 0x30 and 12.
                    ImageVector icon = Icons.brush;
                    long tint = TextColors.primary;
                    ChatIcon.icon(icon, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconLargeSize), tint, composer, 0xC30, 0);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Default-styled label; kinds 24 and 25 below follow the same call with other
                    // literals.
                    TextComposables.text("关闭模型默认负面词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("删除 LoRA", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("删除 Textual Inversion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Kind 28 draws the same edit icon with identical arguments.
                    ChatIcon.icon(Icons.edit, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("倍率", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    // Same call as kind 26.
                    ChatIcon.icon(Icons.edit, null, null, 0L, composer, 0x30, 12);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 to 28, so an out-of-range kind shows this label
            // and does not fail.
            default: {
                Composer composer = (Composer)obj;
                if(((ComposerImpl)composer).U((((int)(((Integer)obj2)))&1), (((int)(((Integer)obj2)))&3) != 2)) {
                    TextComposables.text("实时预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)composer).X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
