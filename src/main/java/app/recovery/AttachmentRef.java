/*
 * Describes one attachment by id, media type, display name and declared byte count. Equality and
 * hash cover those four primary fields only. The three alias fields are set from the same
 * arguments, so comparing them as well would change no result.
 */
package app.recovery;

import ee.l_2;
import app.localapi.g;
import l.e0_2;

public final class AttachmentRef {
    public final String attachmentId;
    public final String mediaType;
    public final String name;
    public final long declaredBytes;
    /** attachmentId, mediaType and declaredBytes under the names RuntimeStore.checkAttachment reads them by. */
    public final String id;
    public final String mimeType;
    public final long size;

    /**
     * Each alias is assigned from the same argument as its primary field. For every instance, id
     * is attachmentId, mimeType is mediaType and size is declaredBytes.
     */
    public AttachmentRef(long declaredBytes, String attachmentId, String mediaType, String name) {
        this.attachmentId = attachmentId;
        this.mediaType = mediaType;
        this.name = name;
        this.declaredBytes = declaredBytes;
        this.id = attachmentId;
        this.mimeType = mediaType;
        this.size = declaredBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentRef)) {
            return false;
        }
        AttachmentRef other = (AttachmentRef) o;
        if (!l_2.e(attachmentId, other.attachmentId)) {
            return false;
        }
        if (!l_2.e(mediaType, other.mediaType)) {
            return false;
        }
        if (!l_2.e(name, other.name)) {
            return false;
        }
        return declaredBytes == other.declaredBytes;
    }

    @Override
    public final int hashCode() {
        int result = attachmentId.hashCode() * 31;
        String mediaType = this.mediaType;
        // mediaType and name may be null and then add 0, while attachmentId is hashed directly.
        // Example: attachmentId "a", both others null and declaredBytes 0 give 97*31 = 3007, then
        // 3007*31 = 93217, then 93217*31 = 2889727, plus Long.hashCode(0) = 0.
        result = (result + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return Long.hashCode(declaredBytes) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = e0_2.v("DshAttachmentRef(attachmentId=", attachmentId, ", mediaType=", mediaType,
                ", name=");
        g.r(declaredBytes, name, ", declaredBytes=", builder);
        return builder.append(")").toString();
    }
}
