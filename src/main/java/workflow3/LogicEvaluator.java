/*
 * Checks the config string's size, parses it, requires an object, and dispatches on its operation
 * name to DEFAULT, SET, PICK, OR, AND or CONCAT. Inputs are taken by position from the list passed
 * in. Each check returns a LogicFailure as soon as it fails, so at most one problem is reported
 * per call. DEFAULT, SET and PICK results pass through toResult, which caps their serialized size,
 * while OR, AND and CONCAT build their LogicValue directly.
 */
package workflow3;

import ah.Charsets;
import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParsedValue;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import mcp.McpJsonCodec;

/**
 * Evaluates one logic node: a JSON config with an "operation" field, applied to the committed
 * inputs. Every outcome comes back as a LogicValue or an LogicFailure.
 */
public abstract class LogicEvaluator {
    /**
     * Shared codec used both to parse configs and to measure results in toResult.
     */
    public static final McpJsonCodec jsonCodec = new McpJsonCodec(1);

    /**
     * Measures the value as serialized UTF-8 bytes, not characters. Exactly 8192 bytes passes and
     * 8193 fails with WF_LOGIC_LIMIT.
     */
    public static LogicResult toResult(JsonValue2 jsonValue) {
        byte[] rawBytes = jsonCodec.serializeProtocolValue(jsonValue).getBytes(Charsets.UTF_8);
        if (rawBytes.length > 8192) {
            return new LogicFailure("WF_LOGIC_LIMIT", "Logic output exceeds its byte limit.");
        }
        return new LogicValue(jsonValue);
    }

