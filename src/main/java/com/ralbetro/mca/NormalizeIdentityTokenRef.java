/*
 * Function object, shared as NORMALIZE_IDENTITY_TOKEN, that forwards its single argument to
 * RepositoryIdentity.normalizeIdentityToken.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.j_2;
import ee.l_2;

public final class NormalizeIdentityTokenRef extends j_2 implements k_2 {
    public static final NormalizeIdentityTokenRef NORMALIZE_IDENTITY_TOKEN = new NormalizeIdentityTokenRef(1, RepositoryIdentity.class, "normalizeIdentityToken", "normalizeIdentityToken(Ljava/lang/String;)Ljava/lang/String;", 1);

    public NormalizeIdentityTokenRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj) {
        // A non-String argument throws ClassCastException here, and the value goes through l_2.i
        // under the name p0 before delegation.
        String str = (String) obj;
        l_2.i("p0", str);
        return RepositoryIdentity.normalizeIdentityToken(str);
    }
}
