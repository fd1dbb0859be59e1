package com.ralbetro.mca

import android.net.Uri
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/*
 * The image library backup package (MimeTypePickerLauncher 6 names it MCA_image_library_<time>.zip): each image
 * under images/<uuid>.<ext> (ImageAssetDirectory.IMAGE_PATH_PATTERN), and manifest.json, the records with what the export
 * keeps (the generation parameters and the favourite flag, ExportProgressContent's note), each with its file's path
 * and SHA-256. The restore reads it twice through ZipPackageReader's stream (its expansion limits): the manifest,
 * then the images; each image is staged as .backup-import-* in the asset directory and kept as restored-<uuid>.<ext>
 * (the names ChatTaskCoroutine's unreferenced-asset sweep knows), and images already in the library are left as they
 * are (the restore merges).
 */

private const val MANIFEST = "manifest.json"

private fun sha256(bytes: ByteArray): String =
    ImageAssetDirectory.encodeBytes(MessageDigest.getInstance("SHA-256").digest(bytes))

/** The bytes of a library image (a file in the asset directory, or a document), null when it cannot be read. */
private fun BackupStore.readImage(uriString: String): ByteArray? = runCatching {
    val uri = Uri.parse(uriString)
    if (uri.scheme.equals("file", true)) File(uri.path!!).readBytes()
    else context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
}.getOrNull()

private fun extensionOf(record: ImageAssetRecord): String {
    val ext = (Uri.parse(record.uriString).lastPathSegment ?: record.name).substringAfterLast('.', "").lowercase()
    return if (ImageAssetDirectory.SUPPORTED_EXTENSIONS.contains(ext)) ext else "png"
}

/** ImageExporter's work for BackupStore: the chosen records and their files written to the package at destination. */
suspend fun BackupStore.writePackage(
    images: List<ImageAssetRecord>,
    destination: Uri,
    favouritesOnly: Boolean,
    onProgress: (Int) -> Unit,
): ImageLibraryBackupExportResult {
    val chosen = images.filter { !favouritesOnly || it.selected }
    val records = JSONArray()
    var skipped = 0
    val out = context.contentResolver.openOutputStream(destination) ?: throw IOException("备份目标无效")
    ZipOutputStream(out.buffered()).use { zip ->
        chosen.forEachIndexed { index, image ->
            coroutineContext.ensureActive()
            val bytes = readImage(image.uriString)
            if (bytes == null) {
                skipped++
            } else {
                val path = "images/" + UUID.randomUUID() + "." + extensionOf(image)
                zip.putNextEntry(ZipEntry(path))
                zip.write(bytes)
                zip.closeEntry()
                records.put(
                    JSONObject().put("id", image.id).put("name", image.name).put("source", image.source)
                        .put("prompt", image.prompt).put("createdAt", image.createdAt).put("width", image.width)
                        .put("height", image.height).put("generationMetadataJson", image.generationMetadataJson)
                        .put("favorite", image.favorite).put("path", path).put("sha256", sha256(bytes)),
                )
            }
            onProgress(index + 1)
        }
        zip.putNextEntry(ZipEntry(MANIFEST))
        zip.write(JSONObject().put("version", 1).put("images", records).toString().toByteArray())
        zip.closeEntry()
    }
    return ImageLibraryBackupExportResult(records.length(), skipped)
}

/** Each entry of the package at source in turn, read through ZipPackageReader's stream; stops when block says so. */
private fun BackupStore.entries(source: Uri, block: (String, ZipPackageReader, ZipEntry) -> Boolean) {
    val input = context.contentResolver.openInputStream(source) ?: throw IOException("备份文件无效")
    ZipPackageReader(input).use { reader ->
        val zip = reader.state as ZipInputStream
        while (true) {
            val entry = zip.nextEntry ?: break
            if (!entry.isDirectory && !block(entry.name, reader, entry)) break
        }
    }
}