    /**
     * inputs holds the committed input values by position, and each operation decides how many it
     * accepts. The config text is measured before parsing, so oversized text is rejected without
     * being parsed.
     */
    public static LogicResult evaluate(String configJson, ArrayList inputs) {
        Charset charset = Charsets.UTF_8;
        // Counts bytes, not characters: 3000 characters of three UTF-8 bytes each come to 9000
        // bytes and fail.
        byte[] rawBytes = configJson.getBytes(charset);
        if (rawBytes.length > 8192) {
            return new LogicFailure("WF_LOGIC_CONFIG", "Logic config exceeds its byte limit.");
        }
        JsonValue parseResult = jsonCodec.parseControlResponse(configJson);
        // Any parse result other than a ParsedValue counts as invalid JSON.
        ParsedValue parsedValue = parseResult instanceof ParsedValue ? (ParsedValue) parseResult : null;
        if (parsedValue == null) {
            return new LogicFailure("WF_LOGIC_CONFIG", "Logic config is not valid JSON.");
        }
        JsonValue2 root = parsedValue.value;
        // A root that parses as an array, string or any other non-object value is rejected here.
        JsonObject jsonObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (jsonObject == null) {
            return new LogicFailure("WF_LOGIC_CONFIG", "Logic config must be an object.");
        }
        Map config = od.c0_2.X(jsonObject.fields);
        Object operationValue = config.get("operation");
        // A non-string operation, such as a number, is treated the same as a missing one.
        JsonString operationString = operationValue instanceof JsonString ? (JsonString) operationValue : null;
        String value = operationString != null ? operationString.value : null;
        if (value == null) {
            return new LogicFailure("WF_LOGIC_CONFIG", "Logic config needs an operation.");
        }
        // Matching is case-sensitive, so "and" is not AND. Any name not listed falls out of the
        // switch to WF_LOGIC_OP.
        switch (value) {
            case "DEFAULT":
                // DEFAULT passes a single input through unchanged and uses the config value when
                // there is no input. It refuses two or more inputs rather than pick one.
                if (inputs.size() > 1) {
                    return new LogicFailure("WF_LOGIC_INPUT_AMBIGUOUS", "DEFAULT accepts at most one input.");
                }
                if (inputs.size() == 1) {
                    return toResult((JsonValue2) od.p_2.i1(inputs));
                }
                // Only a missing "value" key fails here. Any JSON value found under it is returned
                // through toResult.
                JsonValue2 fallback = (JsonValue2) config.get("value");
                if (fallback == null) {
                    return new LogicFailure("WF_LOGIC_CONFIG", "DEFAULT needs a fallback value.");
                }
                return toResult(fallback);
            case "SET":
                // SET ignores the inputs entirely and returns the configured value.
                JsonValue2 setValue = (JsonValue2) config.get("value");
                if (setValue != null) {
                    return toResult(setValue);
                }
                return new LogicFailure("WF_LOGIC_CONFIG", "SET needs value.");
            case "PICK":
                // PICK reads from exactly one input, so zero inputs and several inputs both fail
                // as missing.
                JsonValue2 current = inputs.size() == 1 ? (JsonValue2) od.p_2.i1(inputs) : null;
                if (current == null) {
                    return new LogicFailure("WF_LOGIC_INPUT_MISSING", "PICK needs exactly one input.");
                }
                Object pathValue = config.get("path");
                JsonString pathString = pathValue instanceof JsonString ? (JsonString) pathValue : null;
                String path = pathString != null ? pathString.value : null;
                if (path == null) {
                    return new LogicFailure("WF_LOGIC_CONFIG", "PICK needs a path.");
                }
                if (ah.q_2.J0(path)) {
                    return new LogicFailure("WF_LOGIC_PATH_INVALID", "PICK path is blank.");
                }
                // The lone path "$" selects the whole input without walking any segment.
                if (path.equals("$")) {
                    return toResult(current);
                }
                List<String> segments = ah.q_2.X0(path, new char[]{'.'}, 0, 6);
                // Up to 8 segments are allowed. 9 or more fail before any single segment is
                // checked.
                if (segments.size() > 8) {
                    return new LogicFailure("WF_LOGIC_PATH_INVALID", "PICK path is empty, too deep or has an over-long segment.");
                }
                // Each segment must pass the blank test and be at most 64 characters long, so 65
                // fails. The first bad segment ends the scan.
                boolean segmentsValid = true;
                if (!segments.isEmpty()) {
                    Iterator<String> segmentIterator = segments.iterator();
                    while (true) {
                        if (!segmentIterator.hasNext()) {
                            break;
                        }
                        String segment = segmentIterator.next();
                        if (ah.q_2.J0(segment) || segment.length() > 64) {
                            segmentsValid = false;
                            break;
                        }
                    }
                }
                if (segmentsValid) {
                    // Walk the path: object segments are field names, array segments are indexes
                    for (String segment : segments) {
                        // With duplicate field names, the first matching pair wins, because the
                        // scan stops at the first match.
                        if (current instanceof JsonObject) {
                            Iterator fieldIterator = ((JsonObject) current).fields.iterator();
                            Object match;
                            while (true) {
                                if (fieldIterator.hasNext()) {
                                    match = fieldIterator.next();
                                    if (Intrinsics.areEqual(((Pair) match).getFirst(), segment)) {
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            Pair pair = (Pair) match;
                            JsonValue2 child = pair != null ? (JsonValue2) pair.getSecond() : null;
                            if (child != null) {
                                current = child;
                            } else {
                                return new LogicFailure("WF_LOGIC_PATH_MISSING", "PICK path does not exist.");
                            }
                        } else if (current instanceof JsonArray) {
                            // A segment that ah.x_2.p0 turns into no Integer is not an index and
                            // fails as invalid. A null from the element lookup fails as out of
                            // range.
                            Integer index = ah.x_2.p0(segment);
                            if (index != null) {
                                current = (JsonValue2) od.p_2.P0(((JsonArray) current).items, index.intValue());
                                if (current == null) {
                                    return new LogicFailure("WF_LOGIC_PATH_MISSING", "PICK array index is out of range.");
                                }
                            } else {
                                return new LogicFailure("WF_LOGIC_PATH_INVALID", "PICK array segment must be an index.");
                            }
                        } else {
                            // A segment that would step into a value that is neither an object nor
                            // an array fails here.
                            return new LogicFailure("WF_LOGIC_PATH_INVALID", "PICK path enters a scalar.");
                        }
                    }
                    // The value reached at the end of the walk is still size-checked by toResult.
                    return toResult(current);
                }
                // Reached only when the segment scan found a blank or over-long segment.
                return new LogicFailure("WF_LOGIC_PATH_INVALID", "PICK path is empty, too deep or has an over-long segment.");
            case "OR":
            case "AND":
                // OR and AND share one loop, and the operation name picks which boolean stops it.
                JsonValue2 operandsValue = (JsonValue2) config.get("operands");
                JsonArray operandsArray = operandsValue instanceof JsonArray ? (JsonArray) operandsValue : null;
                List operands = operandsArray != null ? operandsArray.items : null;
                if (operands == null) {
                    return new LogicFailure("WF_LOGIC_CONFIG", value + " needs an operands array.");
                }
                if (operands.isEmpty()) {
                    return new LogicFailure("WF_LOGIC_CONFIG", value + " needs at least one operand.");
                }
                // Between 1 and 16 operands are accepted, and 17 fails with WF_LOGIC_LIMIT.
                if (operands.size() > 16) {
                    return new LogicFailure("WF_LOGIC_LIMIT", value + " has too many operands.");
                }
                // OR stops at the first true operand, AND at the first false one
                boolean isOr = value.equals("OR");
                Iterator operandIterator = operands.iterator();
                // Operands are checked in order, and once one decides the result the rest are not
                // validated. So OR over [true, "x"] returns true, while OR over ["x", true] fails
                // as a config error.
                while (operandIterator.hasNext()) {
                    JsonValue2 operand = (JsonValue2) operandIterator.next();
                    if (operand instanceof JsonBoolean) {
                        if (((JsonBoolean) operand).value == isOr) {
                            return new LogicValue(new JsonBoolean(isOr));
                        }
                    } else if (operand instanceof JsonObject) {
                        // An object operand names an input by the number in its "input" field, and
                        // no other field is read.
                        Object inputValue = od.c0_2.X(((JsonObject) operand).fields).get("input");
                        JsonNumber jsonNumber = inputValue instanceof JsonNumber ? (JsonNumber) inputValue : null;
                        String literal = jsonNumber != null ? jsonNumber.literal : null;
                        // The number's literal text must convert to an Integer through ah.x_2.p0.
                        // Otherwise the operand is a config error.
                        Integer inputIndex = literal != null ? ah.x_2.p0(literal) : null;
                        if (inputIndex != null) {
                            JsonValue2 input = (JsonValue2) od.p_2.P0(inputs, inputIndex.intValue());
                            if (input == null) {
                                return new LogicFailure("WF_LOGIC_INPUT_MISSING", "Operand input " + inputIndex + " is not committed.");
                            }
                            JsonBoolean jsonBoolean = input instanceof JsonBoolean ? (JsonBoolean) input : null;
                            if (jsonBoolean == null) {
                                return new LogicFailure("WF_LOGIC_TYPE", "Operand input " + inputIndex + " must be a boolean.");
                            }
                            // Example: AND over [true, {"input":0}] with inputs [false] passes the
                            // true literal, reads input 0 as false and returns false.
                            if (jsonBoolean.value == isOr) {
                                return new LogicValue(new JsonBoolean(isOr));
                            }
                        } else {
                            return new LogicFailure("WF_LOGIC_CONFIG", "An operand must be a boolean or {\"input\":<index>}.");
                        }
                    } else {
                        return new LogicFailure("WF_LOGIC_CONFIG", "An operand must be a boolean or {\"input\":<index>}.");
                    }
                }
                // No operand decided the result, so OR gives false and AND gives true, as for AND
                // over [true, true].
                return new LogicValue(new JsonBoolean(!isOr));
            case "CONCAT":
                // CONCAT takes exactly one input, which must be a JSON string, and appends the
                // config suffix. For example, "ab" with suffix "-x" gives "ab-x".
                JsonValue2 concatInput = inputs.size() == 1 ? (JsonValue2) od.p_2.i1(inputs) : null;
                if (concatInput == null) {
                    return new LogicFailure("WF_LOGIC_INPUT_MISSING", "CONCAT needs exactly one input.");
                }
                JsonString inputString = concatInput instanceof JsonString ? (JsonString) concatInput : null;
                String inputText = inputString != null ? inputString.value : null;
                if (inputText == null) {
                    return new LogicFailure("WF_LOGIC_TYPE", "CONCAT input must be a string.");
                }
                Object suffixValue = config.get("suffix");
                JsonString suffixString = suffixValue instanceof JsonString ? (JsonString) suffixValue : null;
                String suffix = suffixString != null ? suffixString.value : null;
                if (suffix == null) {
                    return new LogicFailure("WF_LOGIC_CONFIG", "CONCAT needs a suffix.");
                }
                String concatenated = inputText + suffix;
                // The raw UTF-8 bytes of the joined text are capped at 8192 here, and the result
                // does not go through toResult.
                byte[] bytes = concatenated.getBytes(charset);
                if (bytes.length > 8192) {
                    return new LogicFailure("WF_LOGIC_LIMIT", "Concatenated output exceeds its byte limit.");
                }
                return new LogicValue(new JsonString(concatenated));
            default:
                break;
        }
        // The unsupported name is echoed back in the message.
        String message = StringFormatter.stringPlus("Unsupported logic operation '", value, "'.");
        return new LogicFailure("WF_LOGIC_OP", message);
    }
}
