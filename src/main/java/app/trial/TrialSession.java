/*
 * Describes a running trial: its generation, the ProcessTreeKiller host, the trial root and
 * DshRoots, the candidate root and fingerprint, whether tmp is writable, a data seed detail and a
 * source session count. equals and hashCode cover these nine fields. toString also prints a fixed
 * hostReady=true entry, which the hash mirrors with a constant.
 */
package app.trial;

import java.io.File;

import app.mcp.config.DshRoots;
import app.process2.ProcessTreeKiller;
import app.runtime3.StringFormatter;
import common.BooleanLabelAppender;
import hashing.HashUtils;
import runtime.Intrinsics;

public final class TrialSession {

    public final long generation;

    public final ProcessTreeKiller host;

    public final File trialRoot;

    public final DshRoots roots;

    public final File candidateRoot;

    public final String candidateFingerprint;
    public final boolean tmpWritable;

    public final String dataSeedDetail;

    public final int sourceSessions;

    /**
     * host and dataSeedDetail pass through Intrinsics.checkNotNullParameter; the other references
     * are stored unchecked.
     */
    public TrialSession(long generation, ProcessTreeKiller host, File trialRoot, DshRoots roots, File candidateRoot, String candidateFingerprint, boolean tmpWritable, String dataSeedDetail, int sourceSessions) {
        Intrinsics.checkNotNullParameter("host", host);
        Intrinsics.checkNotNullParameter("dataSeedDetail", dataSeedDetail);
        this.generation = generation;
        this.host = host;
        this.trialRoot = trialRoot;
        this.roots = roots;
        this.candidateRoot = candidateRoot;
        this.candidateFingerprint = candidateFingerprint;
        this.tmpWritable = tmpWritable;
        this.dataSeedDetail = dataSeedDetail;
        this.sourceSessions = sourceSessions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this!= other) {
            if (other instanceof TrialSession) {
                TrialSession o = (TrialSession) other;
                // host and dataSeedDetail use Intrinsics.areEqual, while trialRoot, roots,
                // candidateRoot and candidateFingerprint call equals on this object's values.
                if ((this.generation == o.generation) && (Intrinsics.areEqual(this.host, o.host)) && (this.trialRoot.equals(o.trialRoot)) && (this.roots.equals(o.roots)) && (this.candidateRoot.equals(o.candidateRoot)) && (this.candidateFingerprint.equals(o.candidateFingerprint)) && (this.tmpWritable == o.tmpWritable) && (Intrinsics.areEqual(this.dataSeedDetail, o.dataSeedDetail)) && (this.sourceSessions == o.sourceSessions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR; for generation 5 it
        // gives 5, so i starts at 155.
        int i = Long.hashCode(this.generation) * 31;
        int i2 = (this.host.hashCode() + i) * 31;
        int i3 = BooleanLabelAppender.hashObject(this.trialRoot, i2, 31);
        int i4 = (this.roots.hashCode() + (i3)) * 31;
        int i5 = BooleanLabelAppender.hashObject(this.candidateRoot, (i4), 31);
        int i6 = HashUtils.hashString((i5), 31, this.candidateFingerprint);
        // A constant true is mixed in between candidateFingerprint and tmpWritable, matching the
        // hostReady=true text in toString; it does not depend on any field.
        int i7 = HashUtils.hashBoolean((i6), 31, true);
        int i8 = HashUtils.hashBoolean((i7), 31, this.tmpWritable);
        int i9 = HashUtils.hashString(((i8)), 31, this.dataSeedDetail);
        // Integer.hashCode returns the count itself, so sourceSessions is added unchanged at the
        // end.
        return Integer.hashCode(this.sourceSessions) + ((i9));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshTrialSession(generation=");
        sb.append(this.generation);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", trialRoot=");
        sb.append(this.trialRoot);
        sb.append(", roots=");
        sb.append(this.roots);
        sb.append(", candidateRoot=");
        sb.append(this.candidateRoot);
        sb.append(", candidateFingerprint=");
        sb.append(this.candidateFingerprint);
        // hostReady=true is literal text, not read from any field.
        sb.append(", hostReady=true, tmpWritable=");
        sb.append(this.tmpWritable);
        sb.append(", dataSeedDetail=");
        sb.append(this.dataSeedDetail);
        // StringFormatter.appendInt adds the sourceSessions label, its value and the closing text,
        // then returns the finished string.
        return StringFormatter.appendInt(sb, ", sourceSessions=", this.sourceSessions, ")");
    }

}
