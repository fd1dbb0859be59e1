/** Stands for Compose's image scale options under the name ResizeOptions (stand-in): width, height, filter quality, keep aspect. */
package o1;

public final class ResizeOptions {
    public final float width;
    public final float height;
    public final int filterQuality;
    public final boolean keepAspect;

    public ResizeOptions(float width, float height, int filterQuality, boolean keepAspect) {
        this.width = width;
        this.height = height;
        this.filterQuality = filterQuality;
        this.keepAspect = keepAspect;
    }
}
