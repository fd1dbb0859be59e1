package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over a session's stored summaries (worked out from StoreAction's summary undo and
 * ContextSummarySanitizer).
 */
public final class SummaryCandidates {
    /** A run of whitespace; a summary text made only of it is empty. */
    public static final ah.o_2 regex = new ah.o_2("\\s+");

    private SummaryCandidates() {
    }

    /** The records with none selected (each keeps its state), so no summary is in effect. */
    public static ArrayList candidatesOf(List records) {
        ee.l_2.i("records", records);
        ArrayList result = new ArrayList(records.size());
        for (Object record : records) {
            SummaryCandidate candidate = (SummaryCandidate) record;
            result.add(candidate.selected ? SummaryCandidate.copy(candidate, false, candidate.state) : candidate);
        }
        return result;
    }
}
