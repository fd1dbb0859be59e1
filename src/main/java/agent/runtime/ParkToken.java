/*
 * Holds an immutable record of a parked agent run: the run id and epoch, the checkpoint revision,
 * a wake id, the kind of parked work with the approval, invocation or question id bound to it, the
 * transcript as a JSON string, and a creation time. The constructor validates every field up
 * front, so any instance that exists already satisfies these rules. decodeTranscript later turns
 * the stored JSON back into an AgentLoopTranscript. It picks a whole-string parser or a streaming
 * parser by size, and it rejects anything outside the strict expected shape. equals, hashCode and
 * toString cover all ten fields.
 */
package agent.runtime;

import agent.AgentValidation;
import app.agent5.AssistantEnvelope;
import app.agent5.JsonArray;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParsedValue;
import app.agent5.ParseFailure;
import app.agent5.ProtocolError;
import app.agent5.ToolResult;
import app.agent5.UserAnswer;
import app.agent6.HarnessSupport;
import app.chat3.ComposeUtilsKt;
import app.metadata.CodedException;
import app.tasks.Formatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pointer.icon.StringBuilderUtils;
import text.IdentityUtils;
import util.HashUtils;

public final class ParkToken {

    public final String runId;

    /**
     * Must be positive; the constructor rejects zero as well as negative values.
     */
    public final long epoch;

    /**
     * Must be positive; a revision of 0 is rejected the same way as the epoch.
     */
    public final long checkpointRevision;

    public final String wakeId;

    public final ParkedWorkKind kind;

    /**
     * Required for kind ordinal 0 and forbidden for ordinal 1; ordinal 2 places no rule on it.
     */
    public final String approvalId;

    /**
     * Required together with approvalId for ordinal 0 and forbidden for ordinal 1; ordinal 2
     * places no rule on it.
     */
    public final String invocationId;

    /**
     * Required for ordinal 1 and forbidden for ordinal 0; it is the only id an ordinal-1 park may
     * carry.
     */
    public final String questionId;

    /**
     * Read back only through decodeTranscript; it must be non-blank to construct and at most
     * 524288 characters to decode.
     */
    public final String transcriptJson;

    /**
     * Must be positive; zero is rejected along with the other counters.
     */
    public final long createdAtMillis;

    /**
     * The checks run after the fields are assigned, but every failure throws, so no invalid
     * instance is returned. The kind rules come last and return early once the id combination is
     * accepted.
     */
    public ParkToken(String runId, long epoch, long checkpointRevision, String wakeId, ParkedWorkKind kind, String approvalId, String invocationId, String questionId, String transcriptJson, long createdAtMillis) {
        ee.l_2.i("runId", runId);
        ee.l_2.i("wakeId", wakeId);
        ee.l_2.i("kind", kind);
        ee.l_2.i("transcriptJson", transcriptJson);
        this.runId = runId;
        this.epoch = epoch;
        this.checkpointRevision = checkpointRevision;
        this.wakeId = wakeId;
        this.kind = kind;
        this.approvalId = approvalId;
        this.invocationId = invocationId;
        this.questionId = questionId;
        this.transcriptJson = transcriptJson;
        this.createdAtMillis = createdAtMillis;
        // Both ids must also pass AgentValidation.requireIdentifier, beyond being present.
        AgentValidation.requireIdentifier(runId, "runId");
        AgentValidation.requireIdentifier(wakeId, "wakeId");
        // Zero counts as invalid: epoch 0 throws and epoch 1 passes. The revision and timestamp
        // checks below follow the same rule.
        if (epoch <= 0) {
            throw new IllegalArgumentException("epoch must be positive");
        }
        if (checkpointRevision <= 0) {
            throw new IllegalArgumentException("checkpointRevision must be positive");
        }
        if (createdAtMillis <= 0) {
            throw new IllegalArgumentException("createdAtMillis must be positive");
        }
        if (ah.q_2.J0(transcriptJson)) {
            throw new IllegalArgumentException("transcriptJson must not be blank");
        }
        // Each park kind binds its own combination of ids.
        int ordinal = kind.ordinal();
        // Ordinal 0 needs both approvalId and invocationId and no questionId. For example,
        // approval "a" with invocation "i" and a null question passes, but adding a question id
        // throws.
        if (ordinal == 0) {
            if (approvalId == null || invocationId == null || questionId != null) {
                throw new IllegalArgumentException("an approval park binds exactly one approval and invocation");
            }
            return;
        }
        // Ordinal 2 accepts any id combination, while an ordinal above 2 reaches the final throw.
        if (ordinal != 1) {
            if (ordinal == 2) {
                return;
            }
            throw new androidx.media3.exoplayer.q0(false);
        }
        // Reached only for ordinal 1, where questionId alone may be set.
        if (questionId == null || invocationId != null || approvalId != null) {
            throw new IllegalArgumentException("a user park binds exactly one question");
        }
    }

