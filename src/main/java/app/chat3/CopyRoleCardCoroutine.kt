/*
 * Copies an assistant item's exported JSON to the Compose clipboard as plain text, then reports a
 * confirmation message through the callback; the case id only selects which message is sent.
 */
package app.chat3

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CopyRoleCardCoroutine(
    private val clipboardOwner: Clipboard,
    private val roleCard: AssistantUiItem,
    private val callback: (String) -> Unit,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form ImageActionLauncher builds it in: a completion (null) before the case id. */
    constructor(
        clipboardOwner: Clipboard,
        roleCard: AssistantUiItem,
        callback: (String) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        caseId: Int,
    ) : this(clipboardOwner, roleCard, callback, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches write the same clip; case 0 sends the role-card JSON message and any other
        // value sends the current-assistant message.
        if (this.caseId == 0) {
            val clip = ClipData.newPlainText("MCA assistant", this.roleCard.exportJson)
            // The callback runs only after setClipEntry returns, so if that call throws, no
            // message is reported.
            this.clipboardOwner.setClipEntry(ClipEntry(clip))
            this.callback("已复制角色卡 JSON")
        } else {
            val clip = ClipData.newPlainText("MCA assistant", this.roleCard.exportJson)
            this.clipboardOwner.setClipEntry(ClipEntry(clip))
            this.callback("已复制当前助手角色卡")
        }
    }
}
