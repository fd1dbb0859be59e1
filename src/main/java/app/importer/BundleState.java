package app.importer;

import java.util.Objects;

/**
 * The hub a bundle's generation state belongs to and the revision that state was taken at.
 * ConditionalStateTransform applies an update only while {@code revision} is still the hub's latest
 * (McaServiceHub.isLatestRevision); GuardedUpdate does the same over a CaptureConsentManager.
 * Worked out from ConditionalStateTransform, its only user.
 */
public final class BundleState {
    public final Object hub;
    public final long revision;

    public BundleState(Object hub, long revision) {
        this.hub = hub;
        this.revision = revision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleState)) {
            return false;
        }
        BundleState that = (BundleState) other;
        return hub == that.hub && revision == that.revision;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(revision) + Objects.hashCode(hub) * 31;
    }

    @Override
    public String toString() {
        return "BundleState(hub=" + hub + ", revision=" + revision + ")";
    }
}