/**
 * The restore's read of the package at source: the manifest's records (onTotal gets their number), then each image
 * whose record is not in the library (known ids) and whose bytes match, kept in the asset directory and handed to
 * onRestored with its record and the count so far; answers how many were restored and skipped (missing or invalid files).
 */
suspend fun BackupStore.readPackage(
    source: Uri,
    known: Set<String>,
    onTotal: (Int) -> Unit,
    onRestored: (ImageAssetRecord, Int) -> Unit,
): Pair<Int, Int> {
    var manifest: JSONObject? = null
    entries(source) { name, reader, entry ->
        if (name == MANIFEST) manifest = JSONObject(String(reader.readEntry(entry)))
        manifest == null
    }
    val records = manifest?.optJSONArray("images") ?: throw IOException("备份缺少清单")
    val byPath = HashMap<String, JSONObject>()
    for (i in 0 until records.length()) {
        val record = records.getJSONObject(i)
        byPath[record.optString("path")] = record
    }
    onTotal(byPath.size)
    val directory = ImageAssetDirectory.resolveImageAssetDirectory(context.filesDir).apply { mkdirs() }
    var done = 0
    var invalid = 0
    entries(source) { name, reader, entry ->
        val record = byPath.remove(name)
        val match = ImageAssetDirectory.IMAGE_PATH_PATTERN.matchEntire(name)
        if (record != null && match != null) {
            val bytes = reader.readEntry(entry)
            if (sha256(bytes) != record.optString("sha256")) {
                invalid++
            } else if (record.optString("id") !in known) {
                val staged = File(directory, ".backup-import-" + UUID.randomUUID())
                staged.writeBytes(bytes)
                val kept = File(directory, "restored-" + UUID.randomUUID() + "." + match.groupValues[2])
                if (!staged.renameTo(kept)) throw IOException("备份文件无效")
                onRestored(
                    ImageAssetRecord(
                        record.getString("id"), record.optString("name"), Uri.fromFile(kept).toString(),
                        record.optString("source"), record.optString("prompt"), record.optLong("createdAt"),
                        kept.length(), record.optInt("width"), record.optInt("height"),
                        record.optString("generationMetadataJson"), record.optBoolean("favorite"), null, null,
                    ),
                    ++done,
                )
            }
        }
        byPath.isNotEmpty()
    }
    coroutineContext.ensureActive()
    return done to invalid + byPath.size
}

/**
 * The image library restore (ImageLibraryBackupTask's work, ExportImagesJob's twin): under the library mutation and
 * asset write mutexes the package's images are put into the chat session store and the library; the slice shows the
 * count done, then the result, or on cancel the images already kept (app.importer.StateTransform 5).
 */
class RestoreImagesJob(
    private val planner: ExportPlanner,
    private val store: EventBus,
    private val imageAssetWriteMutex: Mutex,
    private val imageLibraryMutationMutex: Mutex,
    private val backup: BackupStore,
    private val source: Uri,
    private val chatSessionStore: ChatSessionStore,
) {
    suspend operator fun invoke() {
        try {
            planner.prepare()
            val (restored, skipped) = imageLibraryMutationMutex.withLock {
                imageAssetWriteMutex.withLock {
                    withContext(Dispatchers.IO) {
                        val known = chatSessionStore.loadImageAssets().map { (it as ImageAssetRecord).id }.toSet()
                        backup.readPackage(source, known, { total -> store.update(ad.x0_2(total, 2)) }) { record, done ->
                            chatSessionStore.insertAssets(listOf(record))
                            ExportProgressUpdate(store, 0).invoke(done)
                        }
                    }
                }
            }
            store.update(app.importer.StateTransform(chatSessionStore.loadImageAssets(), 4))
            store.update(MessageUpdate("已恢复 $restored 张图片" + if (skipped > 0) "；跳过 $skipped 个缺失或无效文件" else "", 8))
        } catch (e: CancellationException) {
            store.update(app.importer.StateTransform(chatSessionStore.loadImageAssets(), 5))
            throw e
        } catch (e: Throwable) {
            store.update(MessageUpdate(describeError(e), 9))
        }
    }
}
