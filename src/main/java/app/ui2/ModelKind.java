package app.ui2;

/** The task filter of the recommendation list: chat or image models. label is the chip's text. */
public enum ModelKind {
    CHAT("聊天"),
    IMAGE("图像");

    public static final vd.EnumEntries ENTRIES = new vd.b_2<>(values());

    public final String label;

    ModelKind(String label) {
        this.label = label;
    }
}
