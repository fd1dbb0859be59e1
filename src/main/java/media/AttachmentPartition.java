package media;

import java.util.List;
import java.util.Objects;

/**
 * Attachments split into those that can be read and those whose URI is no longer readable.
 * Worked out from SupportUtils.filterUnreadableAttachments.
 */
public final class AttachmentPartition {
    public final List readable;
    public final List unavailable;

    public AttachmentPartition(List readable, List unavailable) {
        this.readable = readable;
        this.unavailable = unavailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentPartition)) return false;
        AttachmentPartition partition = (AttachmentPartition) other;
        return Objects.equals(readable, partition.readable) && Objects.equals(unavailable, partition.unavailable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(readable, unavailable);
    }

    @Override
    public String toString() {
        return "AttachmentPartition(readable=" + readable + ", unavailable=" + unavailable + ")";
    }
}
