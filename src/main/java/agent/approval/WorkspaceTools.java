package agent.approval;

import agent.AgentRetryability;
import agent.ErrorCategory;
import agent.ToolDescriptor;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class WorkspaceTools implements ApprovalFactory {
    public static final ah.o_2 sha256HexPattern = new ah.o_2("^[0-9a-f]{64}$");

    @Override
    public final PendingApproval create(ToolDescriptor descriptor, String canonicalJson) {
        ee.l_2.i("descriptor", descriptor);
        ParsedArguments parsed = CanonicalJson.parseCanonicalJson(canonicalJson);
        if (parsed instanceof ParsedFields) {
            LinkedHashMap fields = ((ParsedFields) parsed).fields;
            try {
                // Lets javac accept the catch below; the parsers throw this exception without declaring it.
                if (false) {
                    throw (ValidationException) null;
                }
                switch (descriptor.toolKey) {
                    case "workspace.list":
                        return parseListArguments(fields);
                    case "workspace.read_text":
                        return parseReadArguments(fields);
                    case "workspace.search_text":
                        return parseSearchArguments(fields);
                    case "artifact.write_text":
                        return parseWriteArguments(fields);
                    default:
                        AgentSecurityError error = new AgentSecurityError(
                                "TOOL_NOT_FOUND", ErrorCategory.TOOL, AgentRetryability.NEVER,
                                "Tool is not registered in this run's frozen catalog.");
                        return new RejectedValidation(error);
                }
            } catch (ValidationException exception) {
                AgentSecurityError error = exception.error;
                return new RejectedValidation(error);
            }
        }
        if (parsed instanceof RejectedParse) {
            AgentSecurityError error = ((RejectedParse) parsed).error;
            return new RejectedValidation(error);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    public static NormalizedArguments parseListArguments(LinkedHashMap fields) {
        requireKnownFields(fields, od.l_2.p1(new String[]{"path", "limit", "cursor"}));
        CacheState pathValue = (CacheState) fields.get("path");
        String path = null;
        if (pathValue != null) {
            TextValue textValue;
            if (pathValue instanceof TextValue) {
                textValue = (TextValue) pathValue;
            } else {
                textValue = null;
            }
            if (textValue == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
            path = textValue.value;
            if (path == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
        }
        String resolvedPath = resolveWorkspacePath(path == null ? "inputs" : path);
        long limit = optionalLongArgument(fields, "limit", 100L, 1L, 200L);
        CacheState cursorValue = (CacheState) fields.get("cursor");
        Object nullValue = ArgumentNull.NULL_VALUE;
        String cursor = null;
        if (cursorValue != null && !cursorValue.equals(nullValue)) {
            TextValue textValue;
            if (cursorValue instanceof TextValue) {
                textValue = (TextValue) cursorValue;
            } else {
                textValue = null;
            }
            if (textValue == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
            cursor = textValue.value;
            if (cursor == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
            if (cursor.length() == 0 || cursor.length() > 1024) {
                failInvalidArgument("A tool argument string is out of range.");
                throw null;
            }
        }

        TextValue pathArg = new TextValue(resolvedPath);
        Pair pair = new Pair("path", pathArg);
        IntegerValue limitValue = new IntegerValue(limit);
        Pair pair1 = new Pair("limit", limitValue);
        Object cursorArg = cursor != null ? new TextValue(cursor) : nullValue;
        LinkedHashMap map =
                od.c0_2.Q(
                        pair,
                        pair1,
                        new Pair("cursor", cursorArg));
        List list = ad.n0_2.O(resolvedPath);
        String serializeObject = CanonicalJson.serializeObject(map);
        return new NormalizedArguments(serializeObject, null, list);
    }

    public static NormalizedArguments parseReadArguments(LinkedHashMap fields) {
        requireKnownFields(fields, od.l_2.p1(new String[]{"path", "offset", "limit"}));
        String path = resolveWorkspacePath(requiredStringArgument("path", fields));
        long offset = optionalLongArgument(fields, "offset", 0L, 0L, Long.MAX_VALUE);
        long limit = optionalLongArgument(fields, "limit", 4096L, 1L, 16384L);
        TextValue pathValue = new TextValue(path);
        Pair pair = new Pair("path", pathValue);
        IntegerValue offsetValue = new IntegerValue(offset);
        Pair pair1 = new Pair("offset", offsetValue);
        IntegerValue limitValue = new IntegerValue(limit);
        LinkedHashMap map =
                od.c0_2.Q(
                        pair,
                        pair1,
                        new Pair("limit", limitValue));
        List list = ad.n0_2.O(path);
        String serializeObject = CanonicalJson.serializeObject(map);
        return new NormalizedArguments(serializeObject, null, list);
    }

    public static NormalizedArguments parseSearchArguments(LinkedHashMap fields) {
        requireKnownFields(fields, od.l_2.p1(new String[]{"query", "path", "maxMatches"}));
        String query = requiredStringArgument("query", fields);
        if (query.length() == 0 || query.length() > 256) {
            failInvalidArgument("Search query must contain between 1 and 256 characters.");
            throw null;
        }
        if (ah.q_2.G0(query, '\u0000', 0, 6) >= 0) {
            failInvalidArgument("Search query must not contain NUL.");
            throw null;
        }

        CacheState pathValue = (CacheState) fields.get("path");
        String path = null;
        if (pathValue != null) {
            TextValue textValue;
            if (pathValue instanceof TextValue) {
                textValue = (TextValue) pathValue;
            } else {
                textValue = null;
            }
            if (textValue == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
            path = textValue.value;
            if (path == null) {
                failInvalidArgument("A tool argument has the wrong JSON type.");
                throw null;
            }
        }
        String resolvedPath = resolveWorkspacePath(path == null ? "inputs" : path);
        long maxMatches = optionalLongArgument(fields, "maxMatches", 20L, 1L, 100L);

        TextValue queryValue = new TextValue(query);
        Pair pair = new Pair("query", queryValue);
        TextValue pathValue2 = new TextValue(resolvedPath);
        Pair pair1 = new Pair("path", pathValue2);
        IntegerValue maxMatchesValue = new IntegerValue(maxMatches);
        LinkedHashMap map =
                od.c0_2.Q(
                        pair,
                        pair1,
                        new Pair("maxMatches", maxMatchesValue));
        List list = ad.n0_2.O(resolvedPath);
        String serializeObject = CanonicalJson.serializeObject(map);
        return new NormalizedArguments(serializeObject, null, list);
    }

    public static NormalizedArguments parseWriteArguments(LinkedHashMap arguments) {
        requireKnownFields(arguments, od.l_2.p1(new String[]{"path", "content", "expectedOldHash"}));
        PathResult validated = LogicalPathValidator.validateLogicalPath(
                requiredStringArgument("path", arguments),
                true);
        String path;
        if (validated instanceof ValidPathResult) {
            path = ((ValidPathResult) validated).path;
        } else if (validated instanceof InvalidPathResult) {
            throw rethrowUnchecked(new ValidationException(((InvalidPathResult) validated).error));
        } else {
            throw new androidx.media3.exoplayer.q0(false);
        }
        String content = requiredStringArgument("content", arguments);
        byte[] encodedContent = content.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", encodedContent);
        if (encodedContent.length > 32768) {
            failInvalidArgument("Artifact content exceeds the 32 KiB UTF-8 limit.");
            throw null;
        }
        if (!arguments.containsKey("expectedOldHash")) {
            failInvalidArgument("Artifact writes must state expectedOldHash explicitly (null means create-only).");
            throw null;
        }
        CacheState expectedValue = (CacheState) arguments.get("expectedOldHash");
        Object nullValue = ArgumentNull.NULL_VALUE;
        String expectedOldHash = null;
        if (expectedValue != null && !expectedValue.equals(nullValue)) {
            TextValue textValue;
            if (expectedValue instanceof TextValue) {
                textValue = (TextValue) expectedValue;
            } else {
                textValue = null;
            }
            if (textValue == null) {
                failInvalidArgument("expectedOldHash must be a lowercase SHA-256 string or null.");
                throw null;
            }
            expectedOldHash = textValue.value;
            if (expectedOldHash == null) {
                failInvalidArgument("expectedOldHash must be a lowercase SHA-256 string or null.");
                throw null;
            }
            if (!sha256HexPattern.f(expectedOldHash)) {
                failInvalidArgument("expectedOldHash must be a lowercase SHA-256 string or null.");
                throw null;
            }
        }

        TextValue pathValue = new TextValue(path);
        Pair pair = new Pair("path", pathValue);
        TextValue contentValue = new TextValue(content);
        Pair pair1 = new Pair("content", contentValue);
        Object expectedArg = expectedOldHash != null ? new TextValue(expectedOldHash) : nullValue;
        LinkedHashMap map =
                od.c0_2.Q(
                        pair,
                        pair1,
                        new Pair("expectedOldHash", expectedArg));

        List list = ad.n0_2.O(path);

        String canonicalJson = CanonicalJson.serializeObject(map);
        return new NormalizedArguments(canonicalJson, expectedOldHash, list);
    }

    public static long optionalLongArgument(LinkedHashMap fields, String key, long defaultValue, long min, long max) {
        CacheState value = (CacheState) fields.get(key);
        if (value == null) {
            return defaultValue;
        }
        IntegerValue integerValue;
        if (value instanceof IntegerValue) {
            integerValue = (IntegerValue) value;
        } else {
            integerValue = null;
        }
        if (integerValue == null) {
            failInvalidArgument("A tool integer argument has the wrong JSON type.");
            throw null;
        }
        long number = integerValue.value;
        if (number < min || number > max) {
            failInvalidArgument("A tool integer argument is out of range.");
            throw null;
        }
        return number;
    }

    public static String resolveWorkspacePath(String logicalPath) {
        PathResult validated = LogicalPathValidator.validateLogicalPath(logicalPath, false);
        if (validated instanceof ValidPathResult) {
            return ((ValidPathResult) validated).path;
        }
        if (validated instanceof InvalidPathResult) {
            throw rethrowUnchecked(new ValidationException(((InvalidPathResult) validated).error));
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    public static void requireKnownFields(LinkedHashMap arguments, Set allowedKeys) {
        Iterator iterator = arguments.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (!allowedKeys.contains(key)) {
                failInvalidArgument("Tool arguments contain a field that is not part of the V1 schema.");
                throw null;
            }
        }
    }

    public static String requiredStringArgument(String key, LinkedHashMap arguments) {
        CacheState value = (CacheState) arguments.get(key);
        if (value == null) {
            failInvalidArgument("A required tool argument is missing.");
            throw null;
        }
        TextValue textValue;
        if (value instanceof TextValue) {
            textValue = (TextValue) value;
        } else {
            textValue = null;
        }
        if (textValue != null) {
            String text = textValue.value;
            if (text != null) {
                return text;
            }
        }
        failInvalidArgument("A required tool argument has the wrong JSON type.");
        throw null;
    }

    public static void failInvalidArgument(String message) {
        AgentSecurityError agentSecurityError = new AgentSecurityError(
                "TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, message);
        throw rethrowUnchecked(new ValidationException(agentSecurityError));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
