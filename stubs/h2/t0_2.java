/** Stands for Compose's MeasureResult under its short name (stand-in): size and placement block. */
package h2;

public class t0_2 {
    public final int width;
    public final int height;
    public final Object placement;

    public t0_2(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** placeChildren: the stand-in places nothing itself (the views lay out). */
    public void d() {
    }
}
