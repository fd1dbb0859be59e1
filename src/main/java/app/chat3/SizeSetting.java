package app.chat3;

/**
 * The UltraFix minimum size as the image settings keep it (CanvasZoomUtils.resolveSizeSetting; ModelToggleHandler
 * writes size back as the minimum size text and text as the size mode text).
 */
public final class SizeSetting {
    public final int size;
    public final String text;

    public SizeSetting(int size, String text) {
        this.size = size;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SizeSetting && ((SizeSetting) other).size == this.size
                && java.util.Objects.equals(((SizeSetting) other).text, this.text);
    }

    @Override
    public int hashCode() {
        return this.size * 31 + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public String toString() {
        return "SizeSetting(size=" + this.size + ", text=" + this.text + ")";
    }
}
