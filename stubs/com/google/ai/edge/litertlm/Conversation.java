/** Stands for com.google.ai.edge.litertlm.Conversation, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class Conversation {
    public Conversation() {
    }

    public <R> R close() {
        throw new UnsupportedOperationException("stand-in: Conversation.close");
    }

    public static <R> R cancelProcess() {
        throw new UnsupportedOperationException("stand-in: Conversation.cancelProcess");
    }

    /**
     * Sends a message and streams the reply to the callback (LiteRT-LM's sendMessageAsync, in the
     * argument order LocalChatWorkerCoroutine passes: contents, callback, extra context, repetition
     * penalty, two unset options, output token limit, thinking, one unset option).
     */
    public void sendMessageAsync(Contents contents, MessageCallback callback, java.util.Map<String, ?> extraContext,
            Object repetitionPenalty, Object p4, Object p5, int maxOutputTokens, Object thinking, Object p8) {
        throw new UnsupportedOperationException("stand-in: Conversation.sendMessageAsync");
    }

    /** The timing and token counts of the conversation's last turn (LiteRT-LM's getBenchmarkInfo). */
    public BenchmarkInfo getBenchmarkInfo() {
        throw new UnsupportedOperationException("stand-in: Conversation.getBenchmarkInfo");
    }
}
