/** Stands for Compose's AndroidClipboard under its short name (stand-in: a is its AndroidClipboardManager, app.adb.ClipboardAccess, whose a() is the platform clipboard). */
package k2;

import android.content.Context;

import app.adb.ClipboardAccess;

public class g implements y0_2 {
    public final ClipboardAccess a;

    public g(Context context) {
        this.a = new ClipboardAccess(context);
    }
}
