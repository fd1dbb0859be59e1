/*
 * Checks an executable tool package manifest and turns it into an ExecutableToolPackageManifest.
 * parse enforces the raw byte budget and decoding, then hands the text to parseText. parseText
 * reads it with CanonicalJson and checks the top-level keys. It then checks the fields in a fixed
 * order: versions, identity, display text, entry, hostApis, tools, and finally dependencies. The
 * first rule that fails stops parsing and is reported through CodedErrors.throwCodedError with a
 * specific InstallErrorCode, while reader failures are mapped by fromParseError. A manifest that
 * passes is re-encoded canonically and hashed, and both results travel with the returned object.
 */
package app.elrevo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import agent.toolpackage.ArrayValue;
import agent.toolpackage.CanonicalJson;
import agent.toolpackage.IntegerValue;
import agent.toolpackage.ObjectValue;
import agent.toolpackage.PackageException;
import agent.toolpackage.PackageValue;
import agent.toolpackage.StringValue;
import app.errors.CodedErrors;
import app.tasks.Formatter;
import app.toolpkg.ModelSupport;
import app.tools.SchemaValidator;

/**
 * All members are static and there is no mutable state. The key sets are read by checkKeys and the
 * dependency loop, and contentHashPattern is read only when checking dependency hashes.
 */
public final class ManifestParser {

    // Executable manifest top-level fields, exactly.
    public static final Set<String> manifestKeys = od.l_2.p1(new String[]{
        "schemaVersion", "packageId", "packageVersion", "hostApiVersion",
        "displayName", "description", "entry", "hostApis", "tools", "dependencies"
    });

    // Per-tool fields, exactly.
    public static final Set<String> toolKeys = od.l_2.p1(new String[]{
        "name", "displayName", "description", "entry", "inputSchema", "timeoutMillis"
    });

    // Per-dependency fields, exactly: identity, version, and the exact contentHash.
    public static final Set<String> dependencyKeys = od.l_2.p1(new String[]{
        "packageId", "version", "contentHash"
    });

    // A well-formed contentHash is a lowercase SHA-256 (64 lowercase hex chars).
    public static final ah.o_2 contentHashPattern = new ah.o_2("^[0-9a-f]{64}$");

