package com.ralbetro.mca;

/** What an image request does: text to image, image to image, or inpainting. value is the wire name, label the text shown in messages. */
public enum LoadPhase {
    TEXT_TO_IMAGE("text_to_image", "text-to-image"),
    IMG2IMG("img2img", "image-to-image"),
    INPAINT("inpaint", "inpainting");


    public final String value;
    public final String label;

    LoadPhase(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public static final ExecutionStageBase COMPANION = new ExecutionStageBase();
}
