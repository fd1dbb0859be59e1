package models;

import java.io.File;

import app.models.RecoverableInstalledBundle;

/**
 * An installed bundle directory found under a download root, under the name LambdaDispatcher's
 * kind 3 builds it by: the directory and its "root/name" label, the repo id form
 * RecoverableInstalledBundle keeps (bundleDir, repoId).
 */
public final class FileSource extends RecoverableInstalledBundle {
    public FileSource(File bundleDir, String repoId) {
        super(bundleDir, repoId);
    }
}
