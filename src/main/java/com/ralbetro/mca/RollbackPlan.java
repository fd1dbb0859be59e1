package com.ralbetro.mca;

import java.util.ArrayList;

import app.inference.ChatMessage2;

/**
 * A conversation rolled back to an edited user message (edit and resend): the messages kept before the
 * edited one followed by its edited copy, and the image requests of the messages the edit drops (the
 * edited one and everything after it), whose pending tool turns TwoArgFunctionReference 8 then removes.
 * Built by SupportUtils.buildEditedBranch (EditedBranch is its name there); MultiCaseLambda 1 writes the
 * messages as the session's history and hands the plan on with the updated sessions.
 */
public class RollbackPlan {
    public final ArrayList messages;
    public final ArrayList removedImageRequests;
    /** The edited user message, the last of messages. */
    public final ChatMessage2 editedMessage;

    public RollbackPlan(ArrayList messages, ArrayList removedImageRequests, ChatMessage2 editedMessage) {
        ee.l_2.i("messages", messages);
        ee.l_2.i("removedImageRequests", removedImageRequests);
        this.messages = messages;
        this.removedImageRequests = removedImageRequests;
        this.editedMessage = editedMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RollbackPlan)) {
            return false;
        }
        RollbackPlan plan = (RollbackPlan) other;
        return this.messages.equals(plan.messages) && this.removedImageRequests.equals(plan.removedImageRequests)
                && java.util.Objects.equals(this.editedMessage, plan.editedMessage);
    }

    @Override
    public int hashCode() {
        int hash = this.messages.hashCode() * 31 + this.removedImageRequests.hashCode();
        return hash * 31 + java.util.Objects.hashCode(this.editedMessage);
    }

    @Override
    public String toString() {
        return "RollbackPlan(messages=" + this.messages + ", removedImageRequests=" + this.removedImageRequests
                + ", editedMessage=" + this.editedMessage + ")";
    }
}
