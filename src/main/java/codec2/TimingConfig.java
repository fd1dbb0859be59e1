/*
 * Returns fixed DeviceScope values: 0 for retry delay, 300 for start delay, 400 for stop delay,
 * and 16 for scale.
 */
package codec2;

import app.adb.DeviceScope;

public final class TimingConfig implements DeviceScope {
    @Override
    public final long getRetryDelayMs() {
        return 0L;
    }

    @Override
    public final long getStartDelayMs() {
        return 300L;
    }

    @Override
    public final long getStopDelayMs() {
        return 400L;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }
}
