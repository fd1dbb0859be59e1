package agent.toolpackage

import agent.AgentToolPackageBinding
import agent.AgentToolPackageHostOperation
import agent.AgentToolPackageToolRef
import agent.toolpackage.ToolPackageReader
import app.agent4.AgentToolPackageItem
import app.agent4.LoadedToolPackages
import app.agent4.Rejected
import app.inference.AppUtils
import com.ralbetro.mca.ZipPackageReader
import java.io.File

/**
 * The read-only tool package preview store, which lazy.layout.l1_2's default kind builds (under R8's merged name
 * androidx.media3.common.util.h0_2) over filesDir/agent/toolpackages and the index of host operations. Its layout:
 * index.json holds the store index (AgentToolPackageStoreCodec: storeSchemaVersion 1 and one record a package), and
 * snapshots/<snapshotId>/ holds each stored package's validated files (mca-tool-package.json and its resources).
 * Previews are listed only; they never join the agents' run catalog.
 */
class ToolPackagePreviewStore(private val root: File, private val index: PackageIndex) {

    /** The store as ToolPackageManager holds it (the package directory and the host-operation index, as given). */
    constructor(store: androidx.media3.common.util.h0_2) : this(store.args[0] as File, store.args[1] as PackageIndex)

    /** ToolPackageManager.handleResult: the stored previews (LoadedToolPackages of AgentToolPackageItem), or the store's refusal. */
    fun list(): Any = try {
        LoadedToolPackages(ArrayList(readIndex().map { record ->
            AgentToolPackageItem(readSnapshot(record).tools.size, record.packageId, record.displayName, record.packageVersion)
        }))
    } catch (e: PackageException) {
        Rejected(e.error.code.name, app.importer.ToolPackageManager.describeValidationError(e.error.code))
    }

    /**
     * ToolPackageManager.handleCall: validates the archive [bytes] read from [sourceUri] and stores its preview. The same
     * package with the same content is answered again (idempotent); the same id with other content is refused.
     */
    fun preview(bytes: ByteArray, sourceUri: String): PreviewOutcome = try {
        val files = readArchive(bytes)
        val manifestBytes = files[MANIFEST] ?: fail(PackageErrorCode.MANIFEST_MISSING, "the ZIP root has no $MANIFEST")
        val manifest = ManifestParser(index).parse(manifestBytes)
        @Suppress("UNCHECKED_CAST")
        val declared = manifest.resources as List<AgentToolPackageResource>
        val resources = ArrayList(declared.map { resource ->
            val data = files[resource.path] ?: fail(PackageErrorCode.RESOURCE_MISSING, "a declared resource is missing", resource.path)
            if (CanonicalJson.sha256Hex(data) != resource.sha256) {
                fail(PackageErrorCode.RESOURCE_HASH_MISMATCH, "a resource does not match its declared hash", resource.path)
            }
            ToolPackagePreviewResource(data.size.toLong(), resource.path, resource.mediaType, resource.sha256)
        })
        files.keys.firstOrNull { path -> path != MANIFEST && declared.none { it.path == path } }?.let {
            fail(PackageErrorCode.RESOURCE_UNDECLARED, "the ZIP holds a file its manifest does not declare", it)
        }
        val contentSha256 = CanonicalJson.sha256Hex(
            (manifest.manifestSha256 + resources.sortedBy { it.path }.joinToString("") { "\n" + it.path + ":" + it.sha256 })
                .toByteArray(Charsets.UTF_8),
        )
        val preview = toPreview(manifest, resources, contentSha256, files.values.sumOf { it.size.toLong() },
            AgentToolPackageSource(bytes.size.toLong(), sourceUri, CanonicalJson.sha256Hex(bytes)))
        store(preview, files)
    } catch (e: PackageException) {
        RejectedResult(e.error)
    }

    private fun toPreview(
        manifest: ToolPackageManifest,
        resources: ArrayList<ToolPackagePreviewResource>,
        contentSha256: String,
        expandedBytes: Long,
        source: AgentToolPackageSource,
    ): ToolPackagePreview {
        val tools = ArrayList<ToolPackagePreviewTool>()
        val bindings = ArrayList<AgentToolPackageBinding>()
        @Suppress("UNCHECKED_CAST")
        for (tool in manifest.tools as List<AgentToolPackageTool>) {
            val operation = index.entries[tool.hostOperation] as AgentToolPackageHostOperation
            val ref = AgentToolPackageToolRef(manifest.packageId, tool.name)
            tools.add(ToolPackagePreviewTool(ref, tool.displayName, tool.description, operation.operationId, operation.sideEffect,
                operation.dataClass, tool.presetKeys, tool.exposedParameters, tool.timeoutMillis, contentSha256))
            bindings.add(AgentToolPackageBinding(ref, manifest.packageVersion, operation.operationId, tool.presetJson,
                tool.exposedParameters, tool.timeoutMillis, contentSha256, operation.sideEffect, operation.dataClass))
        }
        @Suppress("UNCHECKED_CAST")
        return ToolPackagePreview(manifest.packageId, manifest.packageVersion, manifest.displayName, manifest.description,
            manifest.schemaVersion, manifest.apiVersion, source, manifest.manifestSha256, contentSha256,
            manifest.requires as List<Any?>, tools, resources, expandedBytes, bindings)
    }

