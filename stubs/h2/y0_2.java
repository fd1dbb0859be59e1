/** Stands for Compose's MultiContentMeasurePolicy adapter under its short name (stand-in): a MeasurePolicy over the multi-content policy (the stand-in's views measure themselves). */
package h2;

public class y0_2 implements s0_2 {
    public final Object policy;

    public y0_2() {
        this(null);
    }

    public y0_2(Object multiContentPolicy) {
        this.policy = multiContentPolicy;
    }
}
