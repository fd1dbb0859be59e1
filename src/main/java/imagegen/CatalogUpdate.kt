package imagegen

/**
 * A change to the image catalog (ChatWorkerUtils.applyCatalogUpdate): each part that is set
 * replaces the catalog's, the others stay; the revision always becomes the update's.
 */
data class CatalogUpdate(
    val models: List<Any>? = null,
    val presets: List<Any>? = null,
    val metadata: Map<String, String>? = null,
    val enabledIds: Set<String>? = null,
    val hiddenIds: Set<String>? = null,
    val revision: Long,
)
