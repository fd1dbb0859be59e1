/*
 * Handles a Boolean grant result, and in every mode then bumps refreshCounter by passing g() + 1
 * to h. Modes 0 and 1 run the same steps: take the pending sensor id, clear it, and find the first
 * DeviceSensorSetting in SettingsScreensKt.sensorSpecs with that id. The match is applied with
 * true only if the grant is true and a match exists. Any other mode, including the 2 set by the
 * four-argument constructor, stores the inverse of the grant in pendingState. On a grant it also
 * writes "sms.read_enabled" true to preferences and sets enabledState to TRUE.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.Iterator;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SmsToggleHandler implements app.callbacks.UnaryFunction {
    public final int mode;
    /**
     * Holds a String sensor id in modes 0 and 1, but a Boolean in the default mode.
     */
    public final MutableState pendingState;
    public final SharedPreferences preferences;
    public final MutableState enabledState;
    public final androidx.compose.runtime.o2_2 refreshCounter;

    /**
     * Fixes mode to 2; the five-argument constructor takes mode explicitly and lists pendingState
     * before preferences.
     */
    public SmsToggleHandler(SharedPreferences preferences, MutableState pendingState, MutableState enabledState, androidx.compose.runtime.o2_2 refreshCounter) {
        this.mode = 2;
        this.preferences = preferences;
        this.pendingState = pendingState;
        this.enabledState = enabledState;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object c(Object granted) {
        int mode = this.mode;
        // Unboxing throws NullPointerException when granted is null.
        boolean allowed = (Boolean) granted;
        switch (mode) {
            case 0: {
                String pendingId = (String) this.pendingState.getValue();
                DeviceSensorSetting match = null;
                // Cleared before the search, so the pending id is used up even when the grant is
                // false or nothing matches.
                this.pendingState.setValue(null);
                Iterator iterator = SettingsScreensKt.sensorSpecs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // A null pendingId matches no entry, because equals with a null argument
                    // returns false.
                    if (((DeviceSensorSetting) next).id.equals(pendingId)) {
                        match = (DeviceSensorSetting) next;
                        break;
                    }
                }
                if (allowed && match != null) {
                    SettingsScreensKt.applySensorSetting(this.preferences, this.enabledState, match, true);
                }
                // Incremented whether or not a setting was applied.
                this.refreshCounter.h(this.refreshCounter.g() + 1);
                break;
            }
            case 1: {
                String pendingId = (String) this.pendingState.getValue();
                DeviceSensorSetting match = null;
                this.pendingState.setValue(null);
                Iterator iterator = SettingsScreensKt.sensorSpecs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((DeviceSensorSetting) next).id.equals(pendingId)) {
                        match = (DeviceSensorSetting) next;
                        break;
                    }
                }
                if (allowed && match != null) {
                    SettingsScreensKt.applySensorSetting(this.preferences, this.enabledState, match, true);
                }
                this.refreshCounter.h(this.refreshCounter.g() + 1);
                break;
            }
            default: {
                // Example: a grant of true stores false, and a grant of false stores true.
                Boolean denied = !allowed;
                this.pendingState.setValue(denied);
                if (allowed) {
                    // apply() queues the write without waiting for it, and enabledState is set
                    // right after.
                    this.preferences.edit().putBoolean("sms.read_enabled", true).apply();
                    Boolean enabled = Boolean.TRUE;
                    this.enabledState.setValue(enabled);
                }
                this.refreshCounter.h(this.refreshCounter.g() + 1);
                break;
            }
        }
        return nd.a0_2.a;
    }

    public SmsToggleHandler(MutableState pendingState, SharedPreferences preferences, MutableState enabledState, androidx.compose.runtime.o2_2 refreshCounter, int mode) {
        this.mode = mode;
        this.pendingState = pendingState;
        this.preferences = preferences;
        this.enabledState = enabledState;
        this.refreshCounter = refreshCounter;
    }
}
