/** Stands for Compose's platform owner with the clipboard under its short name (stand-in): a() is the Android ClipboardManager. */
package k2;

public interface h_2 {
    android.content.ClipboardManager a();
}
