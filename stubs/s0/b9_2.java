/** Stands for Material 3's SnackbarData under its short name s0.b9_2 (stand-in): the message shown and dismiss, which takes it down if it is still its host's current one. */
package s0;

public class b9_2 {
    public final e9_2 host;
    public final String message;

    public b9_2(e9_2 host, String message) {
        this.host = host;
        this.message = message;
    }

    /** dismiss(). */
    public void dismiss() {
        if (host != null && host.b.getValue() == this) {
            host.b.setValue(null);
        }
    }

    @Override
    public String toString() {
        return "SnackbarData(message=" + message + ")";
    }
}
