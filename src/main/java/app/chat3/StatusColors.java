package app.chat3;

/**
 * Colours of the storage badge (StorageStatusContent). indicator fills the small dot drawn at the
 * badge's top end when the badge is marked.
 */
public final class StatusColors {
    /** A green dot, as a Compose colour long. */
    public static final long indicator = r1.z_2.d(0xFF34C759L);

    private StatusColors() {
    }
}
