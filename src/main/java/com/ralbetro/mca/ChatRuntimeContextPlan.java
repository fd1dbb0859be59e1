/*
 * Immutable value holder that bundles the runtime system context text, world book selection,
 * knowledge retrieval, token budget and an optional ImageJobState, with equals, hashCode and
 * toString over all five.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.l_2;

public final class ChatRuntimeContextPlan {
    public final String runtimeSystemContext;
    public final WorldBookSelection worldBook;
    public final KnowledgeRetrieval knowledge;
    public final int tokenBudget;
    /**
     * May be null: hashCode counts a null here as 0, and equals compares it through l_2.e.
     */
    public final ImageJobState trace;

    public ChatRuntimeContextPlan(String runtimeSystemContext, WorldBookSelection worldBookSelection, KnowledgeRetrieval knowledgeRetrieval, int tokenBudget, ImageJobState imageJobState) {
        this.runtimeSystemContext = runtimeSystemContext;
        this.worldBook = worldBookSelection;
        this.knowledge = knowledgeRetrieval;
        this.tokenBudget = tokenBudget;
        this.trace = imageJobState;
    }

    public final String getRuntimeSystemContext() {
        return this.runtimeSystemContext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRuntimeContextPlan)) {
            return false;
        }
        ChatRuntimeContextPlan chatRuntimeContextPlan = (ChatRuntimeContextPlan) obj;
        return l_2.e(this.runtimeSystemContext, chatRuntimeContextPlan.runtimeSystemContext) && l_2.e(this.worldBook, chatRuntimeContextPlan.worldBook) && l_2.e(this.knowledge, chatRuntimeContextPlan.knowledge) && this.tokenBudget == chatRuntimeContextPlan.tokenBudget && l_2.e(this.trace, chatRuntimeContextPlan.trace);
    }

    public final int hashCode() {
        // Folds runtimeSystemContext, worldBook and knowledge in that order with factor 31, then
        // hands the budget to ComposeUtilsKt.hashIntField. Those three fields are dereferenced
        // directly, so hashCode throws NullPointerException if any of them is null.
        int budgetHash = ComposeUtilsKt.hashIntField(this.tokenBudget, (this.knowledge.hashCode() + ((this.worldBook.hashCode() + (this.runtimeSystemContext.hashCode() * 31)) * 31)) * 31, 31);
        ImageJobState imageJobState = this.trace;
        return budgetHash + (imageJobState == null ? 0 : imageJobState.hashCode());
    }

    public final String toString() {
        // tokenBudget prints as a plain decimal; the other fields use their own toString or
        // "null".
        return "ChatRuntimeContextPlan(runtimeSystemContext=" + this.runtimeSystemContext + ", worldBook=" + this.worldBook + ", knowledge=" + this.knowledge + ", tokenBudget=" + this.tokenBudget + ", trace=" + this.trace + ")";
    }
}
