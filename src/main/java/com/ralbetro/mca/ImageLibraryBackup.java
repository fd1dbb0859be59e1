package com.ralbetro.mca;

/**
 * The image library backup that TwoArgFunctionReference and ChatActionHandler2 hold as imageLibraryBackup:
 * the container's BackupStore (which extends it; MainViewModel hands container.backupStore to the chat image
 * orchestration as its imageLibraryBackup). Its Java callers only hold and pass it on.
 */
public class ImageLibraryBackup {
}
