package app.chat3;

/**
 * What an image request does. The order matters to callers that switch on the ordinal:
 * 0 text to image, 1 image to image, 2 inpaint, 3 control, 4 edit. id is the wire name a
 * model lists among its task modes, displayName the label shown in menus.
 */
public enum GenerationMode {
    TEXT_TO_IMAGE("text_to_image", "Text to image", "\u6587\u751f\u56fe"),
    IMG2IMG("img2img", "Image to image", "\u56fe\u751f\u56fe"),
    INPAINT("inpaint", "Inpaint", "\u5c40\u90e8\u91cd\u7ed8"),
    CONTROL("control", "Control", "Control"),
    EDIT("edit", "Edit", "\u7f16\u8f91");

    public static final vd.b_2<GenerationMode> entries = new vd.b_2<>(values());
    /** Every mode, in declaration order (menus list modes in this order). */
    public static final vd.b_2<GenerationMode> ALL = entries;

    public final String id;
    public final String displayName;
    /** The mode's name in the app's Chinese UI (the task list labels modes the same way: androidx.compose.runtime.g0_2). */
    public final String label;

    GenerationMode(String id, String displayName, String label) {
        this.id = id;
        this.displayName = displayName;
        this.label = label;
    }
}
