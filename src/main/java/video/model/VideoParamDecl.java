package video.model;

import hashing.HashUtils;

/**
 * Declaration of a parameter with a name, a kind and an optional lower bound. Every declaration
 * counts as required and has no upper bound, as the text form shows.
 */
public final class VideoParamDecl {
    public final ParamKind kind;
    public final Long minimum;
    public final String name;

    // Bit 8 of the mask drops the minimum.
    public VideoParamDecl(String str, ParamKind paramKind, Long l, int i) {
        // For example, a mask of 8 stores a null minimum even when l is 5; any mask without that
        // bit keeps l.
        l = (i & 8) != 0 ? null : l;
        this.name = str;
        this.kind = paramKind;
        this.minimum = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoParamDecl)) {
            return false;
        }
        VideoParamDecl videoParamDecl = (VideoParamDecl) obj;
        return this.name.equals(videoParamDecl.name) && this.kind == videoParamDecl.kind && ee.l_2.e(this.minimum, videoParamDecl.minimum);
    }

    public final int hashCode() {
        // Mixes in the fixed value true in place of a required flag, matching the required=true
        // shown in the text form; a null minimum adds 0.
        int iHashCode = HashUtils.mixBoolean((this.kind.hashCode() + (this.name.hashCode() * 31)) * 31, 31, true);
        Long l = this.minimum;
        return (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
    }

    public final String toString() {
        return "VideoParamDecl(name=" + this.name + ", kind=" + this.kind + ", required=true, minimum=" + this.minimum + ", maximum=null)";
    }
}
