package com.ralbetro.mca;

import app.inference.LoadState;

/**
 * One indexed piece of summary evidence (ChatActionHandler case 9 builds it from a ContextSummaryEvidence
 * of the session's summary in effect): its id (a hash of its first message, offset and text), the summary
 * version, its kind, text and first message, when that message was made, its offset there, and the
 * evidence it supersedes (null for none).
 */
public final class EvidenceEntry {
    public final String id;
    public final int version;
    public final LoadState kind;
    public final String text;
    public final String messageId;
    public final long timestamp;
    public final int position;
    public final String note;

    public EvidenceEntry(String id, int version, LoadState kind, String text, String messageId, long timestamp, int position, String note) {
        ee.l_2.i("id", id);
        ee.l_2.i("kind", kind);
        ee.l_2.i("text", text);
        ee.l_2.i("messageId", messageId);
        this.id = id;
        this.version = version;
        this.kind = kind;
        this.text = text;
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.position = position;
        this.note = note;
    }
}
