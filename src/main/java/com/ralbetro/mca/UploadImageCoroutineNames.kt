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
     * ChatRuntimeHelpers.awaitImageResults is the re-entry of its saved frame, which holds the library's queries, the
     * record and the store reader). The record is stored as an image_assets row through the chat session store the
     * port's image runtime holds (its fifth part, as MainViewModel builds it), then the store reader's update runs on
     * its store (the attachment slice): the image goes into the library list and into the draft (FailureCode kind 6,
     * with the controller's input-changed callback). The value is that update's, none: the file sink takes files only.
     */
    suspend fun awaitImageResults(port: library.ImageLibraryCommitPort, record: ImageAssetRecord, storeReader: g0_2): Any? {
        ((port.runtime as androidx.media3.common.util.h0_2).args[4] as ChatSessionStore).saveLeases(listOf(record))
        return (storeReader.s_3 as ReducerStore).selectValue(FailureCode(6, record, storeReader.Y))
    }
}
