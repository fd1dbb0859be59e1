/*
 * Immutable value saying whether a backup is encrypted and with which cipher id. The constructor
 * requires an enabled value to have an id, and equality, hashing and text cover both fields.
 */
package app.recovery;

import ah.q_2;
import ee.l_2;

/** Whether a backup is encrypted, and with which cipher. */
public final class BackupEncryption {
    public final boolean enabled;
    public final String cipherId;

    /** Encryption turned off. */
    public static final BackupEncryption DISABLED = new BackupEncryption(false, null);

    /**
     * Throws IllegalArgumentException when enabled is true and cipherId is null or fails the
     * further check on it. A disabled value accepts any id, including null, as DISABLED does.
     */
    public BackupEncryption(boolean enabled, String cipherId) {
        this.enabled = enabled;
        this.cipherId = cipherId;
        if (enabled && (cipherId == null || q_2.J0(cipherId))) {
            throw new IllegalArgumentException("dsh: encrypted backup needs a cipher id");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupEncryption _o) || enabled != _o.enabled) return false;
        return l_2.e(cipherId, _o.cipherId);
    }

    @Override
    public int hashCode() {
        int _t = Boolean.hashCode(enabled) * 31;
        return _t + (cipherId == null ? 0 : cipherId.hashCode());
    }

    @Override
    public String toString() {
        return "DshBackupEncryption(enabled=" + enabled + ", cipherId=" + cipherId + ")";
    }
}
