/*
 * Collects the inputs of one maintenance operation into final fields: who asked, under what
 * quiescence evidence, against which target root, and within what limits. The constructor resolves
 * four optional arguments against a bit mask before storing them. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package app.recovery;

import de.a_2;
import ee.l_2;
import java.io.File;
import java.util.List;

public final class MaintenanceRequest {
    public final JournalKind kind;
    public final MaintenanceRequester requester;
    public final QuiescenceEvidence quiescence;
    public final File targetRoot;
    public final List entries;
    public final File sourceFile;
    public final boolean force;
    public final long sizeBytes;
    public final long deadlineMillis;
    public final String detail;
    public final a_2 policy;

    /**
     * Bits of defaultsMask replace arguments by defaults: 0x20 no source file, 0x80 zero size,
     * 0x100 zero deadline, 0x400 no policy.
     */
    public MaintenanceRequest(JournalKind kind, MaintenanceRequester requester, QuiescenceEvidence quiescence,
            File targetRoot, List entries, File sourceFile, boolean force, long sizeBytes, long deadlineMillis,
            String detail, a_2 policy, int defaultsMask) {
        l_2.i("kind", kind);
        l_2.i("requester", requester);
        l_2.i("quiescence", quiescence);
        l_2.i("targetRoot", targetRoot);
        l_2.i("detail", detail);
        // Only the four documented bits are read, and any other bit set in the mask is ignored.
        // Example: mask 0x120 sets 0x20 and 0x100, giving a null sourceFile and a deadline of 0,
        // while sizeBytes and policy keep their arguments.
        File resolvedSourceFile = (defaultsMask & 0x20) != 0 ? null : sourceFile;
        long resolvedSizeBytes = (defaultsMask & 0x80) != 0 ? 0L : sizeBytes;
        long resolvedDeadlineMillis = (defaultsMask & 0x100) == 0 ? deadlineMillis : 0L;
        a_2 resolvedPolicy = (defaultsMask & 0x400) == 0 ? policy : null;
        this.kind = kind;
        this.requester = requester;
        this.quiescence = quiescence;
        this.targetRoot = targetRoot;
        // entries is stored as the reference passed in; this constructor makes no copy.
        this.entries = entries;
        this.sourceFile = resolvedSourceFile;
        this.force = force;
        this.sizeBytes = resolvedSizeBytes;
        this.deadlineMillis = resolvedDeadlineMillis;
        this.detail = detail;
        this.policy = resolvedPolicy;
    }
}
