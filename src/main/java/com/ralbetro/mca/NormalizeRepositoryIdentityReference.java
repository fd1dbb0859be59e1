/*
 * A singleton function object of arity 1 that takes a String and returns the normalized repository
 * identity.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.FunctionReferenceImpl;
import ee.Intrinsics;

public final class NormalizeRepositoryIdentityReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The metadata records ModelNameAliases as the owner, but invoke calls
     * RepositoryIdentity.normalizeRepositoryIdentity.
     */
    public static final NormalizeRepositoryIdentityReference INSTANCE = new NormalizeRepositoryIdentityReference(1, ModelNameAliases.class, "normalizeRepositoryIdentity", "normalizeRepositoryIdentity(Ljava/lang/String;)Ljava/lang/String;", 1);

    public NormalizeRepositoryIdentityReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callbacks.Function1
    public final Object invoke(Object value) {
        // A value that is not a String fails this cast with ClassCastException before
        // normalization starts.
        String str = (String) value;
        Intrinsics.i("p0", str);
        return RepositoryIdentity.normalizeRepositoryIdentity(str);
    }
}
