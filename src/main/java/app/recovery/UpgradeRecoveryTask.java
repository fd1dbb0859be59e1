/*
 * A deferred action, run through b(), that settles an upgrade left mid-way. The constructor used
 * fixes kind. Kind 0 resumes from the phase in the persisted UpgradeState; kind 1 abandons the
 * pending upgrade. Both write a new state through the context's upgrade store, place an outcome in
 * holder.element and return the MaintenanceFailure behind that outcome, or null when there is
 * none.
 */
package app.recovery;

import com.ralbetro.mca.RuntimeStore;

public final class UpgradeRecoveryTask implements app.callbacks.ValueSupplier {
  /**
   * 0 for resume and 1 for abandon. Only the constructors set it; b() switches on it.
   */
  public final int kind;

  public final UpgradeTransaction context;

  /**
   * Shared with the caller, who reads the resulting outcome from element after b() returns.
   */
  public final kotlin.jvm.internal.Ref.ObjectRef holder;

  /**
   * The persisted upgrade state to act on. Its phase, fingerprints and previous root drive the
   * kind-0 branches.
   */
  public final UpgradeState request;

  public UpgradeRecoveryTask(UpgradeTransaction context, UpgradeState request, kotlin.jvm.internal.Ref.ObjectRef holder) {
    this.kind = 0;
    this.context = context;
    this.request = request;
    this.holder = holder;
  }

