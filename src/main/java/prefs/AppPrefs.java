package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video workspace's settings: the "mca_video_settings" preferences the video runner reads
 * (full_vae_enabled) and the workspace toggles write (ForwardingCallback kinds 11 and 12:
 * external_engine_enabled, full_vae_enabled; DalveBexViewModel reads both, default true).
 * persistence.AppPreferences is the same thing under the view model's name.
 */
public class AppPrefs {
    public static final String FILE_NAME = "mca_video_settings";

    public final SharedPreferences preferences;

    public AppPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public AppPrefs(Context context) {
        this(context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }
}
