package com.ralbetro.mca;

/**
 * The name a chat session records for the backend it runs on, as SupportUtils.upsertSession keeps it
 * (AssistantImageToolController gives ChatBackend.CLOUD's, where AssistantReplaceTransform gives the
 * selected backend's through GenerationSupport.toLowerName): the backend's name in lower case.
 */
public final class ChatBackends {
    private ChatBackends() {
    }

    public static String of(ChatBackend backend) {
        return GenerationSupport.toLowerName(backend);
    }
}
