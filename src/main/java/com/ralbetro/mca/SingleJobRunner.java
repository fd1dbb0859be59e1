package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts the image library backup job when none runs (ChatActionHandler2 kind 5, the restore; the
 * export in TwoArgFunctionReference 12 starts the same way, as ChatCoordinator.tryStartExclusive).
 * It is SupportUtils.launchExclusiveJob with the launch's state change being "the backup state is
 * now this one" (ValueMapper's and StatusUpdate's backup updates write the same field).
 */
public final class SingleJobRunner {
    private SingleJobRunner() {
    }

    /**
     * Under lifecycleLock: when currentJob gives a job still running, false; else the work is
     * launched as the next job of sequence, setJob gets it, the slice's backup state becomes
     * launchedState, and true.
     */
    public static boolean tryStart(UiStore store, dh.a0_2 scope, Object lifecycleLock, AtomicLong sequence,
            de.a_2 currentJob, de.k_2 setJob, ImageLibraryBackupState launchedState, de.k_2 work) {
        dp onLaunch = new dp() {
            @Override
            public Object c(Object fields) {
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) fields, launchedState, null, null, 13);
            }
        };
        return SupportUtils.launchExclusiveJob(store, scope, lifecycleLock, sequence, currentJob, setJob, onLaunch, work);
    }
}
