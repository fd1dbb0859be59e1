/** Stands for Compose's PaddingValues under the code's layout names (stand-in; extends w.n1_2: start, top, end, bottom in dp). */
package layout;

public class PaddingValues extends w.n1_2 implements ContentInsets, PaddingSpec, layouts.Insets {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
