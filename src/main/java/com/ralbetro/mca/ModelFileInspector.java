package com.ralbetro.mca;

import java.io.File;

/**
 * Reads a local model file's own description for ModelManagerPage's fallback title: the GGUF header through
 * app.models.ApprovalContext.readBoundedGgufMetadata (the tree's one model file reader); a file that is not a GGUF
 * header fails with its IllegalArgumentException, which the page turns into no title.
 */
public final class ModelFileInspector {
    private ModelFileInspector() {
    }

    public static ModelFileInfo inspect(File file) {
        app.models.ActiveProbeRequest header = app.models.ApprovalContext.readBoundedGgufMetadata(file);
        return new ModelFileInfo(header.name, header);
    }
}
