package app.bridge2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import app.access.AccessState;

/**
 * Whether the app holds usage access (AppContainer's monitor; ViewModelActionDispatcher 0 reads
 * currentAccess() as the Android environment report's usageAccess). PACKAGE_USAGE_STATS not
 * requested by the manifest is NOT_DECLARED; else the get_usage_stats app op
 * (PlatformApi.checkUsageStatsOp) gives GRANTED when allowed and DENIED otherwise.
 */
public final class UsageAccessMonitor {
    public final Context context;

    public UsageAccessMonitor(Context context) {
        this.context = context;
    }

    public final AccessState currentAccess() {
        Context appContext = this.context.getApplicationContext();
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions == null || !od.l_2.z0("android.permission.PACKAGE_USAGE_STATS", requestedPermissions)) {
                return AccessState.NOT_DECLARED;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return AccessState.NOT_DECLARED;
        }
        AppOpsManager appOpsManager = (AppOpsManager) appContext.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return AccessState.UNSUPPORTED;
        }
        int mode = PlatformApi.checkUsageStatsOp(appOpsManager, Process.myUid(), appContext.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED ? AccessState.GRANTED : AccessState.DENIED;
    }
}
