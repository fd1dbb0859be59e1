/*
 * Holds one ComfyModelProfileBinding as a DoubleBits subclass, with equality, hashing and text
 * taken from that binding.
 */
package comfy.model;

import java.util.Objects;

import app.dispatch.DoubleBits;

public final class BoundProfile extends DoubleBits {
    public final ComfyModelProfileBinding profile;

    public BoundProfile(ComfyModelProfileBinding profile) {
        super();
        this.profile = profile;
    }

    @Override
    public String toString() {
        return "Bound(profile=" + this.profile + ")";
    }

    @Override
    public int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoundProfile)) {
            return false;
        } else {
            BoundProfile bound = (BoundProfile)other;
            // Two BoundProfile objects are equal when Objects.equals holds for their bindings, and
            // the hash is the binding's own hash.
            if (!Objects.equals(this.profile, bound.profile)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
