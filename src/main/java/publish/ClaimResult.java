package publish;

/**
 * The publish target's directory was created, so this caller owns the claim. Worked out from
 * TaggedHolder.claimDirectory, which returns this one value when Files.createDirectory succeeds.
 */
public final class ClaimResult implements ClaimOutcome, app.payload.AdmissionDefaults {
    public static final ClaimResult INSTANCE = new ClaimResult();

    private ClaimResult() {
    }

    @Override
    public String toString() {
        return "Claimed";
    }
}
