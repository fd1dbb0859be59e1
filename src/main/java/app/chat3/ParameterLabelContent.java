/*
 * Renders one fixed piece of composable content, a text label or an icon, chosen by the
 * $r8$classId given to the constructor. invoke takes the Composer and an Integer of flags. Each
 * branch first asks the ComposerImpl whether to run and skips to the end of the group when it
 * declines. Otherwise it emits its content through TextComposables.text or ChatIcon.icon. Every
 * branch returns Unit.INSTANCE. Any id without its own case, above 28 or negative, falls through
 * to the default label.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.feedback.ui.Icons;
import kotlin.Unit;

public final class ParameterLabelContent implements BinaryFunction {
    /**
     * Picks the branch in invoke. It is set only by the constructor, so a given instance renders
     * the same label or icon on every call.
     */
    public final /* synthetic */ int $r8$classId;

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch. A non-Composer first argument or a non-Integer second
        // argument throws ClassCastException, and a null second argument throws
        // NullPointerException at intValue.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The guard reads only the low two bits of the flags: bit 0 is the first argument,
                // and the second is true unless those bits equal 2. So 2 and 6 give (0, false), 3
                // gives (1, true) and 0 gives (0, true). When the call returns false,
                // skipToGroupEnd runs and nothing is emitted on this pass.
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Height label. Cases 0 to 5 name height, steps, CFG, seed, random and CLIP
                    // skip. Across all text branches only the string changes, while the composer
                    // and the trailing 6, 0, 262142 stay the same. A new label can copy this call
                    // and swap the string.
                    TextComposables.text("高度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Steps label, with the same guard and argument pattern as case 0.
                    TextComposables.text("步数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("CFG", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("Seed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 4:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Random label. This branch only draws text and does not touch any seed value.
                    TextComposables.text("随机", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("CLIP skip", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("模型默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // VAE tiling label, followed by UltraFix and its step labels in cases 8 to 11.
                    TextComposables.text("VAE 分块", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 8:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("UltraFix", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 9:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Total refine steps label. Case 11 shows the actual denoising steps, and both
                    // are fixed text with no number computed here.
                    TextComposables.text("总精修步数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 10:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The range hint 1-20 is a literal. Nothing in this class clamps or checks a
                    // value against it, so the text must be edited by hand if the allowed range
                    // changes.
                    TextComposables.text("1-20", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 11:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("实际去噪步数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 12:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("分块尺寸", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 13:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Overlap ratio label, after tile size in case 12. Case 14 is another literal
                    // range hint, 0-0.5.
                    TextComposables.text("重叠比例", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 14:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // As in case 10, this is fixed text only, and the 0-0.5 bound appears nowhere
                    // else in this class.
                    TextComposables.text("0-0.5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 15:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Width sits at id 15, apart from height at id 0, so ids are not grouped by
                    // meaning. Renumbering any case changes what every caller using that id shows.
                    TextComposables.text("宽度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 16:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Prompt asking which parameters to import.
                    TextComposables.text("选择要导入的参数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 17:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Icon branches pass 48 and 12 in place of the text calls' 6, 0, 262142, and
                    // ChatIcon.icon is given no label text.
                    ChatIcon.icon(Icons.edit, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 18:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Ids 18 and 22 both draw Icons.actionIcon, so either id yields the same
                    // output.
                    ChatIcon.icon(Icons.actionIcon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 19:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Heading for image library backup and restore. Cases 20 and 21 label
                    // exporting everything and exporting favourites only.
                    TextComposables.text("图片库备份与恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 20:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("导出全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 21:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("仅导出收藏", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 22:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ChatIcon.icon(Icons.actionIcon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 23:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Filter-option labels start here. All models, modes, operations, sizes,
                    // Scheduler and Runtime run through case 28, and all execution devices sits in
                    // default.
                    TextComposables.text("全部模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 24:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("全部模式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("全部操作", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 26:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("全部尺寸", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 27:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("全部 Scheduler", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 28:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("全部 Runtime", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Reached for 29 and every other unmatched id, negative ones included. A new
                    // label needs its own case above default, or its id would show this text.
                    TextComposables.text("全部执行设备", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the id without checking its range. Unknown ids are not rejected; they render the
     * default label.
     */
    public /* synthetic */ ParameterLabelContent(int i) {
        this.$r8$classId = i;
    }
}
