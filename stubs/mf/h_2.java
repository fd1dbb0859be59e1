/** Stands for kotlin-reflect's RawTypeImpl (mf.h_2: a raw Java type as its lower and upper bound; a FlexibleType, og.q_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mf;

public class h_2 extends og.q_2 {
    public final og.a0_2 lowerBound;
    public final og.a0_2 upperBound;

    public h_2(og.a0_2 lowerBound, og.a0_2 upperBound) {
        super(lowerBound, upperBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
