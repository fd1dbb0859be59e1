/** Stands for kotlin-reflect's FlexibleType (og.q_2; s = lowerBound, X = upperBound) (stand-in: kotlin-reflect is not on the class path). */
package og;

public abstract non-sealed class q_2 extends x0_2 {
    public final a0_2 s;
    public final a0_2 X;

    public q_2(a0_2 lowerBound, a0_2 upperBound) {
        this.s = lowerBound;
        this.X = upperBound;
    }
}
