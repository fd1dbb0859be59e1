/** Stands for Compose's ViewConfiguration (doubleTapMinTimeMillis, doubleTapTimeoutMillis, longPressTimeoutMillis (also b), touchSlop, minimumTouchTargetSize) under the names codec2.TimingConfig implements (stand-in interface). */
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

    /** longPressTimeoutMillis under its short name. */
    default long b() {
        return getStopDelayMs();
    }

    /** minimumTouchTargetSize: a DpSize (two float bits, width high), Compose's default 48 x 48 dp. */
    default long packedSize() {
        long side = Float.floatToRawIntBits(48f) & 0xffffffffL;
        return (side << 32) | side;
    }
}
