/*
 * A no-argument supplier whose kind picks one value from the host ArtifactStore. The choices are
 * the native library directory, a new ProcessTreeKiller sized from the installer config, a
 * snapshot, the current runtime files, the explicit roots, whether the stored killer is running,
 * or a list of matching pids. Kinds 0 and 2 return the same thing, as do 3 and 7.
 */
package app.process;

import app.mcp.config.DshConfig;
import app.process2.ProcessTreeKiller;
import app.process2.ProcessUtils;

import dsh.client.DshHomeInstaller;

import java.io.File;
import java.util.List;

public final class ProviderFunction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final ArtifactStore host;

    public ProviderFunction(ArtifactStore artifactStore, int i) {
        this.kind = i;
        this.host = artifactStore;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.host.installer.nativeLibraryDir;
            case 1:
                // Each call builds a new killer and does not store it; ProcessFunction kind 5 is
                // the step that puts one on the host.
                return new ProcessTreeKiller(this.host.installer.config.logRingLines, this.host.installer.config.maxLineBytes);
            case 2:
                return this.host.installer.nativeLibraryDir;
            case 3:
                return this.host.snapshot();
            case 4:
                return this.host.runtimeFiles.current();
            case 5:
                return this.host.explicitRoots;
            case 6:
                ProcessTreeKiller processTreeKiller = this.host.killer;
                // False when no killer has been stored yet, as well as when the stored one is not
                // running.
                return Boolean.valueOf(processTreeKiller != null && processTreeKiller.isRunning());
            case 7:
                return this.host.snapshot();
            default:
                Object found;
                try {
                    DshHomeInstaller installer = this.host.installer;
                    DshConfig dshConfig = installer.config;
                    // Looks up pids against two absolute paths: the payload directory and the node
                    // library file inside the app's native library directory.
                    found = ProcessUtils.findMatchingPids(ad.n0_2.P(new String[]{dshConfig.getPayloadDir().getAbsolutePath(),
                            new File(installer.runtimeService.getApplicationInfo().nativeLibraryDir, dshConfig.nodeLibraryName).getAbsolutePath()}), null, 14);
                } catch (Throwable th) {
                    found = a.a_2.s(th);
                }
                // Any failure while building the paths or searching becomes null instead of
                // throwing.
                List list = (List) (found instanceof nd.m_2 ? null : found);
                return list != null ? od.p_2.m1(od.p_2.H0(list)) : null;
        }
    }
}
