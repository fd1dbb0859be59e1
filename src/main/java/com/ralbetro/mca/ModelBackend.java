package com.ralbetro.mca;

/**
 * A backend named by backendId that runs one offline prompt translation request per execute call.
 */
public interface ModelBackend {
    String backendId();

    Object execute(OfflineTranslator offlineTranslator, OfflinePromptTranslationRequest offlinePromptTranslationRequest, GatewayLambda gatewayLambda);
}
