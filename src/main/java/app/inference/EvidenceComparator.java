package app.inference;

import java.util.Comparator;

/**
 * The order in which ContextCompressor.extractMemories offers evidence to the summary's character
 * budget (kind 1, its only use): evidence the user pinned first, then the higher
 * ContextCompressor.priorityOf (an open task before a preference, relationship or dated event,
 * those before a plain fact). Ties stay in message order (IndexedEvidenceComparator).
 */
public final class EvidenceComparator implements Comparator {
    public final int kind;

    public EvidenceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        ContextSummaryEvidence a = (ContextSummaryEvidence) first;
        ContextSummaryEvidence b = (ContextSummaryEvidence) second;
        if (a.userPinned != b.userPinned) {
            return a.userPinned ? -1 : 1;
        }
        return Integer.compare(ContextCompressor.priorityOf(b), ContextCompressor.priorityOf(a));
    }
}
