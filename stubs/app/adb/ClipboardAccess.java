/** Stands for Compose's AndroidClipboardManager (the value of LocalClipboardManager) under the code's name app.adb.ClipboardAccess (stand-in over Android's ClipboardManager; a() is the platform clipboard). */
package app.adb;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements k2.z0_2, k2.h_2 {
    public final Context context;

    public ClipboardAccess(Context context) {
        this.context = context;
    }

    @Override
    public ClipboardManager a() {
        return (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
