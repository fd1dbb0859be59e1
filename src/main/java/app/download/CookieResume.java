/*
 * Immutable record of an epoch value, a required url and an optional origin, compared and hashed
 * over all three fields.
 */
package app.download;

import checks.ParamChecks;

import app.localapi.Utils;

import util.HashUtils;

public final class CookieResume {

    public final long epoch;

    public final String url;
    public final String origin;

    /**
     * url is rejected if null; origin may be null, and then it adds 0 in hashCode.
     */
    public CookieResume(long epoch, String url, String origin) {
        ParamChecks.checkNotNull("url", url);
        this.epoch = epoch;
        this.url = url;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CookieResume)) {
            return false;
        }
        CookieResume other = (CookieResume) o;
        // epoch is compared first as a primitive, then url and origin through null-tolerant
        // areEqual.
        if (epoch != other.epoch) {
            return false;
        }
        if (!ParamChecks.areEqual(url, other.url)) {
            return false;
        }
        if (!ParamChecks.areEqual(origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit epoch into an int before url is combined in.
        int hash = HashUtils.combineString(Long.hashCode(epoch) * 31, 31, url);
        return (origin == null ? 0 : origin.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // Origin is passed through Origin.describe, so the printed text may differ from the field.
        String originText = Origin.describe(origin);
        return HashUtils.appendToString(Utils.buildLong(epoch, "CookieResume(epoch=", ", url=", url),
                ", origin=", originText, ")");
    }

}
