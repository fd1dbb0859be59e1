/*
 * Immutable description of a staged upgrade candidate. It holds an id, staged root and artifact
 * map, a target ABI, two schema numbers and four flags. It also holds a payload section with root,
 * kernel entry, critical-file map, archive hash and file count. The constructor stores its
 * arguments as given, with no checks. Equality, hashing and toString cover every field except the
 * alias id.
 */
package app.recovery;

import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.strings.BooleanLabelAppender;

import java.io.File;
import java.util.LinkedHashMap;

public final class UpgradeCandidate {
    public final String candidateId;
    /** candidateId under the name HostStatusWorker reads. */
    public final String id;
    public final File stagedRoot;
    /**
     * Insertion order matters only to toString. Map equality and hashing ignore order, so
     * candidates with the same entries in a different order are equal but print differently.
     */
    public final LinkedHashMap artifacts;
    public final String targetAbi;
    public final int dataSchemaVersion;
    public final int minReadableDataSchema;
    public final boolean migratesData;
    public final boolean nativeLibraryReplaced;
    public final boolean prePackagedSlotVerified;
    public final boolean abiCompatibleWithPrevious;
    public final File payloadRoot;
    public final String payloadKernelEntry;
    /**
     * Same ordering rule as artifacts: order shows in toString but not in equals or hashCode.
     */
    public final LinkedHashMap payloadCriticalFiles;
    public final String payloadArchiveSha256;
    public final long payloadFileCount;

    /**
     * Parameter order: str is candidateId and id, file stagedRoot, linkedHashMap artifacts, str2
     * targetAbi, i dataSchemaVersion, i2 minReadableDataSchema, and z to z4 the four flags in
     * declared order. After those come file2 payloadRoot, str3 payloadKernelEntry, linkedHashMap2
     * payloadCriticalFiles, str4 payloadArchiveSha256 and j payloadFileCount.
     */
    public UpgradeCandidate(String str, File file, LinkedHashMap linkedHashMap, String str2, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4, File file2, String str3, LinkedHashMap linkedHashMap2, String str4, long j) {
        this.candidateId = str;
        // id gets the same reference as candidateId, so the two can never differ.
        this.id = str;
        this.stagedRoot = file;
        this.artifacts = linkedHashMap;
        this.targetAbi = str2;
        this.dataSchemaVersion = i;
        this.minReadableDataSchema = i2;
        this.migratesData = z;
        this.nativeLibraryReplaced = z2;
        this.prePackagedSlotVerified = z3;
        this.abiCompatibleWithPrevious = z4;
        this.payloadRoot = file2;
        this.payloadKernelEntry = str3;
        this.payloadCriticalFiles = linkedHashMap2;
        this.payloadArchiveSha256 = str4;
        this.payloadFileCount = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpgradeCandidate) {
            UpgradeCandidate upgradeCandidate = (UpgradeCandidate) obj;
            // Object fields are compared by calling equals on this side directly, so a null field
            // here makes equals throw. id is skipped because it always equals candidateId.
            return this.candidateId.equals(upgradeCandidate.candidateId) && this.stagedRoot.equals(upgradeCandidate.stagedRoot) && this.artifacts.equals(upgradeCandidate.artifacts) && this.targetAbi.equals(upgradeCandidate.targetAbi) && this.dataSchemaVersion == upgradeCandidate.dataSchemaVersion && this.minReadableDataSchema == upgradeCandidate.minReadableDataSchema && this.migratesData == upgradeCandidate.migratesData && this.nativeLibraryReplaced == upgradeCandidate.nativeLibraryReplaced && this.prePackagedSlotVerified == upgradeCandidate.prePackagedSlotVerified && this.abiCompatibleWithPrevious == upgradeCandidate.abiCompatibleWithPrevious && this.payloadRoot.equals(upgradeCandidate.payloadRoot) && this.payloadKernelEntry.equals(upgradeCandidate.payloadKernelEntry) && this.payloadCriticalFiles.equals(upgradeCandidate.payloadCriticalFiles) && this.payloadArchiveSha256.equals(upgradeCandidate.payloadArchiveSha256) && this.payloadFileCount == upgradeCandidate.payloadFileCount;
        }
        return false;
    }

    public final int hashCode() {
        // e accumulates the first ten fields in declaration order with multiplier 31. The next
        // statement continues the chain over the five payload fields, ending with
        // payloadFileCount.
        int e = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(ComposeUtilsKt.hashInt(this.minReadableDataSchema, ComposeUtilsKt.hashInt(this.dataSchemaVersion, HashUtils.hashString((this.artifacts.hashCode() + BooleanLabelAppender.addHash(this.stagedRoot, this.candidateId.hashCode() * 31, 31)) * 31, 31, this.targetAbi), 31), 31), 31, this.migratesData), 31, this.nativeLibraryReplaced), 31, this.prePackagedSlotVerified), 31, this.abiCompatibleWithPrevious);
        return Long.hashCode(this.payloadFileCount) + HashUtils.hashString((this.payloadCriticalFiles.hashCode() + HashUtils.hashString(BooleanLabelAppender.addHash(this.payloadRoot, e, 31), 31, this.payloadKernelEntry)) * 31, 31, this.payloadArchiveSha256);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshUpgradeCandidate(candidateId=");
        sb.append(this.candidateId);
        sb.append(", stagedRoot=");
        sb.append(this.stagedRoot);
        sb.append(", artifacts=");
        sb.append(this.artifacts);
        sb.append(", targetAbi=");
        sb.append(this.targetAbi);
        sb.append(", dataSchemaVersion=");
        // Each helper call ends with the label whose value starts the next call. Here appendInts
        // writes dataSchemaVersion, its label, minReadableDataSchema, then the migratesData label.
        StringFormatter.appendInts(sb, this.dataSchemaVersion, ", minReadableDataSchema=", this.minReadableDataSchema, ", migratesData=");
        StringBuilderUtils.appendBooleans(", nativeLibraryReplaced=", ", prePackagedSlotVerified=", sb, this.migratesData, this.nativeLibraryReplaced);
        StringBuilderUtils.appendBooleans(", abiCompatibleWithPrevious=", ", payloadRoot=", sb, this.prePackagedSlotVerified, this.abiCompatibleWithPrevious);
        sb.append(this.payloadRoot);
        sb.append(", payloadKernelEntry=");
        sb.append(this.payloadKernelEntry);
        sb.append(", payloadCriticalFiles=");
        sb.append(this.payloadCriticalFiles);
        sb.append(", payloadArchiveSha256=");
        sb.append(this.payloadArchiveSha256);
        sb.append(", payloadFileCount=");
        return HashUtils.finishWithLong(this.payloadFileCount, ")", sb);
    }
}
