/** Stands for com.google.ai.edge.litertlm.Conversation (stand-in: members as the code names them; behaviour not reproduced). */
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
