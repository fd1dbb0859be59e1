/*
 * Runs one extract step: it parses a JSON config holding op, path and, when an op is given,
 * source, and returns either a ValueResult or an ErrorResult whose WF_EXTRACT code names the check
 * that failed. Without op, the path is read from the single input value through extractJsonPath.
 * With op, the config's source string goes through a JSON lookup, a first regex match, a
 * substring, a random integer, a random string or a concatenation. extractJsonPath and valueResult
 * are shared by these branches, and valueResult caps string output at 8192 encoded bytes.
 */
package workflow3;

import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParsedValue;
import app.runtime3.StringFormatter;
import ee.l_2;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import mcp.McpJsonCodec;

public abstract class Extractor {
    /**
     * Shared by config parsing and the JSON op; any result that is not a ParsedValue is treated as
     * a parse failure.
     */
    public static final McpJsonCodec jsonParser = new McpJsonCodec(1);
    /**
     * Supplies the values for RANDOM_INT and RANDOM_STRING.
     */
    public static final SecureRandom secureRandom = new SecureRandom();
    // Detects nested quantifiers, which can make a regex backtrack catastrophically.
    public static final ah.o_2 nestedQuantifierPattern = new ah.o_2("\\([^)]*[+*][^)]*\\)[+*{]");

    /**
     * Checks run in a fixed order: valid JSON object, path present, then either input mode, or
     * source present and at most 65536 bytes, then the op's own limits; the first failure decides
     * the error code.
     */
    public static Result extract(String configJson, ArrayList values) {
        l_2.i("configJson", configJson);
        JsonValue parsedConfig = jsonParser.parseControlResponse(configJson);
        ParsedValue parsedValue = parsedConfig instanceof ParsedValue ? (ParsedValue) parsedConfig : null;
        if (parsedValue == null) {
            return new ErrorResult("WF_EXTRACT_CONFIG", "Extract config is not valid JSON.");
        }
        JsonValue2 configValue = parsedValue.value;
        JsonObject configObject = configValue instanceof JsonObject ? (JsonObject) configValue : null;
        if (configObject == null) {
            return new ErrorResult("WF_EXTRACT_CONFIG", "Extract config must be an object.");
        }
        // Keys are read from the object's fields through this map; a key whose value is not a JSON
        // string counts as absent, for op, path and source alike.
        Map map = od.c0_2.X(configObject.fields);
        Object objectForKey = map.get("op");
        JsonString stringValue = objectForKey instanceof JsonString ? (JsonString) objectForKey : null;
        String op = stringValue != null ? stringValue.value : null;
        Object pathValue = map.get("path");
        stringValue = pathValue instanceof JsonString ? (JsonString) pathValue : null;
        String path = stringValue != null ? stringValue.value : null;
        // Every op needs path, so it is checked before op picks the branch.
        if (path == null) {
            return new ErrorResult("WF_EXTRACT_CONFIG", "Extract config needs path.");
        }
        // Without op the input list is the source: zero or several values are refused, and the one
        // value is wrapped as a ParsedValue and looked up with fromInput set, which selects the
        // PATH error codes.
        if (op == null) {
            if (values.isEmpty()) {
                return new ErrorResult("WF_EXTRACT_INPUT_MISSING", "Extract needs an input value.");
            } else if (values.size() > 1) {
                return new ErrorResult("WF_EXTRACT_INPUT_AMBIGUOUS", "Extract needs exactly one input.");
            } else {
                return extractJsonPath(new ParsedValue((JsonValue2) od.p_2.i1(values)), path, true);
            }
        }
        // Source is required only once an op is given.
        Object sourceValue = map.get("source");
        stringValue = sourceValue instanceof JsonString ? (JsonString) sourceValue : null;
        String source = stringValue != null ? stringValue.value : null;
        if (source == null) {
            return new ErrorResult("WF_EXTRACT_CONFIG", "Extract config needs source.");
        }
        byte[] bytes = source.getBytes(ah.a_2.a);
        l_2.h("getBytes(...)", bytes);
        // This byte limit applies to every op, including RANDOM_INT and RANDOM_STRING, which never
        // read source.
        if (bytes.length > 65536) {
            return new ErrorResult("WF_EXTRACT_LIMIT", "Extract source is too large.");
        }
        String message;
        int count;
        String concatenated;
        // Op names match exactly and case-sensitively; anything else reaches the default error,
        // which quotes the op.
        switch (op) {
            case "JSON":
                JsonValue parsedSource = jsonParser.parseControlResponse(source);
                // Here fromInput is false, so failures use the JSON error codes; an unparseable
                // source arrives as null and yields the invalid-source error.
                return extractJsonPath(parsedSource instanceof ParsedValue ? (ParsedValue) parsedSource : null, path, false);
            case "REGEX":
                // In REGEX the path is the pattern; a pattern for which ah.q_2.J0 holds, or one
                // longer than 512 characters, gets the blank-or-too-long error.
                if (!ah.q_2.J0(path) && path.length() <= 512) {
                    // This 4096-character cap is tighter than the 65536-byte cap checked earlier.
                    if (source.length() > 4096) {
                        return new ErrorResult("WF_EXTRACT_LIMIT", "Regex source is too large.");
                    }
                    // The nested-quantifier screen runs before compiling, so a flagged pattern is
                    // refused even if it would compile.
                    if (nestedQuantifierPattern.a(path)) {
                        return new ErrorResult("WF_EXTRACT_PATTERN", "Regex pattern uses unsafe nested quantifiers.");
                    }
                    Object compiled;
                    // A compile failure is caught and passed to a.a_2.s; any nd.m_2 value then
                    // maps to null and produces the invalid-pattern error.
                    try {
                        compiled = new ah.o_2(path);
                    } catch (Throwable th) {
                        compiled = a.a_2.s(th);
                    }
                    ah.o_2 regex = (ah.o_2) (compiled instanceof nd.m_2 ? null : compiled);
                    if (regex == null) {
                        return new ErrorResult("WF_EXTRACT_PATTERN", "Regex pattern is invalid.");
                    }
                    // The search starts at index 0 and only the first match is used; the value
                    // from match.c() goes through valueResult, so it is capped at 8192 bytes.
                    ah.k_2 match = regex.b(source, 0);
                    if (match == null) {
                        return new ErrorResult("WF_EXTRACT_NO_MATCH", "Regex did not match the source.");
                    }
                    return valueResult(match.c());
                }
                return new ErrorResult("WF_EXTRACT_PATTERN", "Regex pattern is blank or too long.");
            case "SUB":
                // The path is split on commas and each part passed through ah.q_2.l1 and
                // ah.x_2.p0; any part that yields null makes the path invalid, and a count other
                // than two fails below.
                Iterable parts = ah.q_2.X0(path, new char[]{','}, 0, 6);
                ArrayList numbers = new ArrayList(od.q_2.t0(parts, 10));
                for (Object part : parts) {
                    numbers.add(ah.x_2.p0(ah.q_2.l1((String) part).toString()));
                }
                if (numbers.size() == 2) {
                    if (!numbers.isEmpty()) {
                        Iterator it = numbers.iterator();
                        while (it.hasNext()) {
                            if (((Integer) it.next()) == null) {
                                return new ErrorResult("WF_EXTRACT_RANGE", "SUB path must be 'start,length'.");
                            }
                        }
                    }
                    Object first = numbers.get(0);
                    l_2.f(first);
                    int start = ((Number) first).intValue();
                    Object second = numbers.get(1);
                    l_2.f(second);
                    int length = ((Number) second).intValue();
                    // The sum is widened to long so a huge length cannot wrap negative and pass
                    // the check; for source abcdef, path 1,3 passes because 1+3=4 is at most 6 and
                    // gives bcd, while 2,5 fails because 7 exceeds 6.
                    if (start < 0 || length < 0 || start > source.length() || (long) length + start > source.length()) {
                        return new ErrorResult("WF_EXTRACT_RANGE", "SUB range is outside the source.");
                    }
                    message = source.substring(start, length + start);
                    l_2.h("substring(...)", message);
                    return valueResult(message);
                }
                return new ErrorResult("WF_EXTRACT_RANGE", "SUB path must be 'start,length'.");
            case "RANDOM_INT":
                Iterable bounds = ah.q_2.X0(path, new char[]{','}, 0, 6);
                ArrayList limits = new ArrayList(od.q_2.t0(bounds, 10));
                for (Object bound : bounds) {
                    limits.add(ah.x_2.p0(ah.q_2.l1((String) bound).toString()));
                }
                if (limits.size() == 2) {
                    if (!limits.isEmpty()) {
                        Iterator it2 = limits.iterator();
                        while (it2.hasNext()) {
                            if (((Integer) it2.next()) == null) {
                                return new ErrorResult("WF_EXTRACT_RANGE", "RANDOM_INT path must be 'min,max'.");
                            }
                        }
                    }
                    Object lower = limits.get(0);
                    l_2.f(lower);
                    int min = ((Number) lower).intValue();
                    Object upper = limits.get(1);
                    l_2.f(upper);
                    int max = ((Number) upper).intValue();
                    // Both bounds are inclusive and the span is computed in long, so min
                    // -2147483648 with max 2147483647 is rejected without overflowing; bounds at
                    // most 1000000 apart are allowed.
                    if (max < min || ((long) max - min) > 1000000) {
                        return new ErrorResult("WF_EXTRACT_RANGE", "RANDOM_INT range is invalid or too wide.");
                    }
                    // For 5,10, nextInt(6) returns 0 to 5, which gives 5 to 10; equal bounds
                    // return min without drawing. The number is emitted as a JsonNumber and skips
                    // valueResult.
                    return new ValueResult(new JsonNumber(String.valueOf(max == min ? min : min + secureRandom.nextInt((max - min) + 1))));
                }
                return new ErrorResult("WF_EXTRACT_RANGE", "RANDOM_INT path must be 'min,max'.");
            case "RANDOM_STRING":
                // The whole path, after ah.q_2.l1, must parse as the length; lengths 1 to 256 are
                // accepted, so 0 and 257 fail.
                Integer parsedLength = ah.x_2.p0(ah.q_2.l1(path).toString());
                if (parsedLength == null) {
                    return new ErrorResult("WF_EXTRACT_RANGE", "RANDOM_STRING path must be a length.");
                }
                count = parsedLength.intValue();
                if (!(1 <= count && count < 257)) {
                    return new ErrorResult("WF_EXTRACT_RANGE", "RANDOM_STRING length is out of range.");
                }
                StringBuilder sb = new StringBuilder(count);
                for (int i = 0; i < count; i++) {
                    // Each character is drawn uniformly from 26 lowercase letters and 10 digits;
                    // path 8 yields 8 such characters.
                    sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(secureRandom.nextInt(36)));
                }
                message = sb.toString();
                l_2.h("toString(...)", message);
                return new ValueResult(new JsonString(message));
            case "CONCAT":
                // The path is appended to the source, so source ab with path cd gives abcd; the
                // 8192-byte cap matches the one in valueResult but has its own message.
                concatenated = source.concat(path);
                bytes = concatenated.getBytes(ah.a_2.a);
                l_2.h("getBytes(...)", bytes);
                if (bytes.length > 8192) {
                    return new ErrorResult("WF_EXTRACT_LIMIT", "Concatenated output is too large.");
                }
                return new ValueResult(new JsonString(concatenated));
            default:
                return new ErrorResult("WF_EXTRACT_OP", StringFormatter.j("Unsupported extract op '", op, "'."));
        }
    }

    /**
     * Walks a dotted path from the root: objects step by key, arrays by integer index, and
     * reaching a scalar before the path ends is an error. Segments for which ah.q_2.J0 holds are
     * skipped. The final value must be a string, number or boolean; for {"a":[{"b":"x"}]} the path
     * a.0.b yields x.
     */
    public static Result extractJsonPath(ParsedValue parsedValue, String path, boolean fromInput) {
        if (parsedValue == null) {
            // fromInput changes only some codes: the invalid, missing-key and scalar errors have
            // an input variant, while the array and final-type errors always use
            // WF_EXTRACT_JSON_PATH.
            return new ErrorResult(fromInput ? "WF_EXTRACT_PATH_INVALID" : "WF_EXTRACT_JSON", "JSON source is invalid.");
        }
        JsonValue2 jsonElement = parsedValue.value;
        Iterable segments = ah.q_2.X0(path, new char[]{'.'}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (Object next : segments) {
            if (!ah.q_2.J0((String) next)) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            if (jsonElement instanceof JsonObject) {
                Object child = od.c0_2.X(((JsonObject) jsonElement).fields).get(segment);
                if (child == null) {
                    return new ErrorResult(fromInput ? "WF_EXTRACT_PATH_MISSING" : "WF_EXTRACT_JSON_PATH", StringFormatter.j("JSON path '", path, "' is missing."));
                }
                jsonElement = (JsonValue2) child;
            } else if (jsonElement instanceof JsonArray) {
                Integer index = ah.x_2.p0(segment);
                if (index == null) {
                    return new ErrorResult("WF_EXTRACT_JSON_PATH", "JSON array segment must be an index.");
                }
                // A null from od.p_2.P0 is reported as an out-of-range index.
                jsonElement = (JsonValue2) od.p_2.P0(((JsonArray) jsonElement).items, index.intValue());
                if (jsonElement == null) {
                    return new ErrorResult("WF_EXTRACT_JSON_PATH", "JSON array index is out of range.");
                }
            } else {
                return new ErrorResult(!fromInput ? "WF_EXTRACT_JSON_PATH" : "WF_EXTRACT_PATH_INVALID", "JSON path enters a scalar.");
            }
        }
        if (jsonElement instanceof JsonString) {
            return valueResult(((JsonString) jsonElement).value);
        }
        // Numbers and booleans are returned as they are, without the byte cap that strings get
        // from valueResult.
        if ((jsonElement instanceof JsonNumber) || (jsonElement instanceof JsonBoolean)) {
            return new ValueResult(jsonElement);
        }
        // Objects, arrays and any other node type at the end of the path are refused.
        return new ErrorResult("WF_EXTRACT_JSON_PATH", "JSON path must resolve to a scalar.");
    }

    /**
     * Wraps the string as a JsonString only if its encoding under ah.a_2.a is at most 8192 bytes;
     * a longer string becomes WF_EXTRACT_LIMIT.
     */
    public static Result valueResult(String str) {
        byte[] bytes = str.getBytes(ah.a_2.a);
        l_2.h("getBytes(...)", bytes);
        if (bytes.length > 8192) {
            return new ErrorResult("WF_EXTRACT_LIMIT", "Extract output is too large.");
        }
        return new ValueResult(new JsonString(str));
    }
}
