/*
 * A single shared INSTANCE wraps q_2.J0 as a one-argument function: c casts its argument to
 * String, passes it to l_2.i, and returns the Boolean negation of q_2.J0 on it.
 */
package com.ralbetro.mca;

import ah.q_2;
import de.k_2;
import ee.j_2;
import ee.l_2;

public final class NotBlankPredicate2 extends j_2 implements k_2 {

    public static final NotBlankPredicate2 INSTANCE = new NotBlankPredicate2(1, q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object obj) {
        // A non-String argument fails here with ClassCastException before any other call.
        String str = (String) obj;
        l_2.i("p0", str);
        return Boolean.valueOf(!q_2.J0(str));
    }

    public NotBlankPredicate2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
