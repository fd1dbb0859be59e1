/*
 * Immutable pair of cipher text and initialization vector, kept as strings, with value-based
 * equality. Both parts are required non-null at construction.
 */
package com.ralbetro.mca;

import guard.ArgChecks;
import text.Strings;

/**
 * Stored cipher text together with its initialization vector.
 */
public final class CipherStore implements CipherEntry {
    public final String cipherText;
    public final String iv;

    public CipherStore(String cipherText, String iv) {
        ArgChecks.notNull("cipherText", cipherText);
        ArgChecks.notNull("iv", iv);
        this.cipherText = cipherText;
        this.iv = iv;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CipherStore)) {
            return false;
        }
        CipherStore other = (CipherStore) o;
        if (!ArgChecks.equal(cipherText, other.cipherText)) {
            return false;
        }
        if (!ArgChecks.equal(iv, other.iv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Neither field can be null, so this dereference cannot fail. For example, "a" (hash 97)
        // with "b" (hash 98) gives 97*31+98 = 3105.
        int i = cipherText.hashCode() * 31;
        return iv.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The output includes the cipher text and the IV verbatim.
        return Strings.concat("Store(cipherText=", cipherText, ", iv=", iv, ")");
    }
}
