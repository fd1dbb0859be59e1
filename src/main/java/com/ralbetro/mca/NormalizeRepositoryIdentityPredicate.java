/*
 * Singleton function object that casts its argument to String, passes it to ee.l_2.i, and returns
 * the result of RepositoryIdentity.normalizeRepositoryIdentity on it. The constructor arguments
 * name that target method and its descriptor for the superclass.
 */
package com.ralbetro.mca;

public final class NormalizeRepositoryIdentityPredicate extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final NormalizeRepositoryIdentityPredicate INSTANCE = new NormalizeRepositoryIdentityPredicate(1, RepositoryIdentity.class, "normalizeRepositoryIdentity", "normalizeRepositoryIdentity(Ljava/lang/String;)Ljava/lang/String;", 1);

    public NormalizeRepositoryIdentityPredicate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        ee.l_2.i("p0", (Object) str);
        return RepositoryIdentity.normalizeRepositoryIdentity(str);
    }
}
