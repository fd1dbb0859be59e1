package com.ralbetro.mca

import java.io.File
import java.util.UUID

/*
 * The chat file import ChatWorkerUtils.launchChatFileImport runs on IO: each picked file becomes a
 * file asset row (the file_assets table ChatSessionStore.loadAttachments reads), its text kept up to
 * a limit, and the listener (a slice of the main UI state) shows how the import went.
 */

private const val MAX_IMPORTED_TEXT_CHARS = 200_000
private const val PREVIEW_CHARS = 240

/** Imports the files as file assets (not bound to a session yet) and reports the outcome on the listener's status line. */
fun ChatSessionStore.importFiles(
    files: List<File>,
    listener: EventBus,
) {
    var imported = 0
    val failures = ArrayList<String>()
    val database = database.openHelper.writableDatabase
    for (file in files) {
        try {
            val text = file.readText(Charsets.UTF_8)
            val truncated = text.length > MAX_IMPORTED_TEXT_CHARS
            val kept = if (truncated) text.take(MAX_IMPORTED_TEXT_CHARS) else text
            val mimeType = android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension.lowercase())
                ?: "text/plain"
            database.execSQL(
                "INSERT OR REPLACE INTO file_assets (id, name, mimeType, text, preview, truncated, source, createdAt, sizeBytes, chatSessionId, projectId) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(
                    UUID.randomUUID().toString(), file.name, mimeType, kept, kept.take(PREVIEW_CHARS).trim(),
                    if (truncated) 1 else 0, "import", System.currentTimeMillis(), file.length(), null, null,
                ),
            )
            imported++
        } catch (e: Exception) {
            failures.add(file.name + "\uff1a" + (e.message ?: e.javaClass.simpleName))
        }
    }
    val message =
        if (failures.isEmpty()) {
            "\u5df2\u5bfc\u5165 " + imported + " \u4e2a\u6587\u4ef6"
        } else {
            "\u5df2\u5bfc\u5165 " + imported + " \u4e2a\u6587\u4ef6\uff0c\u5931\u8d25 " + failures.size + " \u4e2a\uff1a" + failures.joinToString("\uff1b")
        }
    listener.showStatus(message)
}
