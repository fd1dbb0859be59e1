/*
 * Turns an AgentLoopTranscript into a JSON object tree and a strict JSON string, and checks stored
 * transcript objects field by field when they are read back. encodeTranscript builds the tree with
 * toTranscriptJson, serializes it with JSON_WRITER and enforces a length cap. The static
 * field-name sets describe exactly the shapes toTranscriptJson writes, and requireExactFields,
 * requireString, readProviderCallId and readCounter compare stored objects against them. Each
 * check passes a message to AgentErrors.protocolError at the first mismatch and never returns
 * normally. StrictParser instead reports its failures as values.
 */
package agent.runtime;

import app.agent5.AgentStepResult;
import app.agent5.AssistantEnvelope;
import app.agent5.JsonArray;
import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import app.agent5.ProtocolError;
import app.agent5.ToolResult;
import app.agent5.UserAnswer;
import app.agent6.AgentErrors;
import app.metadata.MetadataException;
import app.tasks.Formatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import mcp.McpJsonCodec;

/**
 * Writes an agent loop transcript as strict JSON and checks the fields of its
 * stored JSON objects.
 */
public abstract class TranscriptJsonCodec {
    /**
     * The pattern text describes 0 or a digit run without a leading zero, such as 0, 7 or 120.
     * readCounter tests each counter literal against it.
     */
    public static final ah.o_2 NON_NEGATIVE_INTEGER = new ah.o_2("(0|[1-9][0-9]*)");

    /**
     * Serializes the tree built by toTranscriptJson in encodeTranscript.
     */
    public static final McpJsonCodec JSON_WRITER = new McpJsonCodec(1);

    /**
     * Each set lists exactly the keys toTranscriptJson writes for one shape: this one for the
     * transcript object, then one for each entry type. They fit the allowedFields argument of
     * requireExactFields.
     */
    public static final java.util.Set<String> STATE_FIELDS = od.l_2.p1(new String[] {"entries", "nextStepIndex", "repairsUsed"});

    public static final java.util.Set<String> ASSISTANT_ENVELOPE_FIELDS = od.l_2.p1(new String[] {"type", "rawEnvelope", "providerCallId"});

    public static final java.util.Set<String> TOOL_RESULT_FIELDS = od.l_2.p1(new String[] {"type", "invocationId", "callHash", "toolKey", "result", "providerCallId"});

    public static final java.util.Set<String> USER_ANSWER_FIELDS = od.l_2.p1(new String[] {"type", "questionId", "text"});

    public static final java.util.Set<String> PROTOCOL_ERROR_FIELDS = od.l_2.p1(new String[] {"type", "errorCode", "schemaHintJson"});

    /** The strict reader of a parked transcript up to 64 KiB (ParkToken.decodeTranscript's short path). */
    public static final StrictParser PARSER = new StrictParser();

    /**
     * Reads one strict JSON document into a JsonValue2 tree with TranscriptJson's reader and
     * answers ParsedValue, or ParseFailure with a code and the reason instead of throwing: an
     * unpaired surrogate, a byte-order mark, blank text, truncated or malformed JSON, a read limit,
     * or a second document after the first.
     */
    public static final class StrictParser {
        /**
         * The text checks run before any parser exists, and their order picks the code. For
         * example, a lone surrogate in text that also starts with a byte-order mark is reported as
         * PROTOCOL_UTF8_INVALID.
         */
        public app.agent5.JsonValue parse(String text) {
            if (unicode.IdentityUtils.indexOfUnpairedSurrogate(text) >= 0) {
                return new app.agent5.ParseFailure("PROTOCOL_UTF8_INVALID", "unpaired Unicode surrogate");
            }
            // The isEmpty test keeps charAt from failing on empty text, which then reaches the
            // blank check.
            if (!text.isEmpty() && text.charAt(0) == '\ufeff') {
                return new app.agent5.ParseFailure("PROTOCOL_INVALID_JSON", "leading byte-order mark");
            }
            // trim drops every character up to U+0020, so both "" and " \n\t " give
            // PROTOCOL_EMPTY.
            if (text.trim().isEmpty()) {
                return new app.agent5.ParseFailure("PROTOCOL_EMPTY", "no JSON value");
            }
            n7.f_2 parser = null;
            try {
                parser = TranscriptJson.JSON_FACTORY.c(text);
                k7.n_2 first = parser.Y0();
                if (first == null) {
                    return new app.agent5.ParseFailure("PROTOCOL_EMPTY", "no JSON value");
                }
                // TranscriptJson.readValue builds the JsonValue2 tree starting from the first
                // token.
                JsonValue2 root = TranscriptJson.readValue(parser, first, 1);
                // Any further non-null token after the root fails the whole text. For example, "{}
                // []" gives PROTOCOL_MULTIPLE_ROOTS rather than the first object.
                if (parser.Y0() != null) {
                    return new app.agent5.ParseFailure("PROTOCOL_MULTIPLE_ROOTS", "a second JSON value follows the first");
                }
                return new app.agent5.ParsedValue(root);
            } catch (m7.e_2 e) {
                return new app.agent5.ParseFailure("PROTOCOL_TRUNCATED", "truncated JSON");
            } catch (com.fasterxml.jackson.core.exc.a_2 e) {
                return new app.agent5.ParseFailure("PROTOCOL_TOO_LARGE", "a strict JSON read limit was exceeded");
            } catch (k7.i_2 e) {
                return new app.agent5.ParseFailure("PROTOCOL_INVALID_JSON", "malformed JSON");
            } catch (IOException e) {
                return new app.agent5.ParseFailure("PROTOCOL_INVALID_JSON", "unreadable JSON");
            } finally {
                // parser stays null if creating it threw, and the close is then skipped.
                if (parser != null) {
                    try {
                        parser.close();
                    } catch (IOException ignored) {
                        // Closing an in-memory parser has nothing left to report.
                    }
                }
            }
        }
    }

