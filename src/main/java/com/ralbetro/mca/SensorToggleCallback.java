package com.ralbetro.mca;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.settings2.DeviceSensorSetting;

/**
 * The sensor switch's toggle callback under the settings screen's name: ContentPart's kind 4 (switching off saves,
 * switching on saves when the permission is granted, else records the pending id and asks for the permission),
 * as a UnaryFunction, which the switch takes.
 */
public final class SensorToggleCallback extends ContentPart implements UnaryFunction {
    public SensorToggleCallback(DeviceSensorSetting setting, boolean permissionGranted, e.k_2 activityLauncher, e.k_2 locationLauncher, SharedPreferences preferences, MutableState settingsState, MutableState pendingState) {
        super(setting, permissionGranted, activityLauncher, locationLauncher, preferences, settingsState, pendingState);
    }
}
