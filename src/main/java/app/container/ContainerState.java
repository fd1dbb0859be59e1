/*
 * Pairs a ContainerProbe verdict with the ContainerSpec to run, and is the value
 * ContainerManager.probe returns.
 */
package app.container;

import app.lang.Checks;

/** The probe verdict and, when the probe is SUPPORTED, the spec to run with. */
public final class ContainerState {

    public final ContainerProbe probe;

    /**
     * Set by probe only for a SUPPORTED verdict and null otherwise, so callers must check it
     * before use.
     */
    public final ContainerSpec spec;

    public ContainerState(ContainerProbe probe, ContainerSpec spec) {
        this.probe = probe;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContainerState)) {
            return false;
        } else {
            ContainerState other = (ContainerState) o;
            if (!Checks.equal(this.probe, other.probe)) {
                return false;
            } else {
                return Checks.equal(this.spec, other.spec);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.probe.hashCode() * 31;
        ContainerSpec spec = this.spec;
        // A null spec adds 0 to the hash, so two states with the same probe and no spec hash
        // equally, just as equals treats them as equal.
        return hash + (spec == null ? 0 : spec.hashCode());
    }

    @Override
    public final String toString() {
        return "DshContainerState(probe=" + this.probe + ", spec=" + this.spec + ")";
    }
}
