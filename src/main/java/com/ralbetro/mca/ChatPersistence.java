package com.ralbetro.mca;

import app.inference.GeneratedImageRequest;
import app.service.AppServiceHub;

/**
 * Chat writes under the names ViewModelActionHandler calls them by. updateMessage(port, session, request id,
 * record, expected job) is LocalImageSupport.publishStatusUpdate (the same five arguments: the record replaces the
 * request's in its session and the changed sessions are saved), on the chat image request port.
 */
public final class ChatPersistence {
    private ChatPersistence() {
    }

    public static void updateMessage(ChatRepository requestPort, String sessionId, String requestId, GeneratedImageRequest record,
            String expectedSourceId) {
        LocalImageSupport.publishStatusUpdate((AppServiceHub) requestPort, sessionId, requestId, record, expectedSourceId);
    }

    /** Generation params as the JSON the "params_json" preference keeps (GenerationParamsJson.encode, as AgentRunService writes it). */
    public static String toJson(app.inference.GenerationParams params) {
        return app.inference.GenerationParamsJson.encode(params);
    }

    /**
     * The assistant's params with the fields the user overrode in the editor (generationOverrideFields): kept beside
     * the params, as the assistant's params JSON keeps them ("override_fields"), since GenerationParams has no slot.
     */
    public static AuthoredParams restrictOverrides(app.inference.GenerationParams params, java.util.Set overrideFields) {
        return new AuthoredParams(params, overrideFields, null);
    }
}
