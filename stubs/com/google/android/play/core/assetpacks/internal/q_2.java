/** Stands for com.google.android.play.core.assetpacks.internal.q_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks.internal;

public class q_2 {
    private final String tag;

    public q_2() {
        this("PlayCore");
    }

    public q_2(String tag) {
        this.tag = tag;
    }

    /** Logs an error (format with its arguments). */
    public int b(String format, Object... args) {
        return android.util.Log.e(tag, String.format(java.util.Locale.US, format, args));
    }
}
