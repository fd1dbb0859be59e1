@file:JvmName("UploadAttachmentWork")

package com.ralbetro.mca

/**
 * UploadAttachmentTask's work (ChatActionHandler opcode 15, the chat's file upload): the first commit's upload body
 * UploadImageCoroutine, which nothing else builds, takes the same eleven captures in the same order (uri, content
 * resolver, the repository step before an image is stored, the image asset write mutex and folder, the attachment
 * slice store, the upload reporter, the image library commit port, the two attachment callbacks, the status
 * reporter), so the task hands them on. The reporters are the coroutine's message sinks and the callbacks its image
 * options and result sink, called with the value the coroutine gives. The third capture is the chat appearance
 * store (the chat session coordinator's, as ChatActionHandler's assistant delete refreshes it): its step (x4_2.c,
 * run before an image is stored) is the store's refresh step, run to its end on the upload's background thread.
 */
suspend fun runUploadAttachment(task: UploadAttachmentTask) {
    val appearanceStep = object : app.agent2.x4_2 {
        @Suppress("UNCHECKED_CAST")
        override fun c() {
            kotlinx.coroutines.runBlocking { (task.appearanceStore.refreshStep as suspend () -> Any?).invoke() }
        }
    }
    UploadImageCoroutine(
        task.uri,
        task.contentResolver,
        appearanceStep,
        task.imageAssetMutex as mh.a_2,
        task.imageAssetDirectory,
        task.events,
        { message -> task.uploadReporter.invoke(message) },
        task.commitPort,
        { value -> task.firstCallback.c(value) },
        { value -> task.secondCallback.c(value) },
        { message -> task.statusReporter.invoke(message) },
    ).invoke()
}
