package app.bridge2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.access.AccessState;

/**
 * Whether the app may post notifications, for the Android environment report (AppContainer's
 * usageStore and notifier; ViewModelActionDispatcher 0 reads usageAccess() as the report's
 * notificationPost and context for its overlay check). Shaped like the report's overlay and
 * WRITE_SETTINGS checks: from Android 13 a POST_NOTIFICATIONS the manifest does not request is
 * NOT_DECLARED, else GRANTED or DENIED by the runtime grant; before 13 the app-wide notification
 * switch gives GRANTED or DISABLED.
 */
public final class NotificationAccess {
    public final Context context;

    public NotificationAccess(Context context) {
        this.context = context;
    }

    public final AccessState usageAccess() {
        Context appContext = this.context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_PERMISSIONS);
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (requestedPermissions == null || !od.l_2.z0("android.permission.POST_NOTIFICATIONS", requestedPermissions)) {
                    return AccessState.NOT_DECLARED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return AccessState.NOT_DECLARED;
            }
            return appContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
                    ? AccessState.GRANTED : AccessState.DENIED;
        }
        return NotificationManagerCompat.from(appContext).areNotificationsEnabled() ? AccessState.GRANTED : AccessState.DISABLED;
    }
}
