/*
 * The clipboard steps BridgeHandler's /clipboard route runs with withContext on the host's
 * dispatcher (TaskHandler.primary). The host's secondary value is the Android context whose
 * ClipboardManager is read or written. Worked out from BridgeHandler's read and write branches.
 */
package app.bridge2

import access.capability.CapabilityErrorCode
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.agent.admin.TaskHandler
import app.model.files.capabilityFailure
import kotlinx.coroutines.CoroutineScope

private fun clipboardOf(host: Any): Pair<Context, ClipboardManager?> {
    val context = (host as TaskHandler).secondary as Context
    return context to (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
}

/** Reads the primary clip as text: TextValue, DiagnosisSummary when there is none, AgentRecipe when refused. */
class ActiveProbeRequest(private val host: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val (context, clipboard) = clipboardOf(host)
        clipboard ?: return AgentRecipe(capabilityFailure(CapabilityErrorCode.CAPABILITY_UNAVAILABLE, "当前系统没有剪贴板服务"))
        val clip = try {
            clipboard.primaryClip
        } catch (e: SecurityException) {
            return AgentRecipe(capabilityFailure(CapabilityErrorCode.CAPABILITY_UNAVAILABLE, "系统拒绝读取剪贴板"))
        }
        if (clip == null || clip.itemCount == 0) return DiagnosisSummary
        val text = clip.getItemAt(0).coerceToText(context)?.toString() ?: return DiagnosisSummary
        return TextValue(text)
    }
}

/** Writes content as a plain-text clip: null when written, else the failure. */
class HttpRequestException(private val host: Any, private val content: String, private val kind: Int) : suspend (CoroutineScope) -> CapabilityFailure? {
    override suspend fun invoke(scope: CoroutineScope): CapabilityFailure? {
        val (_, clipboard) = clipboardOf(host)
        clipboard ?: return capabilityFailure(CapabilityErrorCode.CAPABILITY_UNAVAILABLE, "当前系统没有剪贴板服务")
        return try {
            clipboard.setPrimaryClip(ClipData.newPlainText("dsh", content))
            null
        } catch (e: SecurityException) {
            capabilityFailure(CapabilityErrorCode.CAPABILITY_UNAVAILABLE, "写入剪贴板失败")
        }
    }
}

/** The /notify route's host: the Android context that posts and the dispatcher it posts on. */
class ApprovalChangedEvent(val context: Context, val dispatcher: kotlin.coroutines.CoroutineContext)