    /**
     * Callers get either a string within the cap or a MetadataException. Serializer rejections
     * become a MetadataException with one fixed message, and an overlong result becomes a
     * MetadataException with its length in the message.
     */
    public static String encodeTranscript(AgentLoopTranscript transcript) {
        ee.l_2.i("transcript", transcript);
        String encoded;
        try {
            // Lets the IOException handler below compile.
            if (false) throw new IOException();
            encoded = JSON_WRITER.serializeProtocolValue(TranscriptJsonCodec.toTranscriptJson(transcript));
        } catch (IllegalArgumentException ignored) {
            throw new MetadataException("The transcript cannot be written as strict JSON: a value has a duplicate key, an invalid number literal, an unpaired surrogate or exceeds the JSON nesting limit.");
        } catch (IOException ignored) {
            throw new MetadataException("The transcript cannot be written as strict JSON: a value has a duplicate key, an invalid number literal, an unpaired surrogate or exceeds the JSON nesting limit.");
        }
        // The cap counts the UTF-16 chars of the result, not bytes. A 524288-char string passes,
        // and one of 524289 fails with a message that Formatter.formatCount builds around the
        // length.
        if (encoded.length() > 524288) throw new MetadataException(Formatter.formatCount(encoded.length(), "The encoded transcript is ", " characters; the limit is 524288."), 2);
        return encoded;
    }

