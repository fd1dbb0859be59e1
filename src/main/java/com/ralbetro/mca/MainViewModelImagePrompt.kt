/*
 * MainViewModel.sendChatImageRequestWithPromptBridge: the chat image request the /image command and the
 * image tool gate start (GenerationSupport.startImageGeneration, ChatFunctionAdapter's confirmation, both
 * through BridgeInvoker kind 2: count, visible text, source text, cloud confirmed). It runs the image prompt
 * bridge (ImagePromptResolver, host = the chat image prompt bridge port, MainViewModelPorts'
 * chatImagePromptBridgePort) on that port's scope, as sendMessage runs a send there. Worked out from
 * ImagePromptResolver's parameters and what it does with each:
 *  - originalPrompt = the source text, negativePrompt = the negative part the user wrote in it
 *    (PromptParser.parsePrompt, the parser the bridge's fallback and review read the prompt with);
 *  - references = none (the send hands a message with attachments to the chat instead of here);
 *  - settings = the state's generation params; modelSettings = the loaded local chat model (only its id is
 *    traced), else the first listed one (none is needed when the cloud chat adapts the prompt);
 *    contextData = the character branch's assistant, else the current one (as sendMessage picks them);
 *  - requestId = a new preparation generation of the port, requestInfo = the selected chat backend;
 *  - referenceText = the last 8 message texts (as the intent decision reads the recent chat);
 *  - modelSettingsConfig = the resolved cloud chat config for the CLOUD backend (as sendMessage);
 *  - progressId = the requested count (what the cloud consent's pending action keeps as requestedOutputCount);
 *  - imageSettings = the chat image options of the current selection (ModelImportUtils.buildLocalLoraOptions,
 *    ViewModelFunctionReference id 13), with the requested count as batch count when one is given.
 */
package com.ralbetro.mca

import app.inference.ChatMessage2
import kotlinx.coroutines.launch

internal fun startChatImagePromptBridge(
    viewModel: MainViewModel,
    requestedCount: Int?,
    visibleUserText: String,
    sourceText: String,
    cloudConfirmed: Boolean,
) {
    val port = viewModel.chatSendPort
    val state = port.store.source.flow().value as MainUiState
    val assistant = (characterBranch(state) ?: currentAssistant(state)?.let { branchFor(it) })
        ?.let { branch -> (state.assistants as List<*>).firstOrNull { (it as AssistantConfig).id == branch.assistantId } as AssistantConfig? }
        ?: currentAssistant(state)
    val model = selectedLocalModel(state) ?: (state.models as List<*>).firstOrNull() as app.models.ModelConfig?
    val backend = state.selectedChatBackend
    val cloudConfig = if (backend == ChatBackend.CLOUD) {
        activeCloudModel(state)?.let { resolveCloudModel(it) }?.takeIf { it.isUsable() }
    } else {
        null
    }
    if (assistant == null || (model == null && cloudConfig == null)) {
        // The bridge needs a chat model to adapt the description with (its own notice for that case).
        port.showMessage("\u5f53\u524d\u804a\u5929\u6a21\u578b\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u6574\u7406\u56fe\u7247\u63cf\u8ff0\u3002")
        return
    }
    val recent = (state.messages as List<*>).filterIsInstance<ChatMessage2>().takeLast(8)
        .map { it.content }.filter { it.isNotBlank() }.joinToString("\n").ifEmpty { null }
    val baseOptions = ModelImportUtils.buildLocalLoraOptions(state)
    val options = if (requestedCount != null) {
        LocalImageGenerationOptions.copy(
            baseOptions, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, requestedCount, null, null, null, false, 0x1FFFFFFF and 0x400000.inv(),
        )
    } else {
        baseOptions
    }
    val resolver = ImagePromptResolver(
        port,
        sourceText,
        PromptParser.parsePrompt(sourceText).negativePrompt,
        visibleUserText,
        emptyList(),
        state.params,
        model,
        state,
        assistant,
        port.beginImagePromptPreparation(),
        backend,
        sourceText,
        cloudConfirmed,
        recent,
        state.activeChatSessionId,
        cloudConfig,
        requestedCount,
        options,
    )
    val job = port.runtime.scope.launch { resolver.resolvePrompt() }
    port.trackJob(job)
}
