/** Stands for Compose's Clipboard (the value of LocalClipboard) under the name app.adb.AppScope (stand-in over Android's ClipboardManager). */
package app.adb;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class AppScope implements k2.y0_2 {
    public final Context context;

    public AppScope(Context context) {
        this.context = context;
    }

    /** The platform clipboard. */
    public ClipboardManager getNativeClipboard() {
        return (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** setClipEntry: puts the clip on the clipboard (null clears it); never suspends. */
    public Object setClipEntry(ClipData clip, Object continuation) {
        ClipboardManager clipboard = getNativeClipboard();
        if (clip == null) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(clip);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** setClipEntry as Kotlin callers of Compose's Clipboard call it: the entry's clip (null clears it); never suspends. */
    @Override
    public Object setClipEntry(androidx.compose.ui.platform.ClipEntry clipEntry, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return setClipEntry(clipEntry == null ? null : clipEntry.getClipData(), (Object) continuation);
    }

    /** getClipEntry: the clip on the clipboard, or null; never suspends. */
    public ClipData getClipEntry(Object continuation) {
        return getNativeClipboard().getPrimaryClip();
    }

    /** Puts plain text on the clipboard under the label. */
    public void setText(String label, String text) {
        setClipEntry(ClipData.newPlainText(label, text), null);
    }
}
