package com.ralbetro.mca;

/**
 * How live previews of a local image run are made. NONE is never sent: a request without previews
 * leaves the preview options out. The wire name is what requests carry.
 */
public enum LocalImagePreviewMode {
    NONE("none"),
    PROJECTION("projection"),
    VAE("vae");

    public static final ExecutionStageBase COMPANION = new ExecutionStageBase();

    public final String wireName;

    LocalImagePreviewMode(String wireName) {
        this.wireName = wireName;
    }
}
