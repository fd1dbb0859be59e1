package app.chat3

/*
 * The assistant editor world RoleCardSyncCoroutine works in, worked out from that file alone (it has no
 * caller and no other file reads these names): the editor's state, the profile it edits under, the config
 * it saves, and the shared model cache it snapshots. Where the file shows no behaviour, the plainest one
 * the names imply is written and marked.
 */

/** The editor session: which assistant is being edited. */
class AssistantSession(var assistantId: String? = null)

/** The profile the editor works under: its lock flag, options text and the model revision counters. */
class AssistantSyncProfile(
    var locked: Boolean = false,
    var options: String = "",
    var chatModelRevision: Long = 0L,
    var syncedChatModelRevision: Long = 0L,
    var imageModelRevision: Long = 0L,
    var syncedImageModelRevision: Long = 0L,
)

/** The assistant editor's fields, as RoleCardSyncCoroutine reads and writes them. */
class AssistantEditorState(
    val session: AssistantSession = AssistantSession(),
    var profile: AssistantSyncProfile? = null,
) {
    var currentAssistantId: String? = null
    var assistantName: String = ""
    var baseUrl: String = ""
    var apiKey: String = ""
    var modelId: String = ""
    var streamEnabled: Boolean = true
    var systemPrompt: String = ""
    var memoryEnabled: Boolean = false
    var toolsEnabled: Boolean = false
    var historyRounds: Int = 10
    var autoTitleEnabled: Boolean = false
    var maxTokens: Int = 0
    var useLocalModels: Boolean = false
    var chatModel: String? = null
    var imageModel: String? = null
    var localChatModel: String? = null
    var localImageModel: String? = null
    var fallbackChatModel: String? = null
    var fallbackImageModel: String? = null
    var temperature: Float = 0.7f
    var avatarUri: String? = null
    var ttsEnabled: Boolean = false
    var sttEnabled: Boolean = false
    var visionEnabled: Boolean = false
    var debugEnabled: Boolean = false
    var voiceName: String? = null
    var voiceLanguage: String? = null
    var plugins: List<String> = emptyList()
    var headers: Map<String, String> = emptyMap()
    var proxyHost: String? = null
    var proxyUser: String? = null
    var proxyPassword: String? = null
    var roleCardId: String? = null
    var roleCardEnabled: Boolean = false
    var greeting: String? = null
    var welcomeMessage: String? = null
    var description: String? = null
    var tags: List<String> = emptyList()

    /** Configs saved per assistant id by SaveAssistantTask. */
    val savedConfigs: MutableMap<String, AssistantConfig> = LinkedHashMap()

    /** The last cache snapshot CacheSyncTask pushed. */
    @Volatile
    var syncedCache: Map<String, Long> = emptyMap()
}

/** The assistant's settings as saved, in the order RoleCardSyncCoroutine builds them. */
data class AssistantConfig(
    val assistantName: String,
    val baseUrl: String,
    val apiKey: String,
    val modelId: String,
    val streamEnabled: Boolean,
    val systemPrompt: String,
    val memoryEnabled: Boolean,
    val maxTokens: Int,
    val chatModel: String?,
    val imageModel: String?,
    val temperature: Float,
    val avatarUri: String?,
    val ttsEnabled: Boolean,
    val sttEnabled: Boolean,
    val visionEnabled: Boolean,
    val debugEnabled: Boolean,
    val voiceName: String?,
    val voiceLanguage: String?,
    val plugins: List<String>,
    val welcomeMessage: String?,
    val description: String?,
    val tags: List<String>,
    val options: String,
    val toolsEnabled: Boolean,
    val historyRounds: Int,
    val autoTitleEnabled: Boolean,
    val headers: Map<String, String>,
    val useLocalModels: Boolean,
    val proxyHost: String?,
    val proxyUser: String?,
    val proxyPassword: String?,
    val roleCardId: String?,
    val roleCardEnabled: Boolean,
    val greeting: String?,
    val fallbackChatModel: String?,
    val fallbackImageModel: String?,
    val historyLimit: Int,
) {
    /** The model that answers. */
    val mainModel: String? get() = chatModel

    /** The model that writes memory summaries (judgement: the fallback chat model, else the main one). */
    val summaryModel: String? get() = if (memoryEnabled) fallbackChatModel ?: chatModel else null

    /** The model that writes conversation titles (judgement: the main chat model). */
    val titleModel: String? get() = if (autoTitleEnabled) chatModel else null
}

/**
 * Lays the profile over the config. No trace shows more than that the models and the role card may come
 * back changed; the plainest reading: blank models and a blank role card id become null, a role card is
 * only on with an id, and a locked profile keeps the saved options of the profile.
 */
fun applyProfile(config: AssistantConfig, profile: AssistantSyncProfile): AssistantConfig {
    val roleCardId = config.roleCardId?.takeIf { it.isNotBlank() }
    return config.copy(
        chatModel = config.chatModel?.takeIf { it.isNotBlank() },
        imageModel = config.imageModel?.takeIf { it.isNotBlank() },
        roleCardId = roleCardId,
        roleCardEnabled = config.roleCardEnabled && roleCardId != null,
        options = if (profile.locked) profile.options else config.options,
    )
}

/** Plugin ids trimmed, blanks dropped, each once. */
fun normalizePlugins(plugins: List<String>): List<String> =
    plugins.map { it.trim() }.filter { it.isNotEmpty() }.distinct()

/** Header names and values trimmed; headers without a name dropped. */
fun normalizeHeaders(headers: Map<String, String>): Map<String, String> {
    val result = LinkedHashMap<String, String>()
    for ((name, value) in headers) {
        val key = name.trim()
        if (key.isNotEmpty()) result[key] = value.trim()
    }
    return result
}

/** Guards [cachedModels]. */
val cacheLock = Any()

/** The models the saved assistants use, by model id, with the time each was last named by a save. */
val cachedModels: MutableMap<String, Long> = LinkedHashMap()
