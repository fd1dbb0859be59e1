package resources;

import android.app.Application;

/**
 * The health check holder ChatControllerAction kind 12 builds from the application (a failed build gives
 * null there). No file reads a member of it, so it holds only the application it was built for.
 */
public final class HealthCheckManager {
    public final Application application;

    public HealthCheckManager(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
