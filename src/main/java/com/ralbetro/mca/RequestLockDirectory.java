package com.ralbetro.mca;

import java.io.File;

/**
 * The folder of the split-SDXL requests that are running (RequestLockRecovery.collectActiveDigests
 * takes group 1 of each name matching lockPattern as an active digest). The names are the request
 * lock names RequestLockRecovery.requestLockFile builds, the only lock-name form the code holds.
 */
public final class RequestLockDirectory {
    public static final ah.o_2 lockPattern = RequestLockRecovery.REQUEST_LOCK_PATTERN;

    public final File directory;

    public RequestLockDirectory(File directory) {
        this.directory = directory;
    }
}
