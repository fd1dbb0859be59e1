package media;

import java.util.Objects;

/**
 * An attachment as the readability check sees it: its URI and whether its bytes are held inline
 * (then the URI need not be readable). Worked out from SupportUtils.filterUnreadableAttachments.
 */
public final class AttachmentRef {
    public final String uriString;
    public final boolean hasData;

    public AttachmentRef(String uriString, boolean hasData) {
        this.uriString = uriString;
        this.hasData = hasData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentRef)) return false;
        AttachmentRef ref = (AttachmentRef) other;
        return hasData == ref.hasData && Objects.equals(uriString, ref.uriString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uriString, hasData);
    }

    @Override
    public String toString() {
        return "AttachmentRef(uriString=" + uriString + ", hasData=" + hasData + ")";
    }
}
