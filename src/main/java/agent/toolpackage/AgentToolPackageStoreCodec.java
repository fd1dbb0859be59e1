/*
 * Validates a store index and converts between AgentToolPackageStoreRecord objects and the
 * CanonicalJson value tree. parseStoreIndex caps the raw bytes, then decodes and parses them. It
 * checks the top-level keys and schema version 1, hands each entry of "packages" to
 * parseStoreRecord and rejects repeated package ids. parseStoreRecord checks every field in a
 * fixed order and builds a record with sorted resources. toStoreObject goes the other way for one
 * record, and every failure goes through fail with STORE_FAILURE.
 */
package agent.toolpackage;

import a.ResultUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import app.inference.AppUtils;

/** Converts tool-package store records to and from canonical objects. All bounds are checked before any content is used. */
public abstract class AgentToolPackageStoreCodec {

    /**
     * These are the allowed top-level keys of the index object. expectKeys only forbids other
     * keys, so a missing key is caught later by the field readers.
     */
    public static final Set STORE_KEYS = od.l_2.p1(new String[]{"storeSchemaVersion", "packages"});
    public static final Set RECORD_KEYS = od.l_2.p1(new String[]{"packageId", "packageVersion", "displayName", "manifestSha256", "contentSha256", "archiveSha256", "sourceUri", "archiveSizeBytes", "storedAtMillis", "snapshotId", "resources"});
    public static final Set RESOURCE_KEYS = od.l_2.p1(new String[]{"path", "sizeBytes", "sha256"});

    /**
     * Fails on the first key of the object that is not in set. An object with no fields passes,
     * and checking that required keys are present is left to getStringField, getLongField and the
     * array checks.
     */
    public static void expectKeys(ObjectValue objectValue, Set set) {
        Iterable iterableKeySet = (Iterable) objectValue.fields.keySet();
        boolean z = iterableKeySet instanceof Collection;
        // The isEmpty test only skips creating an iterator when the key set is an empty
        // Collection; the loop would find nothing in that case anyway.
        if (!z || !((Collection) iterableKeySet).isEmpty()) {
            Iterator it = iterableKeySet.iterator();
            while (it.hasNext()) {
                if (!set.contains((String) it.next())) {
                    fail("a preview store record contains an unsupported field");
                    throw null;
                }
            }
        }
    }

    public static String getStringField(ObjectValue objectValue, String str) {
        // A field that exists but holds another value type, such as an IntegerValue under a string
        // key, is reported as missing, exactly like an absent key.
        StringValue stringValue = objectValue.fields.get(str) instanceof StringValue ? (StringValue) objectValue.fields.get(str) : null;
        String str2 = stringValue != null ? stringValue.value : null;
        if (str2 != null) {
            return str2;
        }
        fail("a preview store record is missing '" + str + "'");
        throw null;
    }

    public static long getLongField(ObjectValue objectValue, String str) {
        // The same rule applies to integers: a StringValue holding "5" under a long key is
        // reported as missing.
        IntegerValue integerValue = objectValue.fields.get(str) instanceof IntegerValue ? (IntegerValue) objectValue.fields.get(str) : null;
        if (integerValue != null) {
            return integerValue.value;
        }
        fail("a preview store record is missing '" + str + "'");
        throw null;
    }

    /**
     * Never returns normally. AppUtils.throwError is called with STORE_FAILURE and the message,
     * and if it ever returned, throw null would raise a NullPointerException. Callers add their
     * own throw null so that each failing branch ends in a throw, as Java's definite-return rules
     * require.
     */
    public static void fail(String str) {
        AppUtils.throwError(PackageErrorCode.STORE_FAILURE, str, null, null, 12);
        throw null;
    }

    /**
     * Writes the eleven RECORD_KEYS fields and, for each resource, the three RESOURCE_KEYS fields
     * in list order, so parseStoreRecord's expectKeys accepts the result when it is read back. The
     * values are copied out as they are, without being checked again here.
     */
    public static ObjectValue toStoreObject(AgentToolPackageStoreRecord agentToolPackageStoreRecord) {
        ee.l_2.i("record", agentToolPackageStoreRecord);
        ArrayList arrayList = new ArrayList(od.q_2.t0(agentToolPackageStoreRecord.resources, 10));
        for (AgentToolPackageStoredResource agentToolPackageStoredResource : (List<AgentToolPackageStoredResource>) agentToolPackageStoreRecord.resources) {
            arrayList.add(CanonicalJson.objectOf(new Pair[]{
                new Pair("path", CanonicalJson.stringValue(agentToolPackageStoredResource.path)),
                new Pair("sizeBytes", new IntegerValue(agentToolPackageStoredResource.sizeBytes)),
                new Pair("sha256", CanonicalJson.stringValue(agentToolPackageStoredResource.sha256))}));
        }
        return CanonicalJson.objectOf(new Pair[]{
            new Pair("packageId", CanonicalJson.stringValue(agentToolPackageStoreRecord.packageId)),
            new Pair("packageVersion", CanonicalJson.stringValue(agentToolPackageStoreRecord.packageVersion)),
            new Pair("displayName", CanonicalJson.stringValue(agentToolPackageStoreRecord.displayName)),
            new Pair("manifestSha256", CanonicalJson.stringValue(agentToolPackageStoreRecord.manifestSha256)),
            new Pair("contentSha256", CanonicalJson.stringValue(agentToolPackageStoreRecord.contentSha256)),
            new Pair("archiveSha256", CanonicalJson.stringValue(agentToolPackageStoreRecord.archiveSha256)),
            new Pair("sourceUri", CanonicalJson.stringValue(agentToolPackageStoreRecord.sourceUri)),
            new Pair("archiveSizeBytes", new IntegerValue(agentToolPackageStoreRecord.archiveSizeBytes)),
            new Pair("storedAtMillis", new IntegerValue(agentToolPackageStoreRecord.storedAtMillis)),
            new Pair("snapshotId", CanonicalJson.stringValue(agentToolPackageStoreRecord.snapshotId)),
            new Pair("resources", new ArrayValue(arrayList))});
    }

