package app.chat3;

/** Where image models come from: on the device or in the cloud (the default when cloud is on). text is the entry's label (the model menu's item, app.agent.ui2.ContentLambda kind 26); label is the same text (ModelDownloadContent reads it so). */
public enum ImageModelSourceOption {
    LOCAL("本地"),
    CLOUD("云端");

    public static final vd.b_2<ImageModelSourceOption> entries = new vd.b_2<>(values());

    public final String text;
    public final String label;

    ImageModelSourceOption(String text) {
        this.text = text;
        this.label = text;
    }
}
