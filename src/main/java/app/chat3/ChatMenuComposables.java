package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.composables.ComposableHolder;
import app.feedback.ui.Icons;

/**
 * The fixed contents MenuContentLambda2 reads: the conversation menu's item icons (重命名, 置顶 /
 * 取消置顶, 创建角色分支, 删除; AssistantEditor.DropdownMenuItem draws each as the item's leading icon)
 * and the assistant card's middle pill button content. The rename, pin and delete icons are the
 * app's edit, push-pin and delete icons by the items' names; no icon for a branch and no label or
 * icon of the middle button is in the first commit, so those two take their group and emit nothing.
 */
public final class ChatMenuComposables {
    public static final e1.f_2 renameIcon = AppComponentSlots.icon(0x434d0001, Icons.edit);
    public static final e1.f_2 pinIcon = AppComponentSlots.icon(0x434d0002, Icons.pushPinIcon);
    public static final e1.f_2 branchIcon = new ComposableHolder(new NoContent(), false, 0x434d0003);
    public static final e1.f_2 deleteIcon = AppComponentSlots.icon(0x434d0004, Icons.deleteIcon);
    public static final e1.f_2 middleButtonContent = new ComposableHolder(new NoContent(), false, 0x434d0005);

    private ChatMenuComposables() {
    }

    /** A slot whose content is not known: it takes its group (skipping when Compose says so) and emits nothing. */
    private static final class NoContent implements BinaryFunction, TernaryFunction {
        @Override
        public Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (!composerImpl.U(flags & 1, (flags & 3) != 2)) {
                composerImpl.X();
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object apply(Object scope, Object composer, Object changed) {
            int flags = (Integer) changed;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
                composerImpl.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
