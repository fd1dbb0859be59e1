/*
 * Describes the set of files a dsh command depends on. It holds two directory paths as strings and
 * four raw Sets, covering payload files, payload directories, native libraries and platform
 * shells. The value is built once through the constructor and then only compared, hashed or
 * printed. Every field takes part in equals and hashCode, and toString also prints a fixed
 * nodeNeedsLinker=false entry that has no backing field.
 */
package app.process2;

import java.util.Set;

public final class DshCommandClosureModel {
    public final String payloadDir;
    public final String nativeLibraryDir;
    /**
     * The Sets are untyped, and the constructor stores them as passed. Any later change to a
     * passed-in set therefore shows through this model and alters its hash.
     */
    public final Set payloadFiles;
    public final Set payloadDirectories;
    public final Set nativeLibraries;
    public final Set platformShells;

    public DshCommandClosureModel(String payloadDir, String nativeLibraryDir, Set payloadFiles, Set payloadDirectories, Set nativeLibraries, Set platformShells) {
        this.payloadDir = payloadDir;
        this.nativeLibraryDir = nativeLibraryDir;
        this.payloadFiles = payloadFiles;
        this.payloadDirectories = payloadDirectories;
        this.nativeLibraries = nativeLibraries;
        this.platformShells = platformShells;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DshCommandClosureModel) {
            DshCommandClosureModel dshCommandClosureModel = (DshCommandClosureModel) obj;
            // All six fields are compared with their own equals, in declaration order, and the &&
            // chain stops at the first difference. A null field throws instead of comparing
            // unequal.
            if (this.payloadDir.equals(dshCommandClosureModel.payloadDir) && this.nativeLibraryDir.equals(dshCommandClosureModel.nativeLibraryDir) && this.payloadFiles.equals(dshCommandClosureModel.payloadFiles) && this.payloadDirectories.equals(dshCommandClosureModel.payloadDirectories) && this.nativeLibraries.equals(dshCommandClosureModel.nativeLibraries) && this.platformShells.equals(dshCommandClosureModel.platformShells)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds the next field's hash and then multiplies
        // by 31. The paths are folded in first, then the four sets in declaration order.
        int result = (this.payloadDir.hashCode() * 31 + this.nativeLibraryDir.hashCode()) * 31;
        result = (this.payloadFiles.hashCode() + result) * 31;
        result = (this.payloadDirectories.hashCode() + result) * 31;
        result = (this.nativeLibraries.hashCode() + result) * 31;
        result = (this.platformShells.hashCode() + result) * 31;
        // nodeNeedsLinker is always false
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshCommandClosureModel(payloadDir=");
        sb.append(this.payloadDir);
        sb.append(", nativeLibraryDir=");
        sb.append(this.nativeLibraryDir);
        sb.append(", payloadFiles=");
        sb.append(this.payloadFiles);
        sb.append(", payloadDirectories=");
        sb.append(this.payloadDirectories);
        sb.append(", nativeLibraries=");
        sb.append(this.nativeLibraries);
        sb.append(", platformShells=");
        sb.append(this.platformShells);
        sb.append(", nodeNeedsLinker=false)");
        return sb.toString();
    }
}
