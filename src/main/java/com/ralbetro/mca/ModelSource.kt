package com.ralbetro.mca

/**
 * Where a model import reads from, as ModelFileUpdate builds it from the picked documents: the kind
 * of pick (1 a folder tree, 5 documents), the picked URIs, whether only the text model is imported,
 * and whether the app holds persistable read access to them (ModelNotifier kind 13 tells the user
 * whether the import can resume after a restart).
 */
class ModelSource(
    @JvmField val kind: Int,
    @JvmField val uris: List<String>,
    @JvmField val textOnly: Boolean,
    @JvmField val persistableAccess: Boolean,
)
