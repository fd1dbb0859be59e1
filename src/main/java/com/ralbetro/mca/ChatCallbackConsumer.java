/*
 * Routes one callback value to one of four owner handlers chosen by kind at construction, and
 * returns the same a0_2.a value from every branch.
 */
package com.ralbetro.mca;

import app.chat3.ChatScope;
import de.k_2;
import ee.l_2;
import nd.a0_2;

public final class ChatCallbackConsumer implements k_2 {
    public final int kind;
    public final ServiceFactories owner;

    public ChatCallbackConsumer(ServiceFactories serviceFactories, int kind) {
        this.kind = kind;
        this.owner = serviceFactories;
    }

    @Override
    public final Object c(Object obj) {
        // kind 0 expects a ChatScope, 1 a session id and 2 a knowledge base id, and any other kind
        // treats the value as a Boolean for errorObserver. A value of the wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChatScope chatScope = (ChatScope) obj;
                l_2.i("scope", chatScope);
                this.owner.attachmentFactory.c(chatScope);
                return a0_2.a;
            case 1:
                String sessionId = (String) obj;
                l_2.i("sessionId", sessionId);
                this.owner.sessionFactory.c(sessionId);
                return a0_2.a;
            case 2:
                String knowledgeBaseId = (String) obj;
                l_2.i("knowledgeBaseId", knowledgeBaseId);
                this.owner.messageFactory.c(knowledgeBaseId);
                return a0_2.a;
            default:
                // Unboxing here makes a null Boolean throw NullPointerException before
                // errorObserver is reached.
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                this.owner.errorObserver.c(flag);
                return a0_2.a;
        }
    }
}
