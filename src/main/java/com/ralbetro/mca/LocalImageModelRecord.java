/*
 * Immutable description of one locally installed image model: where its file and optional bundle
 * directory are, its size, hashes, engine and family, its verification outcome and times, plus
 * aliases, component snapshots and physical copies. The main constructor stores all 24 values and
 * hands 13 of them to InstalledModelEntry. A shorter constructor fills defaults chosen by a bit
 * mask, and copy derives a changed record from an existing one in the same way. isUsable checks
 * the file system at call time, toJson writes every field through org.json, and equals, hashCode
 * and toString cover all 24 fields.
 */
package com.ralbetro.mca;

import app.runtime3.StringFormatter;
import hashing.HashCombiner;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import app.chat3.ComposeUtilsKt;

public class LocalImageModelRecord extends InstalledModelEntry {

    public final String id;
    public final String displayName;
    public final String path;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;
    public final EngineType runtime;
    public final SdxlPhase family;
    public final String imageSize;
    public final String source;
    /**
     * May be null, the short constructor's default; when it is non-null and ah.q_2.J0 is false for
     * it, isUsable requires a readable directory here.
     */
    public final String bundleRoot;
    /**
     * May be null; hashCode counts it as 0.
     */
    public final String recommendationId;
    public final int componentCount;
    public final VerificationStatus verificationStatus;
    public final String verificationMessage;
    public final long verifiedAt;
    public final String qnnVerificationStamp;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Further ids that matchesIdOrAlias accepts in place of id.
     */
    public final List aliases;
    public final String contentFingerprint;
    /**
     * Holds LocalImageComponentSnapshot items; toJson casts each element to that type.
     */
    public final List componentSnapshots;
    /**
     * Holds LocalImageModelPhysicalCopy items, each serialized with its own path, hashes and
     * component list.
     */
    public final List physicalCopies;
    public final String verifiedContentFingerprint;

    public LocalImageModelRecord(
            String id,
            String displayName,
            String path,
            String fileName,
            long sizeBytes,
            String sha256,
            EngineType runtime,
            SdxlPhase family,
            String imageSize,
            String source,
            String bundleRoot,
            String recommendationId,
            int componentCount,
            VerificationStatus verificationStatus,
            String verificationMessage,
            long verifiedAt,
            String qnnVerificationStamp,
            long createdAt,
            long updatedAt,
            List aliases,
            String contentFingerprint,
            List componentSnapshots,
            List physicalCopies,
            String verifiedContentFingerprint) {
        // Passes 13 of the values to InstalledModelEntry first, in that class's parameter order,
        // which differs from this one's, then keeps its own copies of all 24.
        super(path, bundleRoot, recommendationId, id, displayName, runtime, family, fileName, sizeBytes, imageSize, componentCount, verificationStatus, verificationMessage);
        // Of the 24 values, only these five are passed to ee.l_2.i before storing.
        ee.l_2.i("id", id);
        ee.l_2.i("displayName", displayName);
        ee.l_2.i("sha256", sha256);
        ee.l_2.i("imageSize", imageSize);
        ee.l_2.i("source", source);
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.runtime = runtime;
        this.family = family;
        this.imageSize = imageSize;
        this.source = source;
        this.bundleRoot = bundleRoot;
        this.recommendationId = recommendationId;
        this.componentCount = componentCount;
        this.verificationStatus = verificationStatus;
        this.verificationMessage = verificationMessage;
        this.verifiedAt = verifiedAt;
        this.qnnVerificationStamp = qnnVerificationStamp;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.aliases = aliases;
        this.contentFingerprint = contentFingerprint;
        this.componentSnapshots = componentSnapshots;
        this.physicalCopies = physicalCopies;
        this.verifiedContentFingerprint = verifiedContentFingerprint;
    }

    /**
     * Checks the disk when called, so the answer can change while the record stays the same:
     * ah.q_2.J0 must be false for path, path must name a readable file longer than zero bytes, and
     * any bundle root kept must be a readable directory.
     */
    public final boolean isUsable() {
        File file = new File(this.path);
        String s = this.bundleRoot;
        File file2 = null;
        if (s != null) {
            // A bundle root for which ah.q_2.J0 is true is treated like null, so no directory
            // check is made.
            String s2 = ah.q_2.J0(s) ? null : s;
            if (s2 != null) {
                file2 = new File(s2);
            }
        }
        // Example: a readable file of 0 bytes at path fails on length() > 0 even with a valid
        // bundle root, while a null bundleRoot skips the directory test entirely.
        return !ah.q_2.J0(this.path)
                && file.isFile()
                && file.canRead()
                && file.length() > 0
                && (file2 == null || (file2.isDirectory() && file2.canRead()));
    }

