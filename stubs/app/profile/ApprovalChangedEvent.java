/** Stands for AndroidX's ProfileInstaller under the app's name (hands on to androidx.profileinstaller.ProfileInstaller). */
package app.profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class ApprovalChangedEvent {
    /** The callback that drops every diagnostic and result. */
    public static final ProfileInstaller.DiagnosticsCallback defaultCallback = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /** The profile format version the device's ART expects, by API level (the library's ProfileVersion). */
    public static final byte[] versionApi31 = {'0', '1', '5', 0};
    public static final byte[] versionApi28 = {'0', '1', '0', 0};
    public static final byte[] versionApi27 = {'0', '0', '9', 0};
    public static final byte[] versionApi26 = {'0', '0', '5', 0};

    private ApprovalChangedEvent() {
    }

    /** Writes the app's baseline profile; only the unforced write is public in the library. */
    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        if (force) {
            throw new UnsupportedOperationException("ApprovalChangedEvent.writeProfile(force = true)");
        }
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
