/** Stands for Compose foundation's platform selection behaviors (TextClassifier-based smart selection: the resolver, its suggest-selection block and the task that runs it) and TextFieldSelectionManager's value sink under the names selection.SelectionResolver / RangeLookup / SuggestionTask / SelectionManager (stand-in: no text classifier, so no selection is ever suggested). */
package selection

import app.chat.ui.SelectionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import text.TextSpan
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** PlatformSelectionBehaviors: where suggestions are computed and what they are. */
open class SelectionResolver(val dispatcher: CoroutineContext = Dispatchers.Default) {
    /** suggestSelectionForLongPressOrDoubleClick(text, selection): none without a text classifier. */
    open suspend fun suggestSelection(text: CharSequence, selection: TextSpan): TextSpan? = null
}

/** The suggest-selection block: the resolver's suggestion for the range packed in anchor. */
class RangeLookup(
    private val anchor: Long,
    private val text: String,
    private val resolver: SelectionResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TextSpan? {
    override suspend fun invoke(scope: CoroutineScope): TextSpan? = resolver.suggestSelection(text, TextSpan(anchor))
}

/** The block run on the resolver's dispatcher: the lookup's answer. */
class SuggestionTask(
    @Suppress("UNUSED_PARAMETER") resolver: SelectionResolver,
    private val lookup: RangeLookup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TextSpan? {
    override suspend fun invoke(scope: CoroutineScope): TextSpan? = lookup(scope)
}

/** TextFieldSelectionManager with its value sink (onValueChange) and the last range it applied. */
open class SelectionManager : SelectionController() {
    /** onValueChange: by default the value becomes the manager's own. */
    var valueSink: Consumer<z2.v_2> = Consumer { value = it }

    /** The last range a suggestion set. */
    var lastRange: TextSpan? = null

    companion object {
        /** TextFieldValue(content, selection). */
        @JvmStatic
        fun withSelection(content: u2.g, selection: TextSpan): z2.v_2 = z2.v_2(content, selection.packed, null)
    }
}
