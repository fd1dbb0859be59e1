package app.imageengine;

import java.io.File;
import app.settings2.ShareActions;

public final class DefaultSmokeRunnerProvider implements ModelBundleResolver {
    public static final DefaultSmokeRunnerProvider INSTANCE = new DefaultSmokeRunnerProvider();

    @Override
    public final Object resolve(DownloadRequest descriptor, File sourceDir, File targetDir, ShareActions context, ModelSyncContinuation progress) {
        // A new installer is built on every call, so no installer state carries over between
        // resolves.
        // The installer is ModelDownloader with its defaults; its fetch is app.importer's downloadModel.
        return app.importer.DownloadWorkflowKt.downloadModel(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(progress.getContext()), new ModelDownloader(), descriptor, sourceDir, targetDir, context, progress);
    }
}
