package app.device2;

import app.inference.ExecutionProfile;
import app.inference.LoadedModelSession;
import app.inference.RuntimeManager;

/**
 * The device side of a committed execution profile (app.db.sqlite.DatabaseBlockLambda kind 2, after the profile store
 * committed the lease's pending transaction): the loaded session now runs under that profile, and the manager's log
 * notes it, as DeviceLoadSupport.finishLoad does for a reused load. READING: no first-commit body.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void applyProfile(RuntimeManager engine, ExecutionProfile profile) {
        LoadedModelSession handle = engine.engineHandle;
        if (handle != null) {
            engine.engineHandle = LoadedModelSession.copy(handle, handle.params, handle.runtimeIdentity, profile,
                    handle.nativeLoadParamsJson);
        }
        engine.record("profile applied " + profile.profileId + "@" + profile.revision);
    }
}
