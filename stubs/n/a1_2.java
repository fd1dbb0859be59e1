/** Stands for Compose's fling constants under the short name n.a1_2 (stand-in): a = DecelerationRate, ln(0.78) / ln(0.9). */
package n;

public final class a1_2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);

    private a1_2() {
    }
}
