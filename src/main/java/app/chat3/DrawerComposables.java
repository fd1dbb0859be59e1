package app.chat3;

/**
 * The drawer's fixed contents ModalDrawerContent reads: the icons of its four workspace shortcuts
 * (图片, Agent, DSH, 视频) and the content of the round button at its bottom end. None of them is
 * in the first commit, so each takes its group and emits nothing (EmptySlot); the shortcuts still
 * show their labels.
 */
public final class DrawerComposables {
    public static final e1.f_2 imagesIcon = EmptySlot.holder(0x44520001);
    public static final e1.f_2 agentIcon = EmptySlot.holder(0x44520002);
    public static final e1.f_2 dshIcon = EmptySlot.holder(0x44520003);
    public static final e1.f_2 videoIcon = EmptySlot.holder(0x44520004);
    public static final e1.f_2 bottomButtonContent = EmptySlot.holder(0x44520005);

    private DrawerComposables() {
    }
}
