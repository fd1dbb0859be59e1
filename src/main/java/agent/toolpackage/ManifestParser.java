/*
 * Turns raw manifest bytes into a ToolPackageManifest and stops at the first rule broken,
 * reporting an ErrorCode through AppUtils.throwError. parse reads the root object in a fixed
 * order: size cap, decoding, unknown-key check, version fields, identity and text fields, the
 * optional requires list, the mandatory tools list, the optional resources list, and last a
 * canonical re-encoding and its SHA-256. Each tool is checked against the host operation it names
 * in the injected PackageIndex catalog: preset keys must match that operation's parameters, types
 * and bounds, and every required parameter must be preset or exposed. The static helpers hold the
 * shared field checks and build error messages prefixed with a path such as tools[2].preset.
 */
package agent.toolpackage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import agent.AgentToolPackageHostOperation;
import agent.AgentToolPackageHostParameter;
import agent.AgentToolPackageToolRef;
import agent.ToolSideEffect;

import app.inference.AppUtils;

// Parses manifest.json bytes and validates them against the v1 schema and the
// host operation catalog. Every `hostOperation` must exist in the catalog and be
// READ_ONLY, and unknown keys, including executable-looking ones, are rejected
// rather than ignored.
public final class ManifestParser {

    /**
     * Allowed key sets, one per object level; rejectUnknownFields compares every key of an object
     * with one of them, so a new manifest field must be named here as well as read in parse, or
     * every manifest that uses it fails.
     */
    public static final Set<String> rootFields = od.l_2.p1(new String[]{
            "schemaVersion", "packageId", "packageVersion", "apiVersion",
            "displayName", "description", "requires", "tools", "resources"});
    public static final Set<String> toolFields = od.l_2.p1(new String[]{
            "name", "displayName", "description", "hostOperation", "preset", "expose", "timeoutMillis"});
    public static final Set<String> resourceFields = od.l_2.p1(new String[]{"path", "mediaType", "sha256"});
    public static final Set<String> dependencyFields = od.l_2.p1(new String[]{"packageId", "version"});

    /**
     * Host operation catalog; parse looks up each tool's hostOperation text in its entries map and
     * casts the hit to AgentToolPackageHostOperation.
     */
    public final PackageIndex catalog;

    public ManifestParser(PackageIndex catalog) {
        this.catalog = catalog;
    }

