package com.ralbetro.mca

import java.io.File
import java.io.FileFilter
import org.json.JSONArray
import org.json.JSONObject

/*
 * The local image model catalog steps McaServiceHub.loadLocalImageModels / getLocalImageConfig call
 * (kind 3, the local image model store: its preferences hold local_image_models_json,
 * selected_local_image_model_id and suppressed_local_image_model_paths). Worked out from those two
 * callers; the writes hand on to LocalImageCatalog.kt / ImageBundleSupport.kt's catalog functions.
 */

/** Reads the stored catalog: LocalImageModelRecord.toJson's form, one object per model. */
object LocalImageCatalogParser {
    /**
     * A blank catalog is empty. A malformed array throws; an entry that cannot be read is left out,
     * so the caller sees fewer models than the raw array holds and keeps the raw text for recovery.
     */
    @JvmStatic
    fun parse(raw: String): List<LocalImageModelRecord> {
        if (raw.isBlank()) {
            return emptyList()
        }
        val array = JSONArray(raw)
        val models = ArrayList<LocalImageModelRecord>(array.length())
        for (index in 0 until array.length()) {
            val json = array.optJSONObject(index) ?: continue
            runCatching { parseModel(json) }.getOrNull()?.let { models.add(it) }
        }
        return models
    }

    private fun parseModel(json: JSONObject): LocalImageModelRecord {
        val id = json.getString("id")
        val path = json.getString("path")
        return LocalImageModelRecord(
            id,
            json.optString("displayName").ifBlank { id },
            path,
            json.optString("fileName").ifBlank { File(path).name },
            json.optLong("sizeBytes", 0L),
            json.optString("sha256"),
            EngineType.valueOf(json.getString("runtime")),
            SdxlPhase.valueOf(json.getString("family")),
            json.optString("imageSize"),
            json.optString("source"),
            optText(json, "bundleRoot"),
            optText(json, "recommendationId"),
            json.optInt("componentCount", 0),
            runCatching { VerificationStatus.valueOf(json.optString("verificationStatus")) }.getOrDefault(VerificationStatus.UNKNOWN),
            json.optString("verificationMessage"),
            json.optLong("verifiedAt", 0L),
            json.optString("qnnVerificationStamp"),
            json.optLong("createdAt", 0L),
            json.optLong("updatedAt", 0L),
            strings(json.optJSONArray("aliases")),
            json.optString("contentFingerprint"),
            components(json.optJSONArray("componentSnapshots")),
            copies(json.optJSONArray("physicalCopies")),
            json.optString("verifiedContentFingerprint"),
        )
    }

    /** org.json drops a null value's key, so an absent key reads as null. */
    private fun optText(json: JSONObject, key: String): String? =
        if (json.has(key) && !json.isNull(key)) json.optString(key) else null

    private fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else List(array.length()) { array.optString(it) }.filter { it.isNotBlank() }

    private fun components(array: JSONArray?): List<LocalImageComponentSnapshot> {
        if (array == null) return emptyList()
        return List(array.length()) { index ->
            val json = array.getJSONObject(index)
            LocalImageComponentSnapshot(
                json.optLong("sizeBytes", 0L),
                json.optLong("modifiedAt", 0L),
                json.optString("role"),
                json.optString("path"),
                json.optString("sha256"),
            )
        }
    }

    private fun copies(array: JSONArray?): List<LocalImageModelPhysicalCopy> {
        if (array == null) return emptyList()
        return List(array.length()) { index ->
            val json = array.getJSONObject(index)
            LocalImageModelPhysicalCopy(
                json.optString("path"),
                optText(json, "bundleRoot"),
                json.optString("source"),
                json.optString("fileName"),
                json.optLong("sizeBytes", 0L),
                json.optString("sha256"),
                json.optString("contentFingerprint"),
                components(json.optJSONArray("components")),
            )
        }
    }
}

/** The catalog's reads and writes on the local image model store (hands on to the catalog functions). */
object LocalImageCatalog {
    /**
     * An entry an older catalog registered that is not image weights: its primary file belongs to a
     * text model's layout (isForeignModelFile), so it is dropped and its paths suppressed.
     */
    @JvmStatic
    fun isLegacyEntry(model: LocalImageModelRecord): Boolean {
        val primary = File(model.path ?: return false)
        val bundle = model.bundleRoot?.let { File(it) } ?: primary.parentFile ?: return false
        return runCatching { isForeignModelFile(bundle, primary) }.getOrDefault(false)
    }

