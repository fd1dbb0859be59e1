package probe

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether a package is installed on the device (AgentTaskController.probeShizuku asks it before it
 * queries the Shizuku manager).
 */
class InstalledCheck(private val context: Context, private val packageName: String) {
    fun evaluate(): Any =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
