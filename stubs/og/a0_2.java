/** Stands for kotlin-reflect's SimpleType (og.a0_2; L0_2 = makeNullableAsSpecified, D0 = getAttributes) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public non-sealed class a0_2 extends x0_2 {
    public a0_2 L0_2(boolean nullable) {
        throw new UnsupportedOperationException("stand-in: a0_2.L0_2");
    }

    public Object D0() {
        throw new UnsupportedOperationException("stand-in: a0_2.D0");
    }
}
