/*
 * Holds the Compose state behind the tag-dictionary settings and runs the suspend operations that
 * load, toggle, import and clear dictionaries. All four operations lock dictionaryImportMutex
 * before anything else, so they run one at a time. Past setTagAssociation's early return, each one
 * marks busy, clears the message, does its work and, in finally, clears busy and unlocks. Store
 * calls run on store.ioDispatcher. Successful store results go through applyDictionaryState, which
 * publishes status, autocomplete source and a bumped revision. Ordinary exceptions become an
 * ErrorMessage, while CancellationException is rethrown so cancellation still propagates.
 */
package app.chat3

import android.net.Uri
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import bi.g as TagAutocompleteIndex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * store supplies dictionary state, import and clear, and its own IO dispatcher; enabledPreference
 * holds the tag-linking on/off choice.
 */
internal class DictionaryViewModel(
    private val store: TagDictionaryStore,
    private val enabledPreference: ImagePromptTagStore,
) {
    val dictionaryState = mutableStateOf(
        ImagePromptTagStoreStatus(ImportStatus.INSTANCE, ImportStatus.INSTANCE),
    )
    val tagLinkingEnabled = mutableStateOf(true)
    val dictionariesLoaded = mutableStateOf(false)
    val dictionaryBusy = mutableStateOf(false)
    val dictionaryMessage = mutableStateOf<TextSource?>(null)
    val dictionaryManagerVisible = mutableStateOf(false)
    /**
     * Incremented on every applyDictionaryState call, even when autocompleteSource ends up
     * unchanged, so readers keyed on it recompute each time.
     */
    val autocompleteRevision = mutableLongStateOf(0L)
    val autocompleteSource = mutableStateOf<TagAutocompleteIndex?>(null)
    val tagSuggestions = mutableStateOf<List<Any>>(emptyList())
    /**
     * Shared by all four suspend operations, so an import cannot interleave with a clear, a toggle
     * or a reload.
     */
    private val dictionaryImportMutex = Mutex()

    // The same states under the names the Java callers read them by: the textual-inversion
    // completions ActionStep kind 10 writes (with the revision it bumps when they change), and
    // the manager dialog that ChatActionInvoker kind 20 closes.
    @JvmField val activeCompletions = tagSuggestions
    @JvmField val completionsVersion = autocompleteRevision
    @JvmField val pending = dictionaryManagerVisible
    // The dictionary settings panel's reads (app.agent.ui2.ComposeLambda: the tag-linking switch, the dictionary
    // status, the message line and the manager dialog), as the composer's state type.
    @JvmField val enabledState = tagLinkingEnabled as androidx.compose.runtime.e1_2
    @JvmField val statusState = dictionaryState as androidx.compose.runtime.e1_2
    @JvmField val messageState = dictionaryMessage as androidx.compose.runtime.e1_2
    @JvmField val managerOpenState = dictionaryManagerVisible as androidx.compose.runtime.e1_2

    /**
     * A failed preference read falls back to enabled with an error message, and the dictionary
     * state is still read. If that read also fails, its message replaces the first one.
     */
    suspend fun loadTagAssociation() {
        dictionaryImportMutex.lock(null)
        try {
            setBusy(true)
            dictionaryMessage.value = null
            try {
                tagLinkingEnabled.value = try {
                    enabledPreference.loadTags()
                } catch (exception: CancellationException) {
                    throw exception
                } catch (_: Exception) {
                    dictionaryMessage.value = ErrorMessage(
                        "标签联想设置已恢复为启用状态，可在词典管理中重新选择。",
                    )
                    true
                }
                // Only this read failing lands in the outer catch; the preference failure was
                // already absorbed above.
                val state = withContext(store.ioDispatcher) { store.state() }
                applyDictionaryState(state)
            } catch (exception: CancellationException) {
                throw exception
            } catch (_: Exception) {
                dictionaryMessage.value = ErrorMessage("标签词典读取失败，请重试。")
            } finally {
                // Set even when reading failed, so the panel knows the first load attempt has
                // finished either way.
                dictionariesLoaded.value = true
            }
        } finally {
            setBusy(false)
            dictionaryImportMutex.unlock(null)
        }
    }

    /**
     * Returns without touching busy or the message when the value is already current, but only
     * after taking the lock, so the comparison sees the result of any operation that was still
     * running.
     */
    suspend fun setTagAssociation(enabled: Boolean) {
        dictionaryImportMutex.lock(null)
        if (enabled == tagLinkingEnabled.value) {
            dictionaryImportMutex.unlock(null)
            return
        }
        try {
            setBusy(true)
            dictionaryMessage.value = null
            // The preference is written before the state flips, so a failed write leaves
            // tagLinkingEnabled at its old value and shows the error instead.
            enabledPreference.setEnabled(enabled)
            tagLinkingEnabled.value = enabled
            dictionaryMessage.value = SuccessText(
                if (enabled) "标签联想已启用。" else "标签联想已停用。",
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            dictionaryMessage.value = ErrorMessage("无法保存标签联想设置，请重试。")
        } finally {
            setBusy(false)
            dictionaryImportMutex.unlock(null)
        }
    }

    suspend fun importDictionary(type: DictionaryType, uri: Uri) {
        dictionaryImportMutex.lock(null)
        try {
            setBusy(true)
            dictionaryMessage.value = null
            // The store reports success or rejection as a result rather than an exception; only
            // unexpected failures reach the generic catch below.
            when (val result = withContext(store.ioDispatcher) { store.importCsv(uri, type) }) {
                is ImageCacheStartupState -> {
                    // A success without a state triggers a second read, so the panel always
                    // receives a fresh snapshot.
                    val state = result.state ?: withContext(store.ioDispatcher) { store.state() }
                    applyDictionaryState(state)
                    dictionaryMessage.value = SuccessText(
                        if (type == DictionaryType.TAGS) "主标签词典导入完成。" else "翻译词典导入完成。",
                    )
                }
                is RejectedResult -> {
                    // A rejection carries its own status and is stored directly, bypassing
                    // applyDictionaryState, so the autocomplete source and revision stay as they
                    // were.
                    dictionaryState.value = result.state
                    dictionaryMessage.value = ErrorMessage(ImportMessages.describeIssue(result.issue))
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            dictionaryMessage.value = ErrorMessage("词典导入失败，请重试。")
        } finally {
            setBusy(false)
            dictionaryImportMutex.unlock(null)
        }
    }

    suspend fun clearDictionary(type: DictionaryType) {
        dictionaryImportMutex.lock(null)
        try {
            setBusy(true)
            dictionaryMessage.value = null
            // Same result handling as importDictionary; only the success and failure texts differ.
            when (val result = withContext(store.ioDispatcher) { store.clear(type) }) {
                is ImageCacheStartupState -> {
                    val state = result.state ?: withContext(store.ioDispatcher) { store.state() }
                    applyDictionaryState(state)
                    dictionaryMessage.value = SuccessText(
                        if (type == DictionaryType.TAGS) "主标签词典已清除。" else "翻译词典已清除。",
                    )
                }
                is RejectedResult -> {
                    dictionaryState.value = result.state
                    dictionaryMessage.value = ErrorMessage(ImportMessages.describeIssue(result.issue))
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            dictionaryMessage.value = ErrorMessage("无法清除词典，请重试。")
        } finally {
            setBusy(false)
            dictionaryImportMutex.unlock(null)
        }
    }

    /**
     * Any state that is not TagDictionaryReady sets autocompleteSource to null. For example,
     * clearing the last dictionary and getting a non-Ready state with the revision at 3 leaves the
     * source null and the revision at 4.
     */
    fun applyDictionaryState(state: UiStateProvider) {
        dictionaryState.value = state.status
        val ready = state as? TagDictionaryReady
        // 仅 Ready 状态携带自动补全来源；每次应用状态都递增修订号。
        autocompleteSource.value = ready?.autocomplete
        autocompleteRevision.longValue = autocompleteRevision.longValue + 1L
    }

    fun isBusy(): Boolean = dictionaryBusy.value

    /**
     * Exposed separately from the suspend operations, so callers outside the mutex can also change
     * the busy flag.
     */
    fun setBusy(value: Boolean) {
        dictionaryBusy.value = value
    }

    fun setMessage(message: TextSource?) {
        dictionaryMessage.value = message
    }

    /** Re-entry of generate from its resumption frame (GenerateContinuation);
     * the first commit holds only that frame, not generate's body, so no call ever starts it. */
    fun generate(flag: Boolean, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("generate was resumed without having been started")
}
