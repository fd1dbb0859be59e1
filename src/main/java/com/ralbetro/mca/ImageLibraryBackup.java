package com.ralbetro.mca;

/** The image library backup that TwoArgFunctionReference holds as imageLibraryBackup. Its Java callers only hold and pass it on. */
public final class ImageLibraryBackup {
}