    /**
     * Maps each entry by its concrete type to an object holding a type tag and that type's fields,
     * keeping list order. The list is then wrapped with the two counters, written as JsonNumber
     * literals from String.valueOf, so 3 becomes "3".
     */
    public static JsonObject toTranscriptJson(AgentLoopTranscript transcript) {
        Pair[] transcriptPairs = new Pair[3];
        List entryList = transcript.entries;
        // Sized to the entry count up front, since each entry adds exactly one object.
        ArrayList encodedEntries = new ArrayList<>(entryList.size());
        for (AgentStepResult entry : (List<AgentStepResult>) entryList) {
            JsonObject encodedEntry;
            if (entry instanceof AssistantEnvelope) {
                Pair[] envelopePairs = new Pair[3];
                envelopePairs[0] = new Pair("type", new JsonString("assistant_envelope"));
                envelopePairs[1] = new Pair("rawEnvelope", new JsonString(((AssistantEnvelope) entry).rawEnvelope));
                // A null providerCallId is written as JSON null rather than left out, so the key
                // is always present. readProviderCallId requires the key and accepts either form.
                envelopePairs[2] = new Pair("providerCallId", ((AssistantEnvelope) entry).providerCallId != null ? new JsonString(((AssistantEnvelope) entry).providerCallId) : (JsonValue2) JsonNull.INSTANCE);
                encodedEntry = new JsonObject(ad.n0_2.P(envelopePairs));
            } else if (entry instanceof ToolResult) {
                Pair[] toolPairs = new Pair[6];
                toolPairs[0] = new Pair("type", new JsonString("tool_result"));
                toolPairs[1] = new Pair("invocationId", new JsonString(((ToolResult) entry).invocationId));
                toolPairs[2] = new Pair("callHash", new JsonString(((ToolResult) entry).callHash));
                toolPairs[3] = new Pair("toolKey", new JsonString(((ToolResult) entry).toolKey));
                // result is already a JsonValue2 and is put in the pair without conversion.
                toolPairs[4] = new Pair("result", ((ToolResult) entry).result);
                toolPairs[5] = new Pair("providerCallId", ((ToolResult) entry).providerCallId != null ? new JsonString(((ToolResult) entry).providerCallId) : (JsonValue2) JsonNull.INSTANCE);
                encodedEntry = new JsonObject(ad.n0_2.P(toolPairs));
            } else if (entry instanceof UserAnswer) {
                encodedEntry = new JsonObject(ad.n0_2.P(new Pair[] {new Pair("type", new JsonString("user_answer")), new Pair("questionId", new JsonString(((UserAnswer) entry).questionId)), new Pair("text", new JsonString(((UserAnswer) entry).text))}));
            } else if (entry instanceof ProtocolError) {
                encodedEntry = new JsonObject(ad.n0_2.P(new Pair[] {new Pair("type", new JsonString("protocol_error")), new Pair("errorCode", new JsonString(((ProtocolError) entry).errorCode)), new Pair("schemaHintJson", new JsonString(((ProtocolError) entry).schemaHintJson))}));
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
            encodedEntries.add(encodedEntry);
        }
        transcriptPairs[0] = new Pair("entries", new JsonArray(encodedEntries));
        // Both counters use the plain decimal text of String.valueOf, the form
        // NON_NEGATIVE_INTEGER describes for values of zero or more.
        transcriptPairs[1] = new Pair("nextStepIndex", new JsonNumber(String.valueOf(transcript.nextStepIndex)));
        transcriptPairs[2] = new Pair("repairsUsed", new JsonNumber(String.valueOf(transcript.repairsUsed)));
        return new JsonObject(ad.n0_2.P(transcriptPairs));
    }

    /**
     * A value that is not a JsonObject, such as an array or JsonNull, ends in a protocol error
     * naming label. Only objects reach the return.
     */
    public static Map requireObject(String label, JsonValue2 value) {
        JsonObject jsonObject = (value instanceof JsonObject) ? (JsonObject) value : null;
        if (jsonObject == null) {
            AgentErrors.protocolError(label + " must be one JSON object.");
            // throw null raises a NullPointerException, so the method cannot return normally even
            // if protocolError returns.
            throw null;
        }
        return od.c0_2.X(jsonObject.fields);
    }

    /**
     * Runs two passes: every allowed name must be present, then every present name must be
     * allowed, and the first failure stops. Missing keys are reported before unexpected ones, so
     * checking {type, text, extra} against USER_ANSWER_FIELDS reports 'questionId' as missing, not
     * 'extra'.
     */
    public static void requireExactFields(String label, Map fields, java.util.Set allowedFields) {
        for (String name : (Set<String>) allowedFields) {
            if (!fields.containsKey(name)) {
                AgentErrors.protocolError(label + " is missing the required field '" + name + "'.");
                throw null;
            }
        }
        for (String name2 : (Set<String>) fields.keySet()) {
            if (!allowedFields.contains(name2)) {
                String shortened = ah.q_2.j1(48, name2);
                ArrayList cleaned = new ArrayList<>(shortened.length());
                for (int i = 0; i < shortened.length(); i++) {
                    char character = shortened.charAt(i);
                    // Control characters of an unexpected key are blanked out of the message.
                    if (Character.isISOControl(character)) {
                        character = ' ';
                    }
                    cleaned.add(Character.valueOf(character));
                }
                AgentErrors.protocolError(label + " has an unexpected field '" + od.p_2.T0(cleaned, "", null, null, null, 62) + "'.");
                throw null;
            }
        }
    }

    /**
     * Tells an absent key apart from a key of the wrong type. A null from the map means missing,
     * while any value that is not a JsonString, such as a number or JsonNull, gives the 'must be a
     * JSON string' error.
     */
    public static String requireString(Map fields, String name, String label) {
        JsonValue2 value = (JsonValue2) fields.get(name);
        if (value == null) {
            AgentErrors.protocolError(label + " is missing the required field '" + name + "'.");
            throw null;
        }
        JsonString jsonString = (value instanceof JsonString) ? (JsonString) value : null;
        String string = jsonString != null ? jsonString.value : null;
        if (string == null) {
            AgentErrors.protocolError(label + " field '" + name + "' must be a JSON string.");
            throw null;
        }
        return string;
    }

    /**
     * A JsonString gives its value and JsonNull gives null. An absent key or any other value is a
     * protocol error, which fits how toTranscriptJson always writes the key.
     */
    public static String readProviderCallId(String label, Map fields) {
        JsonValue2 value = (JsonValue2) fields.get("providerCallId");
        if (value == null) {
            AgentErrors.protocolError(label + " is missing the required field 'providerCallId'.");
            throw null;
        }
        if (value instanceof JsonString) {
            return ((JsonString) value).value;
        }
        if (!value.equals(JsonNull.INSTANCE)) {
            AgentErrors.protocolError(label + " field 'providerCallId' must be a JSON string or null.");
            throw null;
        }
        return null;
    }

    /**
     * Checks in three stages: the value must be a JsonNumber, its literal must pass
     * NON_NEGATIVE_INTEGER, and it must convert to an Integer. Only a value passing all three is
     * returned as an int.
     */
    public static int readCounter(String name, Map fields) {
        Object value = od.c0_2.P(name, fields);
        JsonNumber jsonNumber = (value instanceof JsonNumber) ? (JsonNumber) value : null;
        if (jsonNumber == null) {
            AgentErrors.protocolError("The '" + name + "' counter must be a JSON number.");
            throw null;
        }
        String literal = jsonNumber.literal;
        if (!NON_NEGATIVE_INTEGER.f(literal)) {
            AgentErrors.protocolError("The '" + name + "' counter must be a non-negative plain integer.");
            throw null;
        }
        // A null from the conversion is reported as out of range.
        Integer parsed = ah.x_2.p0(literal);
        if (parsed == null) {
            AgentErrors.protocolError("The '" + name + "' counter is out of range.");
            throw null;
        }
        return parsed;
    }
}
