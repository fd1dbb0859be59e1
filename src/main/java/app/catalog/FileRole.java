package app.catalog;

/** The role of a file in a model bundle; label is the name a user reads (bundle errors name it). */
public enum FileRole {
    PROJECTOR("\u89c6\u89c9\u6295\u5f71\u5668"),
    MAIN_MODEL("\u4e3b\u6a21\u578b"),
    CHAT_MODEL("\u804a\u5929\u6a21\u578b"),
    VISION_MODEL("\u672c\u5730\u8bc6\u56fe\u4e3b\u6a21\u578b"),
    LITERT_LM_MODEL("LiteRT-LM \u6a21\u578b"),
    IMAGE_MODEL("\u56fe\u50cf\u751f\u6210\u6a21\u578b"),
    IMAGE_VAE("VAE"),
    IMAGE_TEXT_ENCODER("\u6587\u672c\u7f16\u7801\u5668"),
    IMAGE_TOKENIZER("Tokenizer"),
    MNN_COMPONENT("MNN \u7ec4\u4ef6"),
    IMATRIX("\u91cf\u5316\u6821\u51c6\u8f85\u52a9\u6587\u4ef6"),
    SPECULATIVE("\u6295\u673a\u89e3\u7801\u8f85\u52a9\u6587\u4ef6"),
    SPLIT_PART("\u5206\u7247\u6587\u4ef6"),
    OTHER("\u5176\u4ed6\u6587\u4ef6");

    public final String label;

    FileRole(String label) {
        this.label = label;
    }
}
