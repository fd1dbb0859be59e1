/** Stands for Compose's AndroidClipboard under its short name (stand-in: a is its AndroidClipboardManager, app.adb.ClipboardAccess, whose a() is the platform clipboard). */
package k2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.ui.platform.ClipEntry;
import app.adb.ClipboardAccess;

public class g implements y0_2 {
    public final ClipboardAccess a;

    public g(Context context) {
        this.a = new ClipboardAccess(context);
    }

    /** setClipEntry: puts the entry's clip on the platform clipboard (null clears it); never suspends. */
    @Override
    public Object setClipEntry(ClipEntry clipEntry, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ClipboardManager clipboard = this.a.a();
        if (clipEntry == null) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(clipEntry.getClipData());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** setClipEntry's non-suspending form: puts the clip on the platform clipboard. */
    public void a(ClipData clip) {
        this.a.a().setPrimaryClip(clip);
    }
}
