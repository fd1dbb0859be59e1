package app.chat3;

/** Which images the library shows by upscaling: all of them (the default), only upscaled ones, or only originals. label is the chip text. */
public enum UpscaleFilter {
    ALL("全部"),
    UPSCALED("已放大"),
    ORIGINAL("原图");

    public final String label;

    UpscaleFilter(String label) {
        this.label = label;
    }
}
