package com.ralbetro.mca;

/**
 * RuntimeProfileStore.fetchSession's (kind 0) and fetchSessionSummary's (kind 1) block: for the
 * runtime identity, kind 0 looks up its active tuning job and kind 1 its pending profile
 * transaction, each read in one transaction (PackageActivationCoroutine's resolveActiveProfile and
 * resolvePendingProfile do the work; null when there is none).
 */
public final class JobCoordinator extends RuntimeProfileTransactionBlock {
    public final String identityKey;
    public final RuntimeProfileStore store;
    public final int kind;

    public JobCoordinator(String identityKey, RuntimeProfileStore store, sd.d_2 completion, int kind) {
        super(completion);
        this.identityKey = identityKey;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobCoordinator(identityKey, store, completion, kind);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        ModelRuntimeProfileRepository repository = (ModelRuntimeProfileRepository) store;
        return kind == 0
                ? PackageActivationCoroutineKt.resolveActiveProfile(identityKey, repository, continuation)
                : PackageActivationCoroutineKt.resolvePendingProfile(identityKey, repository, continuation);
    }
}
