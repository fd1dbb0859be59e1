package com.ralbetro.mca;

import app.imageengine.CheckKind;

/**
 * The runtime a recommended image engine bundle runs on (ModelBundlePaths.runtimeKind) as the local
 * record keeps it (LocalImageModelRecord.runtime): ImageEngineLambda kind 0 maps the bundle spec's
 * engine before it registers the installed bundle. Both enums name the same four engines.
 */
public final class ModelFormatMapper {
    private ModelFormatMapper() {
    }

    public static EngineType map(CheckKind kind) {
        return kind == null ? null : EngineType.valueOf(kind.name());
    }
}
