/*
 * Mutable holder for one TextualInversionLease, null until a caller assigns it.
 */
package com.ralbetro.mca;

public final class PendingResultHolder {
    public TextualInversionLease pendingJob;
}
