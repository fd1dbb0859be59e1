/*
 * Checks a model's visible reply against the mca.agent.v1 control envelope and turns it into an
 * accepted or rejected turn. parseEnvelope runs its checks in a fixed order: blank text, Markdown
 * fence, JSON parsing through the session's codec, single object, protocol, kind, then the fields
 * specific to tool, final or ask_user. Each failure comes from the session's buildProtocolError,
 * given a code, a message and the run's allowed-tool set, and the first failing check decides the
 * result. A valid envelope becomes an AcceptedMessage holding a ToolCall, FinalAnswer or AskUser.
 * A second stage maps that message into an AcceptedTurn or a RejectedTurn.
 */
package agent.workflow;

import app.importer.SharedHelpers;

import text.IntegerParser;
import text.StringUtils;

import androidx.media3.exoplayer.q0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mcp.McpJsonCodec;

import agent.AgentFinishReason;
import agent.AgentModelTurn;
import agent.AgentProtocol;
import agent.AgentQuestion;
import agent.AgentToolCall;
import agent.AgentValidation;

import app.agent5.AcceptedMessage;
import app.agent5.AcceptedTurn;
import app.agent5.AgentAction;
import app.agent5.AskUser;
import app.agent5.FinalAnswer;
import app.agent5.JsonArray;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.JsonValue2;
import app.agent5.ParseFailure;
import app.agent5.ParsedValue;
import app.agent5.RejectedMessage;
import app.agent5.RejectedTurn;
import app.agent5.ToolCall;
import app.agent5.TurnOutcome;

import app.task.CollectionUtils;
import app.task.MapUtils;
import app.task.SetFactory;

import app.runtime3.StringFormatter;

import ee.l_2;

import od.w_2;

import toolset.ToolSelection;

import app.identity.IdentityUtils;

/**
 * Everything parseEnvelope builds lives in locals. The only field is the session reference, which
 * the constructor sets once.
 */
public final class ControlEnvelopeParser {

    /**
     * Supplies the JSON codec through first, the tool selection through second, and the helpers
     * buildProtocolError and findUnexpectedField. parseEnvelope casts both pair slots on every
     * call, so they must hold those types or the casts fail with ClassCastException.
     */
    public final RunHistoryContinuation session;

    /**
     * Stores the session as given. Nothing is checked here, so wrong pair contents only show up on
     * the first parse.
     */
    public ControlEnvelopeParser(RunHistoryContinuation session) {
        this.session = session;
    }

