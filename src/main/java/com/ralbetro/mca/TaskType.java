package com.ralbetro.mca;

/** The image tasks a model can run: one per generation mode (app.chat3.GenerationMode, same ids), and UltraFix. */
public enum TaskType {
    TEXT_TO_IMAGE("text_to_image"),
    IMG2IMG("img2img"),
    INPAINT("inpaint"),
    CONTROL("control"),
    EDIT("edit"),
    ULTRAFIX("ultrafix");

    public static final kotlin.enums.EnumEntries<TaskType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String id;

    TaskType(String id) {
        this.id = id;
    }
}
