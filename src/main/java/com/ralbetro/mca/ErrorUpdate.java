package com.ralbetro.mca;

/**
 * FailureStateTransform (the state updates that report a failure, chosen by stage) under the name
 * ChatActionHandler builds one by: stage 7 reports that deleting an assistant failed and nothing
 * was changed, after the shortened assistant list could not be saved.
 */
public final class ErrorUpdate extends FailureStateTransform {
    public ErrorUpdate(Throwable failure, int stage) {
        super(failure, stage);
    }
}
