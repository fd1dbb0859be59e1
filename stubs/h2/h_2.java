/** Stands for Compose's ContentScale under its short name (stand-in): a Crop, b Fit, c FillBounds, d Inside. */
package h2;

public final class h_2 implements ContentScaleSpec {
    public static final h_2 a = new h_2("Crop");
    public static final h_2 b = new h_2("Fit");
    public static final h_2 c = new h_2("FillBounds");
    public static final h_2 d = new h_2("Inside");
    public final String name;

    private h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ContentScale." + this.name;
    }
}
