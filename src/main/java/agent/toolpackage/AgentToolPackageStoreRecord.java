/*
 * Holds the values of one package entry in the store index, with equality, hashing and a text form
 * over all eleven fields. The constructor stores its arguments as given. Ranges and snapshot-id
 * consistency are enforced by AgentToolPackageStoreCodec.parseStoreRecord before it builds a
 * record, and toStoreObject writes these fields back out.
 */
package agent.toolpackage;

import java.util.List;

public final class AgentToolPackageStoreRecord {

    public final String archiveSha256;
    public final long archiveSizeBytes;
    public final String contentSha256;
    public final String displayName;
    public final String manifestSha256;
    public final String packageId;
    public final String packageVersion;
    /**
     * Holds AgentToolPackageStoredResource items. When a record is built by parseStoreRecord, they
     * are in EntryComparator(5) order with no repeated path.
     */
    public final List resources;
    public final String snapshotId;
    public final String sourceUri;
    public final long storedAtMillis;

    /**
     * The parameter order differs from the field declaration order: packageId, packageVersion,
     * displayName, the manifest, content and archive hashes, sourceUri, archiveSizeBytes,
     * storedAtMillis, snapshotId, resources. Swapping two string arguments still compiles, so call
     * sites must follow this order exactly.
     */
    public AgentToolPackageStoreRecord(String str, String str2, String str3, String str4, String str5, String str6, String str7, long j, long j2, String str8, List list) {
        ee.l_2.i("manifestSha256", str4);
        ee.l_2.i("archiveSha256", str6);
        ee.l_2.i("snapshotId", str8);
        this.packageId = str;
        this.packageVersion = str2;
        this.displayName = str3;
        this.manifestSha256 = str4;
        this.contentSha256 = str5;
        this.archiveSha256 = str6;
        this.sourceUri = str7;
        this.archiveSizeBytes = j;
        this.storedAtMillis = j2;
        this.snapshotId = str8;
        this.resources = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageStoreRecord)) {
            return false;
        }
        AgentToolPackageStoreRecord agentToolPackageStoreRecord = (AgentToolPackageStoreRecord) obj;
        // All eleven fields must match. A different storedAtMillis alone makes two records for the
        // same package id and version unequal.
        return ee.l_2.e(this.packageId, agentToolPackageStoreRecord.packageId) && ee.l_2.e(this.packageVersion, agentToolPackageStoreRecord.packageVersion) && ee.l_2.e(this.displayName, agentToolPackageStoreRecord.displayName) && ee.l_2.e(this.manifestSha256, agentToolPackageStoreRecord.manifestSha256) && ee.l_2.e(this.contentSha256, agentToolPackageStoreRecord.contentSha256) && ee.l_2.e(this.archiveSha256, agentToolPackageStoreRecord.archiveSha256) && ee.l_2.e(this.sourceUri, agentToolPackageStoreRecord.sourceUri) && this.archiveSizeBytes == agentToolPackageStoreRecord.archiveSizeBytes && this.storedAtMillis == agentToolPackageStoreRecord.storedAtMillis && ee.l_2.e(this.snapshotId, agentToolPackageStoreRecord.snapshotId) && ee.l_2.e(this.resources, agentToolPackageStoreRecord.resources);
    }

    @Override
    public int hashCode() {
        // A multiply-by-31 chain runs over the same eleven fields in the order equals compares
        // them, so equal records hash alike. The long fields go through Long.hashCode, which folds
        // the upper 32 bits into the lower ones.
        int result = this.packageId.hashCode() * 31;
        result = (result + this.packageVersion.hashCode()) * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (result + this.manifestSha256.hashCode()) * 31;
        result = (result + this.contentSha256.hashCode()) * 31;
        result = (result + this.archiveSha256.hashCode()) * 31;
        result = (result + this.sourceUri.hashCode()) * 31;
        result = (result + Long.hashCode(this.archiveSizeBytes)) * 31;
        result = (result + Long.hashCode(this.storedAtMillis)) * 31;
        result = (result + this.snapshotId.hashCode()) * 31;
        return this.resources.hashCode() + result;
    }

    @Override
    public String toString() {
        // The text lists every field, including the full resource list, so a record with 192
        // resources produces a long string.
        StringBuilder sb = new StringBuilder("AgentToolPackageStoreRecord(packageId=");
        sb.append(this.packageId);
        sb.append(", packageVersion=");
        sb.append(this.packageVersion);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", manifestSha256=");
        sb.append(this.manifestSha256);
        sb.append(", contentSha256=");
        sb.append(this.contentSha256);
        sb.append(", archiveSha256=");
        sb.append(this.archiveSha256);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", archiveSizeBytes=");
        sb.append(this.archiveSizeBytes);
        sb.append(", storedAtMillis=");
        sb.append(this.storedAtMillis);
        sb.append(", snapshotId=");
        sb.append(this.snapshotId);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(")");
        return sb.toString();
    }
}
