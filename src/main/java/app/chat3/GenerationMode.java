package app.chat3;

/**
 * What an image request does. The order matters to callers that switch on the ordinal:
 * 0 text to image, 1 image to image, 2 inpaint, 3 control, 4 edit. id is the wire name a
 * model lists among its task modes, displayName the label shown in menus.
 */
public enum GenerationMode {
    TEXT_TO_IMAGE("text_to_image", "Text to image"),
    IMG2IMG("img2img", "Image to image"),
    INPAINT("inpaint", "Inpaint"),
    CONTROL("control", "Control"),
    EDIT("edit", "Edit");

    public static final vd.b_2<GenerationMode> entries = new vd.b_2<>(values());
    /** Every mode, in declaration order (menus list modes in this order). */
    public static final vd.b_2<GenerationMode> ALL = entries;

    public final String id;
    public final String displayName;

    GenerationMode(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
