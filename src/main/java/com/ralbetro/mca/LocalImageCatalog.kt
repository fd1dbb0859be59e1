package com.ralbetro.mca

import android.content.SharedPreferences
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.util.Locale
import org.json.JSONArray

/*
 * The local image model catalog steps ImageBundleSupport's persistLocalImageModels,
 * discoverLocalImageModels and copiesHaveUsableFiles use: the catalog lives in the local-image
 * McaServiceHub's preferences (local_image_models_json, selected_local_image_model_id; see
 * McaServiceHub.loadLocalImageModels/saveLocalImageModels), one LocalImageModelRecord per model with
 * the physical copies it was found at.
 */

/** The selected model id the catalog stores, or null when none is. */
fun selectedLocalImageModelId(prefs: McaServiceHub): String? =
    (prefs.secondary as SharedPreferences).getString("selected_local_image_model_id", null)?.takeIf { it.isNotBlank() }

/** Where a model's weights are, as copies: the recorded copies, or the record itself when it lists none. */
fun physicalCopies(model: LocalImageModelRecord): List<LocalImageModelPhysicalCopy> {
    val copies = model.physicalCopies as List<LocalImageModelPhysicalCopy>
    if (copies.isNotEmpty()) {
        return copies
    }
    return listOf(
        LocalImageModelPhysicalCopy(
            model.path, model.bundleRoot, model.source, model.fileName, model.sizeBytes, model.sha256,
            model.contentFingerprint, model.componentSnapshots,
        ),
    )
}

/** What makes two records the same weights: the content fingerprint, else the file's SHA-256, else its size and name. */
fun physicalIdentity(model: LocalImageModelRecord): String =
    model.contentFingerprint.takeIf { it.isNotBlank() }
        ?: model.sha256.takeIf { it.isNotBlank() }
        ?: (model.sizeBytes.toString() + ":" + model.fileName.lowercase(Locale.ROOT))

private fun canonicalPath(path: String?): String? =
    path?.takeIf { it.isNotBlank() }?.let { runCatching { File(it).canonicalPath }.getOrDefault(it) }

/** Whether two records point at the same copy on disk (same bundle folder, or same file when neither has one). */
fun sameModelCopy(
    a: LocalImageModelRecord,
    b: LocalImageModelRecord,
): Boolean {
    val rootA = canonicalPath(a.bundleRoot)
    val rootB = canonicalPath(b.bundleRoot)
    if (rootA != null || rootB != null) {
        return rootA == rootB
    }
    return canonicalPath(a.path) == canonicalPath(b.path)
}

/** A record as the catalog keeps it: a display name, and aliases without its own id or repeats. */
fun normalizeLocalImageModel(model: LocalImageModelRecord): LocalImageModelRecord {
    val displayName = model.displayName.trim().ifBlank { model.fileName ?: model.id }
    val aliases = (model.aliases as List<String>).filter { alias -> alias.isNotBlank() && alias != model.id }.distinct()
    return model.copy(displayName = displayName, aliases = aliases)
}

/**
 * One record per physical model. Records with the same identity and copy are merged into the selected one
 * (or the first), which keeps the others' ids as aliases and their copies.
 */
fun mergeLocalImageModels(
    selectedId: String?,
    models: List<LocalImageModelRecord>,
): List<LocalImageModelRecord> {
    val groups = ArrayList<MutableList<LocalImageModelRecord>>()
    for (model in models.map(::normalizeLocalImageModel)) {
        val group = groups.firstOrNull { group ->
            physicalIdentity(group.first()) == physicalIdentity(model) && sameModelCopy(group.first(), model)
        }
        if (group != null) group.add(model) else groups.add(mutableListOf(model))
    }
    return groups.map { group ->
        val kept = group.firstOrNull { model -> model.matchesIdOrAlias(selectedId) } ?: group.first()
        if (group.size == 1) {
            kept
        } else {
            val others = group.filter { model -> model !== kept }
            val aliases = ((kept.aliases as List<String>) + others.flatMap { model -> listOf(model.id) + (model.aliases as List<String>) })
                .filter { alias -> alias != kept.id }
                .distinct()
            val copies = group.flatMap(::physicalCopies).distinctBy { copy -> canonicalPath(copy.path) }
            kept.copy(aliases = aliases, physicalCopies = copies)
        }
    }
}

