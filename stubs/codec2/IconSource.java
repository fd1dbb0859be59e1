/** Stands for Compose's DpTouchBoundsExpansion under the name codec2.IconSource (stand-in): how far a stylus hover area reaches past a node, per edge in dp. */
package codec2;

public final class IconSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean isLayoutDirectionAware;

    public IconSource(float start, float top, float end, float bottom, boolean isLayoutDirectionAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.isLayoutDirectionAware = isLayoutDirectionAware;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconSource)) return false;
        IconSource that = (IconSource) other;
        return Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0
                && isLayoutDirectionAware == that.isLayoutDirectionAware;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(start);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(end);
        result = 31 * result + Float.hashCode(bottom);
        return 31 * result + Boolean.hashCode(isLayoutDirectionAware);
    }

    @Override
    public String toString() {
        return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom="
                + bottom + ", isLayoutDirectionAware=" + isLayoutDirectionAware + ")";
    }
}
