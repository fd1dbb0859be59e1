package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Puts a session's stored summaries back in order after its messages change (worked out from
 * AgentStateUpdater, which runs it on the edited session).
 */
public final class ContextSummarySanitizer {
    private ContextSummarySanitizer() {
    }

    /**
     * Drops records with an empty text and later copies of an id, and leaves only the latest
     * selected ACTIVE record selected. A null list gives an empty one.
     */
    public static List sanitize(List summaries) {
        if (summaries == null) {
            return new ArrayList();
        }
        ArrayList<SummaryCandidate> kept = new ArrayList<>(summaries.size());
        Set<String> ids = new HashSet<>();
        int lastActive = -1;
        for (Object item : summaries) {
            SummaryCandidate candidate = (SummaryCandidate) item;
            if (SummaryCandidates.regex.regex.replace(candidate.text, "").isEmpty() || !ids.add(candidate.id)) {
                continue;
            }
            if (candidate.active) {
                lastActive = kept.size();
            }
            kept.add(candidate);
        }
        for (int i = 0; i < kept.size(); i++) {
            SummaryCandidate candidate = kept.get(i);
            if (candidate.selected && i != lastActive) {
                kept.set(i, SummaryCandidate.copy(candidate, false, candidate.state));
            }
        }
        return kept;
    }
}
