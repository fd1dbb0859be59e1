package permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds an Android runtime permission. Worked out from AgentTaskController's
 * sensor and SMS routes, which report permissionGranted per entry and refuse a read whose system
 * permission is missing.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public final boolean isGranted(String permission) {
        return this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
