/*
 * Declares one Google Play services Feature named CLIENT_TELEMETRY, plus a one-element array
 * holding it. Both are built once in the static initializer.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY;
    public static final Feature[] FEATURES;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", -1, 1L, false);
        CLIENT_TELEMETRY = feature;
        // The array holds the same instance as CLIENT_TELEMETRY, not a separate copy.
        FEATURES = new Feature[]{feature};
    }
}
