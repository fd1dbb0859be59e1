/** Stands for Compose's LocalViewConfiguration under the name app.adb.DeviceScopeHelper (ContentComposable kind 0 provides a DeviceScope, the ViewConfiguration, to its content; stand-in: the local's default is codec2.TimingConfig). */
package app.adb;

public final class DeviceScopeHelper {
    public static final DeviceScopeHelper INSTANCE = new DeviceScopeHelper();

    /** The composition local itself. */
    public final androidx.compose.runtime.z2_2 local = new androidx.compose.runtime.z2_2(
            app.callbacks.ValueSupplier.of(codec2.TimingConfig::new));

    private DeviceScopeHelper() {
    }

    /** LocalViewConfiguration provides scope. */
    public androidx.compose.runtime.r1_2 resolve(DeviceScope scope) {
        return local.a(scope);
    }
}