    /** Writes the snapshot's files, then the index with the new record; a stored package of the same id is kept. */
    private fun store(preview: ToolPackagePreview, files: Map<String, ByteArray>): PreviewOutcome {
        val records = readIndex()
        val existing = records.firstOrNull { it.packageId == preview.packageId }
        if (existing != null) {
            if (existing.contentSha256 != preview.contentSha256) {
                fail(PackageErrorCode.PREVIEW_CONFLICT, "a preview with this package id and other content is stored")
            }
            return PreviewedResult(AgentToolPackageStoredPackage(preview, existing.snapshotId, existing.storedAtMillis), true)
        }
        val snapshotId = a.ResultUtils.computeSnapshotId(preview.packageId, preview.contentSha256)
        val storedAt = System.currentTimeMillis()
        try {
            val dir = File(File(root, SNAPSHOTS), snapshotId)
            for ((path, data) in files) {
                File(dir, path).apply { parentFile?.mkdirs() }.writeBytes(data)
            }
            val record = AgentToolPackageStoreRecord(preview.packageId, preview.packageVersion, preview.displayName,
                preview.manifestSha256, preview.contentSha256, preview.source.archiveSha256, preview.source.sourceUri,
                preview.source.archiveSizeBytes, storedAt, snapshotId,
                preview.resources.map { AgentToolPackageStoredResource((it as ToolPackagePreviewResource).sizeBytes, it.path, it.sha256) })
            val packages = ArrayValue(ArrayList<PackageValue>((records + record).map { AgentToolPackageStoreCodec.toStoreObject(it) }))
            val indexObject = CanonicalJson.objectOf(Pair("storeSchemaVersion", IntegerValue(1L)), Pair("packages", packages))
            File(root, INDEX).writeText(CanonicalJson.encode(indexObject))
        } catch (e: java.io.IOException) {
            fail(PackageErrorCode.STORE_FAILURE, "the preview could not be written")
        }
        return PreviewedResult(AgentToolPackageStoredPackage(preview, snapshotId, storedAt), false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun readIndex(): List<AgentToolPackageStoreRecord> {
        val file = File(root, INDEX)
        return if (file.isFile) AgentToolPackageStoreCodec.parseStoreIndex(file.readBytes()) as List<AgentToolPackageStoreRecord> else emptyList()
    }

    /** A stored package's manifest, read back from its snapshot folder; a missing or changed one is a corrupt snapshot. */
    private fun readSnapshot(record: AgentToolPackageStoreRecord): ToolPackageManifest {
        val file = File(File(File(root, SNAPSHOTS), record.snapshotId), MANIFEST)
        val manifest = try {
            ManifestParser(index).parse(file.readBytes())
        } catch (e: Exception) {
            null
        }
        if (manifest == null || manifest.manifestSha256 != record.manifestSha256) {
            fail(PackageErrorCode.PREVIEW_CORRUPT, "the stored preview snapshot is damaged")
        }
        return manifest
    }

    /** The archive's files by path (directories left out), through the package ZIP reader's checks. */
    private fun readArchive(bytes: ByteArray): Map<String, ByteArray> {
        if (bytes.size > MAX_ARCHIVE_BYTES) {
            fail(PackageErrorCode.PACKAGE_TOO_LARGE, "the ZIP exceeds the package size limit")
        }
        return ZipPackageReader(ToolPackageReader(bytes), 2).use { reader ->
            @Suppress("UNCHECKED_CAST")
            (reader.listEntries() as List<ZipArchiveEntry>).filterNot { it.isDirectory }
                .associate { entry -> entry.path to reader.openToolEntry(entry).use { it.readBytes() } }
        }
    }

    private fun fail(code: PackageErrorCode, message: String, path: String? = null): Nothing {
        AppUtils.throwError(code, message, path, null, 8)
        throw IllegalStateException(message)
    }

    private companion object {
        const val MANIFEST = "mca-tool-package.json"
        const val INDEX = "index.json"
        const val SNAPSHOTS = "snapshots"
        const val MAX_ARCHIVE_BYTES = 16L * 1024 * 1024
    }
}
