package resources;

import android.app.Application;

/**
 * The app resource ChatControllerAction kind 11 builds from the application (a failed build gives null
 * there). No file reads a member of it, so it holds only the application it was built for.
 */
public final class McaResource {
    public final Application application;

    public McaResource(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
