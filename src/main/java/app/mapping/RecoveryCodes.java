/*
 * Defines two constant sets of failure code strings, one for setup and one for payload failures,
 * each built once from a string array during class initialization.
 */
package app.mapping;

import java.util.Set;

import app.task.SetFactory;

/** Failure codes for setup and payload recovery. */
public abstract class RecoveryCodes {
    public static final Set setupErrors;
    public static final Set payloadErrors;

    static {
        setupErrors = SetFactory.of(new String[]{
                "CONFIG_INVALID", "SEED_FAILED", "PLUGIN_RESOLVE_FAILED", "HOME_UNWRITABLE", "TOKEN_WRITE_FAILED"});
        payloadErrors = SetFactory.of(new String[]{
                "PAYLOAD_MISSING", "PAYLOAD_HASH_MISMATCH", "KERNEL_ENTRY_MISSING", "NODE_EXEC_FAILED"});
    }
}
