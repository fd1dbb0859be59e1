/*
 * Wraps RepositoryIdentity.normalizeIdentityToken as a Kotlin Function1, so the normalization can
 * be passed wherever a one-argument function value is expected. The static
 * NORMALIZE_IDENTITY_TOKEN instance lets callers reuse one function object, and invoke forwards
 * its single argument.
 */
package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ee.Intrinsics;

public final class NormalizeIdentityTokenFunction extends FunctionReferenceImpl implements Function1 {
    public static final NormalizeIdentityTokenFunction NORMALIZE_IDENTITY_TOKEN = new NormalizeIdentityTokenFunction(1, ModelNameAliases.class, "normalizeIdentityToken", "normalizeIdentityToken(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-String argument; the value is then handed
        // to Intrinsics.i under the name "p0" before forwarding.
        String name = (String) obj;
        Intrinsics.i("p0", name);
        return RepositoryIdentity.normalizeIdentityToken(name);
    }

    public NormalizeIdentityTokenFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
