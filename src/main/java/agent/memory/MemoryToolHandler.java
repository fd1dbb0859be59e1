/*
 * Turns raw memory.search and memory.get arguments into normalized canonical JSON, or into a
 * validation rejection. create sends every other tool to a WorkspaceTools delegate. For the two
 * memory tools it parses the arguments JSON, then runs the matching parse method. Each parse
 * method first rejects unknown fields, then checks each field's type, length and characters, and
 * finally serializes a map that always holds all three keys. Input errors are thrown as
 * ToolInputException, and create turns them into RejectedValidation carrying the same error.
 */
package agent.memory;

import agent.AgentRetryability;
import agent.ErrorCategory;
import agent.ToolDescriptor;
import agent.approval.AgentSecurityError;
import agent.approval.ApprovalFactory;
import agent.approval.ArgumentValue;
import agent.approval.CanonicalJson;
import agent.approval.IntegerValue;
import agent.approval.NormalizedArguments;
import agent.approval.NullValue;
import agent.approval.ParsedArguments;
import agent.approval.ParsedFields;
import agent.approval.PendingApproval;
import agent.approval.RejectedParse;
import agent.approval.RejectedValidation;
import agent.approval.TextValue;
import agent.approval.WorkspaceTools;
import app.importer.SharedHelpers;
import app.task.MapUtils;
import app.task.SetFactory;
import ee.l_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;

public final class MemoryToolHandler implements ApprovalFactory {
    /**
     * Handles every tool whose name is neither memory.search nor memory.get.
     */
    public final ApprovalFactory delegate = new WorkspaceTools();

    /**
     * Returns canonical JSON with keys query, spaceId and maxItems, or throws ToolInputException.
     * An absent spaceId and an explicit null spaceId both serialize as null, so the two requests
     * normalize to the same text.
     */
    public static NormalizedArguments parseMemorySearch(LinkedHashMap<String, ArgumentValue> linkedHashMap) throws ToolInputException {
        checkAllowedFields(linkedHashMap, SetFactory.setOf(new String[]{"query", "spaceId", "maxItems"}), "memory.search");
        String strRequireStringArg = requireStringArg("query", "memory.search", linkedHashMap);
        if (strRequireStringArg.length() < 1 || strRequireStringArg.length() > 256) {
            throwInvalidInput("The 'query' argument must contain 1-256 characters.");
            throw null;
        }
        int i = 0;
        while (true) {
            if (i >= strRequireStringArg.length()) {
                break;
            }
            // Character.isISOControl covers U+0000 to U+001F and U+007F to U+009F, so a tab or
            // newline in the query is rejected.
            if (Character.isISOControl(strRequireStringArg.charAt(i))) {
                throwInvalidInput("The 'query' argument must not contain control characters.");
                throw null;
            }
            i++;
        }
        ArgumentValue argumentValue = linkedHashMap.get("spaceId");
        String strCheckSpaceIdArgument = null;
        if (argumentValue == null || argumentValue.equals(NullValue.INSTANCE)) {
            strCheckSpaceIdArgument = null;
        } else if (argumentValue instanceof TextValue) {
            strCheckSpaceIdArgument = ((TextValue) argumentValue).value;
            // A string that fails MemorySpaceIds.isValid is cleared to null, and that null
            // triggers the rejection just below.
            if (!MemorySpaceIds.isValid(strCheckSpaceIdArgument)) {
                strCheckSpaceIdArgument = null;
            }
            if (strCheckSpaceIdArgument == null) {
                throwInvalidInput("The 'spaceId' argument is not a valid memory space id.");
                throw null;
            }
        } else {
            throwInvalidInput("The 'spaceId' argument must be a string or null.");
            throw null;
        }
        ArgumentValue argumentValue2 = linkedHashMap.get("maxItems");
        int maxItems;
        if (argumentValue2 == null) {
            // Default page size when the caller does not ask for one.
            maxItems = 4;
        } else {
            if (!(argumentValue2 instanceof IntegerValue)) {
                throwInvalidInput("The 'maxItems' argument must be an integer.");
                throw null;
            }
            long requested = ((IntegerValue) argumentValue2).value;
            // The check runs on the long value before narrowing, so a very large value cannot wrap
            // into range through the cast. For example, 10 is accepted, while 0 and 11 are both
            // rejected.
            if (requested < 1L || requested >= 11L) {
                throwInvalidInput("The 'maxItems' argument must be between 1 and 10.");
                throw null;
            }
            maxItems = (int) requested;
        }
        Pair pair = new Pair("query", new TextValue(strRequireStringArg));
        Pair pair2 = new Pair("spaceId", strCheckSpaceIdArgument != null ? new TextValue(strCheckSpaceIdArgument) : NullValue.INSTANCE);
        char[] cArr = CanonicalJson.HEX_DIGITS;
        // The second argument is null and the third is a single-element list holding "memory".
        return new NormalizedArguments(CanonicalJson.serializeObject(MapUtils.mapOf(pair, pair2, new Pair("maxItems", new IntegerValue(maxItems)))), null, SharedHelpers.singletonListOf("memory"));
    }

