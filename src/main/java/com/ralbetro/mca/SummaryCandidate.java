package com.ralbetro.mca;

import app.inference.ChatMessage2;
import app.inference.StructuredContextSummary;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One stored context summary of a chat session (an element of ChatSessionRecord.contextSummaries).
 * Worked out from its callers: StoreAction (undo: selected, state, group, parentId, id,
 * appliesTo, copy), StateProjection (the summary list the UI shows: version, source, text,
 * sourceMessageIds, active, createdAt, summary, modelIdentity, diagnostic) and
 * ChatTurnSummarySelection. Versions are numbered per session; a version names the one it was
 * built on as parentId, and records sharing a version form one group. The summary in effect is
 * the latest selected ACTIVE one.
 */
public final class SummaryCandidate {
    public final String id;
    /** The chat scope (assistant and model context) the summary was made for. */
    public final String scope;
    public final int version;
    /** The version as the group key; records of one version share it. */
    public final Integer group;
    /** The version this one was built on, or null for the first. */
    public final Integer parentId;
    public final String source;
    public final String text;
    public final List sourceMessageIds;
    public final boolean selected;
    public final SummaryCandidateState state;
    /** Selected and ACTIVE: the summary in effect. */
    public final boolean active;
    public final long createdAt;
    public final StructuredContextSummary summary;
    public final String modelIdentity;
    public final String diagnostic;

    public SummaryCandidate(String id, String scope, int version, Integer parentId, String source, String text, List sourceMessageIds, boolean selected, SummaryCandidateState state, long createdAt, StructuredContextSummary summary, String modelIdentity, String diagnostic) {
        ee.l_2.i("id", id);
        ee.l_2.i("scope", scope);
        ee.l_2.i("source", source);
        ee.l_2.i("text", text);
        ee.l_2.i("sourceMessageIds", sourceMessageIds);
        ee.l_2.i("state", state);
        ee.l_2.i("summary", summary);
        this.id = id;
        this.scope = scope;
        this.version = version;
        this.group = version;
        this.parentId = parentId;
        this.source = source;
        this.text = text;
        this.sourceMessageIds = sourceMessageIds;
        this.selected = selected;
        this.state = state;
        this.active = selected && state == SummaryCandidateState.ACTIVE;
        this.createdAt = createdAt;
        this.summary = summary;
        this.modelIdentity = modelIdentity;
        this.diagnostic = diagnostic;
    }

    /** Copy with a new selected flag and state; everything else kept. */
    public static SummaryCandidate copy(SummaryCandidate candidate, boolean selected, SummaryCandidateState state) {
        return new SummaryCandidate(candidate.id, candidate.scope, candidate.version, candidate.parentId, candidate.source, candidate.text, candidate.sourceMessageIds, selected, state, candidate.createdAt, candidate.summary, candidate.modelIdentity, candidate.diagnostic);
    }

    /**
     * Whether this summary can stand in for part of messages under scope: it was made for the same
     * scope and every message it covers is still among messages.
     */
    public final boolean appliesTo(String scope, List messages) {
        ee.l_2.i("scope", scope);
        ee.l_2.i("messages", messages);
        if (!this.scope.equals(scope) || this.sourceMessageIds.isEmpty()) {
            return false;
        }
        Set<String> present = new HashSet<>();
        for (Object message : messages) {
            present.add(((ChatMessage2) message).id);
        }
        return present.containsAll(this.sourceMessageIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryCandidate)) {
            return false;
        }
        SummaryCandidate other = (SummaryCandidate) obj;
        return ee.l_2.e(this.id, other.id) && ee.l_2.e(this.scope, other.scope) && this.version == other.version
                && ee.l_2.e(this.parentId, other.parentId) && ee.l_2.e(this.source, other.source) && ee.l_2.e(this.text, other.text)
                && ee.l_2.e(this.sourceMessageIds, other.sourceMessageIds) && this.selected == other.selected && this.state == other.state
                && this.createdAt == other.createdAt && ee.l_2.e(this.summary, other.summary) && ee.l_2.e(this.modelIdentity, other.modelIdentity)
                && ee.l_2.e(this.diagnostic, other.diagnostic);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.scope, this.version, this.parentId, this.source, this.text, this.sourceMessageIds, this.selected, this.state, this.createdAt, this.summary, this.modelIdentity, this.diagnostic);
    }

    @Override
    public final String toString() {
        return "SummaryCandidate(id=" + this.id + ", scope=" + this.scope + ", version=" + this.version + ", parentId=" + this.parentId
                + ", source=" + this.source + ", text=" + this.text + ", sourceMessageIds=" + this.sourceMessageIds + ", selected=" + this.selected
                + ", state=" + this.state + ", createdAt=" + this.createdAt + ", summary=" + this.summary + ", modelIdentity=" + this.modelIdentity
                + ", diagnostic=" + this.diagnostic + ")";
    }
}
