/*
 * Immutable record of an epoch value, a url, an origin and a restore path; equals, hashCode and
 * toString all cover the four fields.
 */
package app.download;

import checks.ParamChecks;

import app.localapi.Utils;

import util.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class TokenEntry {
    public final long epoch;
    public final String url;
    public final String origin;
    public final String restorePath;

    /**
     * No field is null-checked; equals uses null-tolerant areEqual, and hashCode counts a null
     * restorePath as 0.
     */
    public TokenEntry(long epoch, String url, String origin, String restorePath) {
        this.epoch = epoch;
        this.url = url;
        this.origin = origin;
        this.restorePath = restorePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenEntry)) {
            return false;
        }
        TokenEntry other = (TokenEntry) o;
        // epoch is compared first as a primitive, then the three strings in declaration order,
        // stopping at the first difference.
        if (epoch != other.epoch) {
            return false;
        }
        if (!ParamChecks.areEqual(url, other.url)) {
            return false;
        }
        if (!ParamChecks.areEqual(origin, other.origin)) {
            return false;
        }
        if (!ParamChecks.areEqual(restorePath, other.restorePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the epoch into an int, then url and origin are combined in turn with
        // factor 31, and restorePath's hash is added last.
        int hash = HashUtils.combineString(HashUtils.combineString(Long.hashCode(epoch) * 31, 31, url), 31, origin);
        return hash + (restorePath == null ? 0 : restorePath.hashCode());
    }

    @Override
    public final String toString() {
        // Origin is shown through Origin.describe while restorePath is printed as stored.
        String originText = Origin.describe(origin);
        // The builder starts with epoch and url, is extended with the origin and restorePath
        // pairs, and is then closed with a parenthesis.
        StringBuilder builder = Utils.buildLong(epoch, "TokenEntry(epoch=", ", url=", url);
        StringBuilderUtils.appendPairs(builder, ", origin=", originText, ", restorePath=", restorePath);
        return builder.append(")").toString();
    }
}
