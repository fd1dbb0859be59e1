package app.background

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import app.chat3.ActionGate
import app.chat3.ImageAssetUiItem
import app.video2.PlaybackController
import app.video2.RunAttempt
import com.ralbetro.mca.McaServiceHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The merged launched block app.background.BackgroundTask: the Java code builds it with its
 * captures, a completion slot (always null there) and the kind, and launches it in a scope.
 * Worked out from its launchers: kind 14 is the local video worker's attempt
 * (VideoWorkerStub.submitTask claims the controller, then runs PlaybackController.runAttempt with
 * the attempt and the hub that reports to the client); kind 7 frees the Local API generation slot
 * once the released lease's job ends (ResponsesApiSupport.releaseLease: server, request id, lease).
 * Kind 10 is WorkflowActionFunction's workflow launch (WorkflowViewModel.startWorkflow). The body of
 * the other kind its callers name (28 ChatImageWorkerContinuation's selected gallery images) is not
 * worked out yet; such a block
 * fails when it runs. The four-capture form without a kind is the image menu's save
 * (MultiTaskLambda kind 8, after ActionGate allowed SAVE and set its saving flag): the image is
 * copied into the system picture library, onSave gets "已保存到 " + where, or the failure's message
 * ("图片保存失败" without one), as the save result callback in RoomCallbackJob words it; the
 * saving flag is cleared at the end.
 */
class BackgroundTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The image save form (gate, context, item, onSave, completion). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, completion, IMAGE_SAVE)

    /**
     * The session swap of the platform text-input session (app.adb.ViewScopeLauncher: Compose's
     * SessionMutex.withSessionCancellingPrevious): the session initializer, the holder of the current
     * session and the session block.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) :
        this(first, second, third, null, completion, SESSION_SWAP)

    /** The three-capture form (kinds 7 and 14). */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> PlaybackController.runAttempt(first as PlaybackController, third as RunAttempt, second as McaServiceHub)
            // ResponsesApiSupport.releaseLease: the lease's generation is still running, so the slot
            // is freed once its job ends, and only while this lease still holds it.
            7 -> {
                val server = first as app.localapi.ImageStreamContext
                val lease = third as app.localapi.GenerationLease
                lease.job?.join()
                synchronized(server.lock) {
                    if (server.activeLease === lease) server.activeLease = null
                }
            }
            IMAGE_SAVE -> {
                val gate = first as ActionGate
                val onSave = fourth as (Any?) -> Any?
                try {
                    val saved = runCatching {
                        withContext(Dispatchers.IO) { saveToPictures(second as Context, third as ImageAssetUiItem) }
                    }
                    saved.onSuccess { onSave("已保存到 $it") }
                    saved.exceptionOrNull()?.let {
                        if (it is kotlinx.coroutines.CancellationException) throw it
                        onSave(it.message ?: "图片保存失败")
                    }
                } finally {
                    @Suppress("UNCHECKED_CAST")
                    (gate.isCancelling as MutableState<Any?>).value = false
                }
            }
            // A new session cancels the one before it and waits for it to end, then runs the
            // session block; the holder is cleared only while it still holds this session.
            SESSION_SWAP -> {
                @Suppress("UNCHECKED_CAST")
                val initializer = first as (CoroutineScope) -> Any?
                @Suppress("UNCHECKED_CAST")
                val holder = second as java.util.concurrent.atomic.AtomicReference<Any?>
                @Suppress("UNCHECKED_CAST")
                val session = third as suspend (Any?) -> Unit
                val entry = SessionEntry(scope.coroutineContext[kotlinx.coroutines.Job]!!, initializer(scope))
                (holder.getAndSet(entry) as SessionEntry?)?.job?.cancelAndJoin()
                try {
                    session(entry.value)
                } finally {
                    holder.compareAndSet(entry, null)
                }
            }
            // app.agent4.WorkflowActionFunction 0's workflow launch (view model, recipe id, the launch state read at
            // entry, the model binding): the view model's own launch step, startWorkflow, with that state's inputs.
            10 -> @Suppress("UNCHECKED_CAST") (first as app.agent4.WorkflowViewModel).startWorkflow(
                second as String,
                (third as app.agent4.AgentWorkflowLaunchUiState).inputValues as Map<String, String?>,
                fourth as agent.AgentModelBinding,
            )
            else -> throw UnsupportedOperationException("BackgroundTask kind $kind has no body yet")
        }
    }

    private companion object {
        /** The kind of the image save form, which its Java caller builds without one. */
        const val IMAGE_SAVE = -1

        /** The kind of the text-input session swap, which its Kotlin caller builds without one. */
        const val SESSION_SWAP = -2

        /** Copies the item's image into the shared Pictures collection; returns where it went. */
        fun saveToPictures(context: Context, item: ImageAssetUiItem): String {
            val source = item.uriString
            val uri = if (source.contains("://")) Uri.parse(source) else Uri.fromFile(File(source))
            val name = item.imageName.takeIf { it.isNotBlank() } ?: (uri.lastPathSegment ?: item.imageId)
            val mime = when (name.substringAfterLast('.', "").lowercase()) {
                "jpg", "jpeg" -> "image/jpeg"
                "webp" -> "image/webp"
                else -> "image/png"
            }
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("图片保存失败")
            try {
                val input = resolver.openInputStream(uri) ?: throw IllegalStateException("图片保存失败")
                input.use { from ->
                    val output = resolver.openOutputStream(target) ?: throw IllegalStateException("图片保存失败")
                    output.use { to -> from.copyTo(to) }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resolver.update(target, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
                }
            } catch (e: Exception) {
                resolver.delete(target, null, null)
                throw e
            }
            return Environment.DIRECTORY_PICTURES + "/" + name
        }
    }
}

/** A running session and the job it runs in (Compose's SessionMutex.Session). */
private class SessionEntry(val job: kotlinx.coroutines.Job, val value: Any?)
