package app.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard as ClipboardWriteTool (device.clipboard_write) writes to it: one approved
 * text put on the clipboard as plain text; nothing is read back. Worked out from ClipboardWriteTool,
 * which keeps one as its client, and its descriptor ("Copy one approved text to the system
 * clipboard. The text is not observed after writing and no clipboard content is read.").
 */
public final class FailureCode {
    public final Context context;

    public FailureCode(Context context) {
        this.context = context;
    }

    /** Puts the text on the clipboard; false when the device has no clipboard service. */
    public boolean writeText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("Agent", text));
        return true;
    }
}
