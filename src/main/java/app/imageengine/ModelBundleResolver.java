/*
 * Resolves a download request from a source file to a target file, suspending through the given
 * continuation.
 */
package app.imageengine;

import java.io.File;

import app.settings2.ShareActions;

public interface ModelBundleResolver {
    Object resolve(DownloadRequest downloadRequest, File sourceFile, File targetFile, ShareActions shareActions, ModelSyncContinuation modelSyncContinuation);
}
