package com.ralbetro.mca

/**
 * The chat's selected model, as runGuardedTask tokenizes the input for it: on the local backend the loaded local
 * model (ModelConfig), on the cloud backend the selected cloud chat model (CloudModelRecord); null when none is
 * selected. The same pick as the chat's model label (selectedLocalModel / selectedCloudModel).
 */
internal fun MainViewModel.selectedModel(): Any? {
    val state = uiState.value
    return when (state.selectedChatBackend) {
        ChatBackend.LOCAL -> selectedLocalModel(state)
        ChatBackend.CLOUD -> selectedCloudModel(state)
        null -> null
    }
}
