package com.ralbetro.mca;

import java.util.List;

import app.inference.GeneratedImageRequest;

/**
 * The assistant image tool checks TwoArgFunctionReference 1 makes before it registers a pending tool turn
 * for a request (to continue the assistant's reply after the image).
 */
public final class ImageToolHelpers {
    private ImageToolHelpers() {
    }

    /**
     * Whether the request came from a generate_image tool call whose call was recorded with it: its tool call
     * id and its chat params (what a continuation is rebuilt from, as the turn registration reads them).
     */
    public static boolean isImageToolRequest(GeneratedImageRequest request) {
        String callId = request.toolCallId;
        return callId != null && !callId.trim().isEmpty() && request.toolParamsJson != null;
    }

    /**
     * The fingerprint of the history a tool call was made from, as it was recorded with the request
     * (toolRequestMessagesFingerprint: AssistantImageToolSteps.serializeChatHistory).
     */
    public static String fingerprint(List history) {
        return AssistantImageToolStepsKt.serializeChatHistory(history);
    }
}
