package com.ralbetro.mca;

/**
 * FailureStateTransform under the name ChatActionHandler2's image regeneration dispatches it by:
 * stage 16 reports that a LoRA the earlier task needs is missing (resolving the task's LoRAs
 * failed).
 */
public final class CacheError extends FailureStateTransform {
    public CacheError(Throwable failure, int stage) {
        super(failure, stage);
    }
}
