package app.catalog

import app.models.ModelConfig
import app.models.ModelIdentityReconciliation
import app.models.ModelIndex
import app.models.ModelManifestUtil
import app.models.ModelPhysicalCopy
import app.models.Transcript
import java.io.IOException
import org.json.JSONException

/*
 * The installed-model catalog's steps under the names the model-id reconciliation (CoroutineTask
 * kind 3) calls them by, handed on to ModelManifestUtil: the catalog is the model index's manifest,
 * a record is a ModelConfig, a record's physical copies are its ModelPhysicalCopy list, and the
 * reconciliation merges records of one identity (ModelManifestUtil.mergeDuplicates), whose old ids
 * go to the id migration log that kind 2 applies.
 */

/** The catalog operations of the model-id reconciliation. */
object CatalogOps {
    /** The records the manifest lists. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadRecords(store: ModelIndex): List<ModelConfig> = ModelManifestUtil.readEntries(store) as List<ModelConfig>

    /** A path in the form two spellings of one file share (canonical, else absolute). */
    @JvmStatic
    fun normalizePath(path: String): String = ModelManifestUtil.canonicalOrAbsolutePath(path)

    /** The record with its names filled in from its path, then checked against its files. */
    @JvmStatic
    fun normalizeRecord(store: ModelIndex, record: ModelConfig): ModelConfig =
        ModelManifestUtil.verifyEntry(store, ModelManifestUtil.refreshEntry(store, record))

    /** Merges records of one identity into one and maps every merged id to the kept one. */
    @JvmStatic
    fun reconcile(records: List<ModelConfig>): ModelIdentityReconciliation =
        ModelManifestUtil.mergeDuplicates(ArrayList(records))

    /** Writes the old-id to new-id mapping to the migration log. */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun saveIdMapping(store: ModelIndex, mapping: Map<*, *>) {
        ModelManifestUtil.writeIdMigration(store, LinkedHashMap(mapping))
    }

    /** Replaces the manifest's records. */
    @JvmStatic
    fun saveRecords(store: ModelIndex, records: List<ModelConfig>) {
        check(ModelManifestUtil.writeEntries(store, records)) { "Model manifest could not be written." }
    }
}

/** The records the reconciliation starts from: the manifest as it stands. */
fun ModelIndex.readPendingRecords(): List<ModelConfig> = CatalogOps.loadRecords(this)

/** The reconciled records. */
@Suppress("UNCHECKED_CAST")
val ModelIdentityReconciliation.records: List<ModelConfig> get() = models as List<ModelConfig>

/** Each merged id and the id of the record it was merged into. */
@Suppress("UNCHECKED_CAST")
val ModelIdentityReconciliation.idRemap: Map<Any?, Any?> get() = idMapping as Map<Any?, Any?>

/** The record's other physical copies. */
@Suppress("UNCHECKED_CAST")
val ModelConfig.copies: List<ModelPhysicalCopy> get() = physicalCopies as List<ModelPhysicalCopy>

/* A physical copy's fields under the names the reconciliation reads them by. */
val ModelPhysicalCopy.kind: String? get() = visionProjectorPath
val ModelPhysicalCopy.variant: Long get() = visionProjectorSizeBytes
val ModelPhysicalCopy.runtime: String? get() = visionProjectorSha256
val ModelPhysicalCopy.size: Long get() = sizeBytes
val ModelPhysicalCopy.checksum: String? get() = sha256
val ModelPhysicalCopy.format: Transcript? get() = source
val ModelPhysicalCopy.timestamp: String? get() = revision
val ModelPhysicalCopy.origin: String? get() = repoId

/**
 * A copy of the record with the given fields, in the reconciliation's names: kind / variant /
 * runtime are the vision projector's path, size and digest, size / checksum the model file's,
 * format the source, origin the source repository, timestamp its revision, isDefault whether the
 * record is verified, importedAt when it was verified, aliases / copies its alias ids and physical
 * copies. Every other field is kept.
 */
@Suppress("UNCHECKED_CAST")
fun ModelConfig.copy(
    id: String = this.id,
    path: String = this.path,
    kind: String? = this.projectorPath,
    variant: Long = this.projectorSizeBytes,
    runtime: String? = this.projectorSha256,
    displayName: String = this.displayName,
    size: Long = this.sizeBytes,
    checksum: String? = this.sha256,
    format: Transcript? = this.source,
    timestamp: String? = this.revision,
    origin: String? = this.sourceUri,
    isDefault: Boolean = this.verified,
    importedAt: Long = this.verifiedAt,
    aliases: List<String> = this.aliasIds as List<String>,
    copies: List<ModelPhysicalCopy> = this.copies,
): ModelConfig = ModelConfig(
    id, displayName, path, backend, format, origin, timestamp, fileName, size, checksum, this.format, family, tags,
    addedAt, kind, variant, runtime, isDefault, importedAt, lastUsedAt, aliases, copies, status, diagnostic,
)
