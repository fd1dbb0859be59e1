package com.ralbetro.mca;

/** A stored file named by its id (TaskStepFunction kind 4 builds its image file name from the prefix and id). */
public class FileAttachment {
    public final String id;

    public FileAttachment(String id) {
        this.id = id;
    }
}
