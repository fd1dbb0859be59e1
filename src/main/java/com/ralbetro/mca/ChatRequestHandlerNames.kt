package com.ralbetro.mca

/**
 * The offline prompt translator ChatRequestHandler's replay supplier gives: StateSupplier kinds 3, 17 and 22
 * answer the view model's OfflineTranslator2.
 */
internal typealias OfflinePromptTranslator = OfflineTranslator2

/** ChatRequestHandler.sendMessage's name for OfflineTranslator2.translate: the request through the given engine. */
internal suspend fun OfflineTranslator2.offlinePromptTranslation(
    service: OfflineTranslator?,
    request: OfflinePromptTranslationRequest,
) = translate(service, request)
