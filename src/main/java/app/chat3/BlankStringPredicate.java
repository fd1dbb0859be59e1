/*
 * Wraps a one-argument string test as a callable object: the shared NOT_BLANK instance hands
 * arity, owner, name and signature to the superclass, and c returns the negation of q_2.J0.
 */
package app.chat3;

import ah.q_2;
import de.k_2;
import ee.j_2;
import ee.l_2;

public final class BlankStringPredicate extends j_2 implements k_2 {
    public static final BlankStringPredicate NOT_BLANK =
            new BlankStringPredicate(1, q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public BlankStringPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object p0) {
        // Any argument that is not a String fails here with ClassCastException.
        String p = (String) p0;
        l_2.i("p0", p);
        return Boolean.valueOf(!q_2.J0(p));
    }
}
