/** Stands for LiteRT-LM's Conversation.sendMessageAsync flow body, whose empty awaitClose block l() the code's lambda a_2 calls (stand-in: the block does nothing and gives Unit). */
package com.google.ai.edge.litertlm;

public class Conversation$sendMessageAsync$1 {
    public static Object l() {
        return kotlin.Unit.INSTANCE;
    }
}
