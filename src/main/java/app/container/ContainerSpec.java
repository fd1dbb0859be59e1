/*
 * Holds what is needed to start the container: rootfs and proot paths, the fixed entry command and
 * a mount list. The int mask parameter affects only the mount list. Equality and hash cover all
 * four fields.
 */
package app.container;

import java.util.List;

import app.lang.Checks;
import app.hash.HashUtils;
import app.task.NoItems;

/**
 * Paths and entry command for running the container. The entry command is
 * always the fixed probe `echo ok`.
 */
public final class ContainerSpec {

    public final String rootfsPath;

    public final String prootPath;

    public final String entryCommand;

    /**
     * A raw List; probe fills it with ContainerMount entries.
     */
    public final List mounts;

    public ContainerSpec(
            String rootfsPath,
            String prootPath,
            List mounts,
            int mask
    ) {
        // Bit 8 of mask replaces the given mounts with NoItems.INSTANCE. For example, mask 4 gives
        // 4 & 8 = 0, so the passed list is kept, as in probe. Mask 8 or 12 ignores the passed
        // list.
        List mountList = (mask & 8) != 0 ? NoItems.INSTANCE : mounts;
        Checks.requireParam("rootfsPath", rootfsPath);
        Checks.requireParam("prootPath", prootPath);
        this.rootfsPath = rootfsPath;
        this.prootPath = prootPath;
        this.entryCommand = "echo ok";
        this.mounts = mountList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContainerSpec)) {
            return false;
        } else {
            ContainerSpec other = (ContainerSpec) o;
            if (!Checks.equal(this.rootfsPath, other.rootfsPath)) {
                return false;
            } else if (!Checks.equal(this.prootPath, other.prootPath)) {
                return false;
            } else if (!Checks.equal(this.entryCommand, other.entryCommand)) {
                return false;
            } else {
                return Checks.equal(this.mounts, other.mounts);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains rootfsPath, prootPath and entryCommand in steps of times 31, then adds the mount
        // list's hash.
        int hash = HashUtils.hashString(HashUtils.hashString(this.rootfsPath.hashCode() * 31, 31, this.prootPath), 31, this.entryCommand);
        return this.mounts.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.builderWithStrings("DshContainerSpec(rootfsPath=", this.rootfsPath, ", prootPath=", this.prootPath, ", entryCommand=").append(this.entryCommand)
                .append(", mounts=").append(this.mounts).append(")").toString();
    }
}
