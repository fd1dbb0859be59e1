package com.ralbetro.mca

/** ChatRequestHandler.sendMessage's name for OfflinePromptTranslator.translate: the request through the given engine. */
internal suspend fun OfflinePromptTranslator.offlinePromptTranslation(
    service: OfflineTranslator?,
    request: OfflinePromptTranslationRequest,
) = translate(service, request)
