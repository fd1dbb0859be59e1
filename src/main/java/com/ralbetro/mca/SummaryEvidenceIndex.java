package com.ralbetro.mca;

import app.inference.ChatMessage2;
import app.inference.ContextSummaryEvidence;

import java.util.Map;
import java.util.Set;

import lists.TokenSet;

/**
 * The summary evidence search's helpers (ChatActionHandler case 9): which evidence of the summary in
 * effect is indexed, the entry ids, and the query's tokens (the same tokens AppServiceHub's evidence
 * index is built from, so query and index match).
 */
public final class SummaryEvidenceIndex {
    private SummaryEvidenceIndex() {
    }

    /**
     * Evidence is indexed only while it still points into the conversation the summary was made from:
     * it names at least one message, every message it names is one of the summary's source messages and
     * is still in the session, and its span lies within its first message's text.
     */
    public static boolean isValid(ContextSummaryEvidence evidence, Map messagesById, Set recordMessageIds) {
        if (evidence.sourceMessageIds.isEmpty()) {
            return false;
        }
        for (Object id : evidence.sourceMessageIds) {
            if (!recordMessageIds.contains(id) || !messagesById.containsKey(id)) {
                return false;
            }
        }
        ChatMessage2 first = (ChatMessage2) messagesById.get(evidence.sourceMessageIds.get(0));
        String content = first.content == null ? "" : first.content;
        return evidence.sourceOffset >= 0 && evidence.sourceLength >= 0
                && (long) evidence.sourceOffset + evidence.sourceLength <= content.length();
    }

    /** The entry id: the lower-case hex SHA-256 of the evidence's JSON key. */
    public static String hash(String text) {
        return app.fingerprint.Fingerprints.sha256Hex(text);
    }

    /** The query's distinct tokens (AppServiceHub.tokensOf: lower-case letter and digit runs, one per CJK character). */
    public static TokenSet tokenize(String query) {
        return new TokenSet(app.service.AppServiceHub.tokensOf(query));
    }
}