    /**
     * Returns canonical JSON with keys itemId, spaceId and contentHash, or throws
     * ToolInputException. The spaceId rules are the same as for search, and an absent or null
     * contentHash serializes as null.
     */
    public static NormalizedArguments parseMemoryGet(LinkedHashMap<String, ArgumentValue> linkedHashMap) throws ToolInputException {
        checkAllowedFields(linkedHashMap, SetFactory.setOf(new String[]{"itemId", "spaceId", "contentHash"}), "memory.get");
        String strRequireStringArg = requireStringArg("itemId", "memory.get", linkedHashMap);
        if (strRequireStringArg.length() < 1 || strRequireStringArg.length() > 64) {
            throwInvalidInput("The 'itemId' argument must contain 1-64 characters.");
            throw null;
        }
        int i = 0;
        while (true) {
            if (i >= strRequireStringArg.length()) {
                break;
            }
            if (Character.isISOControl(strRequireStringArg.charAt(i))) {
                throwInvalidInput("The 'itemId' argument must not contain control characters.");
                throw null;
            }
            i++;
        }
        ArgumentValue argumentValue = linkedHashMap.get("spaceId");
        ArgumentValue argumentValue2 = NullValue.INSTANCE;
        String strCheckSpaceIdArgument = null;
        if (argumentValue == null || argumentValue.equals(argumentValue2)) {
            strCheckSpaceIdArgument = null;
        } else if (argumentValue instanceof TextValue) {
            strCheckSpaceIdArgument = ((TextValue) argumentValue).value;
            if (!MemorySpaceIds.isValid(strCheckSpaceIdArgument)) {
                strCheckSpaceIdArgument = null;
            }
            if (strCheckSpaceIdArgument == null) {
                throwInvalidInput("The 'spaceId' argument is not a valid memory space id.");
                throw null;
            }
        } else {
            throwInvalidInput("The 'spaceId' argument must be a string or null.");
            throw null;
        }
        ArgumentValue argumentValue3 = linkedHashMap.get("contentHash");
        String strCheckSha256Argument = null;
        if (argumentValue3 == null || argumentValue3.equals(argumentValue2)) {
            strCheckSha256Argument = null;
        } else if (argumentValue3 instanceof TextValue) {
            strCheckSha256Argument = ((TextValue) argumentValue3).value;
            // The pattern allows exactly 64 lowercase hex digits, so an uppercase hash or a
            // 63-character hash is rejected. It is compiled again on every call.
            Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
            if (!pattern.matcher(strCheckSha256Argument).matches()) {
                strCheckSha256Argument = null;
            }
            if (strCheckSha256Argument == null) {
                throwInvalidInput("The 'contentHash' argument must be a lowercase SHA-256 string.");
                throw null;
            }
        } else {
            throwInvalidInput("The 'contentHash' argument must be a string or null.");
            throw null;
        }
        Pair pair = new Pair("itemId", new TextValue(strRequireStringArg));
        Pair pair2 = new Pair("spaceId", strCheckSpaceIdArgument != null ? new TextValue(strCheckSpaceIdArgument) : NullValue.INSTANCE);
        char[] cArr = CanonicalJson.HEX_DIGITS;
        return new NormalizedArguments(CanonicalJson.serializeObject(MapUtils.mapOf(pair, pair2, new Pair("contentHash", strCheckSha256Argument != null ? new TextValue(strCheckSha256Argument) : NullValue.INSTANCE))), null, SharedHelpers.singletonListOf("memory"));
    }

