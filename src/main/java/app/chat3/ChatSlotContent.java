/*
 * Renders one fixed piece of chat-screen UI, either a Chinese text label or an icon, chosen by the
 * integer given at construction. A single class serves thirty slots instead of one class per slot:
 * invoke switches on classId and hands the composer and the packed Integer flags to one private
 * body. Every body follows the same shape. It asks the ComposerImpl whether it must run, using the
 * low two bits of the flags. If so, it emits exactly one text, icon or icon-plate call. If not, it
 * skips to the end of the current group. Each body returns Unit.INSTANCE.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import k1.ModifierCompanion;
import kotlin.Unit;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlates;
import app.feedback.ui.Icons;
import w.ModifierKt;

/**
 * Acts as a two-argument callback whose first argument must be a Composer and whose second must be
 * the boxed int flags; instances hold no state beyond classId, so one instance can be reused for
 * any number of compositions.
 */
public final class ChatSlotContent implements BinaryFunction {
    /**
     * Chooses the slot body; values 0 through 28 map to named bodies and every other value,
     * negatives included, falls through to the search placeholder.
     */
    public final int classId;

    public ChatSlotContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast runs before the switch, so a non-Composer first argument fails for every
        // classId; the (Integer) casts below throw ClassCastException for other types, and a null
        // second argument fails when it is unboxed to int.
        Composer composer = (Composer) obj;
        // classId selects which composable slot this instance renders
        switch (this.classId) {
            case 0:
                return deleteMemoryTitle(composer, (Integer) obj2);
            case 1:
                return copyAnswerLabel(composer, (Integer) obj2);
            case 2:
                return copyIcon(composer, (Integer) obj2);
            case 3:
                return regenerateLabel(composer, (Integer) obj2);
            case 4:
                return replayIcon(composer, (Integer) obj2);
            case 5:
                return quoteReplyLabel(composer, (Integer) obj2);
            case 6:
                return quoteIcon(composer, (Integer) obj2);
            case 7:
                return deleteRoundLabel(composer, (Integer) obj2);
            case 8:
                return deleteIcon(composer, (Integer) obj2);
            case 9:
                return arrowBackIcon(composer, (Integer) obj2);
            case 10:
                return globalScopeLabel(composer, (Integer) obj2);
            case 11:
                return currentRoleLabel(composer, (Integer) obj2);
            case 12:
                return currentSessionLabel(composer, (Integer) obj2);
            case 13:
                return cropFillLabel(composer, (Integer) obj2);
            case 14:
                return fullDisplayLabel(composer, (Integer) obj2);
            case 15:
                return centerLabel(composer, (Integer) obj2);
            case 16:
                return iconPlate(composer, (Integer) obj2);
            case 17:
                return roleIcon(composer, (Integer) obj2);
            case 18:
                return otherRoleIcon(composer, (Integer) obj2);
            case 19:
                return memoryIcon(composer, (Integer) obj2);
            case 20:
                return cropIcon(composer, (Integer) obj2);
            case 21:
                return sessionIcon(composer, (Integer) obj2);
            case 22:
                return otherSessionIcon(composer, (Integer) obj2);
            case 23:
                return searchIcon(composer, (Integer) obj2);
            case 24:
                return fullIcon(composer, (Integer) obj2);
            case 25:
                return autoImageConfirmTitle(composer, (Integer) obj2);
            case 26:
                return contextSourcesTitle(composer, (Integer) obj2);
            case 27:
                return refreshIcon(composer, (Integer) obj2);
            case 28:
                return largeRefreshIcon(composer, (Integer) obj2);
            // Catch-all branch, so a classId outside 0..28 still renders something rather than
            // throwing.
            default:
                return searchFilesPlaceholder(composer, (Integer) obj2);
        }
    }

    /**
     * All bodies share this gate, so a change to the flag handling must be made in every one of
     * them to keep slots consistent.
     */
    private Unit deleteMemoryTitle(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Passes bit 0 of the flags and whether the low two bits differ from 2; worked cases: i=3
        // gives (1, true), i=0 gives (0, true), i=2 gives (0, false), the only low-bit pattern
        // that reports the inputs as unchanged.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Only the first argument carries a value; the last mask 262142 has every bit from
            // value 2 up to value 131072 set and leaves just bit value 1 clear, marking position 0
            // as supplied.
            TextComposables.text("删除记忆？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // When the body is not run, the composer must still be moved past this group's slots
            // so that later groups line up; omitting this call would desynchronize the
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The labels from here to fullDisplayLabel are text-only bodies with the same arguments and
     * masks as deleteMemoryTitle; only the literal differs.
     */
    private Unit globalScopeLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("全局", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit currentRoleLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("当前角色", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit currentSessionLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("当前会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit cropFillLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("裁剪填充", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit fullDisplayLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("完整显示", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit centerLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("居中", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders an icon plate whose inner content is the lambda101 callback from DictionaryFiles
     * rather than a direct icon.
     */
    private Unit iconPlate(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Mask 509 is binary 111111101: bit value 2 (position 1, the 32) and bit value 512
            // (position 9, the lambda) are clear. These are the two positions given real values,
            // and all others carry placeholders.
            IconPlates.IconPlate(null, 32, null, false, false, 0L, null, null, false, DictionaryFiles.lambda101, composer, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon bodies with a modifier wrap the icon in padding 20 on the shared ModifierCompanion
     * instance.
     */
    private Unit roleIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Mask 8 marks only position 3 (the 0L colour) as a placeholder, because position 2
            // now carries the padding modifier; compare mask 12 in the bodies that pass null
            // there.
            ChatIcon.icon(Icons.roleIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws exactly what roleIcon draws (same icon, padding and masks), so classIds 17 and 18
     * produce identical output.
     */
    private Unit otherRoleIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.roleIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as roleIcon with the memory icon; the 432 flag value is shared by every padded
     * icon body here.
     */
    private Unit memoryIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.memoryIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text-only label like deleteMemoryTitle, reached through classId 1.
     */
    private Unit copyAnswerLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("复制回答", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Padded icon body like roleIcon, using the crop icon, for classId 20.
     */
    private Unit cropIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.cropIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit sessionIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.sessionIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to sessionIcon in icon, padding and masks, so classIds 21 and 22 render the same
     * content.
     */
    private Unit otherSessionIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.sessionIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Padded icon bodies continue through fullIcon; each differs only in the Icons field passed
     * first.
     */
    private Unit searchIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.search, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit fullIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.fullIcon, null, ModifierKt.padding(ModifierCompanion.instance, 20), 0L, composer, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for the auto image confirmation slot (classId 25), built like the other text
     * labels.
     */
    private Unit autoImageConfirmTitle(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("允许本对话自动生图？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text for the context-sources slot (classId 26); ContextTraceSource records are the
     * data that such a list describes.
     */
    private Unit contextSourcesTitle(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("本轮上下文来源", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unpadded icon body; like copyIcon, replayIcon, quoteIcon and arrowBackIcon, it passes flag
     * value 48 instead of 432.
     */
    private Unit refreshIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Passes null as the modifier, so mask 12 (bit values 4 and 8) marks both position 2
            // and position 3 as placeholders.
            ChatIcon.icon(Icons.refreshIcon, null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same refresh icon as refreshIcon but pads it by IconPlateSizes.iconXLargeSize
     * instead of 20, with flag value 48 kept.
     */
    private Unit largeRefreshIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Supplying the modifier clears bit value 4, leaving mask 8, which covers only the
            // colour position.
            ChatIcon.icon(Icons.refreshIcon, null, ModifierKt.padding(ModifierCompanion.instance, IconPlateSizes.iconXLargeSize), 0L, composer, 48, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached for classId 29 and for every other value outside 0..28, through the default branch.
     */
    private Unit searchFilesPlaceholder(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("搜索文件名或内容预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copy icon for classId 2, sized by ChatIcon's own default because no modifier is passed.
     */
    private Unit copyIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.contentCopy, null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text label for classId 3, paired in the switch with the replay icon at classId 4.
     */
    private Unit regenerateLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("重新生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit replayIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.replay, null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text label for classId 5, paired with the quote icon at classId 6.
     */
    private Unit quoteReplyLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposables.text("引用回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit quoteIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.quote, null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only text body that sets a colour: it reads primary from the AppColors2 provided through
     * localAppColors at this point in the composition.
     */
    private Unit deleteRoundLabel(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Because position 2 now carries the colour, the mask becomes 262138, which is 262142
            // with bit value 4 cleared.
            TextComposables.text("删除本轮对话", null, ((AppColors2) composerImpl.consume(AppColorsLocal.localAppColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tints the delete icon with the same primary colour as deleteRoundLabel, so the icon and
     * label for classIds 7 and 8 match.
     */
    private Unit deleteIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The colour fills position 3 while the modifier stays null, so mask 4 marks only
            // position 2 as a placeholder.
            ChatIcon.icon(Icons.deleteIcon, null, null, ((AppColors2) composerImpl.consume(AppColorsLocal.localAppColors)).primary, composer, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back-arrow icon for classId 9, built like copyIcon with no modifier and no colour.
     */
    private Unit arrowBackIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChatIcon.icon(Icons.arrowBack, null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
