package com.ralbetro.mca;

public final class IsNotBlankFunction extends ee.j_2 implements de.k_2 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    /**
     * Returns the negation of ah.q_2.J0. The value must be a non-null String, or the cast or the
     * check throws.
     */
    @Override
    public final Object c(Object value) {
        String text = (String) value;
        ee.Intrinsics.checkNotNullParameter("p0", text);
        return Boolean.valueOf(!ah.q_2.J0(text));
    }

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
