/*
 * Produces one of three values from a DshToolchainEnvironment, recomputed on each invoke call.
 * Kind 0 inspects the payload directory together with the native library directory, kind 1 builds
 * the process environment from the toolchain's directories, and any other kind returns the
 * workspace directory's absolute path.
 */
package app.process2;

import java.util.List;

import app.callbacks.ValueSupplier;

/** Supplies one value derived from the toolchain environment, chosen by kind. */
public final class SwitchedSupplier implements ValueSupplier {
    public final int kind;
    public final DshToolchainEnvironment args;

    public SwitchedSupplier(DshToolchainEnvironment args, int i) {
        this.kind = i;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DshToolchainEnvironment args = this.args;
        switch (i) {
            case 0:
                List list = PayloadInspector.PAYLOAD_ENTRIES;
                return PayloadInspector.inspect(args.payloadDir, args.nativeLibraryDir);
            case 1:
                return ProcessUtils.buildEnvironment(args.homeDir, args.configDir, args.workspaceDir, args.tmpDir, args.payloadDir, args.runtimeLibraryDir, args.payloadBinDir, null);
            // Every kind other than 0 and 1, including negatives, returns the workspace path.
            default:
                String absolutePath = args.workspaceDir.getAbsolutePath();
                ee.l_2.h("getAbsolutePath(...)", absolutePath);
                return absolutePath;
        }
    }
}
