package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;

/**
 * Where split-SDXL request leases live under the lease root (SupportUtils.acquirePhaseRequestLease):
 * a lease is named by its request id, which must be a safe file name; its lock is "<name>.lock" in
 * the root, its journal "<name>.json" in the journal directory.
 */
public final class LeasePaths {
    public static final ah.o_2 LEASE_ID_PATTERN = new ah.o_2("^[A-Za-z0-9][A-Za-z0-9._-]{0,127}$");

    private LeasePaths() {
    }

    public static String leaseName(String requestId) {
        if (!LEASE_ID_PATTERN.f(requestId)) {
            throw new IllegalArgumentException("Split-SDXL request id is not a valid lease name.");
        }
        return requestId;
    }

    public static File lockFile(File leaseRoot, String leaseName) {
        return new File(leaseRoot, leaseName + ".lock");
    }

    public static File journalFile(File journalDir, String leaseName) {
        return new File(journalDir, leaseName + ".json");
    }

    /** Whether the lease was taken for this (canonical) work directory. */
    public static boolean matchesWorkDir(LeaseEntry entry, File canonicalWorkDir) throws IOException {
        return entry.workDir != null && new File(entry.workDir).getCanonicalFile().equals(canonicalWorkDir);
    }
}
