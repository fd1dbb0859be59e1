/*
 * A key for hashed collections that pairs a track format with a group tag and a label; equals and
 * hashCode both use all three fields, so the two stay consistent.
 */
package media;

import java.util.Objects;

public final class CacheKey {
    public final androidx.media3.common.b_2 format;
    public final String tag;
    public final String label;

    public CacheKey(androidx.media3.common.b_2 trackFormat, String groupTag, String trackLabel) {
        // The stored format is a copy with two builder fields cleared, so they take no part in equality.
        l4.m_2 schemaBuilder = trackFormat.a();
        schemaBuilder.a = null;
        schemaBuilder.j = null;
        this.format = new androidx.media3.common.b_2(schemaBuilder);
        this.tag = groupTag;
        this.label = trackLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof CacheKey)) return false;
        else {
            CacheKey key = (CacheKey) other;
            // Objects.equals allows a null tag or label, so two keys with null tags can still
            // match.
            return Objects.equals(format, key.format)
                    && Objects.equals(tag, key.tag)
                    && Objects.equals(label, key.label);
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields gives equal keys equal hash codes and accepts a
        // null tag or label.
        return Objects.hash(format, tag, label);
    }
}