    public static List parseStoreIndex(byte[] bArr) {
        PackageValue packageValue;
        // The 1048576-byte cap is checked before decoding, so an index of 1048577 bytes fails
        // without being parsed at all.
        if (bArr.length > 1048576) {
            fail("the preview store index exceeds its size limit");
            throw null;
        }
        // Any exception from UTF-8 decoding or parsing becomes the single corrupt-index failure,
        // and its cause is discarded.
        try {
            packageValue = CanonicalJson.parse(CanonicalJson.decodeUtf8(bArr));
        } catch (Exception unused) {
            fail("the preview store index is corrupt");
            throw null;
        }
        // Valid JSON whose top level is an array or a string parses fine but fails here, because
        // the index must be an object.
        ObjectValue objectValue = packageValue instanceof ObjectValue ? (ObjectValue) packageValue : null;
        if (objectValue == null) {
            fail("the preview store index is corrupt");
            throw null;
        }
        expectKeys(objectValue, STORE_KEYS);
        // Only version 1 is accepted. A missing or non-integer version fails earlier, inside
        // getLongField, with a missing-field message instead.
        if (getLongField(objectValue, "storeSchemaVersion") != 1) {
            fail("the preview store index schema version is unsupported");
            throw null;
        }
        ArrayValue arrayValue = objectValue.fields.get("packages") instanceof ArrayValue ? (ArrayValue) objectValue.fields.get("packages") : null;
        if (arrayValue == null) {
            fail("the preview store index is missing its package list");
            throw null;
        }
        // A LinkedHashMap keeps the entries in index order, so the returned list follows the file
        // order with one record per package id.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayValue.items.iterator();
        while (it.hasNext()) {
            PackageValue entry = (PackageValue) it.next();
            AgentToolPackageStoreRecord agentToolPackageStoreRecord;
            // The catch covers every Exception thrown by parseStoreRecord. If fail's error is an
            // Exception, its detailed message is replaced by this generic one.
            try {
                agentToolPackageStoreRecord = parseStoreRecord(entry);
            } catch (Exception unused2) {
                fail("a preview store index entry is corrupt");
                throw null;
            }
            // put returns the earlier record when the id is already present. For example, two
            // entries with packageId "a" make the second put return the first, and the whole index
            // is rejected, not only the later entry.
            if (linkedHashMap.put(agentToolPackageStoreRecord.packageId, agentToolPackageStoreRecord) != null) {
                fail("the preview store index repeats a package id");
                throw null;
            }
        }
        Collection collectionValues = linkedHashMap.values();
        ee.l_2.h("<get-values>(...)", collectionValues);
        return od.p_2.u1((Iterable) collectionValues);
    }

