/*
 * Immutable snapshot of what was found about the container environment: the proot path and whether
 * it is executable, the rootfs path and whether it has a shell, the granted SAF tree URIs, and the
 * termuxInstalled flag. Equality, hashing and the text form cover all six fields, and the hash
 * tolerates null for either path.
 */
package app.container;

import java.util.List;

public final class ContainerFacts {
    public final String prootPath;
    public final boolean prootExecutable;
    public final String rootfsPath;
    public final boolean rootfsHasShell;
    public final List safTreeUris;
    public final boolean termuxInstalled;

    /**
     * Only safTreeUris is passed through ee.l_2.i; both paths are stored as given, null included.
     */
    public ContainerFacts(String prootPath, boolean prootExecutable, String rootfsPath, boolean rootfsHasShell, List safTreeUris, boolean termuxInstalled) {
        ee.l_2.i("safTreeUris", safTreeUris);
        this.prootPath = prootPath;
        this.prootExecutable = prootExecutable;
        this.rootfsPath = rootfsPath;
        this.rootfsHasShell = rootfsHasShell;
        this.safTreeUris = safTreeUris;
        this.termuxInstalled = termuxInstalled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerFacts)) {
            return false;
        }
        ContainerFacts containerFacts = (ContainerFacts) obj;
        if (!ee.l_2.e(this.prootPath, containerFacts.prootPath)) {
            return false;
        }
        if (this.prootExecutable != containerFacts.prootExecutable) {
            return false;
        }
        if (!ee.l_2.e(this.rootfsPath, containerFacts.rootfsPath)) {
            return false;
        }
        if (this.rootfsHasShell != containerFacts.rootfsHasShell) {
            return false;
        }
        if (!ee.l_2.e(this.safTreeUris, containerFacts.safTreeUris)) {
            return false;
        }
        if (this.termuxInstalled != containerFacts.termuxInstalled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String prootPath = this.prootPath;
        int partial = l.e0_2.e((prootPath == null ? 0 : prootPath.hashCode()) * 31, 31, this.prootExecutable);
        String rootfsPath = this.rootfsPath;
        return Boolean.hashCode(this.termuxInstalled) + vk.x_2.b(l.e0_2.e((partial + (rootfsPath != null ? rootfsPath.hashCode() : 0)) * 31, 31, this.rootfsHasShell), 31, this.safTreeUris);
    }

    @Override
    public final String toString() {
        // All six fields are printed in declared order under a label prefix that differs from the
        // class name.
        StringBuilder sb = new StringBuilder("DshContainerFacts(prootPath=");
        sb.append(this.prootPath);
        sb.append(", prootExecutable=");
        sb.append(this.prootExecutable);
        sb.append(", rootfsPath=");
        sb.append(this.rootfsPath);
        sb.append(", rootfsHasShell=");
        sb.append(this.rootfsHasShell);
        sb.append(", safTreeUris=");
        sb.append(this.safTreeUris);
        sb.append(", termuxInstalled=");
        sb.append(this.termuxInstalled);
        sb.append(")");
        return sb.toString();
    }
}
