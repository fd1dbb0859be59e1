/** Stands for Compose's PaddingValues under the name layout.EdgePadding (extends layout.PaddingValues). */
package layout;

public class EdgePadding extends PaddingValues {
    public EdgePadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