    /**
     * Checks run in this order: object type, allowed keys, package id, version, the three hashes,
     * source URI, archive size, timestamp, display name, resource list, each resource, repeated
     * paths, snapshot id. The first failure ends the parse, so a record with both a bad version
     * and a bad hash reports the version.
     */
    public static AgentToolPackageStoreRecord parseStoreRecord(PackageValue packageValue) {
        ee.l_2.i("value", packageValue);
        ObjectValue recordObject = packageValue instanceof ObjectValue ? (ObjectValue) packageValue : null;
        if (recordObject == null) {
            fail("a store record is not an object");
            throw null;
        }
        expectKeys(recordObject, RECORD_KEYS);
        String stringField = getStringField(recordObject, "packageId");
        if (!ah.r_2.E(stringField)) {
            fail("a store record has an invalid package id");
            throw null;
        }
        String stringField2 = getStringField(recordObject, "packageVersion");
        // The version is accepted when androidx.media3.common.audio.k_2.w0 returns non-null for
        // it.
        if (androidx.media3.common.audio.k_2.w0(stringField2) == null) {
            fail("a store record has an invalid package version");
            throw null;
        }
        String stringField3 = getStringField(recordObject, "manifestSha256");
        String stringField4 = getStringField(recordObject, "contentSha256");
        String stringField5 = getStringField(recordObject, "archiveSha256");
        if (!ah.r_2.F(stringField3) || !ah.r_2.F(stringField4) || !ah.r_2.F(stringField5)) {
            fail("a store record has an invalid hash");
            throw null;
        }
        String stringField6 = getStringField(recordObject, "sourceUri");
        // The URI rules match AgentToolPackageSource. The URI is rejected if ah.q_2.J0 holds or it
        // is longer than 1024 chars, then each char is scanned for ISO control characters. All
        // remaining validation runs inside the loop, on the pass where i reaches the length.
        if (ah.q_2.J0(stringField6) || stringField6.length() > 1024) {
            fail("a store record has an invalid source URI");
            throw null;
        }
        int i = 0;
        while (true) {
            if (i >= stringField6.length()) {
                long longField = getLongField(recordObject, "archiveSizeBytes");
                // The upper bound 16777217 is exclusive: archive sizes 0 through 16777216 pass.
                if (0 <= longField && longField < 16777217) {
                    long longField2 = getLongField(recordObject, "storedAtMillis");
                    // Zero is a valid timestamp; only negative values fail.
                    if (longField2 < 0) {
                        fail("a store record has an invalid timestamp");
                        throw null;
                    }
                    // snapshotId is read here but compared only at the very end, after the
                    // resources have been checked.
                    String stringField7 = getStringField(recordObject, "snapshotId");
                    String stringField8 = getStringField(recordObject, "displayName");
                    // Display names of up to 128 chars pass; a 129-char name fails.
                    if (ah.q_2.J0(stringField8) || stringField8.length() > 128) {
                        fail("a store record has an invalid display name");
                        throw null;
                    }
                    ArrayValue arrayValue = recordObject.fields.get("resources") instanceof ArrayValue ? (ArrayValue) recordObject.fields.get("resources") : null;
                    if (arrayValue == null) {
                        fail("a store record is missing its resource list");
                        throw null;
                    }
                    // The 192-entry cap is checked before any resource is read, so an oversized
                    // list fails without any per-entry work.
                    if (arrayValue.items.size() > 192) {
                        fail("a store record declares too many resources");
                        throw null;
                    }
                    ArrayList arrayList = new ArrayList(od.q_2.t0(arrayValue.items, 10));
                    for (PackageValue packageValue2 : (ArrayList<PackageValue>) arrayValue.items) {
                        ObjectValue objectValue = packageValue2 instanceof ObjectValue ? (ObjectValue) packageValue2 : null;
                        if (objectValue == null) {
                            fail("a stored resource is not an object");
                            throw null;
                        }
                        expectKeys(objectValue, RESOURCE_KEYS);
                        String stringField9 = getStringField(objectValue, "path");
                        // Besides passing isSafePath, a resource path may not equal any name in
                        // ToolPackageConstants.packageFileNames.
                        if (!PackagePaths.isSafePath(stringField9) || ToolPackageConstants.packageFileNames.contains(stringField9)) {
                            fail("a stored resource path is invalid");
                            throw null;
                        }
                        long longField3 = getLongField(objectValue, "sizeBytes");
                        // Resource sizes 0 through 1048576 inclusive pass; 1048577 fails.
                        if (0 <= longField3 && longField3 < 1048577) {
                            String stringField10 = getStringField(objectValue, "sha256");
                            if (!ah.r_2.F(stringField10)) {
                                fail("a stored resource has an invalid hash");
                                throw null;
                            }
                            arrayList.add(new AgentToolPackageStoredResource(longField3, stringField9, stringField10));
                        } else {
                            fail("a stored resource has an invalid size");
                            throw null;
                        }
                    }
                    // Resources are sorted with EntryComparator(5) before the repeated-path check,
                    // and the record stores this sorted list. The input order is therefore not
                    // kept when the record is written back by toStoreObject.
                    List sortedWith = od.p_2.n1(arrayList, new EntryComparator(5));
                    ArrayList arrayList2 = new ArrayList(od.q_2.t0(sortedWith, 10));
                    Iterator it = sortedWith.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((AgentToolPackageStoredResource) it.next()).path);
                    }
                    // The path list is passed through od.p_2.z1 and the size of the result is
                    // compared with the resource count. Any difference is reported as a repeated
                    // path.
                    if (od.p_2.z1(arrayList2).size() != sortedWith.size()) {
                        fail("a store record repeats a resource path");
                        throw null;
                    }
                    // The snapshot id must match the one derived from the package id and content hash.
                    if (stringField7.equals(ResultUtils.computeSnapshotId(stringField, stringField4))) {
                        // The constructor takes displayName third, even though it is read after
                        // the timestamp here.
                        return new AgentToolPackageStoreRecord(stringField, stringField2, stringField8, stringField3, stringField4, stringField5, stringField6, longField, longField2, stringField7, sortedWith);
                    }
                    fail("a store record has an inconsistent snapshot id");
                    throw null;
                }
                fail("a store record has an invalid archive size");
                throw null;
            } else if (Character.isISOControl(stringField6.charAt(i))) {
                fail("a store record has an invalid source URI");
                throw null;
            } else {
                i++;
            }
        }
    }
}
