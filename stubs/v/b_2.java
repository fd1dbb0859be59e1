/** Stands for Compose foundation's ClipEntry helper under its short name v.b_2 (stand-in): a(text) is the text as a clip entry (a ClipData). */
package v;

public final class b_2 {
    private b_2() {
    }

    /** toClipEntry: the text as plain ClipData. */
    public static android.content.ClipData a(CharSequence text) {
        return android.content.ClipData.newPlainText("text", text == null ? "" : text);
    }
}
