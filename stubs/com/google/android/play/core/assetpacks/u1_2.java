/** Stands for com.google.android.play.core.assetpacks.u1_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class u1_2 {
    public u1_2() {
    }

    /** The asset pack storage. */
    public r_2 a;

    /** The lazily made asset pack service. */
    public com.google.android.play.core.assetpacks.internal.e_2 c;

    /** The lazily made executor. */
    public com.google.android.play.core.assetpacks.internal.e_2 d;

    /** The asset pack logger (its e logs an error). */
    public static final Logger e = new Logger("AssetPackManager");

    /** Play Core's logger under its short use: e(message) logs an error under the tag. */
    public static class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public int e(String message) {
            return android.util.Log.e(this.tag, message);
        }
    }
}