    public final String getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final EngineType getRuntime() {
        return this.runtime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageModelRecord)) {
            return false;
        }
        // Compares all 24 fields in declaration order, with the enums runtime, family and
        // verificationStatus compared by identity.
        LocalImageModelRecord other = (LocalImageModelRecord) obj;
        if (!ee.l_2.e(this.id, other.id)) {
            return false;
        }
        if (!ee.l_2.e(this.displayName, other.displayName)) {
            return false;
        }
        if (!ee.l_2.e(this.path, other.path)) {
            return false;
        }
        if (!ee.l_2.e(this.fileName, other.fileName)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, other.sha256)) {
            return false;
        }
        if (this.runtime != other.runtime) {
            return false;
        }
        if (this.family != other.family) {
            return false;
        }
        if (!ee.l_2.e(this.imageSize, other.imageSize)) {
            return false;
        }
        if (!ee.l_2.e(this.source, other.source)) {
            return false;
        }
        if (!ee.l_2.e(this.bundleRoot, other.bundleRoot)) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationId, other.recommendationId)) {
            return false;
        }
        if (this.componentCount != other.componentCount) {
            return false;
        }
        if (this.verificationStatus != other.verificationStatus) {
            return false;
        }
        if (!ee.l_2.e(this.verificationMessage, other.verificationMessage)) {
            return false;
        }
        if (this.verifiedAt != other.verifiedAt) {
            return false;
        }
        if (!ee.l_2.e(this.qnnVerificationStamp, other.qnnVerificationStamp)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (!ee.l_2.e(this.aliases, other.aliases)) {
            return false;
        }
        if (!ee.l_2.e(this.contentFingerprint, other.contentFingerprint)) {
            return false;
        }
        if (!ee.l_2.e(this.componentSnapshots, other.componentSnapshots)) {
            return false;
        }
        if (!ee.l_2.e(this.physicalCopies, other.physicalCopies)) {
            return false;
        }
        if (!ee.l_2.e(this.verifiedContentFingerprint, other.verifiedContentFingerprint)) {
            return false;
        }
        return true;
    }

    public final boolean matchesIdOrAlias(String s) {
        // A null argument gives false before aliases is touched; otherwise a match on id or on any
        // element of aliases is enough.
        return s != null && (ee.l_2.e(this.id, s) || this.aliases.contains(s));
    }

    /** matchesIdOrAlias under the name the local model deletion (app.bridge2.ChatTaskCoroutine) calls it by. */
    public final boolean matches(String s) {
        return matchesIdOrAlias(s);
    }

    public final JSONObject toJson() {
        try {
            // Writes fields in declaration order, with enums as their name(); a null bundleRoot or
            // recommendationId leaves its key out, because org.json's put removes a key whose
            // value is null.
            JSONObject put = new JSONObject().put("id", this.id).put("displayName", this.displayName).put("path", this.path).put("fileName", this.fileName).put("sizeBytes", this.sizeBytes).put("sha256", this.sha256).put("runtime", this.runtime.name()).put("family", this.family.name()).put("imageSize", this.imageSize).put("source", this.source).put("bundleRoot", this.bundleRoot).put("recommendationId", this.recommendationId).put("componentCount", this.componentCount).put("verificationStatus", this.verificationStatus.name()).put("verificationMessage", this.verificationMessage).put("verifiedAt", this.verifiedAt).put("qnnVerificationStamp", this.qnnVerificationStamp).put("createdAt", this.createdAt).put("updatedAt", this.updatedAt);
            JSONArray jSONArray = new JSONArray();
            // Aliases are written from od.p_2.H0 of the list, with each element cast to String.
            Iterator it = od.p_2.H0(this.aliases).iterator();
            while (it.hasNext()) {
                jSONArray.put((String) it.next());
            }
            JSONObject put2 = put.put("aliases", jSONArray).put("contentFingerprint", this.contentFingerprint);
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = this.componentSnapshots.iterator();
            while (it2.hasNext()) {
                jSONArray2.put(((LocalImageComponentSnapshot) it2.next()).toJson());
            }
            JSONObject put3 = put2.put("componentSnapshots", jSONArray2);
            JSONArray jSONArray3 = new JSONArray();
            // Each physical copy becomes an object with seven scalar keys plus a components array
            // built from its LocalImageComponentSnapshot items.
            for (LocalImageModelPhysicalCopy copy : (List<LocalImageModelPhysicalCopy>) this.physicalCopies) {
                JSONObject copyJson = new JSONObject().put("path", copy.path).put("bundleRoot", copy.bundleRoot).put("source", copy.source).put("fileName", copy.fileName).put("sizeBytes", copy.sizeBytes).put("sha256", copy.sha256).put("contentFingerprint", copy.contentFingerprint);
                JSONArray components = new JSONArray();
                Iterator it3 = copy.components.iterator();
                while (it3.hasNext()) {
                    components.put(((LocalImageComponentSnapshot) it3.next()).toJson());
                }
                jSONArray3.put(copyJson.put("components", components));
            }
            JSONObject put4 = put3.put("physicalCopies", jSONArray3).put("verifiedContentFingerprint", this.verifiedContentFingerprint);
            ee.l_2.h("put(...)", put4);
            return put4;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, starting from id's hash times
        // 31, through StringFormatter, ComposeUtilsKt and HashCombiner helpers that are each given
        // 31.
        int d = StringFormatter.hashString(StringFormatter.hashString(StringFormatter.hashString(this.id.hashCode() * 31, 31, this.displayName), 31, this.path), 31, this.fileName);
        int d1 = StringFormatter.hashString(StringFormatter.hashLong(this.sizeBytes, d, 31), 31, this.sha256);
        int i = (this.runtime.hashCode() + d1) * 31;
        int d3 = StringFormatter.hashString(StringFormatter.hashString((this.family.hashCode() + i) * 31, 31, this.imageSize), 31, this.source);
        String root = this.bundleRoot;
        // bundleRoot and recommendationId are the only fields guarded against null here, each
        // adding 0 when null, so a record with both null gets i2 = d3 * 31 * 31.
        int i1 = (d3 + (root == null ? 0 : root.hashCode())) * 31;
        String recommendation = this.recommendationId;
        int i2 = (i1 + (recommendation != null ? recommendation.hashCode() : 0)) * 31;
        int a = ComposeUtilsKt.hashInt(this.componentCount, i2, 31);
        int d4 = StringFormatter.hashString((this.verificationStatus.hashCode() + a) * 31, 31, this.verificationMessage);
        int d5 = StringFormatter.hashString(StringFormatter.hashLong(this.verifiedAt, d4, 31), 31, this.qnnVerificationStamp);
        int f = StringFormatter.hashLong(this.createdAt, d5, 31);
        int b = HashCombiner.combineObject(HashCombiner.combineObject(StringFormatter.hashString(HashCombiner.combineObject(StringFormatter.hashLong(this.updatedAt, f, 31), 31, this.aliases), 31, this.contentFingerprint), 31, this.componentSnapshots), 31, this.physicalCopies);
        // The hash of verifiedContentFingerprint is added last, with no further multiply by 31.
        return this.verifiedContentFingerprint.hashCode() + b;
    }

    public final String toString() {
        // Lists all 24 fields in declaration order, and the list fields print through their own
        // toString.
        StringBuilder sb = new StringBuilder("LocalImageModelRecord(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", imageSize=");
        sb.append(this.imageSize);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", bundleRoot=");
        sb.append(this.bundleRoot);
        sb.append(", recommendationId=");
        sb.append(this.recommendationId);
        sb.append(", componentCount=");
        sb.append(this.componentCount);
        sb.append(", verificationStatus=");
        sb.append(this.verificationStatus);
        sb.append(", verificationMessage=");
        sb.append(this.verificationMessage);
        sb.append(", verifiedAt=");
        sb.append(this.verifiedAt);
        sb.append(", qnnVerificationStamp=");
        sb.append(this.qnnVerificationStamp);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(", contentFingerprint=");
        sb.append(this.contentFingerprint);
        sb.append(", componentSnapshots=");
        sb.append(this.componentSnapshots);
        sb.append(", physicalCopies=");
        sb.append(this.physicalCopies);
        sb.append(", verifiedContentFingerprint=");
        sb.append(this.verifiedContentFingerprint);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Short form for a new record, where bits of i2 pick defaults: 1 gives an id from
     * ComposeUtilsKt.generateUuidTag, 1024 a null bundleRoot, 2048 a null recommendationId, 4096 a
     * componentCount of 1, and 262144 an updatedAt equal to the current time.
     */
    public LocalImageModelRecord(String str, String str2, String str3, String str4, long j, String str5, EngineType engineType, SdxlPhase sdxlPhase, String str6, String str7, String str8, String str9, int i, long j2, int i2) {
        // The record starts with status UNKNOWN, an empty verification message and stamp,
        // verifiedAt 0, createdAt set to the current time, empty contentFingerprint and
        // verifiedContentFingerprint, and od.w_2.a for aliases, componentSnapshots and
        // physicalCopies. Example: i2 = 1025 generates the id and nulls bundleRoot but keeps str9
        // and i.
        this((i2 & 1) != 0 ? ComposeUtilsKt.generateUuidTag("toString(...)") : str, str2, str3, str4, j, str5, engineType, sdxlPhase, str6, str7, (i2 & 1024) != 0 ? null : str8, (i2 & 2048) != 0 ? null : str9, (i2 & 4096) != 0 ? 1 : i, VerificationStatus.UNKNOWN, "", 0L, "", System.currentTimeMillis(), (i2 & 262144) != 0 ? System.currentTimeMillis() : j2, od.w_2.a, "", od.w_2.a, od.w_2.a, "");
    }

    /**
     * Builds a changed record. For each field whose i2 bit is set, the original's value is kept
     * instead of the argument, with one bit per field in declaration order, from 1 for id up to
     * 8388608 for verifiedContentFingerprint. Bits 64, 128 and 256 have no effect: the signature
     * has no parameters for runtime, family and imageSize, so these always come from the original.
     * updatedAt is taken from j4 unless bit 262144 is set. Example: i2 = 16769023 (every bit but
     * 8192) yields a record equal to the original except for the verificationStatus argument.
     */
    public static LocalImageModelRecord copy(LocalImageModelRecord localImageModelRecord, String str, String str2, String str3, String str4, long j, String str5, String str6, String str7, String str8, int i, VerificationStatus verificationStatusArg, String str9, long j2, String str10, long j3, long j4, List list, String str11, List list2, List list3, String str12, int i2) {
        String str13 = (i2 & 1) != 0 ? localImageModelRecord.id : str;
        String str14 = (i2 & 2) != 0 ? localImageModelRecord.displayName : str2;
        String str15 = (i2 & 4) != 0 ? localImageModelRecord.path : str3;
        String str16 = (i2 & 8) != 0 ? localImageModelRecord.fileName : str4;
        long j5 = (i2 & 16) != 0 ? localImageModelRecord.sizeBytes : j;
        String str17 = (i2 & 32) != 0 ? localImageModelRecord.sha256 : str5;
        EngineType engineType = localImageModelRecord.runtime;
        SdxlPhase sdxlPhase = localImageModelRecord.family;
        String str18 = localImageModelRecord.imageSize;
        String str19 = (i2 & 512) != 0 ? localImageModelRecord.source : str6;
        String str20 = (i2 & 1024) != 0 ? localImageModelRecord.bundleRoot : str7;
        String str21 = (i2 & 2048) != 0 ? localImageModelRecord.recommendationId : str8;
        int i3 = (i2 & 4096) != 0 ? localImageModelRecord.componentCount : i;
        VerificationStatus verificationStatus2 = (i2 & 8192) != 0 ? localImageModelRecord.verificationStatus : verificationStatusArg;
        String str22 = (i2 & 16384) != 0 ? localImageModelRecord.verificationMessage : str9;
        long j6 = (i2 & 32768) != 0 ? localImageModelRecord.verifiedAt : j2;
        String str23 = (i2 & 65536) != 0 ? localImageModelRecord.qnnVerificationStamp : str10;
        long j7 = (i2 & 131072) != 0 ? localImageModelRecord.createdAt : j3;
        long j8 = (i2 & 262144) != 0 ? localImageModelRecord.updatedAt : j4;
        List list4 = (i2 & 524288) != 0 ? localImageModelRecord.aliases : list;
        String str24 = (i2 & 1048576) != 0 ? localImageModelRecord.contentFingerprint : str11;
        List list5 = (i2 & 2097152) != 0 ? localImageModelRecord.componentSnapshots : list2;
        List list6 = (i2 & 4194304) != 0 ? localImageModelRecord.physicalCopies : list3;
        String str25 = (i2 & 8388608) != 0 ? localImageModelRecord.verifiedContentFingerprint : str12;
        localImageModelRecord.getClass();
        // Every chosen value goes through ee.l_2.i before construction, except sizeBytes,
        // bundleRoot, recommendationId, componentCount and the three timestamps.
        ee.l_2.i("id", str13);
        ee.l_2.i("displayName", str14);
        ee.l_2.i("path", str15);
        ee.l_2.i("fileName", str16);
        ee.l_2.i("sha256", str17);
        ee.l_2.i("runtime", engineType);
        ee.l_2.i("family", sdxlPhase);
        ee.l_2.i("imageSize", str18);
        ee.l_2.i("source", str19);
        ee.l_2.i("verificationStatus", verificationStatus2);
        ee.l_2.i("verificationMessage", str22);
        ee.l_2.i("qnnVerificationStamp", str23);
        ee.l_2.i("aliases", list4);
        ee.l_2.i("contentFingerprint", str24);
        ee.l_2.i("componentSnapshots", list5);
        ee.l_2.i("physicalCopies", list6);
        ee.l_2.i("verifiedContentFingerprint", str25);
        return new LocalImageModelRecord(str13, str14, str15, str16, j5, str17, engineType, sdxlPhase, str18, str19, str20, str21, i3, verificationStatus2, str22, j6, str23, j7, j8, list4, str24, list5, list6, str25);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged and
        // unwrapped; no RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
