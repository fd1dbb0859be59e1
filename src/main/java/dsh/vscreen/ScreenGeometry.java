package dsh.vscreen;

/**
 * The size and density of a virtual screen: width and height in pixels and its dpi; portrait when
 * it is taller than wide. Worked out from CreateRequest (its create keys are orientation, width,
 * height and dpi) and CreateInfo, which both compare and hash it by value.
 */
public final class ScreenGeometry {
    public final int width;
    public final int height;
    public final int dpi;

    public ScreenGeometry(int width, int height, int dpi) {
        if (width <= 0 || height <= 0 || dpi <= 0) {
            throw new IllegalArgumentException("screen geometry must be positive");
        }
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    public boolean isPortrait() {
        return this.height > this.width;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenGeometry)) return false;
        ScreenGeometry that = (ScreenGeometry) o;
        return this.width == that.width && this.height == that.height && this.dpi == that.dpi;
    }

    public int hashCode() {
        return (Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.dpi);
    }

    public String toString() {
        return "DshVscreenGeometry(width=" + this.width + ", height=" + this.height + ", dpi=" + this.dpi + ")";
    }
}