    /**
     * Returns one outcome per call: a RejectedTurn for the first rule the text breaks, or an
     * AcceptedTurn for a valid envelope. Bad model output is reported through the returned value
     * rather than thrown, and the throws below are reached only for result types the branches do
     * not cover.
     */
    public final TurnOutcome parseEnvelope(String visibleText) {
        l_2.i("visibleText", visibleText);
        // The codec is read again on each call. It both parses the reply and re-serializes
        // accepted tool arguments.
        McpJsonCodec codec = (McpJsonCodec) session.first;
        // Names that a tool call may use. The same set is passed to every error builder and
        // checked against call.name in the tool branch.
        Set allowedTools = CollectionUtils.toSet((Set) ((ToolSelection) session.second).target);
        Object parsed;
        // Labelled block so that the array checks deep inside the switch can end all remaining
        // validation with break parse. Inside the item loops a plain break would only leave the
        // loop and let the later lines overwrite parsed.
        parse: {
            // Text that StringUtils.isBlank accepts is rejected as PROTOCOL_EMPTY before any
            // trimming or parsing.
            if (StringUtils.isBlank(visibleText)) {
                parsed = session.buildProtocolError(
                        "PROTOCOL_EMPTY",
                        "The response is empty; reply with one complete JSON object.",
                        allowedTools);
            } else {
                // The trimmed copy is used only for the fence test. The codec below still receives
                // the untrimmed visibleText.
                String trimmedVisibleText = StringUtils.trim(visibleText).toString();
                // A reply that starts or ends with three backticks is rejected even when the JSON
                // inside is valid. For example, ```json followed by an object and a closing fence
                // fails here.
                if (IntegerParser.startsWith(trimmedVisibleText, "```", false)
                        || IntegerParser.endsWith(trimmedVisibleText, "```", false)) {
                    parsed = session.buildProtocolError(
                            "PROTOCOL_MARKDOWN_FENCE",
                            "Do not wrap the control object in a Markdown fence.",
                            allowedTools);
                } else {
                    // A ParseFailure's errorCode and message are forwarded as they are, so those
                    // codes come from the codec and not from the PROTOCOL_ names used in this
                    // method.
                    JsonValue parseResult = codec.parseControlResponse(visibleText);
                    if (parseResult instanceof ParseFailure) {
                        ParseFailure parseFailure = (ParseFailure) parseResult;
                        parsed = session.buildProtocolError(
                                parseFailure.errorCode,
                                parseFailure.message,
                                allowedTools);
                    } else {
                        // Only ParseFailure and ParsedValue are handled here. Any other JsonValue
                        // subtype ends in the throw.
                        if (!(parseResult instanceof ParsedValue)) {
                            throw new q0(false);
                        }
                        // A value that parsed but is not an object, such as an array or a bare
                        // number, is set to null so the one null check below covers it.
                        JsonValue2 value = ((ParsedValue) parseResult).value;
                        if (!(value instanceof JsonObject)) {
                            value = null;
                        }
                        JsonObject jsonObject = (JsonObject) value;
                        if (jsonObject == null) {
                            parsed = session.buildProtocolError(
                                    "PROTOCOL_NOT_OBJECT",
                                    "The control response must be a single JSON object.",
                                    allowedTools);
                        } else {
                            // Every field lookup goes through this map. A missing key yields null,
                            // which is how an absent field is told apart from one of the wrong
                            // type.
                            Map fieldMap = MapUtils.toFieldMap(jsonObject.fields);
                            JsonValue2 protocolValue = (JsonValue2) fieldMap.get("protocol");
                            // Protocol is checked before kind, so an envelope with both a wrong
                            // protocol and an unknown kind reports PROTOCOL_WRONG_PROTOCOL.
                            if (protocolValue == null) {
                                parsed = session.buildProtocolError(
                                        "PROTOCOL_MISSING_FIELD",
                                        "Missing required field 'protocol'.",
                                        allowedTools);
                            } else {
                                // A protocol that is present but not a JsonString, such as the
                                // number 1, gets the same code as a string that fails the
                                // comparison with the expected identifier.
                                if (!(protocolValue instanceof JsonString)
                                        || !l_2.e(((JsonString) protocolValue).value, "mca.agent.v1")) {
                                    parsed = session.buildProtocolError(
                                            "PROTOCOL_WRONG_PROTOCOL",
                                            "The 'protocol' field must be exactly 'mca.agent.v1'.",
                                            allowedTools);
                                } else {
                                    // A missing kind and a non-string kind get different codes:
                                    // PROTOCOL_MISSING_FIELD and PROTOCOL_FIELD_TYPE.
                                    JsonValue2 kindValue = (JsonValue2) fieldMap.get("kind");
                                    if (kindValue == null) {
                                        parsed = session.buildProtocolError(
                                                "PROTOCOL_MISSING_FIELD",
                                                "Missing required field 'kind'.",
                                                allowedTools);
                                    } else {
                                        if (!(kindValue instanceof JsonString)) {
                                            parsed = session.buildProtocolError(
                                                    "PROTOCOL_FIELD_TYPE",
                                                    "The 'kind' field must be a string.",
                                                    allowedTools);
                                        } else {
                                            String kind = ((JsonString) kindValue).value;
                                            // Declared once for the whole switch and reused. The
                                            // final branch fills it with artifact ids and the
                                            // ask_user branch with option strings.
                                            List artifactIds;
                                            // A String switch matches case-sensitively, so "Tool"
                                            // or "FINAL" falls through to PROTOCOL_UNKNOWN_KIND.
                                            switch (kind) {
                                                case "tool":
                                                    // Each branch rebuilds the field map from
                                                    // jsonObject.fields. The tool branch allows only
                                                    // protocol, kind and call at the top level.
                                                    Map fieldMap2 = MapUtils.toFieldMap(jsonObject.fields);
                                                    // A null result lets validation go on. Any other
                                                    // value is taken as the outcome, so the key check
                                                    // runs before any required-field check in this
                                                    // branch.
                                                    Object unexpectedField = session.findUnexpectedField(fieldMap2,
                                                            SetFactory.of(new String[]{"protocol", "kind", "call"}),
                                                            allowedTools);
                                                    if (unexpectedField == null) {
                                                        JsonValue2 callValue = (JsonValue2) fieldMap2.get("call");
                                                        // Call must be present and must be an object. A
                                                        // string or array call gets PROTOCOL_FIELD_TYPE.
                                                        if (callValue == null) {
                                                            unexpectedField = session.buildProtocolError("PROTOCOL_MISSING_FIELD",
                                                                    "Missing required field 'call'.", allowedTools);
                                                        } else if (!(callValue instanceof JsonObject)) {
                                                            unexpectedField = session.buildProtocolError("PROTOCOL_FIELD_TYPE",
                                                                    "The 'call' field must be an object.", allowedTools);
                                                        } else {
                                                            Map fieldMap3 = MapUtils.toFieldMap(((JsonObject) callValue).fields);
                                                            // Inside call, only name and arguments are allowed,
                                                            // checked the same way as the top-level keys.
                                                            unexpectedField = session.findUnexpectedField(fieldMap3,
                                                                    SetFactory.of(new String[]{"name", "arguments"}),
                                                                    allowedTools);
                                                            if (unexpectedField == null) {
                                                                JsonValue2 nameValue = (JsonValue2) fieldMap3.get("name");
                                                                // Name is checked fully, present and a string,
                                                                // before arguments is looked at. A call missing both
                                                                // therefore reports call.name.
                                                                if (nameValue == null) {
                                                                    unexpectedField = session.buildProtocolError("PROTOCOL_MISSING_FIELD",
                                                                            "Missing required field 'call.name'.", allowedTools);
                                                                } else if (!(nameValue instanceof JsonString)) {
                                                                    unexpectedField = session.buildProtocolError("PROTOCOL_FIELD_TYPE",
                                                                            "The 'call.name' field must be a string.", allowedTools);
                                                                } else {
                                                                    JsonValue2 argumentsValue = (JsonValue2) fieldMap3.get("arguments");
                                                                    // Arguments must be an actual JSON object. An array,
                                                                    // or a string holding object text, gets its own
                                                                    // code, PROTOCOL_TOOL_ARGUMENTS_NOT_OBJECT.
                                                                    if (argumentsValue == null) {
                                                                        unexpectedField = session.buildProtocolError("PROTOCOL_MISSING_FIELD",
                                                                                "Missing required field 'call.arguments'.", allowedTools);
                                                                    } else if (!(argumentsValue instanceof JsonObject)) {
                                                                        unexpectedField = session.buildProtocolError(
                                                                                "PROTOCOL_TOOL_ARGUMENTS_NOT_OBJECT",
                                                                                "The 'call.arguments' field must be a JSON object.", allowedTools);
                                                                    } else {
                                                                        String toolName = ((JsonString) nameValue).value;
                                                                        // The name must be an exact member of the allowed
                                                                        // set. With allowed tools {search, read}, a call to
                                                                        // search is accepted and a call to write is rejected
                                                                        // as TOOL_NOT_FOUND.
                                                                        if (allowedTools.contains(toolName)) {
                                                                            // Arguments are normalized and re-serialized by the
                                                                            // codec. argumentsJson therefore holds the codec's
                                                                            // output, not the exact text the model wrote.
                                                                            unexpectedField = new AcceptedMessage(
                                                                                    new ToolCall(toolName, codec.serializeProtocolValue(
                                                                                            IdentityUtils.normalize(argumentsValue))));
                                                                        } else {
                                                                            // The rejected name is echoed in the message only
                                                                            // after passing through sanitizeControlChars. The
                                                                            // rest of the message is plain concatenation.
                                                                            unexpectedField = session.buildProtocolError("TOOL_NOT_FOUND",
                                                                                    StringFormatter.concat("Tool '",
                                                                                            RunHistoryContinuation.sanitizeControlChars(toolName),
                                                                                            "' is not available in this run."),
                                                                                    allowedTools);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Whatever the chain produced, an error or an
                                                    // accepted call, becomes the result of the tool
                                                    // branch.
                                                    parsed = unexpectedField;
                                                    break;
                                                case "final":
                                                    // A final answer allows the keys protocol, kind,
                                                    // text and artifactIds. Text is required and
                                                    // artifactIds is optional.
                                                    Map fieldMap4 = MapUtils.toFieldMap(jsonObject.fields);
                                                    Object unexpectedField2 = session.findUnexpectedField(fieldMap4,
                                                            SetFactory.of(new String[]{"protocol", "kind", "text", "artifactIds"}),
                                                            allowedTools);
                                                    if (unexpectedField2 == null) {
                                                        JsonValue2 textValue = (JsonValue2) fieldMap4.get("text");
                                                        if (textValue == null) {
                                                            unexpectedField2 = session.buildProtocolError("PROTOCOL_MISSING_FIELD",
                                                                    "Missing required field 'text'.", allowedTools);
                                                        } else if (!(textValue instanceof JsonString)) {
                                                            unexpectedField2 = session.buildProtocolError("PROTOCOL_FIELD_TYPE",
                                                                    "The 'text' field must be a string.", allowedTools);
                                                        } else {
                                                            String text = ((JsonString) textValue).value;
                                                            // The limit counts UTF-8 bytes, not characters:
                                                            // 32768 bytes passes and 32769 fails. For example,
                                                            // 11000 three-byte characters measure 33000 bytes
                                                            // and are rejected.
                                                            if (IdentityUtils.utf8Length(text) > 32768) {
                                                                unexpectedField2 = session.buildProtocolError("PROTOCOL_FINAL_TEXT_TOO_LARGE",
                                                                        "The final 'text' exceeds the 32 KiB UTF-8 limit.", allowedTools);
                                                            } else {
                                                                JsonValue2 artifactIdsValue = (JsonValue2) fieldMap4.get("artifactIds");
                                                                // When artifactIds is absent, every array check is
                                                                // skipped and w_2.a is used instead.
                                                                if (artifactIdsValue != null) {
                                                                    // Each artifact failure sets parsed itself and
                                                                    // leaves through break parse. That skips the
                                                                    // empty-answer check and the assignment after the
                                                                    // switch.
                                                                    if (!(artifactIdsValue instanceof JsonArray)) {
                                                                        unexpectedField2 = session.buildProtocolError("PROTOCOL_FIELD_TYPE",
                                                                                "The 'artifactIds' field must be an array of strings.",
                                                                                allowedTools);
                                                                        parsed = unexpectedField2;
                                                                        break parse;
                                                                    }
                                                                    List items = ((JsonArray) artifactIdsValue).items;
                                                                    // The count is checked before any item, so 21
                                                                    // otherwise valid ids fail as
                                                                    // PROTOCOL_ARTIFACT_LIMIT while 20 go on to the item
                                                                    // checks.
                                                                    if (items.size() > 20) {
                                                                        unexpectedField2 = session.buildProtocolError("PROTOCOL_ARTIFACT_LIMIT",
                                                                                "At most 20 artifact ids are allowed.", allowedTools);
                                                                        parsed = unexpectedField2;
                                                                        break parse;
                                                                    }
                                                                    artifactIds = new ArrayList(items.size());
                                                                    HashSet seenIds = new HashSet();
                                                                    // Items are checked in array order and the first bad
                                                                    // one ends parsing. Ids already added to the list
                                                                    // are then dropped with it.
                                                                    for (Object item : items) {
                                                                        // A non-string item and a string that fails
                                                                        // isStableArtifactId share one code and one message.
                                                                        if (!(item instanceof JsonString)
                                                                                || !AgentValidation.isStableArtifactId(((JsonString) item).value)) {
                                                                            unexpectedField2 = session.buildProtocolError(
                                                                                    "PROTOCOL_ARTIFACT_INVALID",
                                                                                    "Every artifact id must be a stable task artifact identifier.",
                                                                                    allowedTools);
                                                                            parsed = unexpectedField2;
                                                                            break parse;
                                                                        } else if (!seenIds.add(((JsonString) item).value)) {
                                                                            unexpectedField2 = session.buildProtocolError(
                                                                                    "PROTOCOL_ARTIFACT_INVALID",
                                                                                    "Artifact ids must not repeat.",
                                                                                    allowedTools);
                                                                            parsed = unexpectedField2;
                                                                            break parse;
                                                                        } else {
                                                                            // Ids keep the order they had in the array.
                                                                            artifactIds.add(((JsonString) item).value);
                                                                        }
                                                                    }
                                                                } else {
                                                                    artifactIds = w_2.a;
                                                                }
                                                                // Either part is enough: blank text with one id
                                                                // passes, and text with no ids passes. When
                                                                // artifactIds was absent, the result here depends on
                                                                // w_2.a.
                                                                if (StringUtils.isBlank(text) && artifactIds.isEmpty()) {
                                                                    unexpectedField2 = session.buildProtocolError(
                                                                            "PROTOCOL_FINAL_EMPTY",
                                                                            "A final answer needs non-empty visible text or at least one verified artifact id.",
                                                                            allowedTools);
                                                                } else {
                                                                    // The text is stored as sent. The blank test does
                                                                    // not trim or otherwise change it.
                                                                    unexpectedField2 = new AcceptedMessage(new FinalAnswer(text, artifactIds));
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when no break parse fired, so
                                                    // unexpectedField2 holds either an error or the
                                                    // accepted final answer.
                                                    parsed = unexpectedField2;
                                                    break;
                                                case "ask_user":
                                                    // ask_user allows the keys protocol, kind, question
                                                    // and options. Question is required and options is
                                                    // optional.
                                                    Map fieldMap5 = MapUtils.toFieldMap(jsonObject.fields);
                                                    Object unexpectedField3 = session.findUnexpectedField(fieldMap5,
                                                            SetFactory.of(new String[]{"protocol", "kind", "question", "options"}),
                                                            allowedTools);
                                                    if (unexpectedField3 == null) {
                                                        JsonValue2 questionValue = (JsonValue2) fieldMap5.get("question");
                                                        if (questionValue == null) {
                                                            unexpectedField3 = session.buildProtocolError("PROTOCOL_MISSING_FIELD",
                                                                    "Missing required field 'question'.", allowedTools);
                                                        } else if (!(questionValue instanceof JsonString)) {
                                                            unexpectedField3 = session.buildProtocolError("PROTOCOL_FIELD_TYPE",
                                                                    "The 'question' field must be a string.", allowedTools);
                                                        } else {
                                                            String question = ((JsonString) questionValue).value;
                                                            // Blankness is checked before size, so a question
                                                            // that is both blank and too long reports
                                                            // PROTOCOL_QUESTION_EMPTY.
                                                            if (StringUtils.isBlank(question)) {
                                                                unexpectedField3 = session.buildProtocolError("PROTOCOL_QUESTION_EMPTY",
                                                                        "The 'question' field must not be blank.", allowedTools);
                                                            } else if (IdentityUtils.utf8Length(question) > 4096) {
                                                                unexpectedField3 = session.buildProtocolError("PROTOCOL_QUESTION_TOO_LARGE",
                                                                        "The 'question' field exceeds the 4 KiB UTF-8 limit.", allowedTools);
                                                            } else {
                                                                JsonValue2 optionsValue = (JsonValue2) fieldMap5.get("options");
                                                                if (optionsValue != null) {
                                                                    // Options that are present but not an array share
                                                                    // PROTOCOL_OPTIONS_INVALID with a bad count and a
                                                                    // bad item. Only the message tells these cases
                                                                    // apart.
                                                                    if (!(optionsValue instanceof JsonArray)) {
                                                                        unexpectedField3 = session.buildProtocolError("PROTOCOL_OPTIONS_INVALID",
                                                                                "The 'options' field must be an array of 1 to 3 strings.",
                                                                                allowedTools);
                                                                        parsed = unexpectedField3;
                                                                        break parse;
                                                                    }
                                                                    List optionItems = ((JsonArray) optionsValue).items;
                                                                    // Accepts sizes 1, 2 or 3: an empty array fails the
                                                                    // first test and 4 or more fail the second. Leaving
                                                                    // options out is allowed, but an empty array is not.
                                                                    if (1 > optionItems.size() || optionItems.size() >= 4) {
                                                                        unexpectedField3 = session.buildProtocolError("PROTOCOL_OPTIONS_INVALID",
                                                                                "The 'options' field must contain between 1 and 3 strings when present.",
                                                                                allowedTools);
                                                                        parsed = unexpectedField3;
                                                                        break parse;
                                                                    }
                                                                    // artifactIds is reused to collect the option
                                                                    // strings in this branch.
                                                                    artifactIds = new ArrayList(optionItems.size());
                                                                    for (Object option : optionItems) {
                                                                        if (!(option instanceof JsonString)) {
                                                                            unexpectedField3 = session.buildProtocolError(
                                                                                    "PROTOCOL_OPTIONS_INVALID",
                                                                                    "Every option must be a string.",
                                                                                    allowedTools);
                                                                            parsed = unexpectedField3;
                                                                            break parse;
                                                                        } else if (((JsonString) option).value.length() > 128) {
                                                                            unexpectedField3 = session.buildProtocolError(
                                                                                    "PROTOCOL_OPTIONS_INVALID",
                                                                                    "Each option must be at most 128 characters.",
                                                                                    allowedTools);
                                                                            parsed = unexpectedField3;
                                                                            break parse;
                                                                        } else {
                                                                            artifactIds.add(((JsonString) option).value);
                                                                        }
                                                                    }
                                                                } else {
                                                                    artifactIds = w_2.a;
                                                                }
                                                                // Options keep their array order. When options is
                                                                // omitted, w_2.a is passed instead.
                                                                unexpectedField3 = new AcceptedMessage(new AskUser(question, artifactIds));
                                                            }
                                                        }
                                                    }
                                                    parsed = unexpectedField3;
                                                    break;
                                                default:
                                                    // Any other kind string, including an empty one, is
                                                    // rejected with the list of accepted kinds.
                                                    Object maybeRejected2 = session.buildProtocolError("PROTOCOL_UNKNOWN_KIND",
                                                            "The 'kind' field must be one of: tool, final, ask_user.", allowedTools);
                                                    parsed = maybeRejected2;
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second stage: turn the message into a turn. A rejected message carries its code, safe
        // message and repair hint into the RejectedTurn unchanged.
        if (parsed instanceof RejectedMessage) {
            RejectedMessage rejectedMessage = (RejectedMessage) parsed;
            return new RejectedTurn(
                    rejectedMessage.errorCode, rejectedMessage.safeMessage, rejectedMessage.repairHintJson);
        }
        if (parsed instanceof AcceptedMessage) {
            // AgentModelTurn gets one payload slot per action, and unused slots are null. Tool
            // calls go in the fourth argument, final text in the third with ids in the sixth, and
            // the question in the fifth. Every branch also passes the same marker string and its
            // own integer.
            AgentAction agentAction = ((AcceptedMessage) parsed).message;
            AgentModelTurn agentModelTurn;
            if (agentAction instanceof ToolCall) {
                // The envelope carries exactly one call and no call id. It is therefore wrapped as
                // a one-element list with a null id.
                agentModelTurn = new AgentModelTurn(
                        AgentProtocol.PROMPTED_V1,
                        AgentFinishReason.TOOL_CALL,
                        null,
                        SharedHelpers.singletonListOf(new AgentToolCall(null,
                                ((ToolCall) agentAction).name, ((ToolCall) agentAction).argumentsJson)),
                        null,
                        null,
                        null,
                        "prompted_v1:envelope-complete",
                        372);
            } else if (agentAction instanceof FinalAnswer) {
                // A final answer sets COMPLETED and passes both the text and the artifact id list.
                agentModelTurn = new AgentModelTurn(
                        AgentProtocol.PROMPTED_V1,
                        AgentFinishReason.COMPLETED,
                        ((FinalAnswer) agentAction).text,
                        null,
                        null,
                        ((FinalAnswer) agentAction).artifactIds,
                        null,
                        "prompted_v1:envelope-complete",
                        344);
            } else {
                // AskUser is the last action type handled. Any other AgentAction subtype reaches
                // the throw.
                if (!(agentAction instanceof AskUser)) {
                    throw new q0(false);
                }
                agentModelTurn = new AgentModelTurn(
                        AgentProtocol.PROMPTED_V1,
                        AgentFinishReason.ASK_USER,
                        null,
                        null,
                        new AgentQuestion(((AskUser) agentAction).question, (List) ((AskUser) agentAction).options),
                        null,
                        null,
                        "prompted_v1:envelope-complete",
                        364);
            }
            // Every accepted action reaches this return wrapped in its AgentModelTurn.
            return new AcceptedTurn(agentModelTurn);
        }
        // Reached only if parsed is neither a RejectedMessage nor an AcceptedMessage. That depends
        // on what buildProtocolError and findUnexpectedField return.
        throw new q0(false);
    }
}
