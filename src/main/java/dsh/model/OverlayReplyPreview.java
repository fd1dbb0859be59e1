/*
 * A reply preview value: its text, whether it was truncated, and a timestamp in epoch
 * milliseconds, with equality and hashing over all three.
 */
package dsh.model;

import util.HashUtils;

public final class OverlayReplyPreview {
    public final String text;
    public final boolean truncated;
    public final long atEpochMs;

    /**
     * Parameter order differs from field order: the flag and time come before the text.
     */
    public OverlayReplyPreview(boolean truncated, long atEpochMs, String text) {
        this.text = text;
        this.truncated = truncated;
        this.atEpochMs = atEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OverlayReplyPreview)) {
                return false;
            }
            OverlayReplyPreview overlayReplyPreview = (OverlayReplyPreview) obj;
            if (!this.text.equals(overlayReplyPreview.text)) {
                return false;
            }
            if (this.truncated != overlayReplyPreview.truncated) {
                return false;
            }
            if (this.atEpochMs != overlayReplyPreview.atEpochMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31 takes in the truncated flag, then the timestamp's hash is
        // added.
        return Long.hashCode(this.atEpochMs) + HashUtils.mixBoolean(this.text.hashCode() * 31, 31, this.truncated);
    }

    @Override
    public final String toString() {
        String previewText = this.text;
        boolean wasTruncated = this.truncated;
        long epochMs = this.atEpochMs;
        // The printed form always includes sessionId=null, which no field backs.
        StringBuilder sb = new StringBuilder("DshOverlayReplyPreview(sessionId=null, text=");
        sb.append(previewText);
        sb.append(", truncated=");
        sb.append(wasTruncated);
        sb.append(", atEpochMs=");
        return HashUtils.appendLongEnd(epochMs, ")", sb);
    }
}
