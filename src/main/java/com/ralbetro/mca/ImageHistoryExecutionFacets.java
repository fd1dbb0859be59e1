/*
 * Pair of display labels for an image history entry: the runtime that produced it and the device.
 * The mask constructor fills defaults, and equals, hashCode and toString cover both labels.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;

public final class ImageHistoryExecutionFacets {
    public final String deviceLabel;
    public final String runtimeLabel;

    // Default-argument constructor: bit 0 of the mask selects the empty runtime label.
    public ImageHistoryExecutionFacets(int mask) {
        // With bit 0 clear, the runtime label is the fixed non-empty default. deviceLabel is
        // always empty on this path, and higher mask bits are ignored.
        this((mask & 1) != 0 ? "" : "云端 API", "");
    }

    public ImageHistoryExecutionFacets(String runtimeLabel, String deviceLabel) {
        ee.l_2.i("runtimeLabel", runtimeLabel);
        ee.l_2.i("deviceLabel", deviceLabel);
        this.runtimeLabel = runtimeLabel;
        this.deviceLabel = deviceLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageHistoryExecutionFacets)) return false;
        ImageHistoryExecutionFacets imageHistoryExecutionFacets = (ImageHistoryExecutionFacets) obj;
        if (!ee.l_2.e(this.runtimeLabel, imageHistoryExecutionFacets.runtimeLabel)) return false;
        if (!ee.l_2.e(this.deviceLabel, imageHistoryExecutionFacets.deviceLabel)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes runtimeLabel*31 + deviceLabel, the same field order equals compares.
        return this.deviceLabel.hashCode() + (this.runtimeLabel.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("ImageHistoryExecutionFacets(runtimeLabel=", this.runtimeLabel, ", deviceLabel=", this.deviceLabel, ")");
    }
}
