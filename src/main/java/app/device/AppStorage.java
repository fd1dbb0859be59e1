package app.device;

import android.content.Context;

/**
 * The app's on-device storage as the capability bridge host hands it out (ScreenCaptureTask kind 3
 * builds one over the application context; no caller reads a member of it yet, so it only keeps
 * that context).
 */
public final class AppStorage {
    public final Context context;

    public AppStorage(Context context) {
        this.context = context;
    }
}
