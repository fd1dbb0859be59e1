package com.ralbetro.mca;

import java.util.ArrayList;

import app.inference.ChatMessage2;

/** RollbackPlan under the name MultiCaseLambda 1 builds it by (SupportUtils.buildEditedBranch). */
public final class EditedBranch extends RollbackPlan {
    public EditedBranch(ArrayList messages, ArrayList removedImageRequests, ChatMessage2 editedMessage) {
        super(messages, removedImageRequests, editedMessage);
    }
}
