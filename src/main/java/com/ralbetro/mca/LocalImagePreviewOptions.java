/*
 * Holds a checked pair of preview settings, a step interval and a mode, and writes them to JSON
 * using the mode's wireName.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalImagePreviewOptions {
    public final int interval;
    public final LocalImagePreviewMode mode;

    public LocalImagePreviewOptions(int interval, LocalImagePreviewMode mode) {
        this.interval = interval;
        this.mode = mode;

        // interval must fall in 1..100 inclusive; 0 and 101 both throw.
        if (!(1 <= interval && interval < 101)) {
            throw new IllegalArgumentException("preview.interval must be between 1 and 100 steps.");
        }
        // NONE is rejected, so any instance that gets built holds a mode other than NONE.
        if (mode == LocalImagePreviewMode.NONE) {
            throw new IllegalArgumentException("Omit preview instead of specifying preview.mode=none.");
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject put = new JSONObject().put("interval", this.interval).put("mode", this.mode.wireName);
        Intrinsics.h("put(...)", put);
        return put;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImagePreviewOptions)) {
            return false;
        }
        LocalImagePreviewOptions other = (LocalImagePreviewOptions) obj;
        if (this.interval != other.interval) {
            return false;
        }
        return this.mode == other.mode;
    }

    public final int hashCode() {
        // Example: interval 5 contributes 5 × 31 = 155, and the mode's hash is added to that.
        return this.mode.hashCode() + (Integer.hashCode(this.interval) * 31);
    }

    public final String toString() {
        return "LocalImagePreviewOptions(interval=" + this.interval + ", mode=" + this.mode + ")";
    }
}
