package mediatek.contract;

/** Whether a bundle's contract has been verified on this device. */
public enum VerificationState {
    UNVERIFIED
}