    /**
     * Only checks that each key belongs to the allowed set; whether required keys are present is
     * checked separately. Any one unexpected key rejects the whole call with a message naming the
     * tool.
     */
    public static void checkAllowedFields(LinkedHashMap<String, ArgumentValue> linkedHashMap, Set<String> set, String str) throws ToolInputException {
        Iterable<String> iterableKeySet = linkedHashMap.keySet();
        if ((iterableKeySet instanceof Collection) && ((Collection) iterableKeySet).isEmpty()) {
            return;
        }
        Iterator<String> it = iterableKeySet.iterator();
        while (it.hasNext()) {
            if (!set.contains(it.next())) {
                throwInvalidInput(str + " does not accept a field outside its V1 schema.");
                throw null;
            }
        }
    }

    /**
     * An absent key and a key holding a non-text value fail with different messages. For example,
     * {"query": null} gives "The 'query' argument must be a string." while a missing query gives
     * "memory.search requires a string 'query' argument."
     */
    public static String requireStringArg(String str, String str2, LinkedHashMap<String, ArgumentValue> linkedHashMap) throws ToolInputException {
        ArgumentValue argumentValue = linkedHashMap.get(str);
        if (argumentValue == null) {
            throwInvalidInput(str2 + " requires a string '" + str + "' argument.");
            throw null;
        }
        if (argumentValue instanceof TextValue) {
            return ((TextValue) argumentValue).value;
        }
        throwInvalidInput("The '" + str + "' argument must be a string.");
        throw null;
    }

    // Always throws; callers end their flow with "throw null" after it.
    public static void throwInvalidInput(String str) throws ToolInputException {
        // Every input rejection from this class carries code TOOL_INPUT_INVALID, the TOOL category
        // and SAFE_RETRY retryability.
        throw new ToolInputException(new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, str));
    }

    @Override
    public final PendingApproval create(ToolDescriptor descriptor, String argumentsJson) {
        l_2.i("descriptor", descriptor);
        String strName = descriptor.name;
        if (!l_2.e(strName, "memory.search") && !l_2.e(strName, "memory.get")) {
            return this.delegate.create(descriptor, argumentsJson);
        }
        ParsedArguments parsedArgumentsParseCanonicalJson = CanonicalJson.parseCanonicalJson(argumentsJson);
        if (parsedArgumentsParseCanonicalJson instanceof ParsedFields) {
            LinkedHashMap<String, ArgumentValue> map = ((ParsedFields) parsedArgumentsParseCanonicalJson).fields;
            try {
                return l_2.e(strName, "memory.get") ? parseMemoryGet(map) : parseMemorySearch(map);
            } catch (ToolInputException e) {
                // An input error becomes a returned rejection rather than an exception, so callers
                // of create only receive PendingApproval values for these input errors.
                return new RejectedValidation(e.error);
            }
        }
        if (parsedArgumentsParseCanonicalJson instanceof RejectedParse) {
            // A JSON parse failure is reported as the same RejectedValidation type, carrying the
            // parser's error.
            return new RejectedValidation(((RejectedParse) parsedArgumentsParseCanonicalJson).error);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }
}
