/*
 * Binds a chat session id to a knowledge base id as an immutable pair with value equality and
 * hashing. Its text form is labelled ChatKnowledgeBaseBindingEntity.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.tasks.Formatter;

public final class WorkflowRunApi {
    public final String chatSessionId;
    public final String knowledgeBaseId;

    /**
     * Both ids go through Intrinsics.i before they are stored.
     */
    public WorkflowRunApi(String chatSessionId, String knowledgeBaseId) {
        Intrinsics.i("chatSessionId", chatSessionId);
        Intrinsics.i("knowledgeBaseId", knowledgeBaseId);
        this.chatSessionId = chatSessionId;
        this.knowledgeBaseId = knowledgeBaseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunApi)) {
            return false;
        }
        WorkflowRunApi workflowRunApi = (WorkflowRunApi) obj;
        if (!(Intrinsics.areEqual(this.chatSessionId, workflowRunApi.chatSessionId))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.knowledgeBaseId, workflowRunApi.knowledgeBaseId))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The session id's hash is multiplied by 31 and the knowledge base id's hash added.
        // Example: ids "a" (97) and "b" (98) give 97 × 31 + 98 = 3105, and swapping the two ids
        // gives a different hash.
        return this.knowledgeBaseId.hashCode() + (this.chatSessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form uses the ChatKnowledgeBaseBindingEntity label, not the class name.
        return Formatter.concat("ChatKnowledgeBaseBindingEntity(chatSessionId=", this.chatSessionId, ", knowledgeBaseId=", this.knowledgeBaseId, ")");
    }
}
