/*
 * Bridges a sensor callback to a waiting coroutine for a single reading. The first event that
 * arrives while continuation.v() holds unregisters the listener, copies the event values, stamps
 * them with the current time and resumes the continuation with a RawSample.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Arrays;

import ee.Intrinsics;

// Takes the first event only: unregisters itself and resumes the waiting coroutine with a copy of the values.
public final class OneShotSensorListener implements SensorEventListener {
    public final dh.m_2 continuation;
    public final SensorManager sensorManager;

    public OneShotSensorListener(dh.m_2 continuation, SensorManager sensorManager) {
        this.continuation = continuation;
        this.sensorManager = sensorManager;
    }

    /**
     * Accuracy changes are ignored; only a value event completes the read.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Intrinsics.i("event", event);
        // Events arriving once continuation.v() is false are dropped, so the coroutine is resumed
        // at most once.
        if (!this.continuation.v()) {
            return;
        }
        // Unregistering before resuming stops further events for this listener.
        this.sensorManager.unregisterListener(this);
        float[] values = event.values;
        Intrinsics.h("values", values);
        // The copy gives the RawSample its own array instead of the event's.
        float[] copy = Arrays.copyOf(values, values.length);
        Intrinsics.h("copyOf(...)", copy);
        // System time in milliseconds, not event.timestamp, so the sample carries wall-clock time.
        long currentTimeMillis = System.currentTimeMillis();
        this.continuation.resumeWith(new RawSample(currentTimeMillis, copy));
    }
}
