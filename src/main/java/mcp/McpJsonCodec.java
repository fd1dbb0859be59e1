/*
 * Turns JSON text into value trees and back, using two separate models: parseControlResponse,
 * readProtocolValue, serializeProtocolValue and writeProtocolValue work on JsonValue2 trees, while
 * parseMessage, readMcpValue, serializeMcpValue and writeMcpValue work on JsonValue trees. Every
 * path goes through the one factory built in the constructor, so the chosen mode's features and
 * limits apply to parsing and generating alike. The parse entry points run cheap text checks
 * first. They then pull tokens one at a time, recurse with an explicit depth counter and require
 * exactly one root value. Failures come back as result objects with a stable code and a fixed
 * message.
 */
package mcp;

import app.support.ResourceCloser;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import app.agent5.ParseResult;
import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import app.agent5.ParseFailure;
import app.agent5.ParsedValue;
import agent.workflow.JsonNumbers;
import agent.workflow.SafeMessageException;
import intrinsics.Intrinsics;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonFactoryBuilder;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.core.io.JsonEOFException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import app.runtime3.StringFormatter;
import text.Charsets;
import text.StringUtils;
import unicode.IdentityUtils;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class McpJsonCodec {
    
    /**
     * Set once in the constructor and shared by both parse paths and both serialize paths, so its
     * read limits are an outer bound on top of the depth and size checks done by hand.
     */
    public final JsonFactory parser;

    

    /**
     * Any mode other than 1, including 0 or a negative value, takes the default branch. Both
     * branches enable strict duplicate detection and keep strict syntax: comments, single
     * quotes, unquoted names, trailing commas, missing values, non-numeric numbers, raw control
     * characters and any backslash escape are all rejected.
     */
    public McpJsonCodec(int mode) {
        // Mode 1 uses the tighter control-response limits; any other mode uses the MCP message limits.
        switch (mode) {
            case 1:
                
                JsonFactoryBuilder controlBuilder = new JsonFactoryBuilder();
                StreamReadFeature controlFeature = StreamReadFeature.STRICT_DUPLICATE_DETECTION;
                // ORs the duplicate-detection mask into the builder's existing feature bits, so
                // bits already set there are kept rather than replaced.
                controlBuilder.enable(controlFeature);
                controlBuilder.disable(JsonReadFeature.ALLOW_JAVA_COMMENTS);
                controlBuilder.disable(JsonReadFeature.ALLOW_YAML_COMMENTS);
                controlBuilder.disable(JsonReadFeature.ALLOW_SINGLE_QUOTES);
                controlBuilder.disable(JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES);
                controlBuilder.disable(JsonReadFeature.ALLOW_TRAILING_COMMA);
                controlBuilder.disable(JsonReadFeature.ALLOW_MISSING_VALUES);
                controlBuilder.disable(JsonReadFeature.ALLOW_NON_NUMERIC_NUMBERS);
                controlBuilder.disable(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS);
                controlBuilder.disable(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER);
                // Only mode 1 also accepts lenient number shapes (leading zeros, leading plus,
                // leading or trailing decimal point). readProtocolValue still rechecks every
                // number against JsonLiterals.NUMBER, so these shapes reach the token level but
                // not necessarily the result.
                controlBuilder.enable(JsonReadFeature.ALLOW_LEADING_ZEROS_FOR_NUMBERS);
                controlBuilder.enable(JsonReadFeature.ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS);
                controlBuilder.enable(JsonReadFeature.ALLOW_LEADING_DECIMAL_POINT_FOR_NUMBERS);
                controlBuilder.enable(JsonReadFeature.ALLOW_TRAILING_DECIMAL_POINT_FOR_NUMBERS);
                // Mode 1 allows at most 16 nesting levels, the same bound readProtocolValue
                // checks. The 65536 document length equals the byte limit in parseControlResponse.
                StreamReadConstraints.Builder controlLimits = StreamReadConstraints.builder();
                controlLimits.maxNestingDepth(16);
                controlLimits.maxStringLength(65536);
                controlLimits.maxNameLength(256);
                controlLimits.maxNumberLength(256);
                controlLimits.maxDocumentLength(65536L);
                controlBuilder.streamReadConstraints(controlLimits.build());
                this.parser = new JsonFactory(controlBuilder);
                return;
            default:
                
                JsonFactoryBuilder mcpBuilder = new JsonFactoryBuilder();
                StreamReadFeature mcpFeature = StreamReadFeature.STRICT_DUPLICATE_DETECTION;
                mcpBuilder.enable(mcpFeature);
                mcpBuilder.disable(JsonReadFeature.ALLOW_JAVA_COMMENTS);
                mcpBuilder.disable(JsonReadFeature.ALLOW_YAML_COMMENTS);
                mcpBuilder.disable(JsonReadFeature.ALLOW_SINGLE_QUOTES);
                mcpBuilder.disable(JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES);
                mcpBuilder.disable(JsonReadFeature.ALLOW_TRAILING_COMMA);
                mcpBuilder.disable(JsonReadFeature.ALLOW_MISSING_VALUES);
                mcpBuilder.disable(JsonReadFeature.ALLOW_NON_NUMERIC_NUMBERS);
                mcpBuilder.disable(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS);
                mcpBuilder.disable(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER);
                // The default mode allows 32 nesting levels, the same bound readMcpValue checks.
                // The 262144 document length equals the byte limit in parseMessage.
                StreamReadConstraints.Builder mcpLimits = StreamReadConstraints.builder();
                mcpLimits.maxNestingDepth(32);
                mcpLimits.maxStringLength(262144);
                mcpLimits.maxNameLength(256);
                mcpLimits.maxNumberLength(256);
                mcpLimits.maxDocumentLength(262144L);
                mcpBuilder.streamReadConstraints(mcpLimits.build());
                this.parser = new JsonFactory(mcpBuilder);
                return;
        }
    }

    /**
     * Returns either ParsedValue with the tree or ParseFailure with a PROTOCOL_* code, so expected
     * failures never escape as exceptions. Checks run cheapest first: char length, surrogates,
     * byte-order mark, blank text, exact UTF-8 size, and only then the token walk.
     */
    public app.agent5.JsonValue parseControlResponse(String str) {
        try {
        Intrinsics.checkNotNullParameter("text", str);
        // Each UTF-16 unit encodes to at least one UTF-8 byte, so more than 65536 chars already
        // means more than 65536 bytes. Oversized input is therefore rejected before paying for the
        // encoding below.
        if (str.length() > 65536) {
            return new ParseFailure("PROTOCOL_TOO_LARGE", "The control response exceeds the 64 KiB UTF-8 limit.");
        }
        // Runs on the String before any encoding, so a lone surrogate gets its own code before the
        // text is turned into bytes.
        if (IdentityUtils.indexOfUnpairedSurrogate(str) >= 0) {
            return new ParseFailure("PROTOCOL_UTF8_INVALID", "The response contains an unpaired Unicode surrogate and is not valid UTF-8.");
        }
        if (StringUtils.startsWith(str, (char) 65279)) {
            return new ParseFailure("PROTOCOL_INVALID_JSON", "A leading byte-order mark is not allowed; send plain UTF-8 JSON.");
        }
        // Whitespace-only text stops here. Text holding only a comment passes this check and is
        // then rejected by the parser as invalid JSON.
        if (StringUtils.isBlank(str)) {
            return new ParseFailure("PROTOCOL_EMPTY", "The response is empty; a complete JSON object is required.");
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        // This is the exact byte limit. For example, 40000 copies of a two-byte character pass the
        // char check above but encode to 80000 bytes and are rejected here.
        if (bytes.length > 65536) {
            return new ParseFailure("PROTOCOL_TOO_LARGE", "The control response exceeds the 64 KiB UTF-8 limit.");
        }
        JsonParser jsonParser = this.parser.createParser(str);
        try {
            JsonToken firstToken = jsonParser.nextToken();
            if (firstToken == null) {
                return new ParseFailure("PROTOCOL_EMPTY", "The response is empty; a complete JSON object is required.");
            }
            try {
                // The root is depth 1, so readProtocolValue allows 16 levels in total.
                JsonValue2 value = readProtocolValue(jsonParser, firstToken, 1);
                JsonToken trailingToken = jsonParser.nextToken();
                // A further token after the root, as in "{} {}" or "1 2", gives
                // PROTOCOL_MULTIPLE_ROOTS. Only a null second token means the input ended cleanly.
                return trailingToken == null ? new ParsedValue(value) : new ParseFailure("PROTOCOL_MULTIPLE_ROOTS", "Only one complete JSON value is allowed; a second root or trailing token was found.");
            } catch (SafeMessageException e) {
                // Structural errors from readProtocolValue already carry a code and a
                // client-facing message, and both are passed through unchanged.
                return new ParseFailure(e.code, e.safeMessage);
            }
        } catch (JsonEOFException e) {
            return new ParseFailure("PROTOCOL_TRUNCATED", "The JSON value is incomplete or truncated.");
        } catch (StreamConstraintsException e) {
            String message = e.getMessage();
            // The code comes from errorCode's reading of the limit message, and at most the first
            // 120 characters of that message are echoed in the text.
            return new ParseFailure(errorCode(e), "The JSON value exceeds a strict size limit (" + (message != null ? StringUtils.take(120, message) : null) + ").");
        } catch (JsonParseException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // The code is chosen by searching the parser's message, ignoring case. For example, a
            // message containing "Duplicate field" yields PROTOCOL_DUPLICATE_KEY, which is how the
            // factory's strict duplicate detection shows up here.
            String code = StringUtils.contains(message, "Duplicate field", true) ? "PROTOCOL_DUPLICATE_KEY" : StringUtils.contains(message, "Unexpected end-of-input", true) ? "PROTOCOL_TRUNCATED" : "PROTOCOL_INVALID_JSON";
            String message2 = e.getMessage();
            String detail = message2 != null ? message2 : "";
            // This branch returns only fixed sentences, so the parser's own message never reaches
            // the caller. "Unexpected character" changes the wording but keeps the
            // PROTOCOL_INVALID_JSON code.
            return new ParseFailure(code, StringUtils.contains(detail, "Duplicate field", true) ? "Duplicate JSON object key; each key must appear once." : StringUtils.contains(detail, "Unexpected end-of-input", true) ? "The JSON value is incomplete or truncated." : StringUtils.contains(detail, "Unexpected character", true) ? "The response is not strict JSON (unexpected character)." : "The response is not strict JSON.");
        } catch (IOException e) {
            // Any other I/O failure during the token walk gets the generic invalid-JSON result.
            return new ParseFailure("PROTOCOL_INVALID_JSON", "The JSON value could not be parsed.");
        } finally {
            // Runs after every return in the try, including the early PROTOCOL_EMPTY one.
            jsonParser.close();
        }
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Parses one MCP message into a JsonValue tree and returns ParsedResult or FailedResult with
     * an mcp_* code. Unlike parseControlResponse, it has no char pre-check or surrogate check,
     * tests the byte size first, and also turns RuntimeException into a failure.
     */
    public ParseOutcome parseMessage(String str) {
        Intrinsics.checkNotNullParameter("text", str);
        // The byte limit is checked before the blank and byte-order-mark checks, so an oversized
        // message is always reported as too large, whatever its content.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        if (bytes.length > 262144) {
            return new FailedResult("mcp_message_too_large", "The MCP message exceeds the byte limit.");
        }
        if (StringUtils.isBlank(str)) {
            return new FailedResult("mcp_json_invalid", "The MCP message is empty.");
        }
        if (StringUtils.startsWith(str, (char) 65279)) {
            return new FailedResult("mcp_json_invalid", "A leading byte-order mark is not allowed.");
        }
        try {
            // Parser creation sits inside the outer try, so errors raised while creating it are
            // mapped by the same catch clauses.
            JsonParser jsonParser = this.parser.createParser(str);
            ParseOutcome outcome;
            try {
                // As in the control path, input that yields no token is reported as
                // incomplete.
                if (jsonParser.nextToken() == null) {
                    outcome = new FailedResult("mcp_json_incomplete", "The MCP message has no JSON value.");
                } else {
                    // readMcpValue reads the token that is already current, so the nextToken call
                    // above must come first. The root is at depth 0.
                    JsonValue value = readMcpValue(jsonParser, 0);
                    // Any token after the root, such as a second value, fails the whole message as
                    // trailing content.
                    outcome = jsonParser.nextToken() != null ? new FailedResult("mcp_json_trailing", "The MCP message contains trailing content.") : new ParsedResult(value);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ResourceCloser.closeWithSuppressed(jsonParser, th);
                }
            }
            // On the normal path the parser is closed with no pending exception before the outcome
            // is returned.
            ResourceCloser.closeWithSuppressed(jsonParser, null);
            return outcome;
        } catch (StreamConstraintsException e) {
            return new FailedResult("mcp_json_limits", "The MCP message exceeds the parser limits.");
        } catch (JsonEOFException e) {
            return new FailedResult("mcp_json_incomplete", "The MCP message ended before the JSON value was complete.");
        } catch (JsonParseException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // Duplicates are caught both by the factory and by readMcpValue, whose message starts
            // with "Duplicate field". Either way the code becomes mcp_json_duplicate_key.
            return new FailedResult(StringUtils.contains(message, "Duplicate", true) ? "mcp_json_duplicate_key" : "mcp_json_invalid", "The MCP message is not valid strict JSON.");
        } catch (IOException | RuntimeException e) {
            return new FailedResult("mcp_json_invalid", "The MCP message could not be parsed.");
        }
    }

    /**
     * Recursive reader that starts from the parser's current token, so the caller must already
     * have advanced onto the value. On return the parser sits on the value's last token, which is
     * the closing bracket for containers.
     */
    public JsonValue readMcpValue(JsonParser jsonParser, int depth) throws StreamConstraintsException, JsonParseException {
        try {
        // The root is depth 0, so a value inside 33 nested containers reaches depth 33 and throws;
        // the factory's own depth limit may trigger first.
        if (depth > 32) {
            throw new StreamConstraintsException("MCP JSON nesting exceeds 32");
        }
        JsonToken jsonToken = jsonParser.currentToken();
        // A null current token, meaning the input ended, fails this test and falls through to the
        // final throw.
        if (jsonToken instanceof JsonToken) {
            switch (jsonToken) {
                case START_OBJECT:
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Each pass moves to the next field name or to the closing brace. A missing
                    // name, from end of input or a stray value, fails the check below.
                    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                        if (jsonParser.currentToken() != JsonToken.FIELD_NAME) {
                            throw new JsonParseException(jsonParser, "Expected an object field name.");
                        }
                        String fieldName = jsonParser.currentName();
                        // Steps onto the field's value so the recursive call finds it as the
                        // current token.
                        jsonParser.nextToken();
                        // put returns the previous value, and readMcpValue never returns null, so
                        // a non-null result means this name was already seen in this object. The
                        // LinkedHashMap keeps fields in input order, which writeMcpValue
                        // reproduces.
                        if (linkedHashMap.put(fieldName, readMcpValue(jsonParser, depth + 1)) != null) {
                            throw new JsonParseException(jsonParser, StringFormatter.concat("Duplicate field '", fieldName, "'."));
                        }
                    }
                    return new ObjectValue(linkedHashMap);
                case START_ARRAY:
                    ArrayList<JsonValue> arrayList = new ArrayList<>();
                    // A nested container read here consumes everything up to its own end token, so
                    // the loop next sees the following element or the closing bracket.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(readMcpValue(jsonParser, depth + 1));
                    }
                    return new ArrayValue(arrayList);
                case VALUE_STRING:
                    String text = jsonParser.getText();
                    Intrinsics.checkNotNullExpressionValue("getText(...)", text);
                    return new StringValue(text);
                case VALUE_NUMBER_INT:
                case VALUE_NUMBER_FLOAT:
                    // Numbers are kept as their literal text, so "1.50" or a very long integer
                    // round-trips without conversion.
                    String numberText = jsonParser.getText();
                    Intrinsics.checkNotNullExpressionValue("getText(...)", numberText);
                    return new NumberValue(numberText);
                case VALUE_TRUE:
                    return new BoolValue(true);
                case VALUE_FALSE:
                    return new BoolValue(false);
                case VALUE_NULL:
                    // AppLogger.INSTANCE is the value this reader produces for JSON null, and
                    // writeMcpValue turns it back into null.
                    return AppLogger.INSTANCE;
                default:
                    throw new JsonParseException(jsonParser, "Unsupported JSON token: " + jsonParser.currentToken() + '.');
            }
        }
        throw new JsonParseException(jsonParser, "Unsupported JSON token: " + jsonParser.currentToken() + '.');
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes a JsonValue tree to a string using the shared factory's generator. On failure the
     * generator is closed with the error attached, and the exception propagates.
     */
    public String serializeMcpValue(JsonValue jsonValue) {
        try {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = this.parser.createGenerator(stringWriter);
        try {
            writeMcpValue(generator, jsonValue);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceCloser.closeWithSuppressed(generator, th);
            }
        }
        // Closed before the buffer is read, so everything the generator wrote has reached the
        // StringWriter.
        generator.close();
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        return string;
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Emits the tree recursively with no depth or key checks. Object fields come out in the map's
     * iteration order, which is input order for maps built by readMcpValue.
     */
    public static void writeMcpValue(JsonGenerator generator, JsonValue jsonValue) {
        try {
        if (!(jsonValue instanceof ObjectValue)) {
            if (jsonValue instanceof ArrayValue) {
                generator.writeStartArray();
                Iterator it = ((ArrayValue) jsonValue).items.iterator();
                while (it.hasNext()) {
                    writeMcpValue(generator, (JsonValue) it.next());
                }
                generator.writeEndArray();
                return;
            }
            if (jsonValue instanceof StringValue) {
                generator.writeString(((StringValue) jsonValue).value);
                return;
            }
            if (jsonValue instanceof NumberValue) {
                generator.writeNumber(((NumberValue) jsonValue).literal);
                return;
            } else if (jsonValue instanceof BoolValue) {
                generator.writeBoolean(((BoolValue) jsonValue).value);
                return;
            } else {
                // Anything that is neither a handled value type nor the null singleton makes this
                // method throw.
                if (!Intrinsics.areEqual(jsonValue, AppLogger.INSTANCE)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                // Runs the generator's value-placement check first, then emits the bare null
                // literal.
                generator.writeNull();
                return;
            }
        }
        generator.writeStartObject();
        for (Map.Entry entry : (java.util.Set<Map.Entry>) ((ObjectValue) jsonValue).fields.entrySet()) {
            String str = (String) entry.getKey();
            JsonValue fieldValue = (JsonValue) entry.getValue();
            generator.writeFieldName(str);
            writeMcpValue(generator, fieldValue);
        }
        generator.writeEndObject();
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Control-response reader. Unlike readMcpValue, it receives the current token as an argument,
     * detects truncation itself through null tokens, and throws SafeMessageException, which
     * parseControlResponse turns into a ParseFailure.
     */
    public static JsonValue2 readProtocolValue(JsonParser jsonParser, JsonToken jsonToken, int depth) {
        try {
        // The root is depth 1, so in 17 nested arrays the innermost reaches depth 17 and throws.
        if (depth > 16) {
            throw new SafeMessageException("PROTOCOL_DEPTH_EXCEEDED", "JSON nesting depth exceeds the maximum of 16.");
        }
        switch (jsonToken) {
            case START_OBJECT:
                // Fields are kept as an ordered list of name/value pairs. The set records names
                // seen in this object only, and each nested object gets its own set.
                ArrayList arrayList = new ArrayList();
                HashSet hashSet = new HashSet();
                while (true) {
                    JsonToken nameToken = jsonParser.nextToken();
                    // A null token means the input ended inside the object.
                    if (nameToken == null) {
                        throw new SafeMessageException("PROTOCOL_TRUNCATED", "The JSON object is incomplete.");
                    }
                    if (nameToken == JsonToken.END_OBJECT) {
                        return new JsonObject(arrayList);
                    }
                    if (nameToken != JsonToken.FIELD_NAME) {
                        throw new SafeMessageException("PROTOCOL_INVALID_JSON", "A JSON object field name was expected.");
                    }
                    String fieldName = jsonParser.currentName();
                    if (fieldName == null) {
                        throw new SafeMessageException("PROTOCOL_INVALID_JSON", "A JSON object field name was expected.");
                    }
                    // add returns false for a name already present. The name is cut to 128
                    // characters so a very large key cannot bloat the message.
                    if (!hashSet.add(fieldName)) {
                        throw new SafeMessageException("PROTOCOL_DUPLICATE_KEY", StringFormatter.concat("Duplicate JSON object key '", StringUtils.take(128, fieldName), "'; each key must appear once."));
                    }
                    // The value token is fetched here and passed in, so the recursive call starts
                    // without advancing.
                    JsonToken valueToken = jsonParser.nextToken();
                    if (valueToken == null) {
                        throw new SafeMessageException("PROTOCOL_TRUNCATED", "The JSON object value is missing.");
                    }
                    arrayList.add(new Pair(fieldName, readProtocolValue(jsonParser, valueToken, depth + 1)));
                }
            case START_ARRAY:
                ArrayList arrayList2 = new ArrayList();
                while (true) {
                    JsonToken elementToken = jsonParser.nextToken();
                    if (elementToken == null) {
                        throw new SafeMessageException("PROTOCOL_TRUNCATED", "The JSON array is incomplete.");
                    }
                    if (elementToken == JsonToken.END_ARRAY) {
                        return new JsonArray(arrayList2);
                    }
                    arrayList2.add(readProtocolValue(jsonParser, elementToken, depth + 1));
                }
            case VALUE_STRING:
                String text = jsonParser.getText();
                Intrinsics.checkNotNullExpressionValue("getText(...)", text);
                return new JsonString(text);
            case VALUE_NUMBER_INT:
            case VALUE_NUMBER_FLOAT:
                String numberText = jsonParser.getText();
                // The factory may admit lenient number shapes, so each literal is rechecked here
                // and rejected with PROTOCOL_INVALID_JSON unless it matches JsonLiterals.NUMBER.
                if (JsonNumbers.CANONICAL_NUMBER.matches(numberText)) {
                    return new JsonNumber(numberText);
                }
                throw new SafeMessageException("PROTOCOL_INVALID_JSON", "The JSON number is not a plain finite decimal literal.");
            case VALUE_TRUE:
                return new JsonBoolean(true);
            case VALUE_FALSE:
                return new JsonBoolean(false);
            case VALUE_NULL:
                return JsonNull.INSTANCE;
            default:
                // Any other token, such as a stray end marker, is reported as invalid JSON.
                throw new SafeMessageException("PROTOCOL_INVALID_JSON", "Unexpected JSON token.");
        }
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Serializes a JsonValue2 tree starting at depth 1. The generator is closed even when
     * writeProtocolValue throws, and the IllegalArgumentException then reaches the caller instead
     * of a partial string.
     */
    public String serializeProtocolValue(JsonValue2 jsonValue2) {
        try {
        Intrinsics.checkNotNullParameter("value", jsonValue2);
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = this.parser.createGenerator(stringWriter);
        try {
            writeProtocolValue(generator, jsonValue2, 1);
        } finally {
            generator.close();
        }
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        return string;
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies the reader's rules on the way out: at most 16 levels, unique keys per object, no
     * unpaired surrogates in strings, and numbers matching JsonLiterals.NUMBER. A violation throws
     * IllegalArgumentException, possibly after part of the output has already been written.
     */
    public static void writeProtocolValue(JsonGenerator generator, JsonValue2 jsonValue2, int depth) {
        try {
        if (depth > 16) {
            throw new IllegalArgumentException("JSON value nesting depth exceeds 16");
        }
        if (jsonValue2 instanceof JsonObject) {
            HashSet hashSet = new HashSet();
            generator.writeStartObject();
            for (Pair pair : (java.util.List<Pair>) ((JsonObject) jsonValue2).fields) {
                String str = (String) pair.getFirst();
                JsonValue2 fieldValue = (JsonValue2) pair.getSecond();
                // The duplicate check is per object, so the same key may appear in a nested
                // object.
                if (!hashSet.add(str)) {
                    throw new IllegalArgumentException(StringFormatter.concat("JSON object contains duplicate key '", str, "'").toString());
                }
                generator.writeFieldName(str);
                writeProtocolValue(generator, fieldValue, depth + 1);
            }
            generator.writeEndObject();
            return;
        }
        if (jsonValue2 instanceof JsonArray) {
            generator.writeStartArray();
            Iterator it = ((JsonArray) jsonValue2).items.iterator();
            while (it.hasNext()) {
                writeProtocolValue(generator, (JsonValue2) it.next(), depth + 1);
            }
            generator.writeEndArray();
            return;
        }
        if (jsonValue2 instanceof JsonString) {
            String str2 = ((JsonString) jsonValue2).value;
            // Refused because parseControlResponse rejects any text containing an unpaired
            // surrogate.
            if (IdentityUtils.indexOfUnpairedSurrogate(str2) >= 0) {
                throw new IllegalArgumentException("JSON string contains an unpaired surrogate");
            }
            generator.writeString(str2);
            return;
        }
        if (jsonValue2 instanceof JsonNumber) {
            String str3 = ((JsonNumber) jsonValue2).literal;
            // Numbers are written as raw text, so the literal is validated first; without this
            // check any string would pass straight into the output.
            if (!JsonNumbers.CANONICAL_NUMBER.matches(str3)) {
                throw new IllegalArgumentException(StringFormatter.concat("Not a valid JSON number literal: '", str3, "'").toString());
            }
            generator.writeNumber(str3);
            return;
        }
        if (jsonValue2 instanceof JsonBoolean) {
            generator.writeBoolean(((JsonBoolean) jsonValue2).value);
        } else {
            // Only the JsonNull singleton is accepted as the remaining case; anything else throws.
            if (!Intrinsics.areEqual(jsonValue2, JsonNull.INSTANCE)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            generator.writeNull();
        }
        } catch (IOException undeclared) { // Jackson's IOException passes on undeclared, as in the Kotlin this was compiled from
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a limit failure to a protocol code by searching the lowercased message for fixed
     * phrases. If several phrases appear, "nesting depth" wins because it is tested first.
     */
    public static String errorCode(StreamConstraintsException exception) {
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        String lowerCase = message.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        if (StringUtils.contains(lowerCase, "nesting depth", false)) {
            return "PROTOCOL_DEPTH_EXCEEDED";
        }
        // Limits on string value length, document length and token count count as size problems.
        // Other limits, such as one on number or name length, fall back to PROTOCOL_INVALID_JSON.
        return (StringUtils.contains(lowerCase, "string value length", false) || StringUtils.contains(lowerCase, "document length", false) || StringUtils.contains(lowerCase, "token count", false)) ? "PROTOCOL_TOO_LARGE" : "PROTOCOL_INVALID_JSON";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
