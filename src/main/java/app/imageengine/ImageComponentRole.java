package app.imageengine;

/** The role of one file in an image engine bundle (what a download file's imageRole holds). */
public enum ImageComponentRole {
    TEXT_ENCODER("\u6587\u672c\u7f16\u7801\u5668"),
    DIFFUSION("\u6269\u6563\u6a21\u578b"),
    VAE("VAE \u89e3\u7801\u5668"),
    VAE_ENCODER("VAE \u7f16\u7801\u5668"),
    TOKENIZER("Tokenizer"),
    CONFIG("\u914d\u7f6e\u6587\u4ef6"),
    CONDITIONING("\u6761\u4ef6\u63a7\u5236"),
    OPTIONAL("\u53ef\u9009\u7ec4\u4ef6");

    /** The name a user reads (ModelResolverKt's missing-component errors name it). */
    public final String label;

    ImageComponentRole(String label) {
        this.label = label;
    }
}
