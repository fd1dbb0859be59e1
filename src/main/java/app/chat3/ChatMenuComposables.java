package app.chat3;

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
    public static final e1.f_2 branchIcon = EmptySlot.holder(0x434d0003);
    public static final e1.f_2 deleteIcon = AppComponentSlots.icon(0x434d0004, Icons.deleteIcon);
    public static final e1.f_2 middleButtonContent = EmptySlot.holder(0x434d0005);

    private ChatMenuComposables() {
    }
}