/** Whether ownerRoot is the bundle folder at bundlePath or one that contains it. */
fun isBundleOwnerOf(
    prefs: McaServiceHub,
    ownerRoot: String?,
    bundlePath: String,
): Boolean {
    val owner = canonicalPath(ownerRoot) ?: return false
    val bundle = canonicalPath(bundlePath) ?: return false
    return bundle == owner || bundle.startsWith(owner + File.separator)
}

/** A primary file that is not image weights but belongs to a text model's layout (LLM configs, chat GGUFs ...). */
fun isForeignModelFile(
    bundle: File,
    primary: File,
): Boolean = !LocalImageModelUtils.isDiffusionModelFile(primary.name) && isSplitModelLayout(bundle, primary)

private val sizeInName = Regex("(\\d{3,4})[xX\u00d7](\\d{3,4})")

/** The output size a bundle name states ("...-768x768"), else the family's native size. */
fun variantFromName(name: String): String {
    val match = sizeInName.find(name)
    if (match != null) {
        return match.groupValues[1] + "x" + match.groupValues[2]
    }
    return when (SdxlPhase.fromFileName(name)) {
        SdxlPhase.SD15, SdxlPhase.SD_TURBO -> "512x512"
        SdxlPhase.SD21 -> "768x768"
        else -> "1024x1024"
    }
}

/**
 * A fingerprint of a weights file that does not read it whole unless full: SHA-256 over its size and
 * its first and last MiB. onProgress gets the bytes read so far.
 */
fun quickFingerprint(
    file: File,
    onProgress: (Long) -> Unit,
    full: Boolean,
): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val length = file.length()
    digest.update(length.toString().toByteArray(Charsets.UTF_8))
    val window = 1L shl 20
    RandomAccessFile(file, "r").use { input ->
        val buffer = ByteArray(64 * 1024)
        var read = 0L
        val ranges =
            if (full || length <= 2 * window) listOf(0L until length)
            else listOf(0L until window, (length - window) until length)
        for (range in ranges) {
            input.seek(range.first)
            var remaining = range.last - range.first + 1
            while (remaining > 0) {
                val count = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                if (count < 0) break
                digest.update(buffer, 0, count)
                remaining -= count
                read += count
                onProgress(read)
            }
        }
    }
    return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
}

/** A file a manifest names, only when it stays inside the bundle folder. */
fun resolveBundleChild(
    bundle: File,
    name: String,
): File? {
    val root = runCatching { bundle.canonicalFile }.getOrNull() ?: return null
    val child = runCatching { File(root, name.replace('\\', '/')).canonicalFile }.getOrNull() ?: return null
    return child.takeIf { it.path.startsWith(root.path + File.separator) }
}

/** The path of the manifest component with the given role (e.g. DIFFUSION), if one is listed. */
fun componentPath(
    components: JSONArray,
    role: String,
): String? {
    for (index in 0 until components.length()) {
        val component = components.optJSONObject(index) ?: continue
        if (component.optString("role").equals(role, ignoreCase = true)) {
            return component.optString("path").takeIf { it.isNotBlank() }
        }
    }
    return null
}

/**
 * The key a model's stored generation profile lives under in GenerationProfileStore ("local:<id>" or
 * "cloud:<id>", as the chat runner resolves cloud models); null for a blank model id.
 */
fun generationProfileKey(
    backend: InferenceBackend,
    modelId: String?,
): String? {
    val id = modelId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return backend.name.lowercase(Locale.ROOT) + ":" + id
}
