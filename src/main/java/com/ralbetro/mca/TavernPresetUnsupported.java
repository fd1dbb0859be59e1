/*
 * Value pairing a preset key with the reason it is unsupported; both are required, and equality,
 * hashing and the text form use both.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import ee.Intrinsics;

public class TavernPresetUnsupported {
    public final String key;
    public final String reason;

    public TavernPresetUnsupported(String string, String string2) {
        Intrinsics.i("key", string);
        Intrinsics.i("reason", string2);
        this.key = string;
        this.reason = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TavernPresetUnsupported)) {
            return false;
        }
        TavernPresetUnsupported other = (TavernPresetUnsupported)object;
        if (!Intrinsics.e(this.key, other.key)) {
            return false;
        }
        return Intrinsics.e(this.reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // For key "a" and reason "b" this gives 97 * 31 + 98 = 3105; swapping the two strings
        // gives 98 * 31 + 97 = 3135, so order matters.
        return this.key.hashCode() * 31 + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.concat("TavernPresetUnsupported(key=", this.key, ", reason=", this.reason, ")");
    }
}
