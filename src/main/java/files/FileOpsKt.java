package files;

import app.process2.TerminalSeamInstaller;
import java.security.NoSuchAlgorithmException;

/**
 * File-level helpers of the DSH job bookkeeping. hash is worked out from app.process2.TaskSyncer,
 * which stores it as a job record's cmdlineHash and compares it with the stored one; the package's
 * digest form is TerminalSeamInstaller.sha256Hex (64 lowercase hex digits).
 */
public final class FileOpsKt {
    private FileOpsKt() {
    }

    public static String hash(byte[] bytes) {
        try {
            return TerminalSeamInstaller.sha256Hex(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
