/*
 * Immutable value describing where an image profile came from: a primary source, a list of
 * sources, an optional recommendation id and revision, and notes. Equality, hashing and toString
 * all cover the same five fields, so two instances are equal only when every field matches. The
 * second constructor fills the optional parts from a bit mask, which lets callers leave out the
 * recommendation fields and the notes.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import textformat.BooleanLabelAppender;

public final class ImageProfileProvenance {
    public final String recommendationId;
    public final String recommendationRevision;
    public final List notes;
    public final List sources;
    public final ImageProfileSource primarySource;

    /**
     * primarySource and notes are passed to ee.l_2.i along with their names. sources,
     * recommendationId and recommendationRevision are stored without that call, and hashCode
     * treats the two strings as nullable.
     */
    public ImageProfileProvenance(ImageProfileSource source, List list, String str, String str2, List list2) {
        ee.l_2.i("primarySource", source);
        ee.l_2.i("notes", list2);
        this.primarySource = source;
        this.sources = list;
        this.recommendationId = str;
        this.recommendationRevision = str2;
        this.notes = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageProfileProvenance)) {
            return false;
        }
        ImageProfileProvenance imageProfileProvenance = (ImageProfileProvenance) obj;
        // primarySource is compared by identity rather than by equals, so two distinct
        // ImageProfileSource objects never match here.
        if (this.primarySource != imageProfileProvenance.primarySource) {
            return false;
        }
        return ee.l_2.e(this.sources, imageProfileProvenance.sources) && ee.l_2.e(this.recommendationId, imageProfileProvenance.recommendationId) && ee.l_2.e(this.recommendationRevision, imageProfileProvenance.recommendationRevision) && ee.l_2.e(this.notes, imageProfileProvenance.notes);
    }

    public final int hashCode() {
        int hashCodeC = BooleanLabelAppender.hashList(this.primarySource.hashCode() * 31, 31, this.sources);
        String str = this.recommendationId;
        // A null recommendationId or recommendationRevision adds 0 before the next multiplication
        // by 31.
        int iHashCode = (hashCodeC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.recommendationRevision;
        return this.notes.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageProfileProvenance(primarySource=");
        sb.append(this.primarySource);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", recommendationId=");
        StringBuilderUtils.appendStringPair(sb, this.recommendationId, ", recommendationRevision=", this.recommendationRevision, ", notes=");
        return Utils.appendList(sb, this.notes, ")");
    }

    /**
     * Bit 4 of i turns str into null and bit 8 turns str2 into null. For example, i = 12 nulls
     * both and i = 0 keeps both. notes always comes from od.w_2.a here.
     */
    public ImageProfileProvenance(ImageProfileSource source, List list, String str, String str2, int i) {
        this(source, list, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : str2, od.w_2.a);
    }
}
