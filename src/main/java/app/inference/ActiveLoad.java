package app.inference;

/**
 * What the engine has loaded now, as the native stats report it: the identity it was loaded for,
 * its load-bound parameters, and the cache key built from them (BackendAdapter.resolveActiveLoad;
 * buildLoadPlan reloads when either differs from the request).
 */
public final class ActiveLoad {
    public final String identityFingerprint;
    public final CanonicalParameterSet values;
    public final String cacheKey;

    public ActiveLoad(String identityFingerprint, CanonicalParameterSet values, String cacheKey) {
        ee.l_2.i("identityFingerprint", identityFingerprint);
        ee.l_2.i("values", values);
        ee.l_2.i("cacheKey", cacheKey);
        this.identityFingerprint = identityFingerprint;
        this.values = values;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveLoad)) {
            return false;
        }
        ActiveLoad that = (ActiveLoad) other;
        return this.identityFingerprint.equals(that.identityFingerprint) && this.values.equals(that.values)
                && this.cacheKey.equals(that.cacheKey);
    }

    @Override
    public int hashCode() {
        return this.cacheKey.hashCode() + (this.values.hashCode() + this.identityFingerprint.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "ActiveLoad(identityFingerprint=" + this.identityFingerprint + ", values=" + this.values + ", cacheKey=" + this.cacheKey + ")";
    }
}
