/*
 * Value type that pairs an app version name with its numeric version code, equal only when both
 * match.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.chat3.ComposeUtilsKt;

public final class CurrentAppVersion {
    public final long versionCode;
    public final String versionName;

    /**
     * Takes the name first and the code second, the reverse of the field declaration order.
     */
    public CurrentAppVersion(final String versionName, final long versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentAppVersion)) {
            return false;
        }
        final CurrentAppVersion currentAppVersion = (CurrentAppVersion)o;
        return Intrinsics.e((Object)this.versionName, (Object)currentAppVersion.versionName) && this.versionCode == currentAppVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        // Computed as the versionName hash times 31 plus the code hash: name "a" (hash 97) with
        // code 2 gives 97 * 31 + 2 = 3009.
        return Long.hashCode(this.versionCode) + this.versionName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.buildWithTrailingLong(this.versionCode, "CurrentAppVersion(versionName=", this.versionName, ", versionCode=").append(")").toString();
    }
}
