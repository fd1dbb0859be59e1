/*
 * LoadResult for a successful load, holding the origin, an optional cookie, an indexBytes count
 * and the plugin asset name. equals, hashCode and toString cover all four fields.
 */
package pluginclient;

import ee.l_2;

import util.HashUtils;

import app.chat3.ComposeUtilsKt;

public final class Ready implements LoadResult {
    public final String origin;
    public final String cookie;
    public final int indexBytes;
    public final String pluginAsset;

    /**
     * The int comes first among the arguments but is stored as indexBytes, which is third in field
     * order. Only origin and pluginAsset go to l_2.i.
     */
    public Ready(int i, String str, String str2, String str3) {
        l_2.i("origin", str);
        l_2.i("pluginAsset", str3);
        this.origin = str;
        this.cookie = str2;
        this.indexBytes = i;
        this.pluginAsset = str3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Ready) {
                Ready ready = (Ready) obj;
                // All four fields must match: the strings through l_2.e and indexBytes by value.
                if (!l_2.e(this.origin, ready.origin) || !l_2.e(this.cookie, ready.cookie) || this.indexBytes != ready.indexBytes || !l_2.e(this.pluginAsset, ready.pluginAsset)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // origin seeds the hash, cookie and indexBytes are folded in, and the hash of pluginAsset
        // is added last. origin and pluginAsset are called directly, so they must be non-null.
        return this.pluginAsset.hashCode() + ComposeUtilsKt.hashCombine(this.indexBytes, HashUtils.hashStep(this.origin.hashCode() * 31, 31, this.cookie), 31);
    }

    public String toString() {
        StringBuilder startBuilder = HashUtils.startBuilder("Ready(origin=", this.origin, ", cookie=", this.cookie, ", indexBytes=");
        startBuilder.append(this.indexBytes);
        startBuilder.append(", pluginAsset=");
        startBuilder.append(this.pluginAsset);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
