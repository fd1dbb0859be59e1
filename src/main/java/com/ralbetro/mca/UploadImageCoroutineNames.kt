/*
 * The names UploadImageCoroutine takes its parts by. Nothing in the tree constructs UploadImageCoroutine, so the
 * types follow its lines: the two sinks are called with a message, the result sink (and the image options, under
 * the same type) with the conversation, and the image save goes through ImageGenerationDispatcher.
 */
package com.ralbetro.mca

import androidx.compose.runtime.g0_2

/** A sink called with a message for the user (UploadImageCoroutine's errorSink / failureSink). */
typealias FunctionReference = (String) -> Unit

/** UploadImageCoroutine's imageOptions and resultSink: the result sink is called with the conversation. */
typealias ImageGenerationOptions = (Any?) -> Unit

object ImageGenerationDispatcher {
    /**
     * Saves an uploaded image into the image library and gives the conversation it leads to (UploadImageCoroutine;
     * ChatRuntimeHelpers.awaitImageResults is the re-entry of its saved frame, which holds the library mutex, the
     * queries, the record and the store reader). What the save writes and what it gives back is written nowhere in
     * the tree, so it refuses; UploadImageCoroutine reports that through its error sink and deletes the copied file.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun awaitImageResults(port: library.ImageLibraryCommitPort, record: ImageAssetRecord, storeReader: g0_2): Any? =
        throw UnsupportedOperationException("ImageGenerationDispatcher.awaitImageResults: the image library save is not in the tree")
}
