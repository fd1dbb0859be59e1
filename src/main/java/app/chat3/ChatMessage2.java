package app.chat3;

/** Where image models come from: on the device or in the cloud (the default when cloud is on). label is the tab text. */
public enum ChatMessage2 {
    LOCAL("本地"),
    CLOUD("云端");

    public static final vd.b_2<ChatMessage2> entries = new vd.b_2<>(values());

    public final String label;

    ChatMessage2(String label) {
        this.label = label;
    }
}
