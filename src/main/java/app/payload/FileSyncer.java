package app.payload;

import java.io.File;

/** Flushes a payload file to storage, as PayloadInstaller calls the file-ops Fsyncer (which implements it). */
public interface FileSyncer {
    SyncResult syncFile(File file);
}