    @JvmStatic
    fun suppressedPaths(store: McaServiceHub): Set<String> = suppressedLocalImageModelPaths(store)

    @JvmStatic
    fun writeCatalog(
        store: McaServiceHub,
        models: List<LocalImageModelRecord>,
        suppressed: Set<String>? = null,
        selectedId: String? = selectedLocalImageModelId(store),
        recoveryRaw: String? = null,
    ) {
        persistLocalImageModels(store, models, suppressed, selectedId, null, recoveryRaw)
    }

    @JvmStatic
    fun discoverModels(store: McaServiceHub, known: List<LocalImageModelRecord>): List<LocalImageModelRecord> =
        discoverLocalImageModels(store, ArrayList(known))
}

/** The refresh path's catalog write (selection and suppressed paths kept as stored). */
object LocalImageStore {
    @JvmStatic
    fun saveModels(store: McaServiceHub, models: List<LocalImageModelRecord>) {
        persistLocalImageModels(store, models)
    }
}

object LocalImageModelTools {
    /** A path as the suppressed set keeps it: canonical where the file system can tell, else as given. */
    @JvmStatic
    fun canonical(path: String?): String? =
        path?.takeIf { it.isNotBlank() }?.let { runCatching { File(it).canonicalPath }.getOrDefault(it) }

    /** The key discovery compares with the suppressed set: the bundle folder, else the model file. */
    @JvmStatic
    fun pathKey(model: LocalImageModelRecord): String =
        canonical(model.bundleRoot) ?: canonical(model.path) ?: model.id

    /** Every path the record owns on disk: each copy's bundle folder and file. */
    @JvmStatic
    fun ownedPaths(model: LocalImageModelRecord): List<String> =
        physicalCopies(model).flatMap { copy -> listOfNotNull(canonical(copy.bundleRoot), canonical(copy.path)) }.distinct()

    /** One record per physical model, the selected one kept under its id (mergeLocalImageModels). */
    @JvmStatic
    fun normalizeSelection(selectedId: String?, models: List<LocalImageModelRecord>): List<LocalImageModelRecord> =
        mergeLocalImageModels(selectedId, models)

    /** The catalog keeps one record per physical model (merged copies), so a stored record stands for itself. */
    @JvmStatic
    fun expandVariants(model: LocalImageModelRecord): List<LocalImageModelRecord> = listOf(model)

    /** Whether file is directory or lies under it (canonical paths); a null directory holds nothing. */
    @JvmStatic
    fun isInside(directory: File?, file: File): Boolean {
        if (directory == null) return false
        val root = canonical(directory.path) ?: return false
        val path = canonical(file.path) ?: return false
        return path == root || path.startsWith(root + File.separator)
    }

    /** Checks the record against the disk: no usable copy left marks it FAILED, else it is kept as it is. */
    @JvmStatic
    fun inspect(model: LocalImageModelRecord): LocalImageModelRecord {
        if (copiesHaveUsableFiles(model)) {
            return model
        }
        return model.copy(
            verificationStatus = VerificationStatus.FAILED,
            verificationMessage = "模型文件缺失或不可读。",
            verifiedAt = System.currentTimeMillis(),
        )
    }

    /** Removes the files filter accepts directly inside directory (a missing directory is left alone). */
    @JvmStatic
    fun cleanDirectory(directory: File, filter: FileFilter) {
        directory.listFiles(filter)?.forEach { file -> if (file.isFile) file.delete() }
    }
}

/** Kind 29: partial download files (".part", ".tmp", ".download") that a finished or dead download left behind. */
class StaleDownloadFilter(@JvmField val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean {
        val name = file.name
        return file.isFile && (name.endsWith(".part") || name.endsWith(".tmp") || name.endsWith(".download"))
    }
}

/** Kind 15: the catalog's listing order, by display name (ignoring case), then id. */
class LocalImageModelOrder(@JvmField val kind: Int) : Comparator<LocalImageModelRecord> {
    override fun compare(a: LocalImageModelRecord, b: LocalImageModelRecord): Int {
        val byName = a.displayName.compareTo(b.displayName, ignoreCase = true)
        return if (byName != 0) byName else a.id.compareTo(b.id)
    }
}
