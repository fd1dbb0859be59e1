package pointer.icon;

import app.callbacks.ValueSupplier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The shrinker's merged suppliers, picked by kind. Worked out from PayloadInstaller (kind 27: a fresh SHA-256 digest
 * for each archive it checks against the manifest's archiveSha256). AdbKeys holds a kind-15 instance only as a lock
 * object and never asks it for a value.
 */
public class IndexedSupplier implements ValueSupplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                try {
                    return MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException("SHA-256 is not available", e);
                }
            default:
                throw new IllegalStateException("no value for supplier kind " + this.kind);
        }
    }
}
