/*
 * Immutable value holding an image's width, height, byte count, sha256 string and format, with
 * equality, hashing and text all built from these five fields.
 */
package app.inference;

public final class ImageInspection {
    public final long byteCount;
    public final String format;
    public final int height;
    public final String sha256;
    public final int width;

    /**
     * sha256 and format go through ee.l_2.i before being stored; width, height and byteCount are
     * stored as given with no range check, so zero or negative values are kept.
     */
    public ImageInspection(int width, int height, long byteCount, String sha256, String format) {
        ee.l_2.i("sha256", sha256);
        ee.l_2.i("format", format);
        this.sha256 = sha256;
        this.format = format;
        this.byteCount = byteCount;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInspection)) {
            return false;
        }
        ImageInspection imageInspection = (ImageInspection) other;
        return ee.l_2.e(this.sha256, imageInspection.sha256) && ee.l_2.e(this.format, imageInspection.format) && this.byteCount == imageInspection.byteCount && this.width == imageInspection.width && this.height == imageInspection.height;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares, starting from sha256 and folding in
        // format, byteCount, width and height, so equal inspections get equal hashes.
        return Integer.hashCode(this.height) + app.hashing.IntHashCombiner.combineInt(this.width, app.common.HashUtils.combineLong(this.byteCount, app.common.HashUtils.combineString(this.sha256.hashCode() * 31, 31, this.format), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = app.common.HashUtils.concatToBuilder("ImageInspection(sha256=", this.sha256, ", format=", this.format, ", byteCount=");
        app.common.HashUtils.appendLongAndInt(builder, this.byteCount, ", width=", this.width);
        return app.runtime3.StringFormatter.appendIntAndBuild(builder, ", height=", this.height, ")");
    }
}
