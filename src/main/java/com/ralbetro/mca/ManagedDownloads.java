package com.ralbetro.mca;

/**
 * The managed downloads that TwoArgFunctionReference holds as downloads (the view model's controllers.downloads: the
 * model download coordinator, McaChatCoordinator, which extends it). launchGuarded runs a download step under the
 * failure message it reports if the step fails ("无法开始下载"), as the coordinator's guarded launch does.
 */
public abstract class ManagedDownloads {
    public abstract void launchGuarded(String message, kotlin.jvm.functions.Function2 block);
}