    /**
     * Either returns a fully checked manifest or stops at the first failing check, with no partial
     * result. Checks run in the order the code reaches them, so a manifest with two faults reports
     * the earlier one, e.g. an unknown root key is reported before a wrong schemaVersion.
     */
    public final ToolPackageManifest parse(byte[] bytes) {
        // Runs before any decoding so oversized input is never parsed; a manifest of exactly 65536
        // bytes still passes.
        if (bytes.length > 65536L) {
            AppUtils.throwError(
                    ErrorCode.MANIFEST_TOO_LARGE,
                    "manifest exceeds 65536 bytes",
                    null, null, 12);
            throw null;
        }
        // Parsing through CanonicalJson yields the same value model that is re-encoded into
        // canonicalManifest near the end of this method.
        String text = CanonicalJson.decodeUtf8(bytes);
        PackageValue root = CanonicalJson.parse(text);
        if (!(root instanceof ObjectValue)) {
            AppUtils.throwError(ErrorCode.MANIFEST_MALFORMED, "manifest root must be a JSON object", null, null, 12);
            throw null;
        }
        ObjectValue rootObject = (ObjectValue) root;
        Map<String, PackageValue> fields = rootObject.fields;
        // Unknown root keys are rejected before any field is read, so a typo such as "tool" for
        // "tools" is reported as an unsupported field, not as a missing tools array.
        rejectUnknownFields("manifest", fields, rootFields);

        // requireLong reports a missing or non-integer value first; only then is the value
        // compared with 1, so the int cast below keeps the value exactly.
        long schemaVersionValue = requireLong(rootObject, "schemaVersion");
        if (schemaVersionValue != 1L) {
            AppUtils.throwError(
                    ErrorCode.MANIFEST_UNSUPPORTED_SCHEMA_VERSION, "manifest schemaVersion must be 1", null, null, 12);
            throw null;
        }
        int schemaVersion = (int) schemaVersionValue;
        long apiVersionValue = requireLong(rootObject, "apiVersion");
        if (apiVersionValue != 1L) {
            AppUtils.throwError(
                    ErrorCode.MANIFEST_UNSUPPORTED_API_VERSION, "manifest apiVersion must be 1", null, null, 12);
            throw null;
        }
        int apiVersion = (int) apiVersionValue;
        String packageId = requireString(rootObject, "packageId", "manifest");
        ToolPackageConstants.validatePackageId(packageId, "packageId");
        String packageVersion = requireString(rootObject, "packageVersion", "manifest");
        // Only the null test of the k_2.w0 result matters here; the manifest keeps packageVersion
        // as the original string.
        if (androidx.media3.common.audio.k_2.w0(packageVersion) == null) {
            AppUtils.throwError(
                    ErrorCode.MANIFEST_INVALID_VERSION,
                    "packageVersion must be a bounded semantic version (MAJOR.MINOR.PATCH[-prerelease])",
                    null, null, 12);
            throw null;
        }
        String displayName = requireString(rootObject, "displayName", "manifest");
        checkNonBlank(displayName, "manifest displayName");
        // description is optional, but when present it must be a StringValue; any other value type
        // fails here.
        PackageValue descriptionValue = fields.get("description");
        String description;
        if (descriptionValue == null) {
            description = null;
        } else if (descriptionValue instanceof StringValue) {
            description = ((StringValue) descriptionValue).value;
        } else {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest.description must be a string", null, null, 12);
            throw null;
        }
        // An absent description reaches the returned manifest as the empty string, not null. The
        // 4096 limit counts encoded bytes, so multi-byte characters use more of it than their
        // character count.
        if (description == null) description = "";
        checkByteLimit(4096, description, "manifest description");

        // Kept as od.w_2.a when requires is absent; a present array, even an empty one, replaces
        // it with a new ArrayList.
        List<PackageDependency> dependencies = od.w_2.a;
        PackageValue requires = fields.get("requires");
        if (requires != null) {
            if (!(requires instanceof ArrayValue)) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest requires must be an array", null, null, 12);
                throw null;
            }
            List<PackageValue> items = ((ArrayValue) requires).items;
            // The count cap is applied before any item is inspected, so nine entries fail even
            // when the first entry is itself malformed.
            if (items.size() > 8) {
                AppUtils.throwError(ErrorCode.MANIFEST_DEPENDENCY_INVALID, "manifest requires more than 8 dependencies", null, null, 12);
                throw null;
            }
            Set<String> seenPackageIds = new HashSet<>();
            dependencies = new ArrayList<>();
            int index = 0;
            for (PackageValue item : items) {
                // current is captured before the increment so path names the zero-based position
                // of the item being checked, e.g. the first entry is requires[0].
                final int current = index;
                index = index + 1;
                final String path = "requires[" + current + "]";
                if (!(item instanceof ObjectValue)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_DEPENDENCY_INVALID, path + " must be an object", null, null, 12);
                    throw null;
                }
                ObjectValue depObject = (ObjectValue) item;
                rejectUnknownFields(path, depObject.fields, dependencyFields);
                String depId = requireString(depObject, "packageId", path);
                ToolPackageConstants.validatePackageId(depId, path + ".packageId");
                // The self check runs before the duplicate check, so listing the package's own id
                // twice is reported as MANIFEST_DEPENDENCY_SELF.
                if (depId.equals(packageId)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_DEPENDENCY_SELF, "a tool package must not require itself", null, null, 12);
                    throw null;
                }
                // Set.add returns false on a repeat, so the set is both the duplicate test and the
                // record of ids seen; ids are compared exactly as written.
                if (!seenPackageIds.add(depId)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_DEPENDENCY_DUPLICATE, "manifest repeats a dependency package id", null, null, 12);
                    throw null;
                }
                String versionSpec = requireString(depObject, "version", path);
                // Accepts '*', '>=version', '<=version' or an exact version.
                String trimmedSpec = ah.q_2.l1(versionSpec).toString();
                Object constraint;
                // A trimmedSpec that is empty or longer than 66 characters gets no constraint and
                // fails below. ">=" is tested before "<=", and the first two characters are cut
                // before the version part is read: ">=1.2.0" passes "1.2.0" to k_2.w0 and gives
                // MinimumVersion. Any other prefix, such as ">1.2.0", falls to the exact-version
                // branch.
                if (trimmedSpec.length() != 0 && trimmedSpec.length() <= 66) {
                    if (trimmedSpec.equals("*")) {
                        constraint = AnyVersionConstraint.INSTANCE;
                    } else if (ah.x_2.m0(trimmedSpec, ">=", false)) {
                        ToolPackageVersion version = androidx.media3.common.audio.k_2.w0(trimmedSpec.substring(2));
                        if (version != null) {
                            constraint = new MinimumVersion(version);
                        } else {
                            constraint = null;
                        }
                    } else if (ah.x_2.m0(trimmedSpec, "<=", false)) {
                        ToolPackageVersion version = androidx.media3.common.audio.k_2.w0(trimmedSpec.substring(2));
                        if (version != null) {
                            constraint = new AtMost(version);
                        } else {
                            constraint = null;
                        }
                    } else {
                        ToolPackageVersion version = androidx.media3.common.audio.k_2.w0(trimmedSpec);
                        if (version != null) {
                            constraint = new Exact(version);
                        } else {
                            constraint = null;
                        }
                    }
                } else {
                    constraint = null;
                }
                // Here constraint only decides pass or fail; the stored dependency keeps the spec
                // as text, not the constraint object.
                if (constraint == null) {
                    AppUtils.throwError(
                            ErrorCode.MANIFEST_DEPENDENCY_INVALID,
                            path + ".version must be '*', an exact version or a '>=/<=' range",
                            null, null, 12);
                    throw null;
                }
                // The stored spec comes from applying ah.q_2.l1 to versionSpec once more, the same
                // call that produced trimmedSpec.
                dependencies.add(new PackageDependency(depId, ah.q_2.l1(versionSpec).toString()));
            }
        }

        PackageValue toolsValue = fields.get("tools");
        // A missing tools key gives null, which fails instanceof, so an absent tools key and a
        // wrong type share this error.
        if (!(toolsValue instanceof ArrayValue)) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest tools must be an array", null, null, 12);
            throw null;
        }
        List<PackageValue> toolsArray = ((ArrayValue) toolsValue).items;
        // Together with the next check this keeps the tool count between 1 and 32 inclusive.
        if (toolsArray.isEmpty()) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "a package must declare at least one tool", null, null, 12);
            throw null;
        }
        if (toolsArray.size() > 32) {
            AppUtils.throwError(ErrorCode.MANIFEST_TOO_MANY_TOOLS, "a package may declare at most 32 tools", null, null, 12);
            throw null;
        }

        // seenToolNames is only consulted after a tool is fully built, so every other check on a
        // tool runs before its repeated name is reported.
        Set<String> seenToolNames = new HashSet<>();
        List<AgentToolPackageTool> tools = new ArrayList<>();
        int toolIndex = 0;
        for (PackageValue toolValue : toolsArray) {
            final int idx = toolIndex;
            toolIndex = toolIndex + 1;
            final String path = "tools[" + idx + "]";
            if (!(toolValue instanceof ObjectValue)) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " must be an object", null, null, 12);
                throw null;
            }
            ObjectValue t = (ObjectValue) toolValue;
            Map<String, PackageValue> tFields = t.fields;
            rejectUnknownFields(path, tFields, toolFields);

            String name = requireString(t, "name", path);
            if (!ah.r_2.G(name)) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + ".name must be lowercase snake case", null, null, 12);
                throw null;
            }
            String toolDisplayName = requireString(t, "displayName", path);
            checkNonBlank(toolDisplayName, path + ".displayName");
            String toolDescription = requireString(t, "description", path);
            // Same blank test as checkNonBlank but without its 128-character cap; the 2048-byte
            // limit below bounds the description instead.
            if (ah.q_2.J0(toolDescription)) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + ".description must not be blank", null, null, 12);
                throw null;
            }
            checkByteLimit(2048, toolDescription, path + ".description");

            // The format check comes before the catalog lookup, so a malformed id and an unknown
            // id share one error code but get different messages.
            String hostOperation = requireString(t, "hostOperation", path);
            if (!ah.r_2.D(hostOperation)) {
                AppUtils.throwError(ErrorCode.MANIFEST_HOST_OPERATION_NOT_ALLOWED, path + ".hostOperation is not a dotted lowercase operation id", null, null, 12);
                throw null;
            }
            // Catalog membership alone is not enough; the side-effect test below still rejects
            // listed operations that are not READ_ONLY.
            AgentToolPackageHostOperation operation = (AgentToolPackageHostOperation) catalog.entries.get(hostOperation);
            if (operation == null) {
                AppUtils.throwError(ErrorCode.MANIFEST_HOST_OPERATION_NOT_ALLOWED, path + ".hostOperation is not an allowlisted code-owned read-only host operation", null, null, 12);
                throw null;
            }
            // Only read-only host operations are accepted.
            if (operation.sideEffect != ToolSideEffect.READ_ONLY) {
                AppUtils.throwError(ErrorCode.MANIFEST_HOST_OPERATION_NOT_ALLOWED, path + ".hostOperation is not read-only in this release", null, null, 12);
                throw null;
            }

            PackageValue presetValue = tFields.get("preset");
            ObjectValue presetObject;
            // A missing preset becomes an empty object, so the size check, the loops,
            // CanonicalJson.encode and keySet below run the same way with or without one.
            if (presetValue == null) {
                presetObject = new ObjectValue(od.x_2.a);
            } else if (presetValue instanceof ObjectValue) {
                presetObject = (ObjectValue) presetValue;
            } else {
                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset must be an object", null, null, 12);
                throw null;
            }
            Map<String, PackageValue> presetFields = presetObject.fields;
            // More than 32 keys fail before any key is matched against the operation.
            if (presetFields.size() > 32) {
                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset declares too many keys", null, null, 12);
                throw null;
            }
            for (Map.Entry<String, PackageValue> presetEntry : presetFields.entrySet()) {
                String key = presetEntry.getKey();
                PackageValue value = presetEntry.getValue();
                // Each preset key must be a parameter the host operation declares; findParameter
                // returning null means the key is unknown.
                AgentToolPackageHostParameter parameter = operation.findParameter(key);
                if (parameter == null) {
                    AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset names a parameter the host operation does not declare", null, null, 12);
                    throw null;
                }
                // A value of another type is only accepted when it is null and the parameter is nullable.
                switch (parameter.type.ordinal()) {
                    // Branches are chosen by ordinal, so they depend on the declaration order of
                    // the parameter type enum; reordering that enum would send values to the wrong
                    // checks.
                    case 0: // string parameter
                        if (value instanceof StringValue) {
                            String presetText = ((StringValue) value).value;
                            // Lengths count Unicode code points, not UTF-16 chars, so a character
                            // stored as a surrogate pair counts once. Both bounds are inclusive:
                            // with maxLength 2, "ab" passes and "abc" fails.
                            int codePointCount = presetText.codePointCount(0, presetText.length());
                            Integer minLength = parameter.minLength;
                            if (minLength != null && codePointCount < minLength) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset is below the host parameter minLength", null, null, 12);
                                throw null;
                            }
                            Integer maxLength = parameter.maxLength;
                            if (maxLength != null && codePointCount > maxLength) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset exceeds the host parameter maxLength", null, null, 12);
                                throw null;
                            }
                        } else {
                            // Outside the matching type, only a value equal to
                            // AnyJsonType.INSTANCE gets past this test, and the messages below
                            // treat that value as null.
                            if (!Objects.equals(value, AnyJsonType.INSTANCE)) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset value does not match the host parameter type", null, null, 12);
                                throw null;
                            }
                            if (!parameter.nullable) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset sets a non-nullable host parameter to null", null, null, 12);
                                throw null;
                            }
                        }
                        break;
                    case 1: // integer parameter
                        if (value instanceof IntegerValue) {
                            Long minimum = parameter.minimum;
                            Long maximum = parameter.maximum;
                            // Bounds are inclusive: with minimum 1 and maximum 10, 0 fails, and 1
                            // and 10 pass.
                            if (minimum != null && ((IntegerValue) value).value < minimum) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset is below the host parameter minimum", null, null, 12);
                                throw null;
                            }
                            if (maximum != null && ((IntegerValue) value).value > maximum) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset exceeds the host parameter maximum", null, null, 12);
                                throw null;
                            }
                        } else {
                            if (!Objects.equals(value, AnyJsonType.INSTANCE)) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset value does not match the host parameter type", null, null, 12);
                                throw null;
                            }
                            if (!parameter.nullable) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset sets a non-nullable host parameter to null", null, null, 12);
                                throw null;
                            }
                        }
                        break;
                    case 2: // boolean parameter
                        // Boolean parameters carry no range, so only the type and null rules
                        // apply.
                        if (!(value instanceof BooleanValue)) {
                            if (!Objects.equals(value, AnyJsonType.INSTANCE)) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset value does not match the host parameter type", null, null, 12);
                                throw null;
                            }
                            if (!parameter.nullable) {
                                AppUtils.throwError(ErrorCode.MANIFEST_PRESET_INVALID, path + ".preset sets a non-nullable host parameter to null", null, null, 12);
                                throw null;
                            }
                        }
                        break;
                    default:
                        // Reached only for a parameter type whose ordinal is above 2.
                        throw new androidx.media3.exoplayer.q0(false);
                }
            }

            PackageValue exposeValue = tFields.get("expose");
            List<String> expose;
            // Without expose no parameter is exposed, so every required parameter must then be
            // preset.
            if (exposeValue == null) {
                expose = od.w_2.a;
            } else if (exposeValue instanceof ArrayValue) {
                List<PackageValue> exposeItems = ((ArrayValue) exposeValue).items;
                if (exposeItems.size() > 32) {
                    AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose declares too many parameters", null, null, 12);
                    throw null;
                }
                Set<String> exposeSeen = new HashSet<>();
                expose = new ArrayList<>();
                for (PackageValue item : exposeItems) {
                    if (!(item instanceof StringValue) || ((StringValue) item).value == null) {
                        AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose must contain strings", null, null, 12);
                        throw null;
                    }
                    String exposed = ((StringValue) item).value;
                    // Names are checked against PARAMETER_NAME_PATTERN before the duplicate test,
                    // and expose keeps the order given in the manifest.
                    if (!AgentToolPackageToolRef.PARAMETER_NAME_PATTERN.f(exposed)) {
                        AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose contains an invalid parameter name", null, null, 12);
                        throw null;
                    }
                    if (!exposeSeen.add(exposed)) {
                        AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose repeats a parameter name", null, null, 12);
                        throw null;
                    }
                    expose.add(exposed);
                }
            } else {
                AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose must be an array", null, null, 12);
                throw null;
            }

            // Every exposed parameter must exist on the host operation and must not also be preset.
            for (String exposedName : expose) {
                if (operation.findParameter(exposedName) == null) {
                    AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose names a parameter the host operation does not declare", null, null, 12);
                    throw null;
                }
                // A preset parameter is fixed by the package; listing it in expose as well is
                // rejected rather than letting one override the other.
                if (presetFields.containsKey(exposedName)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + ".expose must not re-expose a preset-locked parameter", null, null, 12);
                    throw null;
                }
            }
            // For an operation with required "query" and optional "limit", preset {"limit": 5}
            // with no expose fails here, and adding expose ["query"] makes it pass.
            for (AgentToolPackageHostParameter parameter : (List<AgentToolPackageHostParameter>) operation.parameters) {
                if (parameter.required
                        && !presetFields.containsKey(parameter.name)
                        && !expose.contains(parameter.name)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_EXPOSE_INVALID, path + " leaves a required host parameter neither preset nor exposed", null, null, 12);
                    throw null;
                }
            }

            // Defaults to the operation's maxTimeoutMillis. An explicit value must lie between 1
            // and that maximum inclusive: with a maximum of 5000, 5000 passes and both 0 and 5001
            // fail.
            long timeoutMillis = operation.maxTimeoutMillis;
            PackageValue timeoutValue = tFields.get("timeoutMillis");
            if (timeoutValue != null) {
                if (!(timeoutValue instanceof IntegerValue)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_TIMEOUT_INVALID, path + ".timeoutMillis must be an integer", null, null, 12);
                    throw null;
                }
                timeoutMillis = ((IntegerValue) timeoutValue).value;
                if (timeoutMillis < 1 || timeoutMillis > operation.maxTimeoutMillis) {
                    AppUtils.throwError(ErrorCode.MANIFEST_TIMEOUT_INVALID, path + ".timeoutMillis must be between 1 and the host operation timeout", null, null, 12);
                    throw null;
                }
            }

            // The tool stores the catalog entry's operationId, the canonical text of the preset
            // object, and the preset keys and expose list, each passed through od.p_2.m1.
            AgentToolPackageTool tool = new AgentToolPackageTool(
                    name,
                    toolDisplayName,
                    toolDescription,
                    operation.operationId,
                    CanonicalJson.encode(presetObject),
                    od.p_2.m1(presetFields.keySet()),
                    od.p_2.m1(expose),
                    timeoutMillis);
            if (!seenToolNames.add(name)) {
                AppUtils.throwError(ErrorCode.MANIFEST_DUPLICATE_TOOL, "manifest repeats a tool name: '" + name + "'", null, null, 12);
                throw null;
            }
            tools.add(tool);
        }

        // Optional like requires: od.w_2.a stays in place when the key is absent, and a present
        // array replaces it with a new list.
        List<AgentToolPackageResource> resources = od.w_2.a;
        PackageValue resourcesValue = fields.get("resources");
        if (resourcesValue != null) {
            if (!(resourcesValue instanceof ArrayValue)) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest resources must be an array", null, null, 12);
                throw null;
            }
            List<PackageValue> resourceArray = ((ArrayValue) resourcesValue).items;
            if (resourceArray.size() > 192) {
                AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "a package may declare at most 192 resources", null, null, 12);
                throw null;
            }
            Set<String> resourcePaths = new HashSet<>();
            resources = new ArrayList<>();
            int resourceIndex = 0;
            for (PackageValue resourceValue : resourceArray) {
                final int idx = resourceIndex;
                resourceIndex = resourceIndex + 1;
                final String path = "resources[" + idx + "]";
                if (!(resourceValue instanceof ObjectValue)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " must be an object", null, null, 12);
                    throw null;
                }
                ObjectValue resource = (ObjectValue) resourceValue;
                rejectUnknownFields(path, resource.fields, resourceFields);
                String rawPath = requireString(resource, "path", path);
                // Paths are normalized before the control-file and duplicate checks, so two
                // spellings that normalize to the same path count as a repeat, and a spelling that
                // normalizes to a control file name is caught.
                String resourcePath = PackagePaths.normalizeFilePath(rawPath, path);
                if (ToolPackageConstants.packageFileNames.contains(resourcePath)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + ".path shadows a package control file", null, null, 12);
                    throw null;
                }
                if (!resourcePaths.add(resourcePath)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_DUPLICATE_RESOURCE, "manifest repeats a normalized resource path", null, null, 12);
                    throw null;
                }
                String mediaType = requireString(resource, "mediaType", path);
                // The comparison below uses this processed form, and lowercasing with Locale.ROOT
                // keeps the result independent of the device's default locale.
                mediaType = ah.q_2.l1(ah.q_2.f1(';', mediaType, mediaType)).toString().toLowerCase(Locale.ROOT);
                // The extension is lowercased, so the mediaTypeByExtension lookup ignores
                // extension case. An extension missing from the map gives the first error below; a
                // known extension whose allowed set lacks mediaType gives the second.
                String extension = ah.q_2.e1('.', resourcePath, "").toLowerCase(Locale.ROOT);
                Set<String> allowedMediaTypes = ((Map<String, Set<String>>) ToolPackageConstants.mediaTypeByExtension).get(extension);
                if (allowedMediaTypes == null) {
                    AppUtils.throwError(ErrorCode.MANIFEST_RESOURCE_TYPE_UNSUPPORTED, path + " is not a Markdown/text/metadata resource", null, null, 12);
                    throw null;
                }
                if (!allowedMediaTypes.contains(mediaType)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_RESOURCE_TYPE_UNSUPPORTED, path + ".mediaType does not match its text/metadata extension", null, null, 12);
                    throw null;
                }
                String sha256 = requireString(resource, "sha256", path);
                // The text must pass ah.r_2.F and is then stored exactly as written.
                if (!ah.r_2.F(sha256)) {
                    AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + ".sha256 must be lowercase SHA-256", null, null, 12);
                    throw null;
                }
                resources.add(new AgentToolPackageResource(resourcePath, mediaType, sha256));
            }
        }

        // The hash is taken over the re-encoded text turned into bytes with ah.a_2.a, so it
        // matches canonicalManifest, not the input bytes.
        String canonicalManifest = CanonicalJson.encode(rootObject);
        byte[] canonicalBytes = canonicalManifest.getBytes(ah.a_2.a);
        String manifestSha256 = CanonicalJson.sha256Hex(canonicalBytes);

        return new ToolPackageManifest(
                schemaVersion,
                packageId,
                packageVersion,
                apiVersion,
                displayName,
                description,
                dependencies,
                (ArrayList) tools,
                resources,
                canonicalManifest,
                manifestSha256);
    }

    /**
     * Stops at the first disallowed key in the map's iteration order, so when several keys are
     * unknown, that order decides which one is reported. context is the message prefix, e.g.
     * "manifest" or "tools[0]".
     */
    public static void rejectUnknownFields(String context, Map<String, ?> fields, Set<String> allowed) {
        for (String key : fields.keySet()) {
            if (!allowed.contains(key)) {
                // A reserved, executable-looking key gets its own error code even though it is also unknown.
                PackageErrorCode code = ToolPackageConstants.reservedManifestKeys.contains(key)
                        ? ErrorCode.MANIFEST_EXECUTABLE_FIELD
                        : ErrorCode.MANIFEST_UNKNOWN_FIELD;
                // The key comes from the package itself, so it passes through sanitizeLabel before
                // it becomes part of the message.
                AppUtils.throwError(
                        code,
                        context + " contains an unsupported field: '" + sanitizeLabel(key) + "'",
                        null, null, 12);
                throw null;
            }
        }
    }

    // Truncates a package-controlled name to 64 characters and replaces control characters before it is echoed in an error.
    private static String sanitizeLabel(String label) {
        StringBuilder builder = new StringBuilder();
        String truncated = ah.q_2.j1(64, label);
        for (int i = 0; i < truncated.length(); i++) {
            char c = truncated.charAt(i);
            // isISOControl covers U+0000 to U+001F and U+007F to U+009F; each becomes '?', so the
            // label keeps its length.
            builder.append(Character.isISOControl(c) ? '?' : c);
        }
        return builder.toString();
    }

    /**
     * Counts the bytes of value encoded with ah.a_2.a, not its characters; the limit is inclusive,
     * so a value of exactly maxBytes passes.
     */
    public static void checkByteLimit(int maxBytes, String value, String path) {
        byte[] bytes = value.getBytes(ah.a_2.a);
        if (bytes.length > maxBytes) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " exceeds its byte limit", null, null, 12);
            throw null;
        }
    }

    /**
     * Runs the blank test first, then caps String.length at 128 UTF-16 units, so a 128-character
     * display name passes and 129 fails.
     */
    public static void checkNonBlank(String value, String path) {
        if (ah.q_2.J0(value)) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " must not be blank", null, null, 12);
            throw null;
        }
        if (value.length() > 128) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " exceeds its length limit", null, null, 12);
            throw null;
        }
    }

    /**
     * Messages always begin with "manifest", so this helper suits only root-level fields, which is
     * how parse uses it.
     */
    public static long requireLong(ObjectValue object, String key) {
        PackageValue value = (PackageValue) object.fields.get(key);
        if (value == null) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest is missing required field '" + key + "'", null, null, 12);
            throw null;
        }
        if (!(value instanceof IntegerValue)) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, "manifest." + key + " must be an integer", null, null, 12);
            throw null;
        }
        return ((IntegerValue) value).value;
    }

    /**
     * A missing key and a non-string value get separate messages, both prefixed with path; on
     * success the StringValue's text is returned as is.
     */
    public static String requireString(ObjectValue object, String key, String path) {
        PackageValue value = (PackageValue) object.fields.get(key);
        if (value == null) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + " is missing required field '" + key + "'", null, null, 12);
            throw null;
        }
        if (!(value instanceof StringValue)) {
            AppUtils.throwError(ErrorCode.MANIFEST_INVALID_FIELD, path + "." + key + " must be a string", null, null, 12);
            throw null;
        }
        return ((StringValue) value).value;
    }
}