    /**
     * Rebuilds the loop transcript in three stages. It first parses the text into a JsonValue2
     * tree, then requires a top-level object with exactly the STATE_FIELDS keys, then converts
     * each entry by its 'type'. Malformed input ends in an exception, never a partial transcript.
     */
    public final AgentLoopTranscript decodeTranscript() throws IOException {
        Set rootKeys = TranscriptJsonCodec.STATE_FIELDS;
        String encoded = this.transcriptJson;
        ee.l_2.i("encoded", encoded);
        // This hard cap is checked before any parsing. A 524289-character transcript throws
        // CodedException with code 2, while one of exactly 524288 characters goes on to parsing.
        if (encoded.length() > 524288) {
            int length = encoded.length();
            throw new CodedException(Formatter.wrapInt(length, "The parked transcript is ", " characters; the limit is 524288."), 2);
        }
        JsonValue2 root;
        // The encoded length decides the parser. Up to 65536 it uses TranscriptJsonCodec.PARSER on
        // the whole string, and anything larger takes the streaming branch below.
        if (IdentityUtils.encodedLength(encoded) <= 65536) {
            JsonValue parsed = TranscriptJsonCodec.PARSER.parse(encoded);
            // The whole-string parser yields either a ParsedValue, whose value becomes the root,
            // or a ParseFailure, whose message is folded into the error text; any other result
            // throws.
            if (parsed instanceof ParsedValue) {
                root = ((ParsedValue) parsed).value;
            } else {
                if (!(parsed instanceof ParseFailure)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                HarnessSupport.fail("The parked transcript is not strict JSON (" + ((ParseFailure) parsed).message + ").");
                throw null;
            }
        } else {
            // Large transcripts go through the streaming parser instead.
            k7.c_2 factory = TranscriptJson.JSON_FACTORY;
            // The streaming branch makes its own up-front checks before a parser is created.
            // Unpaired surrogates, a leading byte-order mark and a blank string each fail with
            // their own message.
            if (IdentityUtils.indexOfUnpairedSurrogate(encoded) >= 0) {
                HarnessSupport.fail("The parked transcript contains an unpaired Unicode surrogate.");
                throw null;
            }
            if (ah.q_2.Z0(encoded, '\ufeff')) {
                HarnessSupport.fail("The parked transcript starts with a byte-order mark.");
                throw null;
            }
            if (ah.q_2.J0(encoded)) {
                HarnessSupport.fail("The parked transcript is empty.");
                throw null;
            }
            n7.f_2 parser = TranscriptJson.JSON_FACTORY.c(encoded);
            try {
                // A null first token means the input held no JSON value at all.
                k7.n_2 firstToken = parser.Y0();
                if (firstToken == null) {
                    HarnessSupport.fail("The parked transcript is empty.");
                    throw null;
                }
                // The root is read at depth 1, so readValue's limit of 16 counts the root as the
                // first level.
                root = TranscriptJson.readValue(parser, firstToken, 1);
                // Any token left after the root value is trailing content and is rejected.
                if (parser.Y0() != null) {
                    HarnessSupport.fail("The parked transcript must be exactly one JSON document.");
                    throw null;
                }
            } catch (m7.e_2 unused) {
                HarnessSupport.fail("The parked transcript is truncated.");
                throw null;
            } catch (com.fasterxml.jackson.core.exc.a_2 unused2) {
                HarnessSupport.fail("The parked transcript exceeds a strict JSON read limit.");
                throw null;
            } catch (k7.i_2 unused3) {
                HarnessSupport.fail("The parked transcript is not strict JSON.");
                throw null;
            } catch (IOException unused4) {
                HarnessSupport.fail("The parked transcript could not be read.");
                throw null;
            } finally {
                // Runs on every path, including each failure, so the parser is always closed.
                parser.close();
            }
        }
        Map map = TranscriptJsonCodec.requireObject("The parked transcript", root);
        // A missing or extra top-level key fails here, before the entries are examined.
        TranscriptJsonCodec.requireExactFields("The parked transcript", map, TranscriptJsonCodec.STATE_FIELDS);
        Object entriesValue = od.c0_2.P("entries", map);
        JsonArray entries = entriesValue instanceof JsonArray ? (JsonArray) entriesValue : null;
        if (entries == null) {
            HarnessSupport.fail("The 'entries' field must be a JSON array.");
            throw null;
        }
        List items = entries.items;
        // Both counters come from the top-level object and are passed to the result unchanged.
        int nextStepIndex = TranscriptJsonCodec.readCounter("nextStepIndex", map);
        int repairsUsed = TranscriptJsonCodec.readCounter("repairsUsed", map);
        // Pre-sized to the entry count; entries keep their JSON array order.
        ArrayList arrayList = new ArrayList(items.size());
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            JsonValue2 entryValue = (JsonValue2) item;
            // The label carries the zero-based position, so an error in the third entry names
            // index 2.
            String entryLabel = Formatter.concatInt(index, "Transcript entry #");
            Map entryMap = TranscriptJsonCodec.requireObject(entryLabel, entryValue);
            String type = TranscriptJsonCodec.requireString(entryMap, "type", entryLabel);
            Object entry;
            // Each known type has its own exact field set, checked before its fields are read, so
            // an extra or missing key in any entry fails.
            switch (type) {
                case "assistant_envelope":
                    TranscriptJsonCodec.requireExactFields(entryLabel, entryMap, TranscriptJsonCodec.ASSISTANT_ENVELOPE_FIELDS);
                    entry = new AssistantEnvelope(TranscriptJsonCodec.requireString(entryMap, "rawEnvelope", entryLabel), TranscriptJsonCodec.readProviderCallId(entryLabel, entryMap));
                    arrayList.add(entry);
                    index = nextIndex;
                    continue;
                case "user_answer":
                    TranscriptJsonCodec.requireExactFields(entryLabel, entryMap, TranscriptJsonCodec.USER_ANSWER_FIELDS);
                    entry = new UserAnswer(TranscriptJsonCodec.requireString(entryMap, "questionId", entryLabel), TranscriptJsonCodec.requireString(entryMap, "text", entryLabel));
                    arrayList.add(entry);
                    index = nextIndex;
                    continue;
                case "tool_result":
                    TranscriptJsonCodec.requireExactFields(entryLabel, entryMap, TranscriptJsonCodec.TOOL_RESULT_FIELDS);
                    // Only tool_result keeps a raw JSON value, its 'result' field, next to its
                    // string fields. Both tool_result and assistant_envelope also carry a provider
                    // call id read by readProviderCallId.
                    entry = new ToolResult(TranscriptJsonCodec.requireString(entryMap, "invocationId", entryLabel), TranscriptJsonCodec.requireString(entryMap, "callHash", entryLabel), TranscriptJsonCodec.requireString(entryMap, "toolKey", entryLabel), (JsonValue2) od.c0_2.P("result", entryMap), TranscriptJsonCodec.readProviderCallId(entryLabel, entryMap));
                    arrayList.add(entry);
                    index = nextIndex;
                    continue;
                case "protocol_error":
                    TranscriptJsonCodec.requireExactFields(entryLabel, entryMap, TranscriptJsonCodec.PROTOCOL_ERROR_FIELDS);
                    entry = new ProtocolError(TranscriptJsonCodec.requireString(entryMap, "errorCode", entryLabel), TranscriptJsonCodec.requireString(entryMap, "schemaHintJson", entryLabel));
                    arrayList.add(entry);
                    index = nextIndex;
                    continue;
                default:
                    // An unrecognised type stops decoding of the whole transcript instead of
                    // skipping that entry.
                    HarnessSupport.fail(entryLabel + " has an unknown 'type'; expected one of assistant_envelope, tool_result, user_answer, protocol_error.");
                    throw null;
            }
        }
        return new AgentLoopTranscript(nextStepIndex, repairsUsed, arrayList);
    }

