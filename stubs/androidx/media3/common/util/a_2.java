/** Stands for androidx.media3.common.util.a_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class a_2 {
    public a_2() {
    }

    /** media3's Log.i(tag, message): hands on to android.util.Log. */
    public static void m(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** media3's Log.w(tag, message): hands on to android.util.Log. */
    public static void u(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
