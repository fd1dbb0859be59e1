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
}
