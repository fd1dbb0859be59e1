/*
 * Runs as a coroutine body that either syncs a snapshot of the shared model cache or saves the
 * assistant being edited, picked by case id. Case 0 copies cachedModels under cacheLock and hands
 * the copy to CacheSyncTask on the IO dispatcher. Any other case reads the editable fields from
 * the editor state and builds an AssistantConfig, which applyProfile combines with the profile. It
 * writes role-card and local-model values back to the editor where they changed, then runs
 * SaveAssistantTask on IO with the config, its model set and a cache snapshot. Nothing is saved
 * when there is no assistant id or profile, or when the editor has moved to another assistant.
 */
package app.chat3

import com.ralbetro.mca.SaveAssistantTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.CacheSyncTask

class RoleCardSyncCoroutine(
    private val owner: AssistantEditorState,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.caseId) {
            0 -> {
                // Snapshot the shared cache under its lock, then sync on the IO dispatcher
                val snapshot = synchronized(cacheLock) {
                    // toMap builds a new map, so the task reads a stable copy while other writers
                    // keep changing cachedModels after the lock is released.
                    cachedModels.toMap()
                }
                // CacheSyncTask is run as the withContext block, so this coroutine suspends until
                // the IO work finishes.
                withContext(Dispatchers.IO, CacheSyncTask(this.owner, snapshot, null, 5))
            }
            else -> {
                // The assistant id is read once and reused, so the check and the save both target
                // the assistant that was being edited when this started.
                val assistantId = this.owner.session.assistantId
                if (assistantId != null) {
                    val profile = this.owner.profile
                    if (profile != null) {
                        // locked is captured from the profile before the config is built; it later
                        // blocks writing local models back to the editor.
                        val locked = profile.locked
                        // Only persist when the edited assistant is still the current one
                        if (this.owner.currentAssistantId == assistantId) {
                            val assistantName = this.owner.assistantName
                            val baseUrl = this.owner.baseUrl
                            val apiKey = this.owner.apiKey
                            val modelId = this.owner.modelId
                            val streamEnabled = this.owner.streamEnabled
                            val systemPrompt = this.owner.systemPrompt
                            val memoryEnabled = this.owner.memoryEnabled
                            val options = profile.options
                            val toolsEnabled = this.owner.toolsEnabled
                            // historyRounds is clamped to 1..10, so 0 is saved as 1 and 25 as 10.
                            val historyRounds = this.owner.historyRounds.coerceIn(1, 10)
                            val autoTitleEnabled = this.owner.autoTitleEnabled
                            val maxTokens = this.owner.maxTokens
                            // With useLocalModels on, the local models become the primary chat and
                            // image models and the regular models become the fallbacks below; with
                            // it off, the regular and fallback fields are used as they are.
                            val chatModel = if (this.owner.useLocalModels) this.owner.localChatModel else this.owner.chatModel
                            val imageModel = if (this.owner.useLocalModels) this.owner.localImageModel else this.owner.imageModel
                            val temperature = this.owner.temperature
                            val avatarUri = this.owner.avatarUri
                            val ttsEnabled = this.owner.ttsEnabled
                            val sttEnabled = this.owner.sttEnabled
                            val visionEnabled = this.owner.visionEnabled
                            val debugEnabled = this.owner.debugEnabled
                            val voiceName = this.owner.voiceName
                            val voiceLanguage = this.owner.voiceLanguage
                            // Plugins and headers go through the normalize helpers before saving,
                            // while the other fields are copied straight from the editor.
                            val plugins = normalizePlugins(this.owner.plugins)
                            val headers = normalizeHeaders(this.owner.headers)
                            val useLocalModels = this.owner.useLocalModels
                            val proxyHost = this.owner.proxyHost
                            val proxyUser = this.owner.proxyUser
                            val proxyPassword = this.owner.proxyPassword
                            val roleCardId = this.owner.roleCardId
                            val roleCardEnabled = this.owner.roleCardEnabled
                            val greeting = this.owner.greeting
                            val fallbackChatModel = if (this.owner.useLocalModels) this.owner.chatModel else this.owner.fallbackChatModel
                            val fallbackImageModel = if (this.owner.useLocalModels) this.owner.imageModel else this.owner.fallbackImageModel
                            val welcomeMessage = this.owner.welcomeMessage
                            val description = this.owner.description
                            val tags = this.owner.tags
                            // The model and role-card values read back below come from the result
                            // of applyProfile, not from the editor fields, so the profile can
                            // change what the editor ends up holding.
                            val config = applyProfile(
                                AssistantConfig(
                                    assistantName, baseUrl, apiKey, modelId, streamEnabled, systemPrompt,
                                    memoryEnabled, maxTokens, chatModel, imageModel, temperature, avatarUri,
                                    ttsEnabled, sttEnabled, visionEnabled, debugEnabled, voiceName, voiceLanguage,
                                    plugins, welcomeMessage, description, tags, options, toolsEnabled,
                                    historyRounds, autoTitleEnabled, headers, useLocalModels, proxyHost,
                                    proxyUser, proxyPassword, roleCardId, roleCardEnabled, greeting,
                                    fallbackChatModel, fallbackImageModel, 10,
                                ),
                                profile,
                            )
                            val savedImageModel = config.imageModel
                            val savedChatModel = config.chatModel
                            val savedRoleCardId = config.roleCardId
                            // The role-card id and enabled flag are written back only when they
                            // differ, so an unchanged value causes no state write.
                            if (this.owner.roleCardId != savedRoleCardId) {
                                this.owner.roleCardId = savedRoleCardId
                            }
                            val currentRoleCardEnabled = this.owner.roleCardEnabled
                            val savedRoleCardEnabled = config.roleCardEnabled
                            if (currentRoleCardEnabled != savedRoleCardEnabled) {
                                this.owner.roleCardEnabled = savedRoleCardEnabled
                            }
                            // Write the resolved models back only when the profile's revisions are in sync
                            if (!locked && useLocalModels && profile.chatModelRevision == profile.syncedChatModelRevision &&
                                this.owner.localChatModel != savedChatModel
                            ) {
                                this.owner.localChatModel = savedChatModel
                            }
                            // The image model goes through the same four checks as the chat model,
                            // using the image revision pair, so the two can be written back
                            // independently.
                            if (!locked && useLocalModels && profile.imageModelRevision == profile.syncedImageModelRevision &&
                                this.owner.localImageModel != savedImageModel
                            ) {
                                this.owner.localImageModel = savedImageModel
                            }
                            // setOfNotNull drops absent models and merges duplicates, so a config
                            // whose main and title model are the same yields one entry.
                            val models = setOfNotNull(config.mainModel, config.summaryModel, config.titleModel)
                            // A fresh cache snapshot is taken here, after the config is built, so
                            // the save sees the cache as it is at this point.
                            val snapshot = synchronized(cacheLock) {
                                cachedModels.toMap()
                            }
                            // The save runs on IO and this coroutine suspends until it finishes;
                            // it is reached only when every earlier check passed.
                            withContext(
                                Dispatchers.IO,
                                SaveAssistantTask(this.owner, assistantId, config, models, snapshot, null),
                            )
                        }
                    }
                }
            }
        }
    }
}
