package com.ralbetro.mca

class SessionStartCoroutine(
    private val repository: AgentRunService
) {
    suspend operator fun invoke(
        str: String,
        tuningMode: ScopeKind,
        destinationSession: SessionRevision,
        formatedTime: String,
        sourceLabel: String
    ): CandidateProfileRecord {
        // Arguments are not matched by name: str is passed as apiKey, tuningMode as log,
        // formatedTime as modelId and sourceLabel as finalPrompt.
        return executeImageRequest(
            scope = repository.scope,
            c2Client = repository.client,
            getApiKey = KindedSupplier(repository, 1),
            getModelName = repository.modelNameProvider,
            getSystemPrompt = repository.systemPromptProvider,
            getImageCapabilityFacade = KindedProvider(repository, 0),
            apiKey = str,
            log = tuningMode,
            messageEntity = destinationSession,
            finalPrompt = sourceLabel,
            modelId = formatedTime
        )
    }
}
