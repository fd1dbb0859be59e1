package com.ralbetro.mca;

/**
 * Why a model catalog refresh of the DSH runtime was put off (Deferred), in the order the notices
 * of ViewModelActionHandler read them: a request is being served, the runtime state cannot be
 * observed, the model channel (gateway) is unavailable. RefreshScheduler calls it DeferralCause.
 */
public enum DeferReason {
    IN_FLIGHT,
    UNOBSERVABLE,
    GATEWAY_UNAVAILABLE
}
