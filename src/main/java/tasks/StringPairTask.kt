/*
 * constraints.SuspendAction.runTask's block: the kind-1 body compile.outcome.ApiPromptParser carries (its only kind-1
 * use), MarkdownParser.parseBlocks(content, fullContent) off the main thread. Worked out from those two.
 */
package tasks

import app.chat3.MarkdownParser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class StringPairTask(
    private val content: String,
    private val fullContent: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 1) { "unknown string pair task kind $kind" }
        return MarkdownParser.parseBlocks(content, fullContent)
    }
}
