package persistence;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.AppPrefs;

/**
 * The video workspace's settings under the name DalveBexViewModel and its factory
 * (CaseInvokeHandler) use; prefs is the same SharedPreferences as AppPrefs.preferences.
 */
public class AppPreferences extends AppPrefs {
    public final SharedPreferences prefs;

    public AppPreferences(SharedPreferences preferences) {
        super(preferences);
        this.prefs = preferences;
    }

    public AppPreferences(Context context) {
        this(context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }
}
