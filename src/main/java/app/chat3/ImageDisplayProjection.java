/*
 * Immutable snapshot of an image's display state: a load phase, the request it belongs to, and the
 * decoded value once ready. The constructor enforces two pairings between the phase and the other
 * fields, so only consistent combinations can exist. Equality and hashing cover phase, request and
 * value.
 */
package app.chat3;

import checks.Intrinsics;

public final class ImageDisplayProjection {
    public final LoadState phase;
    public final ImageDisplayRequest request;
    public final Object value;
    /** phase under the name app.agent.ui.ScreenComposables kind 7 (a chat image tile) reads it. */
    public final LoadState status;

    @Override
    public final int hashCode() {
        // request and value may be null and then contribute 0. Phase is multiplied by 31 twice as
        // the later fields are folded in.
        int n = this.phase.hashCode() * 31;
        ImageDisplayRequest request = this.request;
        n = (n + (request == null ? 0 : request.hashCode())) * 31;
        Object value = this.value;
        return n + (value != null ? value.hashCode() : 0);
    }

    public ImageDisplayProjection(LoadState loadState, ImageDisplayRequest imageDisplayRequest, Object object) {
        this.phase = loadState;
        this.status = loadState;
        this.request = imageDisplayRequest;
        this.value = object;
        // A decoded value must be present exactly when the phase is READY. For example, READY with
        // a null value throws, and so does any other phase with a non-null value.
        boolean bl = loadState == LoadState.READY;
        boolean bl2 = object != null;
        if (bl != bl2) {
            throw new IllegalArgumentException("READY is the only phase that carries a decoded value");
        }
        // Likewise, request must be null exactly when the phase is ABSENT. ABSENT with a request,
        // or a non-ABSENT phase without one, throws.
        bl = loadState == LoadState.ABSENT;
        boolean bl3 = imageDisplayRequest == null;
        if (bl != bl3) {
            throw new IllegalArgumentException("ABSENT has no request identity and every other phase keeps its own");
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImageDisplayProjection(phase=");
        stringBuilder.append(this.phase);
        stringBuilder.append(", request=");
        stringBuilder.append(this.request);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageDisplayProjection)) {
            return false;
        }
        ImageDisplayProjection other = (ImageDisplayProjection) object;
        // Phases are compared by reference. status is left out because it always holds the same
        // value as phase.
        if (this.phase != other.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, other.request)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }
}
