package dsh.vscreen;

import java.util.Arrays;

/** One captured screen frame: its encoded bytes and its width and height in pixels. */
public final class ScreenFrame {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public ScreenFrame(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenFrame)) return false;
        ScreenFrame that = (ScreenFrame) o;
        return Arrays.equals(this.bytes, that.bytes) && this.width == that.width && this.height == that.height;
    }

    @Override
    public int hashCode() {
        return (((Arrays.hashCode(this.bytes) * 31) + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        return "ScreenFrame(bytes=" + this.bytes.length + " bytes, width=" + this.width + ", height=" + this.height + ")";
    }
}
