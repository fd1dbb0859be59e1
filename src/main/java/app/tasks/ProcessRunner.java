package app.tasks;

import app.recovery.NodeHelperResult;
import java.io.File;
import java.util.List;

/**
 * Runs a helper program for SessionCodecBridge: the helper, its working directory and its
 * arguments in, the finished run (its exit code) out. CallbackAdapter's node helper runner is one.
 */
public interface ProcessRunner {
    NodeHelperResult runSandboxed(File helper, File workDir, List extraArgs);
}