  @Override
  public final Object b() {
    final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.holder;
    Object result;
    switch (this.kind) {
        case 0: {
            // Outcomes go into a sink built over holder; after the phase switch, the result is
            // read back from holder.element.
            androidx.compose.foundation.lazy.layout.o1_2 resultSink = new androidx.compose.foundation.lazy.layout.o1_2(objectRef, 4);
            UpgradeTransaction upgradeTransaction = this.context;
            long timeoutMillis = upgradeTransaction.timeoutMillis;
            StorageBackend storageBackend = (StorageBackend) upgradeTransaction.host;
            RuntimeStore runtimeStore = (RuntimeStore) upgradeTransaction.upgradeStore;
            // The selector state currently committed; it may be null. Phases 4 and 5 compare its
            // fingerprint with the candidate's.
            ClosureSelector closureSelector = ((RuntimeStore) upgradeTransaction.selectorStore).loadCommittedState();
            UpgradeState upgradeState = this.request;
            UpgradePhase upgradePhase = upgradeState.phase;
            String candidateFingerprint = upgradeState.candidateFingerprint;
            String previousFingerprint = upgradeState.previousFingerprint;
            String previousRoot = upgradeState.previousRoot;
            switch (upgradePhase.ordinal()) {
                // Phase ordinals 0, 6, 7 and 8 need no work, so nothing is persisted.
                case 0:
                case 6:
                case 7:
                case 8:
                    resultSink.c(new NoChangeOutcome("upgrade state is stable"));
                    break;
                case 1:
                case 2:
                case 3: {
                    // A trial was interrupted; the previous closure is kept only if the returned
                    // host status reports STOPPED.
                    HostStatus status = storageBackend.commitTo(timeoutMillis);
                    if (status.state != HostState.STOPPED) {
                        // The host state is unproven, so the upgrade is marked RECOVERY_REQUIRED
                        // and the status detail is passed along through ah.q_2.j1 with 200.
                        MaintenanceFailure recoveryRequired = new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the interrupted trial is not confirmed stopped; the previous closure stays active but the host slot is unproven", false, ah.q_2.j1(200, status.detail));
                        runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.RECOVERY_REQUIRED, "resume-trial-unstopped", 254));
                        resultSink.c(new RecoveryRequiredOutcome(recoveryRequired));
                        break;
                    }
                    // The selector was never switched, so recording ROLLED_BACK leaves the
                    // previous closure in charge.
                    runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.ROLLED_BACK, "resume-before-apply", 254));
                    resultSink.c(new NoChangeOutcome("interrupted before the selector switch; previous closure active"));
                    break;
                }
                case 4:
                case 5:
                    // The selector already points at the candidate. The outcome then depends on
                    // whether the host runs and previous() reports ready.
                    if (closureSelector != null && ee.l_2.e(closureSelector.fingerprint, candidateFingerprint)) {
                        HostState state = storageBackend.recover().state;
                        HostState hostState = HostState.RUNNING;
                        if (state != hostState) {
                            // The host is not running yet. The state is re-saved with reason
                            // "awaiting-host-start", and verification waits for a later pass.
                            runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, null, "awaiting-host-start", 255));
                            resultSink.c(new NoChangeOutcome("the committed selector is verified after the managed host starts"));
                        } else {
                            // Running and ready means the switch held, so the upgrade is recorded
                            // as COMMITTED under the candidate's id and fingerprint.
                            if (storageBackend.previous().isReady()) {
                                runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.COMMITTED, null, 510));
                                resultSink.c(new CommittedOutcome(upgradeState.candidateId, candidateFingerprint));
                            } else {
                                // Health failed, so a revert to the previous schema version,
                                // fingerprint and root is attempted. Only when recordEntry
                                // succeeds is the rollback verified. Otherwise a RECOVERY_REQUIRED
                                // failure is made directly.
                                MaintenanceFailure verifyRollback = upgradeTransaction.recordEntry(upgradeState.previousDataSchemaVersion, previousFingerprint, previousRoot) ? upgradeTransaction.verifyRollback(previousFingerprint, previousRoot) : new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the selector switch could not be reverted; data and evidence preserved", false, null, 12);
                                // A null from verifyRollback means the previous closure is back
                                // and verified, so the upgrade counts as rolled back rather than
                                // stuck.
                                if (verifyRollback == null) {
                                    runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.ROLLED_BACK, "resume-health-failed", 254));
                                    resultSink.c(new RolledBackUpgrade(new MaintenanceFailure(MaintenanceErrorCode.HEALTH_FAILED, "production health failed after restart; previous closure restored and healthy", false, null, 12)));
                                } else {
                                    runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.RECOVERY_REQUIRED, "resume", 254));
                                    resultSink.c(new RecoveryRequiredOutcome(verifyRollback));
                                }
                            }
                        }
                    } else {
                        // The selector was never switched to the candidate, so after the host call
                        // the upgrade is rolled back to the previous closure. The returned status
                        // is not inspected.
                        storageBackend.commitTo(timeoutMillis);
                        runtimeStore.saveRollbackState(UpgradeState.copy(upgradeState, UpgradePhase.ROLLED_BACK, "resume-before-switch", 254));
                        resultSink.c(new RolledBackUpgrade(new MaintenanceFailure(MaintenanceErrorCode.HEALTH_FAILED, "upgrade crashed before the selector switch; previous closure kept", false, null, 12)));
                    }
                    break;
                default:
                    // Any other phase ordinal throws, so a phase added later can't pass through
                    // silently.
                    throw new androidx.media3.exoplayer.q0(false);
            }
            AdmissionResult admissionResult = (AdmissionResult) objectRef.element;
            // Only the failure-carrying outcomes yield a return value; NoChangeOutcome and
            // CommittedOutcome give null.
            if (admissionResult instanceof RecoveryRequiredOutcome) {
                result = ((RecoveryRequiredOutcome) admissionResult).failure;
            } else if (admissionResult instanceof RejectedUpgrade) {
                result = ((RejectedUpgrade) admissionResult).failure;
            } else {
                result = admissionResult instanceof RolledBackUpgrade ? ((RolledBackUpgrade) admissionResult).failure : null;
            }
            return result;
        }
        // Abandonment: the state is saved as ROLLED_BACK only when the host reports STOPPED.
        // Otherwise nothing is persisted and the outcome is recovery-required.
        default: {
            UpgradeTransaction upgradeTransaction2 = this.context;
            HostStatus status2 = ((StorageBackend) upgradeTransaction2.host).commitTo(upgradeTransaction2.timeoutMillis);
            HostState state2 = status2.state;
            HostState hostState2 = HostState.STOPPED;
            MaintenanceFailure failure;
            if (state2 != hostState2) {
                failure = new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the interrupted trial is not confirmed stopped; the pending upgrade stays recovery-required", true, ah.q_2.j1(200, status2.detail));
                objectRef.element = new RecoveryRequiredOutcome(failure);
            } else {
                ((RuntimeStore) upgradeTransaction2.upgradeStore).saveRollbackState(UpgradeState.copy(this.request, UpgradePhase.ROLLED_BACK, "operator-abandoned", 254));
                failure = new MaintenanceFailure(MaintenanceErrorCode.HEALTH_FAILED, "the pending upgrade was abandoned by the operator; the previous closure stays active", false, null, 12);
                objectRef.element = new RolledBackUpgrade(failure);
            }
            return failure;
        }
    }
  }

  /**
   * The only way to get kind 1. The argument order differs from the kind-0 constructor, with
   * holder before state.
   */
  public UpgradeRecoveryTask(UpgradeTransaction context, kotlin.jvm.internal.Ref.ObjectRef holder, UpgradeState state) {
    this.kind = 1;
    this.context = context;
    this.holder = holder;
    this.request = state;
  }
}
