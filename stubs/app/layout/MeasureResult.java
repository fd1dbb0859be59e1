/** Stands for Compose's MeasureResult under the name app.layout.MeasureResult (stand-in: extends h2.t0_2, size and placement block). */
package app.layout;

public class MeasureResult extends h2.t0_2 {
    public MeasureResult(int width, int height, Object placement) {
        super(width, height, placement);
    }
}
