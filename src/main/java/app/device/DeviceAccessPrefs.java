package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.sensor.SensorCatalog;
import app.sensor.SensorKind;

import ee.l_2;

public final class DeviceAccessPrefs {
    public final SharedPreferences prefs;

    public DeviceAccessPrefs(Context context) {
        l_2.i("context", context);
        // The application context keeps the prefs from holding an Activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("mca_agent_device_access", Context.MODE_PRIVATE);
        // The session-only SMS confirmation skip never survives a restart.
        if (this.prefs.getBoolean("sms.skip_confirmation_session", false)) {
            this.prefs.edit().putBoolean("sms.skip_confirmation_session", false).apply();
        }
    }

    /**
     * Each sensor stays off until its "sensor." plus lowercase-name flag is set to true.
     */
    public final boolean isSensorEnabled(SensorKind kind) {
        String key = "sensor.".concat(SensorCatalog.lowercaseName(kind));
        return this.prefs.getBoolean(key, false);
    }
}
