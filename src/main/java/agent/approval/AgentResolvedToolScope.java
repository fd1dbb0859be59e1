/*
 * Describes the resources a frozen tool command may touch and derives from them a canonical
 * precondition string and a SHA-256 fingerprint. In workspace mode, typedPreconditionJson is null
 * and sorted logical paths plus an optional expected old hash are serialized into JSON. In typed
 * mode, a caller-supplied JSON object is used as is and no logical paths are allowed. Both derived
 * values are computed once in the constructor after validation, and equals and hashCode compare
 * only the five inputs that they follow from.
 */
package agent.approval;

import app.task.ArrayUtils;
import app.task.CollectionSizes;
import app.task.CollectionUtils;
import app.task.MapUtils;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.Pair;
import text.Charsets;
import text.StringComparisons;
import text.StringUtils;

public final class AgentResolvedToolScope {
    public final String taskRoot;
    public final List logicalPaths;
    public final String expectedOldHash;
    public final List networkDestinations;
    public final String typedPreconditionJson;
    public final String precondition;
    public final String fingerprint;

    /**
     * The whole body sits in a try block so that checked exceptions, such as one from
     * MessageDigest.getInstance, escape through rethrow without a throws clause.
     */
    public AgentResolvedToolScope(String taskRoot, List logicalPaths, List networkDestinations, String expectedOldHash, String typedPreconditionJson) {
        try {
            this.taskRoot = taskRoot;
            this.logicalPaths = logicalPaths;
            this.expectedOldHash = expectedOldHash;
            this.networkDestinations = networkDestinations;
            this.typedPreconditionJson = typedPreconditionJson;
            boolean invalidHash = false;
            if (!(!StringUtils.isBlank(taskRoot))) {
                throw new IllegalArgumentException("taskRoot must not be blank");
            }
            if (typedPreconditionJson == null) {
                // Workspace mode needs at least one path; typed mode, in the branch below, needs
                // none.
                if (logicalPaths.isEmpty()) {
                    throw new IllegalArgumentException("a frozen tool command must name at least one resource path");
                }
            } else {
                if (!logicalPaths.isEmpty()) {
                    throw new IllegalArgumentException("a typed scope must not also name workspace logical paths");
                }
                // Only the first character is checked, case-sensitively, so JSON with leading
                // whitespace is rejected and no further parsing happens here.
                if (!StringComparisons.startsWith(typedPreconditionJson, "{", false)) {
                    throw new IllegalArgumentException("a typed scope precondition must be a JSON object");
                }
            }
            // The list equals its sorted, de-duplicated copy only if it is already ascending with
            // no repeats: ["a", "b"] passes, ["b", "a"] and ["a", "a"] fail, and an empty list
            // passes.
            if (!logicalPaths.equals(CollectionUtils.sorted(CollectionUtils.distinct(logicalPaths)))) {
                throw new IllegalArgumentException("logical paths must be sorted and unique");
            }
            // Requires exactly 64 lowercase hex digits; uppercase digits or a 63-character value
            // set the flag and fail.
            if (expectedOldHash != null && !Pattern.compile("^[0-9a-f]{64}$").matcher(expectedOldHash).matches()) {
                invalidHash = true;
            }
            if (invalidHash) {
                throw new IllegalArgumentException("expectedOldHash must be lowercase SHA-256 or null");
            }
            // Applies in both modes and accepts an empty list.
            if (!networkDestinations.equals(CollectionUtils.sorted(CollectionUtils.distinct(networkDestinations)))) {
                throw new IllegalArgumentException("network destinations must be sorted and unique");
            }
            // In typed mode precondition is the given JSON unchanged. In workspace mode it is
            // built from the keys expectedOldHash, logicalPaths and taskRoot, with a null hash
            // stored as ArgumentNull.INSTANCE.
            String canonicalJson = typedPreconditionJson;
            if (canonicalJson == null) {
                char[] hexDigits = CanonicalJson.HEX_DIGITS;
                Object oldHashValue = expectedOldHash != null ? new TextValue(expectedOldHash) : ArgumentNull.INSTANCE;
                Pair oldHashPair = new Pair("expectedOldHash", oldHashValue);
                ArrayList pathValues = new ArrayList<>(CollectionSizes.sizeOrDefault(logicalPaths, 10));
                for (String path : (List<String>) logicalPaths) {
                    pathValues.add(new TextValue(path));
                }
                // The three keys are passed in alphabetical order.
                canonicalJson = CanonicalJson.serializeObject(MapUtils.mapOf(oldHashPair, new Pair("logicalPaths", new ListValue(pathValues)), new Pair("taskRoot", new TextValue(taskRoot))));
            }
            this.precondition = canonicalJson;
            String typedJson = this.typedPreconditionJson;
            if (typedJson != null) {
                // Typed mode hashes a fixed version-tagged prefix, a newline and the raw JSON as
                // UTF-8, so a fingerprint depends on both the tag and the exact JSON text.
                byte[] bytes = ("mca.scope-precondition.v2\n" + typedJson).getBytes(Charsets.UTF_8);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                // Each of the 32 digest bytes becomes two lowercase hex digits; Formatter prints a
                // negative Byte as its unsigned value, so byte 0xAB appears as "ab" and the result
                // has 64 characters.
                String hex = ArrayUtils.joinToString(digest, (kotlin.jvm.functions.Function1<Byte, String>) b -> String.format("%02x", b));
                if (hex != null) {
                    this.fingerprint = hex;
                    return;
                }
            }
            // Workspace mode instead writes its own tag and then the canonical JSON bytes through
            // CanonicalJson before hashing, so the two modes hash under different tags.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CanonicalJson.writeString(byteArrayOutputStream, "mca.resource-fingerprint.v1");
            byte[] bytes2 = canonicalJson.getBytes(Charsets.UTF_8);
            CanonicalJson.writeBytes(byteArrayOutputStream, bytes2);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            this.fingerprint = CanonicalJson.sha256Hex(byteArray);
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the five constructor inputs only; precondition and fingerprint are left out because
     * they are computed from those inputs.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentResolvedToolScope)) {
            return false;
        }
        AgentResolvedToolScope agentResolvedToolScope = (AgentResolvedToolScope) obj;
        if (!Objects.equals(this.taskRoot, agentResolvedToolScope.taskRoot)) {
            return false;
        }
        if (!Objects.equals(this.logicalPaths, agentResolvedToolScope.logicalPaths)) {
            return false;
        }
        if (!Objects.equals(this.expectedOldHash, agentResolvedToolScope.expectedOldHash)) {
            return false;
        }
        if (!Objects.equals(this.networkDestinations, agentResolvedToolScope.networkDestinations)) {
            return false;
        }
        if (!Objects.equals(this.typedPreconditionJson, agentResolvedToolScope.typedPreconditionJson)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same five inputs with the multiply-by-31 chain; a null expectedOldHash or
        // typedPreconditionJson adds 0.
        int b = (this.taskRoot.hashCode() * 31 + this.logicalPaths.hashCode()) * 31;
        String oldHash = this.expectedOldHash;
        int b1 = ((b + (oldHash == null ? 0 : oldHash.hashCode())) * 31 + this.networkDestinations.hashCode()) * 31;
        String typedJson = this.typedPreconditionJson;
        return b1 + (typedJson == null ? 0 : typedJson.hashCode());
    }

    /**
     * Leaves out the derived precondition and fingerprint.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentResolvedToolScope(taskRoot=");
        sb.append(this.taskRoot);
        sb.append(", logicalPaths=");
        sb.append(this.logicalPaths);
        sb.append(", expectedOldHash=");
        sb.append(this.expectedOldHash);
        sb.append(", networkDestinations=");
        sb.append(this.networkDestinations);
        sb.append(", typedPreconditionJson=");
        sb.append(this.typedPreconditionJson);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked exceptions (such as a missing SHA-256 provider) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // throwable is thrown as is; the declared return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
