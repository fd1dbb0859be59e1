package com.ralbetro.mca;

import ee.l_2;
import java.util.List;

/**
 * Value holder for a chat turn: a scope, an optional summary candidate and the messages in effect.
 * Equality and hashing cover all three fields.
 */
public final class ChatTurnSummarySelection {
    public final List effectiveMessages;
    public final SummaryCandidate candidate;
    public final String scope;
    /**
     * The installed models a turn's generation params are resolved against, as app.importer.AgentSuspendTask kind 1 (this
     * class's only reader) reads them. No file builds this class or fills the list, so it starts empty (not part of
     * equality, which covers the three values above).
     */
    public final List installedModels = java.util.Collections.emptyList();

    public ChatTurnSummarySelection(String str, SummaryCandidate summaryCandidate, List list) {
        l_2.i("scope", str);
        l_2.i("effectiveMessages", list);
        this.scope = str;
        this.candidate = summaryCandidate;
        this.effectiveMessages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatTurnSummarySelection)) {
            return false;
        }
        ChatTurnSummarySelection chatTurnSummarySelection = (ChatTurnSummarySelection) obj;
        if (!l_2.e(this.scope, chatTurnSummarySelection.scope)) {
            return false;
        }
        if (!l_2.e(this.candidate, chatTurnSummarySelection.candidate)) {
            return false;
        }
        if (!l_2.e(this.effectiveMessages, chatTurnSummarySelection.effectiveMessages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.scope.hashCode() * 31;
        SummaryCandidate summaryCandidate = this.candidate;
        // A null candidate contributes 0 to the hash. scope and effectiveMessages are dereferenced
        // directly, so this call requires both to be non-null.
        return this.effectiveMessages.hashCode() + ((hash + (summaryCandidate == null ? 0 : summaryCandidate.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatTurnSummarySelection(scope=");
        sb.append(this.scope);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(", effectiveMessages=");
        return j9.g.j(sb, this.effectiveMessages, ")");
    }
}
