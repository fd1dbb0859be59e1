package com.ralbetro.mca

/** The image catalog: its models and presets, catalog metadata, the enabled and hidden model ids, and its revision (ChatWorkerUtils.applyCatalogUpdate). */
data class ImageCatalog(
    val models: List<Any>,
    val presets: List<Any>,
    val metadata: Map<String, String>,
    val enabledIds: Set<String>,
    val hiddenIds: Set<String>,
    val revision: Long,
)
