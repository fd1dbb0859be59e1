package com.ralbetro.mca;

/**
 * Model and repository identities compared across sources. The normalizing itself is done by
 * ModelNameAliases; these are its names for identity tokens and repository ids.
 */
public abstract class RepositoryIdentity extends ModelNameAliases {
    /** An identity token: lower case, each run of other characters one "_", see normalizeName. */
    public static final String normalizeIdentityToken(String value) {
        return normalizeName(value);
    }

    /** A repository id: lower case "owner/name" without a source prefix or ".git", see normalizeSourceId. */
    public static final String normalizeRepositoryIdentity(String value) {
        return normalizeSourceId(value);
    }
}
