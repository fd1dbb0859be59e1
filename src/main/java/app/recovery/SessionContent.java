/*
 * Describes parsed session content: a format id, the list of frames, where a torn tail begins, and
 * that tail's size in bytes and in lines. Value equality and hashing cover all five fields.
 */
package app.recovery;

import java.util.ArrayList;

public final class SessionContent {
    public final String formatId;
    public final ArrayList frames;
    /**
     * Nullable; hashCode counts null as 0, so content with no torn tail start and content whose
     * start is 0L hash alike.
     */
    public final Long tornTailStart;
    public final long tornTailBytes;
    public final int tornTailLines;

    public SessionContent(String formatId, ArrayList frames, Long tornTailStart, long tornTailBytes, int tornTailLines) {
        this.formatId = formatId;
        this.frames = frames;
        this.tornTailStart = tornTailStart;
        this.tornTailBytes = tornTailBytes;
        this.tornTailLines = tornTailLines;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionContent) {
                SessionContent sessionContent = (SessionContent) obj;
                if (this.formatId.equals(sessionContent.formatId) && this.frames.equals(sessionContent.frames) && ee.l_2.e(this.tornTailStart, sessionContent.tornTailStart) && this.tornTailBytes == sessionContent.tornTailBytes && this.tornTailLines == sessionContent.tornTailLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = (this.frames.hashCode() + (this.formatId.hashCode() * 31)) * 31;
        Long tornTailStart = this.tornTailStart;
        // Fields fold in declaration order with factor 31, so formatId ends up weighted by 31 to
        // the fourth power and tornTailLines by 1.
        return Integer.hashCode(this.tornTailLines) + ((Long.hashCode(this.tornTailBytes) + ((hash + (tornTailStart == null ? 0 : tornTailStart.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshSessionContent(formatId=");
        sb.append(this.formatId);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", tornTailStart=");
        sb.append(this.tornTailStart);
        sb.append(", tornTailBytes=");
        sb.append(this.tornTailBytes);
        sb.append(", tornTailLines=");
        sb.append(this.tornTailLines);
        sb.append(")");
        return sb.toString();
    }
}