    /**
     * The byte budget is applied to the raw length before any decoding, so a 131072-byte manifest
     * passes and a 131073-byte one fails as MANIFEST_TOO_LARGE without being read.
     */
    public static ExecutableToolPackageManifest parse(byte[] manifestBytes) throws ManifestException {
        if (manifestBytes.length > 131072L) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_TOO_LARGE, "manifest exceeds the executable package budget");
            throw null;
        }
        String text;
        try {
            // Decoding failures go through fromParseError, so the reader's own error kind decides
            // whether the manifest is reported as invalid UTF-8, too large, or malformed.
            text = CanonicalJson.decodeUtf8(manifestBytes);
        } catch (PackageException parseError) {
            throw fromParseError(parseError);
        }
        return parseText(text);
    }

    /**
     * Callers that pass text directly skip the 131072-byte check in parse. Because the checks run
     * in a fixed order, a manifest with several problems is always reported by the first one
     * reached.
     */
    public static ExecutableToolPackageManifest parseText(String text) throws ManifestException {
        PackageValue root;
        try {
            root = CanonicalJson.parse(text);
        } catch (PackageException parseError) {
            throw fromParseError(parseError);
        }
        // A root that parses but is not an object, such as an array or a bare string, fails here
        // as MANIFEST_MALFORMED.
        ObjectValue source = root instanceof ObjectValue ? (ObjectValue) root : null;
        if (source == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "manifest root must be a JSON object");
            throw null;
        }
        Map<String, PackageValue> fields = source.fields;
        // Unsupported keys are reported before any field is read, so a manifest with both an extra
        // key and a missing field gets the key error. Missing required fields are caught later by
        // requireLong and requireString, not here.
        checkKeys("manifest", fields, manifestKeys);
        // A schemaVersion written as a string such as "2" fails in requireLong as
        // MANIFEST_MALFORMED. It never reaches the unsupported-format check, which only sees
        // integers.
        long schemaVersion = requireLong(source, "schemaVersion");
        if (schemaVersion != 2) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_UNSUPPORTED_FORMAT, "manifest schemaVersion must be 2 for an executable package");
            throw null;
        }
        long hostApiVersion = requireLong(source, "hostApiVersion");
        if (hostApiVersion != 1) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_UNSUPPORTED_HOST_API_VERSION, "manifest hostApiVersion must be 1");
            throw null;
        }
        String packageId = requireString(source, "packageId", "manifest");
        // A packageId rejected by ah.r_2.E is reported as MANIFEST_INVALID_ID. The same check is
        // applied again to every dependency packageId.
        if (!ah.r_2.E(packageId)) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_ID, "manifest.packageId".concat(" must be lowercase [a-z0-9][a-z0-9-]{1,63}"));
            throw null;
        }
        String packageVersion = requireString(source, "packageVersion", "manifest");
        // The length limit is tested first, so a 65-character version fails without being passed
        // to w0. Either a value that is too long or one for which w0 returns null gives
        // MANIFEST_INVALID_VERSION.
        if (packageVersion.length() > 64 || androidx.media3.common.audio.k_2.w0(packageVersion) == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_VERSION, "manifest.packageVersion must be a bounded semantic version");
            throw null;
        }
        String displayName = requireString(source, "displayName", "manifest");
        // displayName is limited by String.length, which counts UTF-16 chars, whereas the
        // description limits below count encoded bytes.
        if (ah.q_2.J0(displayName) || displayName.length() > 128) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_FIELD, "manifest.displayName is outside the bounded range");
            throw null;
        }
        // description is optional. If it is present it must be a StringValue; a number or an
        // object is rejected as MANIFEST_MALFORMED.
        PackageValue descriptionValue = fields.get("description");
        String description;
        if (descriptionValue == null) {
            description = null;
        } else if (descriptionValue instanceof StringValue) {
            description = ((StringValue) descriptionValue).value;
        } else {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "manifest.description must be a string");
            throw null;
        }
        // An absent description and an empty string both produce "" in the result. The canonical
        // encoding still shows whether the key was present, because source is not modified for
        // this field.
        if (description == null) {
            description = "";
        }
        // The 4096 limit applies to the bytes produced with ah.a_2.a, not to the character count.
        byte[] bArrBytes = description.getBytes(ah.a_2.a);
        if (bArrBytes.length > 4096) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_FIELD, "manifest.description exceeds its byte budget");
            throw null;
        }
        String entry = normalizeEntry(requireString(source, "entry", "manifest"), "manifest.entry");
        PackageValue hostApisValue = fields.get("hostApis");
        // An absent hostApis key is also null here, so it is reported as
        // MANIFEST_HOST_API_INVALID, not as a missing field.
        ArrayValue hostApisArray = hostApisValue instanceof ArrayValue ? (ArrayValue) hostApisValue : null;
        if (hostApisArray == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_HOST_API_INVALID, "manifest.hostApis must be an array");
            throw null;
        }
        ArrayList<PackageValue> hostApiValues = hostApisArray.items;
        // An empty array is allowed. Sixteen entries pass and seventeen fail as
        // MANIFEST_HOST_API_TOO_MANY.
        if (hostApiValues.size() > 16) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_HOST_API_TOO_MANY, "manifest.hostApis declares more than 16 capabilities");
            throw null;
        }
        HashSet seenHostApis = new HashSet();
        ArrayList hostApis = new ArrayList(od.q_2.t0(hostApiValues, 10));
        Iterator<PackageValue> it = hostApiValues.iterator();
        while (it.hasNext()) {
            PackageValue next = it.next();
            // A non-string item, for example the number 5, becomes null and fails as
            // MANIFEST_HOST_API_INVALID.
            StringValue stringValue = next instanceof StringValue ? (StringValue) next : null;
            String hostApi = stringValue == null ? null : stringValue.value;
            if (hostApi == null) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_HOST_API_INVALID, "manifest.hostApis must contain method ids");
                throw null;
            }
            // An id rejected by ah.r_2.D and an id that HostApiCatalog does not know share the
            // same error code, so callers cannot tell which of the two checks failed.
            if (!ah.r_2.D(hostApi) || HostApiCatalog.findHostApi(hostApi) == null) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_HOST_API_UNKNOWN, "manifest.hostApis names a host API this build does not expose");
                throw null;
            }
            // HashSet.add returns false for the second occurrence of an exact, case-sensitive
            // string. The hostApis list keeps the order in which the ids first appear.
            if (!seenHostApis.add(hostApi)) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_HOST_API_DUPLICATE, "manifest.hostApis repeats a host API");
                throw null;
            }
            hostApis.add(hostApi);
        }
        PackageValue toolsValue = fields.get("tools");
        ArrayValue toolsArray = toolsValue instanceof ArrayValue ? (ArrayValue) toolsValue : null;
        // tools is required: an absent key or a non-array value gives MANIFEST_MALFORMED. A valid
        // array must then hold between 1 and 32 entries.
        if (toolsArray == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "manifest.tools must be an array");
            throw null;
        }
        ArrayList<PackageValue> toolValues = toolsArray.items;
        if (toolValues.isEmpty()) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "an executable package must declare at least one tool");
            throw null;
        }
        if (toolValues.size() > 32) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_TOO_MANY_TOOLS, "an executable package may declare at most 32 tools");
            throw null;
        }
        HashSet seenToolNames = new HashSet();
        ArrayList tools = new ArrayList(od.q_2.t0(toolValues, 10));
        int index = 0;
        Iterator<PackageValue> it2 = toolValues.iterator();
        while (it2.hasNext()) {
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }
            PackageValue toolSource = it2.next();
            int toolIndex = index;
            // itemLabel prefixes every message for this entry, so the failing tool can be found by
            // its position in the array.
            String itemLabel = Formatter.formatIndexed(index, "tools[", "]");
            ObjectValue toolObj = toolSource instanceof ObjectValue ? (ObjectValue) toolSource : null;
            if (toolObj == null) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, itemLabel + " must be an object");
                throw null;
            }
            Map<String, PackageValue> toolFields = toolObj.fields;
            // Each tool object is checked against toolKeys before its fields are read, with the
            // same split between forbidden and unknown fields as at the top level.
            checkKeys(itemLabel, toolFields, toolKeys);
            String toolName = requireString(toolObj, "name", itemLabel);
            // A name rejected by ah.r_2.G fails as MANIFEST_INVALID_ID, which is the same code
            // used for a bad packageId.
            if (!ah.r_2.G(toolName)) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_ID, itemLabel + ".name must be lowercase snake case");
                throw null;
            }
            String toolDisplayName = requireString(toolObj, "displayName", itemLabel);
            if (ah.q_2.J0(toolDisplayName) || toolDisplayName.length() > 128) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_FIELD, itemLabel + ".displayName is outside the bounded range");
                throw null;
            }
            // Unlike the top-level description, a tool description is required. The emptiness test
            // and the 2048-byte limit report the same message.
            String toolDescription = requireString(toolObj, "description", itemLabel);
            if (ah.q_2.J0(toolDescription)) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_FIELD, itemLabel + ".description is outside the bounded range");
                throw null;
            }
            byte[] bArrBytes2 = toolDescription.getBytes(ah.a_2.a);
            if (bArrBytes2.length > 2048) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_FIELD, itemLabel + ".description is outside the bounded range");
                throw null;
            }
            String toolEntry = normalizeEntry(requireString(toolObj, "entry", itemLabel), itemLabel + ".entry");
            // inputSchema is a JSON document held inside a string, not a nested object. Its
            // encoded size is capped at 32768 bytes before it is parsed.
            String schemaText = requireString(toolObj, "inputSchema", itemLabel);
            byte[] bArrBytes3 = schemaText.getBytes(ah.a_2.a);
            if (bArrBytes3.length > 32768) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_SCHEMA, itemLabel + ".inputSchema exceeds its byte budget");
                throw null;
            }
            JSONObject schemaJson;
            try {
                // The JSONObject constructor rejects text that is not a JSON object, such as "[]".
                // Any exception from it is reported as MANIFEST_INVALID_SCHEMA.
                schemaJson = new JSONObject(schemaText);
            } catch (Exception unused) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_SCHEMA, itemLabel + ".inputSchema is not a JSON object");
                throw null;
            }
            try {
                // The validator sees the original text. Whatever it throws is replaced by a fixed
                // message, so the validator's own detail does not appear in the error.
                SchemaValidator.validate(schemaText);
            } catch (Exception unused2) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_SCHEMA, itemLabel + ".inputSchema is not a supported MCA tool schema");
                throw null;
            }
            // The stored schema is the string that ModelSupport.toJsonString builds from the
            // parsed JSONObject, not the raw manifest text.
            String normalizedSchema = ModelSupport.toJsonString(schemaJson);
            PackageValue timeoutValue = toolFields.get("timeoutMillis");
            long timeout;
            // If timeoutMillis is absent it defaults to 30000. Any value must be an integer from 1
            // to 120000 inclusive, so 120000 passes while 0 and 120001 fail. A string such as
            // "100" fails the integer check.
            if (timeoutValue == null) {
                timeout = 30000L;
            } else if (!(timeoutValue instanceof IntegerValue)) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_TOOL_TIMEOUT_INVALID, itemLabel + ".timeoutMillis must be an integer");
                throw null;
            } else {
                timeout = ((IntegerValue) timeoutValue).value;
            }
            if (timeout < 1 || timeout >= 120001) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_TOOL_TIMEOUT_INVALID, itemLabel + ".timeoutMillis is outside the bounded range");
                throw null;
            }
            // ToolSpec takes the timeout as its first argument. The duplicate check runs only
            // after the entry is fully valid, so a repeated name in an entry that also has a bad
            // field reports that field's error instead.
            ToolSpec tool = new ToolSpec(timeout, toolName, toolDisplayName, toolDescription, toolEntry, normalizedSchema);
            if (!seenToolNames.add(toolName)) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DUPLICATE_TOOL, "manifest repeats a tool name");
                throw null;
            }
            tools.add(tool);
            index = toolIndex + 1;
        }
        // Dependencies are optional; when present they must be a bounded array
        // of exactly identified entries, and anything else is rejected.
        PackageValue dependenciesValue = fields.get("dependencies");
        // parsedDependencies keeps this initial od.w_2.a value unless a dependencies array with at
        // least one entry is read.
        List parsedDependencies = od.w_2.a;
        if (dependenciesValue != null) {
            ArrayValue dependenciesArray = dependenciesValue instanceof ArrayValue ? (ArrayValue) dependenciesValue : null;
            // A dependencies key whose value is not an array fails as MANIFEST_DEPENDENCY_INVALID,
            // not as MANIFEST_MALFORMED.
            if (dependenciesArray == null) {
                CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, "manifest.dependencies must be an array");
                throw null;
            }
            ArrayList dependencyValues = dependenciesArray.items;
            if (!dependencyValues.isEmpty()) {
                // Thirty-two entries pass and thirty-three fail as MANIFEST_DEPENDENCY_TOO_MANY.
                if (dependencyValues.size() > 32) {
                    CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_TOO_MANY, "manifest.dependencies declares more than 32 entries");
                    throw null;
                }
                HashSet seenPackageIds = new HashSet();
                ArrayList dependencyList = new ArrayList(od.q_2.t0(dependencyValues, 10));
                int index2 = 0;
                Iterator it3 = dependencyValues.iterator();
                while (it3.hasNext()) {
                    if (index2 < 0) {
                        ad.n0_2.k0();
                        throw null;
                    }
                    PackageValue dependencyValue = (PackageValue) it3.next();
                    int dependencyIndex = index2;
                    String dependencyLabel = Formatter.formatIndexed(index2, "manifest.dependencies[", "]");
                    ObjectValue dependencyObj = dependencyValue instanceof ObjectValue ? (ObjectValue) dependencyValue : null;
                    if (dependencyObj == null) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, dependencyLabel + " must be an object");
                        throw null;
                    }
                    // Unlike checkKeys, reserved names get no special code here. A "network" key
                    // inside a dependency is reported as MANIFEST_DEPENDENCY_UNKNOWN_FIELD.
                    for (String key : (Set<String>) dependencyObj.fields.keySet()) {
                        if (!dependencyKeys.contains(key)) {
                            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_UNKNOWN_FIELD, dependencyLabel + " contains an unsupported field '" + escapeForMessage(key) + "'");
                            throw null;
                        }
                    }
                    // requireDependencyString keeps missing or non-string fields under
                    // MANIFEST_DEPENDENCY_INVALID.
                    String dependencyPackageId = requireDependencyString(dependencyObj, "packageId", dependencyLabel);
                    if (!ah.r_2.E(dependencyPackageId)) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, dependencyLabel + ".packageId must match [a-z0-9][a-z0-9-]{1,63}");
                        throw null;
                    }
                    // The dependency id is compared as an exact string with the manifest's own
                    // packageId, so a package cannot list itself.
                    if (dependencyPackageId.equals(packageId)) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_SELF, dependencyLabel + " must not depend on the package itself");
                        throw null;
                    }
                    String dependencyVersion = requireDependencyString(dependencyObj, "version", dependencyLabel);
                    // The version is only tested with J0 and limited to 64 chars. Unlike
                    // packageVersion, it is never passed to the version parse.
                    if (ah.q_2.J0(dependencyVersion) || dependencyVersion.length() > 64) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, dependencyLabel + ".version is outside the bounded range");
                        throw null;
                    }
                    String dependencyContentHash = requireDependencyString(dependencyObj, "contentHash", dependencyLabel);
                    // Uppercase hex, or a value that is not exactly 64 characters long, fails the
                    // pattern.
                    if (!contentHashPattern.f(dependencyContentHash)) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, dependencyLabel + ".contentHash must be a lowercase SHA-256 value");
                        throw null;
                    }
                    // A second entry with the same packageId fails even if its version or hash
                    // differs, and this check runs only after that entry's own fields have passed.
                    if (!seenPackageIds.add(dependencyPackageId)) {
                        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_DUPLICATE, "manifest.dependencies repeats a package id");
                        throw null;
                    }
                    // Dependencies are kept in declaration order.
                    dependencyList.add(new ToolPackageDependency(dependencyPackageId, dependencyVersion, dependencyContentHash));
                    index2 = dependencyIndex + 1;
                }
                parsedDependencies = dependencyList;
            }
        }
        // Absent and empty dependencies are equivalent: an empty `dependencies`
        // key is removed before the canonical form is encoded and hashed.
        if (parsedDependencies.isEmpty()) {
            // source is rebuilt from these fields without the dependencies key. When dependencies
            // is non-empty, source is encoded exactly as it was parsed.
            LinkedHashMap canonicalFields = od.c0_2.a0(fields);
            canonicalFields.remove("dependencies");
            Map readOnlyMap = od.c0_2.S(canonicalFields);
            source = new ObjectValue(readOnlyMap);
        }
        // The hash is computed over the encoded bytes of the canonical text, and both the text and
        // the hash are stored in the result.
        String canonicalJson = CanonicalJson.encode(source);
        byte[] bytes = canonicalJson.getBytes(ah.a_2.a);
        String manifestHash = CanonicalJson.sha256Hex(bytes);
        // schemaVersion and hostApiVersion have already been checked equal to 2 and 1, so the int
        // casts keep their values.
        return new ExecutableToolPackageManifest((int) schemaVersion, packageId, packageVersion, (int) hostApiVersion, displayName, description, entry, hostApis, tools, parsedDependencies, canonicalJson, manifestHash);
    }

    // Maps the JSON reader's error kinds (by ordinal) onto install error codes.
    public static ManifestException fromParseError(PackageException parseError) {
        InstallErrorCode iec;
        // Matching on ordinals ties this mapping to the declaration order of the reader's error
        // codes. Any ordinal other than 20, 17 or 18 becomes MANIFEST_MALFORMED.
        switch (parseError.error.code.ordinal()) {
            case 20:
                iec = InstallErrorCode.MANIFEST_DUPLICATE_KEY;
                break;
            case 17:
                iec = InstallErrorCode.MANIFEST_TOO_LARGE;
                break;
            case 18:
                iec = InstallErrorCode.MANIFEST_INVALID_UTF8;
                break;
            default:
                iec = InstallErrorCode.MANIFEST_MALFORMED;
                break;
        }
        // The message is chosen from iec alone, so the reader's own text never reaches the
        // ManifestException.
        String message = iec == InstallErrorCode.MANIFEST_TOO_LARGE
            ? "manifest exceeds the executable package budget"
            : (iec == InstallErrorCode.MANIFEST_INVALID_UTF8
                ? "manifest is not valid UTF-8"
                : (iec == InstallErrorCode.MANIFEST_DUPLICATE_KEY ? "manifest repeats an object key" : "manifest is not well-formed JSON"));
        // The exception is returned rather than thrown, and both parse and parseText throw it
        // themselves.
        return new ManifestException(new ToolPackageError(iec, message));
    }

    /**
     * The first key not in allowed stops the check. The allowed test is case-sensitive, but the
     * reserved test lowercases with Locale.ROOT: "Tools" is an unknown field, while "HTTP" is a
     * forbidden one.
     */
    public static void checkKeys(String label, Map<String, ? extends PackageValue> fields, Set<String> allowed) throws ManifestException {
        for (String key : fields.keySet()) {
            if (!allowed.contains(key)) {
                CodedErrors.throwCodedError(ReservedNames.reservedNames.contains(key.toLowerCase(Locale.ROOT)) ? InstallErrorCode.MANIFEST_FORBIDDEN_FIELD : InstallErrorCode.MANIFEST_UNKNOWN_FIELD, label + " contains an unsupported field '" + escapeForMessage(key) + "'");
                throw null;
            }
        }
    }

    /**
     * The message always names "manifest", which fits its only callers, the top-level integer
     * fields. A missing field and a non-integer value both give MANIFEST_MALFORMED.
     */
    public static long requireLong(ObjectValue source, String field) throws ManifestException {
        PackageValue value = (PackageValue) source.fields.get(field);
        if (value == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "manifest is missing required field '" + field + "'");
            throw null;
        }
        if (value instanceof IntegerValue) {
            return ((IntegerValue) value).value;
        }
        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, "manifest." + field + " must be an integer");
        throw null;
    }

    /**
     * label prefixes every message, so the same helper can report both top-level fields and fields
     * inside a tool entry.
     */
    public static String requireString(ObjectValue source, String field, String label) throws ManifestException {
        PackageValue value = (PackageValue) source.fields.get(field);
        if (value == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, label + " is missing required field '" + field + "'");
            throw null;
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value;
        }
        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_MALFORMED, label + "." + field + " must be a string");
        throw null;
    }

    // A dependency entry's required string field; a missing or non-string field
    // is reported as a dependency error rather than a malformed manifest.
    public static String requireDependencyString(ObjectValue dependencyObj, String field, String label) throws ManifestException {
        PackageValue value = (PackageValue) dependencyObj.fields.get(field);
        if (value == null) {
            CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, label + " is missing required field '" + field + "'");
            throw null;
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value;
        }
        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_DEPENDENCY_INVALID, label + "." + field + " must be a string");
        throw null;
    }

    public static String normalizeEntry(String raw, String label) throws ManifestException {
        // A null from PathNormalizer.normalize means the entry was rejected. Otherwise the
        // normalised string replaces the raw text in the result.
        String normalized = PathNormalizer.normalize(raw);
        if (normalized != null) {
            return normalized;
        }
        CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_INVALID_ENTRY, label + " must be a normalised relative .js path without '..' or absolute roots");
        throw null;
    }

    // A manifest-controlled string is cut to 64 characters and its control
    // characters and quotes are replaced before it is embedded in an error message.
    public static String escapeForMessage(String raw) {
        StringBuilder sb = new StringBuilder();
        String truncated = ah.q_2.j1(64, raw);
        int length = truncated.length();
        for (int i = 0; i < length; i++) {
            char c = truncated.charAt(i);
            // Among quote marks only the single quote is replaced, since messages wrap the key in
            // single quotes; double quotes pass through. For example, a'b followed by a newline
            // becomes a?b?.
            if (Character.isISOControl(c) || c == '\'') {
                c = '?';
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
