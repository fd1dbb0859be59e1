package app.common;

/**
 * The companion objects the shrinker merged into one class; kind tells which class's companion an
 * instance is (BackupArchiveVerifier's is kind 16). They hold no state of their own.
 */
public final class Companions {
    public final int kind;

    public Companions(int kind) {
        this.kind = kind;
    }
}
