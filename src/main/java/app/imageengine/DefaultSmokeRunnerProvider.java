package app.imageengine;

import java.io.File;
import jobs.JobContext;

public final class DefaultSmokeRunnerProvider implements ModelBundleResolver {
    public static final DefaultSmokeRunnerProvider INSTANCE = new DefaultSmokeRunnerProvider();

    @Override
    public final Object resolve(BundleDescriptor descriptor, File sourceDir, File targetDir, JobContext context, InstallProgress progress) {
        // A new installer is built on every call, so no installer state carries over between
        // resolves.
        return new ModelBundleInstaller(null, 31).install(descriptor, sourceDir, targetDir, context, progress);
    }
}
