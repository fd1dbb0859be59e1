package com.ralbetro.mca;

/**
 * What a model file says about itself (ModelFileInspector.inspect): its title (the GGUF header's general.name, null
 * when the header names none) and the header read (app.models.ActiveProbeRequest).
 */
public final class ModelFileInfo {
    public final String title;
    public final app.models.ActiveProbeRequest header;

    public ModelFileInfo(String title, app.models.ActiveProbeRequest header) {
        this.title = title;
        this.header = header;
    }
}
