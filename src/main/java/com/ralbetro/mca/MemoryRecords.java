package com.ralbetro.mca;

/**
 * Helpers TextTransformFunction reads for an assistant's memory records: the staleness check its sort
 * buckets use (kind 2: fresh user_profile, fresh role_progress, other fresh, stale) and the pattern of one
 * evidence line of an automatic summary (kind 5: groups 1 kind, 2 speaker, 3 source turn id, 4 text, the
 * parts of MemoryEvidence). No writer of evidence lines and no staleness marker exists in the tree; the
 * readings: a record whose content is null or blank has nothing current left and counts as stale, and an
 * evidence line reads "[kind] speaker#turnId: text" (an optional list bullet first, full-width colon too).
 */
public final class MemoryRecords {
    public static final ah.o_2 evidenceLinePattern =
            new ah.o_2("^\\s*(?:[-*\u2022]\\s*)?\\[([A-Za-z_]+)\\]\\s*([A-Za-z_]+)#([A-Za-z0-9._:-]+)\\s*[:\uff1a]\\s*(.*)$");

    private MemoryRecords() {
    }

    public static boolean isStale(MemoryRecord record) {
        return record.content == null || record.content.trim().isEmpty();
    }
}
