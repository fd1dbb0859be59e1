/*
 * Groups the eight directories a dsh toolchain runs with, as final File fields. They cover the
 * payload, native and runtime libraries, the payload bin, home, workspace, config and temp
 * directories. Every field counts toward equality and the hash. toString lists all of them plus a
 * fixed nodeNeedsLinker=false entry.
 */
package app.process2;

import ee.l_2;
import java.io.File;

public final class DshToolchainEnvironment {
    public final File payloadDir;
    public final File nativeLibraryDir;
    public final File runtimeLibraryDir;
    public final File payloadBinDir;
    public final File homeDir;
    public final File workspaceDir;
    public final File configDir;
    public final File tmpDir;

    public DshToolchainEnvironment(File payloadDir, File nativeLibraryDir, File runtimeLibraryDir, File payloadBinDir, File homeDir, File workspaceDir, File configDir, File tmpDir) {
        this.payloadDir = payloadDir;
        this.nativeLibraryDir = nativeLibraryDir;
        this.runtimeLibraryDir = runtimeLibraryDir;
        this.payloadBinDir = payloadBinDir;
        this.homeDir = homeDir;
        this.workspaceDir = workspaceDir;
        this.configDir = configDir;
        this.tmpDir = tmpDir;
    }

    @Override
    public final boolean equals(Object obj) {
        // The check is inverted: a different object goes through the field comparison below, and
        // only the same instance reaches the final return true.
        if (this != obj) {
            if (obj instanceof DshToolchainEnvironment) {
                DshToolchainEnvironment dshToolchainEnvironment = (DshToolchainEnvironment) obj;
                // nativeLibraryDir is compared through l_2.e, while the other seven fields use
                // File.equals. File.equals compares abstract paths, so two File objects for the
                // same path in different forms, such as relative and absolute, count as unequal.
                if (this.payloadDir.equals(dshToolchainEnvironment.payloadDir) && l_2.e(this.nativeLibraryDir, dshToolchainEnvironment.nativeLibraryDir) && this.runtimeLibraryDir.equals(dshToolchainEnvironment.runtimeLibraryDir) && this.payloadBinDir.equals(dshToolchainEnvironment.payloadBinDir) && this.homeDir.equals(dshToolchainEnvironment.homeDir) && this.workspaceDir.equals(dshToolchainEnvironment.workspaceDir) && this.configDir.equals(dshToolchainEnvironment.configDir) && this.tmpDir.equals(dshToolchainEnvironment.tmpDir)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the other chains, this one starts from payloadDir alone times 31, then adds and
        // multiplies by 31 for each later field. Calling nativeLibraryDir.hashCode() directly
        // means hashing needs it to be non-null, even though equals compares it through l_2.e.
        int result = this.payloadDir.hashCode() * 31;
        result = (this.nativeLibraryDir.hashCode() + result) * 31;
        result = (this.runtimeLibraryDir.hashCode() + result) * 31;
        result = (this.payloadBinDir.hashCode() + result) * 31;
        result = (this.homeDir.hashCode() + result) * 31;
        result = (this.workspaceDir.hashCode() + result) * 31;
        result = (this.configDir.hashCode() + result) * 31;
        result = (this.tmpDir.hashCode() + result) * 31;
        // nodeNeedsLinker is always false
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshToolchainEnvironment(payloadDir=");
        sb.append(this.payloadDir);
        sb.append(", nativeLibraryDir=");
        sb.append(this.nativeLibraryDir);
        sb.append(", runtimeLibraryDir=");
        sb.append(this.runtimeLibraryDir);
        sb.append(", payloadBinDir=");
        sb.append(this.payloadBinDir);
        sb.append(", homeDir=");
        sb.append(this.homeDir);
        sb.append(", workspaceDir=");
        sb.append(this.workspaceDir);
        sb.append(", configDir=");
        sb.append(this.configDir);
        sb.append(", tmpDir=");
        sb.append(this.tmpDir);
        // The closing text names the fixed linker flag, so the printed form matches the constant
        // term in hashCode.
        sb.append(", nodeNeedsLinker=false)");
        return sb.toString();
    }
}
