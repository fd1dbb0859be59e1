package com.ralbetro.mca;

/**
 * A backend named by backendId that runs one offline prompt translation request per execute call
 * (a suspending call: the last argument is the caller's continuation).
 */
public interface ModelBackend {
    String backendId();

    Object execute(OfflineTranslator offlineTranslator, OfflinePromptTranslationRequest offlinePromptTranslationRequest, kotlin.coroutines.Continuation continuation);
}
