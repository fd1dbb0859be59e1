/*
 * Immutable snapshot of closure selection: the current closure, the one before it and the last
 * good one, each as a fingerprint plus root, with the data schema version, commit time, installed
 * payload version and archive digest. Equality compares all ten fields, hashCode folds them with
 * multiplier 31 in field order, and toString labels each one.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/**
 * The current, previous and last good closure identities, with the data schema version, commit time
 * and the installed payload version and archive digest.
 */
public final class ClosureSelector {
    public final String fingerprint;
    public final String root;
    /**
     * The version belongs to the current closure; the previous and last good closures carry no
     * version of their own here.
     */
    public final int dataSchemaVersion;
    public final long committedAtMillis;
    public final String previousFingerprint;
    public final String previousRoot;
    public final String lastGoodFingerprint;
    public final String lastGoodRoot;
    public final String installedPayloadVersion;
    public final String installedArchiveSha256;

    /**
     * Parameter order differs from field order: dataSchemaVersion and committedAtMillis come
     * first, then the eight strings, so positional callers must follow this signature rather than
     * the field list.
     */
    public ClosureSelector(int dataSchemaVersion, long committedAtMillis, String fingerprint, String root, String previousFingerprint,
                           String previousRoot, String lastGoodFingerprint, String lastGoodRoot, String installedPayloadVersion, String installedArchiveSha256) {
        // Six of the eight strings go through this check before any field is assigned;
        // previousFingerprint and previousRoot are stored without it.
        l_2.i("fingerprint", fingerprint);
        l_2.i("root", root);
        l_2.i("lastGoodFingerprint", lastGoodFingerprint);
        l_2.i("lastGoodRoot", lastGoodRoot);
        l_2.i("installedPayloadVersion", installedPayloadVersion);
        l_2.i("installedArchiveSha256", installedArchiveSha256);
        this.fingerprint = fingerprint;
        this.root = root;
        this.dataSchemaVersion = dataSchemaVersion;
        this.committedAtMillis = committedAtMillis;
        this.previousFingerprint = previousFingerprint;
        this.previousRoot = previousRoot;
        this.lastGoodFingerprint = lastGoodFingerprint;
        this.lastGoodRoot = lastGoodRoot;
        this.installedPayloadVersion = installedPayloadVersion;
        this.installedArchiveSha256 = installedArchiveSha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClosureSelector _o)) return false;
        // Compares the fields in declaration order and returns false at the first mismatch; the
        // int and long fields use ==.
        if (!l_2.e(fingerprint, _o.fingerprint) || !l_2.e(root, _o.root) || dataSchemaVersion != _o.dataSchemaVersion
            || committedAtMillis != _o.committedAtMillis || !l_2.e(previousFingerprint, _o.previousFingerprint) || !l_2.e(previousRoot, _o.previousRoot)
            || !l_2.e(lastGoodFingerprint, _o.lastGoodFingerprint) || !l_2.e(lastGoodRoot, _o.lastGoodRoot)
            || !l_2.e(installedPayloadVersion, _o.installedPayloadVersion)) return false;
        return l_2.e(installedArchiveSha256, _o.installedArchiveSha256);
    }

    @Override
    public int hashCode() {
        // fingerprint.hashCode() and installedArchiveSha256.hashCode() are called directly at the
        // two ends, while the inner fields go through the combine helpers with multiplier 31.
        int _t = fingerprint.hashCode() * 31;
        _t = HashUtils.combineString(_t, 31, root);
        _t = ComposeUtilsKt.hashCombine(dataSchemaVersion, _t, 31);
        _t = HashUtils.combineLong(committedAtMillis, _t, 31);
        _t = HashUtils.combineString(_t, 31, previousFingerprint);
        _t = HashUtils.combineString(_t, 31, previousRoot);
        _t = HashUtils.combineString(_t, 31, lastGoodFingerprint);
        _t = HashUtils.combineString(_t, 31, lastGoodRoot);
        _t = HashUtils.combineString(_t, 31, installedPayloadVersion);
        return _t + installedArchiveSha256.hashCode();
    }

    @Override
    public String toString() {
        // Produces DshClosureSelector(fingerprint=…, root=…, dataSchemaVersion=…, …,
        // installedArchiveSha256=…) with fields in declaration order.
        StringBuilder _sb = HashUtils.startLabeled("DshClosureSelector(fingerprint=", fingerprint, ", root=", root, ", dataSchemaVersion=");
        HashUtils.appendIntLong(_sb, dataSchemaVersion, ", committedAtMillis=", committedAtMillis);
        StringBuilderUtils.appendFour(_sb, ", previousFingerprint=", previousFingerprint, ", previousRoot=", previousRoot);
        StringBuilderUtils.appendFour(_sb, ", lastGoodFingerprint=", lastGoodFingerprint, ", lastGoodRoot=", lastGoodRoot);
        StringBuilderUtils.appendFour(_sb, ", installedPayloadVersion=", installedPayloadVersion, ", installedArchiveSha256=", installedArchiveSha256);
        _sb.append(")");
        return _sb.toString();
    }
}
