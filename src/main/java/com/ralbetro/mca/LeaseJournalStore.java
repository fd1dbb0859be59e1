package com.ralbetro.mca;

import java.io.File;

/**
 * The journal of split-SDXL request leases under a lease root: one JSON file per lease in the
 * journal directory. A set bit 2 in defaults takes the root's "journal" directory.
 */
public final class LeaseJournalStore {
    public final File leaseRoot;
    public final File journalDir;

    public LeaseJournalStore(File leaseRoot, File journalDir, int defaults) {
        this.leaseRoot = leaseRoot;
        this.journalDir = (defaults & 2) != 0 || journalDir == null ? new File(leaseRoot, "journal") : journalDir;
    }
}
