package com.ralbetro.mca

import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Locale
import org.json.JSONObject

/*
 * The image runtime's checks: fail (a coded native-run failure) and the textual inversion library's record rules, as ImageSupport.readManifest / writeManifest apply
 * them to records.json: a record names a lower-case UUID id, its stored file `<id>.<format
 * extension>` directly in the store root (how ProgressCallback's import names and publishes it),
 * a size between 16 bytes and the per-file cap, a SHA-256, and the library stays within its
 * aggregate quota. Worked out from ImageSupport's manifest functions, ProgressCallback's import
 * and binding commit (InversionChecks.verifyArtifact / ensureQuota / totalSize there are these
 * checks) and TextualInversionStore's limits.
 */
internal object ImageRuntimeChecks {
    private val sha256Pattern = Regex("[0-9a-f]{64}")

    /**
     * Fails a native image run with its machine-readable [code], as LocalImageSupport.failWithCode
     * does (ArgumentMessageException; ImageSupport.toImageApiError maps the code).
     */
    fun fail(code: String, message: String): Nothing = throw ArgumentMessageException(code, message)

    /**
     * Checks one record; with [verifyContent] its file is also read and must have the recorded size
     * and SHA-256 ([checkCancelled] runs between chunks).
     */
    fun validateRecord(store: TextualInversionStore, record: InversionArtifact, checkCancelled: () -> Unit, verifyContent: Boolean) {
        if (!TextualInversionValidation.uuidPattern.matches(record.id)) {
            throw EmbeddingStoreException("Textual inversion record id must be a UUID.")
        }
        if (record.name.isBlank() || record.name.length > 128) {
            throw EmbeddingStoreException("Textual inversion record name is invalid.")
        }
        if (record.trigger.isBlank() || record.trigger != record.trigger.trim()) {
            throw EmbeddingStoreException("Textual inversion record trigger is invalid.")
        }
        if (record.fileName != record.id + "." + record.format.extension) {
            throw EmbeddingStoreException("Textual inversion record file name does not match its id and format.")
        }
        val expected = File(store.textualInversionRoot, record.fileName).canonicalFile
        if (File(record.path).canonicalFile != expected || expected.parentFile != store.textualInversionRoot.canonicalFile) {
            throw EmbeddingStoreException("Textual inversion record escaped its store.")
        }
        if (record.size < 16L || record.size > store.maxFileBytes) {
            throw EmbeddingStoreException("Textual inversion record size is outside its bound.")
        }
        if (!sha256Pattern.matches(record.sha256)) {
            throw EmbeddingStoreException("Textual inversion record SHA-256 is invalid.")
        }
        if (verifyContent) {
            if (!expected.isFile || Files.isSymbolicLink(expected.toPath()) || expected.length() != record.size) {
                throw EmbeddingStoreException("Textual inversion artifact ${record.id} is missing or changed.")
            }
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(expected).use { input ->
                val buffer = ByteArray(1 shl 16)
                while (true) {
                    checkCancelled()
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            if (actual != record.sha256) {
                throw EmbeddingStoreException("Textual inversion artifact ${record.id} does not match its SHA-256.")
            }
        }
    }

    /**
     * The records' files are present with their recorded sizes, and together with [extraBytes]
     * (an import still to be added) they stay within the library's aggregate quota.
     */
    fun validateRecordFiles(store: TextualInversionStore, records: List<InversionArtifact>, extraBytes: Long) {
        var total = extraBytes
        for (record in records) {
            val file = File(record.path)
            if (!file.isFile || file.length() != record.size) {
                throw EmbeddingStoreException("Textual inversion artifact ${record.id} is missing or changed.")
            }
            total = Math.addExact(total, record.size)
        }
        if (total > store.maxTotalBytes) {
            throw EmbeddingStoreException("Textual inversion library exceeds its aggregate quota.")
        }
    }
}

/**
 * The record as records.json keeps it (ImageSupport.writeManifest writes toJson(true)); with
 * [includePath] false the stored file's absolute path is left out. Token and mode are written only
 * once a binding set them. NativeRecords.readEmbeddingRecord reads it back.
 */
internal fun InversionArtifact.toJson(includePath: Boolean): JSONObject {
    val json = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("trigger", trigger)
        .put("fileName", fileName)
        .put("sha256", sha256.lowercase(Locale.ROOT))
        .put("size", size)
        .put("format", format.name)
        .put("createdAt", createdAt)
    if (includePath) json.put("path", path)
    token?.let { json.put("token", it) }
    mode?.let { json.put("mode", it) }
    return json
}