    /**
     * Compares all ten fields, with strings by value and kind by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkToken)) {
            return false;
        }
        ParkToken parkToken = (ParkToken) obj;
        return ee.l_2.e(this.runId, parkToken.runId) && this.epoch == parkToken.epoch && this.checkpointRevision == parkToken.checkpointRevision && ee.l_2.e(this.wakeId, parkToken.wakeId) && this.kind == parkToken.kind && ee.l_2.e(this.approvalId, parkToken.approvalId) && ee.l_2.e(this.invocationId, parkToken.invocationId) && ee.l_2.e(this.questionId, parkToken.questionId) && ee.l_2.e(this.transcriptJson, parkToken.transcriptJson) && this.createdAtMillis == parkToken.createdAtMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal tokens hash alike; a
        // null optional id contributes 0.
        int kindHash = (this.kind.hashCode() + HashUtils.hashString(HashUtils.hashLong(this.checkpointRevision, HashUtils.hashLong(this.epoch, this.runId.hashCode() * 31, 31), 31), 31, this.wakeId)) * 31;
        String approval = this.approvalId;
        int approvalHash = (kindHash + (approval == null ? 0 : approval.hashCode())) * 31;
        String invocation = this.invocationId;
        int invocationHash = (approvalHash + (invocation == null ? 0 : invocation.hashCode())) * 31;
        String question = this.questionId;
        return Long.hashCode(this.createdAtMillis) + HashUtils.hashString((invocationHash + (question != null ? question.hashCode() : 0)) * 31, 31, this.transcriptJson);
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order, including the full transcript
        // JSON.
        StringBuilder builder = ComposeUtilsKt.stringBuilderWithString(this.epoch, "AgentParkToken(runId=", this.runId, ", epoch=");
        Formatter.appendLong(this.checkpointRevision, ", checkpointRevision=", ", wakeId=", builder);
        builder.append(this.wakeId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", approvalId=");
        StringBuilderUtils.appendPair(builder, this.approvalId, ", invocationId=", this.invocationId, ", questionId=");
        StringBuilderUtils.appendPair(builder, this.questionId, ", transcriptJson=", this.transcriptJson, ", createdAtMillis=");
        return HashUtils.appendLongAndClose(this.createdAtMillis, ")", builder);
    }
}
