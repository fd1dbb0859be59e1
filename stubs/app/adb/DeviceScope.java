/** Stands for Compose's ViewConfiguration (doubleTapMinTimeMillis, doubleTapTimeoutMillis, longPressTimeoutMillis, touchSlop) under the names codec2.TimingConfig implements (stand-in interface). */
package app.adb;

public interface DeviceScope {
    /** doubleTapMinTimeMillis. */
    long getRetryDelayMs();

    /** doubleTapTimeoutMillis. */
    long getStartDelayMs();

    /** longPressTimeoutMillis. */
    long getStopDelayMs();

    /** touchSlop. */
    float getScale();
}
