/*
 * Value object grouping three lists from a conversation edit: messages for the request, messages
 * to persist, and generated-image requests that were removed. equals, hashCode and toString all
 * use the three lists in that order.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;

public final class ConversationEditPlan {
    public final ArrayList requestMessages;
    public final ArrayList persistedMessages;
    public final ArrayList removedGeneratedImageRequests;

    public ConversationEditPlan(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.requestMessages = arrayList;
        this.persistedMessages = arrayList2;
        this.removedGeneratedImageRequests = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationEditPlan)) {
            return false;
        }
        // Compares list contents. Each list of this object is dereferenced directly, so all three
        // must be non-null.
        if (this.requestMessages.equals(((ConversationEditPlan) obj).requestMessages) && this.persistedMessages.equals(((ConversationEditPlan) obj).persistedMessages) && this.removedGeneratedImageRequests.equals(((ConversationEditPlan) obj).removedGeneratedImageRequests)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive: requestMessages seeds the hash, persistedMessages is mixed in next, and
        // removedGeneratedImageRequests is added last.
        return this.removedGeneratedImageRequests.hashCode() + StringBuilderUtils.mixCollectionHash(this.persistedMessages, this.requestMessages.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ConversationEditPlan(requestMessages=" + this.requestMessages + ", persistedMessages=" + this.persistedMessages + ", removedGeneratedImageRequests=" + this.removedGeneratedImageRequests + ")";
    }
}
