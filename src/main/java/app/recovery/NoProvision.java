package app.recovery;

/**
 * The provisioning outcome when nothing is to be provisioned: no staged candidate and no packaged
 * payload that passes PayloadProvider's checks (StagingRefused or Staged replace it otherwise). Every
 * instance is equal (INSTANCE is the one used).
 */
public final class NoProvision {
    public static final NoProvision INSTANCE = new NoProvision();

    private NoProvision() {
    }

    @Override
    public final String toString() {
        return "NoProvision";
    }

    @Override
    public final int hashCode() {
        return NoProvision.class.getName().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NoProvision;
    }
}
