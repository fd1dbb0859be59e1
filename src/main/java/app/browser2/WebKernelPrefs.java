/*
 * Opens the private SharedPreferences file "dsh_web_kernel" through the application context, so
 * every instance uses the same store.
 */
package app.browser2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Web 内核设置的 SharedPreferences 持有者。
 */
public final class WebKernelPrefs {
    public final SharedPreferences prefs;

    public WebKernelPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("dsh_web_kernel", Context.MODE_PRIVATE);
    }
}
