/** Stands for an R8 outline filed under media3's e0_2: h(options) lets a PendingIntent sent with these ActivityOptions start an activity from the background (API 34). */
package androidx.media3.exoplayer;

public class e0_2 {
    public e0_2() {
    }

    public static android.app.ActivityOptions h(android.app.ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(
                android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
