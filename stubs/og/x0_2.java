/** Stands for kotlin-reflect's UnwrappedType (og.x0_2; sealed: SimpleType a0_2 or FlexibleType q_2; K0 = replaceAttributes) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public abstract sealed class x0_2 extends w_2 permits a0_2, q_2 {
    /** replaceAttributes(attributes). */
    public x0_2 K0(Object attributes) {
        throw new UnsupportedOperationException("stand-in: x0_2.K0");
    }
}
