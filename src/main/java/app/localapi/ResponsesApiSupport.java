/*
 * Turns Local API Responses requests into validated chat requests and admits at most one
 * generation at a time per ImageStreamContext. parseResponsesRequest checks the JSON body field by
 * field and rewrites it into a chat-style body bound to the cached base generation parameters. It
 * then runs a vision check, a token budget check against the model context length and finally
 * preflight, which installs a GenerationLease on the shared context under its lock. releaseLease
 * later clears or hands off that lease. The other helpers estimate tokens, classify
 * context-overflow errors, decide streaming, pick HTTP status lines and error codes, and build
 * JSON payloads and streamed chunks.
 */
package app.localapi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.background.BackgroundTask;
import app.inference.ChatMessage2;
import app.inference.ChatRequest;
import app.inference.ContextWindowBudget;
import app.inference.ErrorReport;
import app.inference.GenerationParams;
import app.inference.MessageRole;
import app.util2.NativeSupport;

/**
 * Abstract with only static members, so it works as a static holder that cannot be instantiated.
 */
public abstract class ResponsesApiSupport {
    /**
     * Regex over the raw body text that matches "stream" set to true, 1 or "true", with optional
     * whitespace around the colon. wantsStream uses it alongside JSON parsing, so a body that
     * fails to parse can still ask for streaming.
     */
    public static final ah.o_2 streamFlagPattern;

    /**
     * Admission gate for a generation. It returns a ReadyLease holding a fresh lease when the
     * server is accepting, no lease is active and coordinator preflight passes; otherwise it
     * returns a RejectedWithDelay. The whole decision, including the coordinator call, runs inside
     * imageStreamContext.lock, so two concurrent callers cannot both see no active lease and both
     * install one. A caller that gets ReadyLease owns the lease and must hand it to releaseLease,
     * or every later request gets 409.
     */
    public static final ApiResult preflight(ImageStreamContext imageStreamContext, String str, boolean z, String str2, ChatRequest chatRequest) {
        ApiResult rejected;
        LocalApiPreflightRequest localApiPreflightRequest = new LocalApiPreflightRequest(str, z, str2, chatRequest);
        synchronized (imageStreamContext.lock) {
            // A context that has stopped accepting turns every request away with 503 before any
            // other check.
            if (!imageStreamContext.accepting) {
                rejected = (ApiResult) new RejectedWithDelay(503, "server_stopping", "The Local API server is stopping and is not accepting generation requests.", (String) null, 24);
            } else {
                GenerationLease generationLease = imageStreamContext.activeLease;
                // Any lease still in place yields 409 generation_in_progress, even if its job is
                // finishing.
                if (generationLease != null) {
                    rejected = (ApiResult) new RejectedWithDelay(409, "generation_in_progress", "Another Local API generation request is already active.", (String) null, 16);
                } else {
                    Object objG;
                    try {
                        CacheEntry cacheEntry = CacheEntry.INSTANCE;
                        // runPreflight runs while the lock is held, so a slow preflight also
                        // delays other callers of preflight and releaseLease on this context.
                        objG = CacheEntry.runPreflight(localApiPreflightRequest);
                    } catch (Throwable th) {
                        objG = a.a_2.s(th);
                    }
                    // A thrown exception is captured instead of propagated, and this check
                    // separates it from a normal outcome. The failure branch reports it as 503,
                    // using the exception message when there is one.
                    Throwable thA = nd.n_2.a(objG);
                    if (thA == null) {
                        Marker marker = (Marker) objG;
                        // OutcomeConstants.INSTANCE means preflight passed. Any other outcome must
                        // be an ApiRejection, and anything else is thrown as an impossible state.
                        if (marker.equals(OutcomeConstants.INSTANCE)) {
                            GenerationLease generationLease2 = new GenerationLease();
                            // Ids start empty; releaseLease looks at requestId to decide whether
                            // the lease can be cleared immediately.
                            generationLease2.requestId = "";
                            generationLease2.responseId = "";
                            // The lease is installed before returning and still under the lock,
                            // which is what lets the 409 check above see it on the next request.
                            imageStreamContext.activeLease = generationLease2;
                            rejected = (ApiResult) new ReadyLease(chatRequest, generationLease2);
                        } else {
                            if (!(marker instanceof ApiRejection)) {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                            ApiRejection rejected2 = (ApiRejection) marker;
                            // A rejection counts as context overflow when its code matches
                            // context_length_exceeded or its message matches isContextOverflow.
                            // Overflow then always reports 413 with that code, however the
                            // coordinator worded it.
                            boolean z2 = ah.x_2.d0(rejected2.code, "context_length_exceeded", true) || isContextOverflow(rejected2.message);
                            rejected = (ApiResult) new RejectedWithDelay(
                                    z2 ? 413 : ge.a_2.p(((ApiRejection) marker).httpStatus, 400, 599),
                                    ((ApiRejection) marker).retryAfterMs,
                                    z2 ? "context_length_exceeded" : ((ApiRejection) marker).code,
                                    ((ApiRejection) marker).message,
                                    ((ApiRejection) marker).detailsJson
                            );
                        }
                    } else {
                        String message = thA.getMessage();
                        RejectedWithDelay rejectedWithDelay = new RejectedWithDelay(503,
                                "coordinator_preflight_failed",
                                message == null ? "The runtime coordinator could not complete preflight." : message,
                                (String) null, 24);
                        rejected = (ApiResult) rejectedWithDelay;
                    }
                }
            }
        }
        return rejected;
    }

    /**
     * Returns a 413 rejection when the estimated prompt would not fit the model context. It
     * returns null when the prompt fits, or when contextLength is zero or negative, which turns
     * the check off. The budget is contextLength minus reservedOutputTokens minus headroomTokens
     * from the ContextWindowBudget built for that length. For example, contextLength 4096 with
     * 1024 reserved and 256 headroom gives a prompt budget of 2816 tokens.
     */
    public static final RejectedWithDelay contextBudgetError(ChatRequest chatRequest) throws JSONException {
        GenerationParams params = chatRequest.params;
        List<ChatMessage2> list2 = chatRequest.messages;
        int contextLength = params.contextLength;
        Integer numV = contextLength;
        if (contextLength <= 0) {
            numV = null;
        }
        if (numV == null) {
            return null;
        }
        int iIntValue = numV.intValue();
        ContextWindowBudget budget = NativeSupport.newBufferPool(iIntValue);
        int iCurrent = (budget.contextLength - budget.reservedOutputTokens) - budget.headroomTokens;
        long jQ0 = 0;
        // Sums estimateTokens over each message the mapped sequence yields.
        zg.g it = new zg.g(zg.l_2.f0(od.p_2.E0(list2), new ValueMapper(8)));
        while (it.hasNext()) {
            jQ0 += estimateTokens(((ChatMessage2) it.next()).content);
        }
        // Adds the runtime system context, the configured system prompt and a fixed allowance of
        // 96 tokens.
        long jEstimateTokens = estimateTokens(chatRequest.runtimeSystemContext) + estimateTokens(params.systemPrompt) + jQ0 + 96;
        // Latest message that is not a system message
        ListIterator<ChatMessage2> it2 = list2.listIterator(list2.size());
        ChatMessage2 obj = null;
        while (it2.hasPrevious()) {
            ChatMessage2 candidate = it2.previous();
            if (candidate.role != MessageRole.SYSTEM) {
                obj = candidate;
                break;
            }
        }
        ChatMessage2 chatMessage2 = obj;
        // The estimate of the latest non-system message is added on top of the sum above; with no
        // such message nothing is added. Example: message sum 1000, system texts 200 and latest
        // message 300 give 1000 + 200 + 96 + 300 = 1596.
        long jEstimateTokens2 = jEstimateTokens + (chatMessage2 != null ? estimateTokens(chatMessage2.content) : 0);
        // The prompt fits only when the budget itself reaches minimumPromptBudgetTokens and the
        // estimate is within it, so a budget that is too small rejects even a tiny prompt. With
        // budget 2816, an estimate of 1596 returns null and an estimate of 3000 is rejected.
        if (iCurrent >= budget.minimumPromptBudgetTokens && jEstimateTokens2 <= iCurrent) {
            return null;
        }
        // The details JSON repeats the context length under three keys and clamps a negative
        // budget to 0. For example, contextLength 1024 with 1280 reserved reports
        // prompt_token_budget 0.
        String string = new JSONObject().put("n_ctx", iIntValue).put("context_length", iIntValue).put("max_context_length", iIntValue).put("estimated_prompt_tokens", jEstimateTokens2).put("prompt_token_budget", iCurrent < 0 ? 0 : iCurrent).toString();
        ee.l_2.h("toString(...)", string);
        return new RejectedWithDelay(413, "context_length_exceeded", "The request exceeds the active local model context length. Shorten the latest input or reload the model with a larger n_ctx.", string, 8);
    }

    /**
     * Returns the model identifier used in responses, read from the active model JSON. The id is
     * combined by LoopbackHttp.withInternalId with displayName, or with name when displayName
     * fails the J0 test. Any exception while reading or parsing yields "mca-local-model", and so
     * does a combined result that fails the J0 test.
     */
    public static final String currentModelId() {
        Object fallback = "mca-local-model";
        Object objG;
        try {
            CacheEntry cacheEntry = CacheEntry.INSTANCE;
            JSONObject jSONObject = new JSONObject((String) CacheEntry.activeModelJson.b());
            String strOptString = jSONObject.optString("id");
            ee.l_2.h("optString(...)", strOptString);
            String string = ah.q_2.l1(strOptString).toString();
            String strOptString2 = jSONObject.optString("displayName");
            String strJ0 = ah.q_2.J0(strOptString2) ? jSONObject.optString("name") : strOptString2;
            String modelId = LoopbackHttp.withInternalId(strJ0, string);
            objG = modelId;
            if (ah.q_2.J0(modelId)) {
                objG = "mca-local-model";
            }
        } catch (Throwable th) {
            objG = a.a_2.s(th);
        }
        // chatCompletionChunk calls this for every chunk, so the active model JSON is parsed each
        // time.
        return (String) (!(objG instanceof nd.m_2) ? objG : fallback);
    }

    // CJK and Hangul characters count as one token each, other text as roughly three characters per token
    public static final long estimateTokens(String str) {
        // Empty text counts as one token; the clamp at the end gives the same floor to every other
        // input.
        if (str.length() == 0) {
            return 1L;
        }
        int length = str.length();
        int iCharCount = 0;
        long j = 0;
        long j2 = 0;
        // Walks the text by code point, not by char, so a surrogate pair is read once and
        // classified as one supplementary character.
        while (iCharCount < length) {
            int iCodePointAt = Character.codePointAt(str, iCharCount);
            iCharCount += Character.charCount(iCodePointAt);
            // The ranges are 0x3400–0x9FFF, 0xF900–0xFAFF, 0x3040–0x30FF (kana) and 0xAC00–0xD7AF.
            // All lie below 0x10000, so they are tested before the supplementary branch, and each
            // such character costs one token.
            if ((13312 <= iCodePointAt && iCodePointAt < 40960) || ((63744 <= iCodePointAt && iCodePointAt < 64256) || (12352 <= iCodePointAt && iCodePointAt < 12544) || (44032 <= iCodePointAt && iCodePointAt < 55216))) {
                j2++;
            } else if (Character.isSupplementaryCodePoint(iCodePointAt)) {
                j2 += 2;
            } else {
                j++;
            }
        }
        // All other characters are divided by three, rounding up. For example, "hello world" has
        // 11 characters, giving (11+2)/3 = 4; "hi你好" gives (2+2)/3 + 2 = 3.
        long j3 = ((j + 2) / 3) + j2;
        return j3 < 1 ? 1L : j3;
    }

    /**
     * Classifies runtime error messages as context overflow. The Chinese phrases are tested
     * against the original text. The English phrases are tested against a copy lowercased with
     * Locale.ROOT, so the result does not depend on the device locale. "context window" counts
     * only together with "exceed" or "too long", and "prompt" only together with "too long".
     * preflight, errorCode and statusLine all use this test, so they agree on what overflow is.
     */
    public static final boolean isContextOverflow(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", lowerCase);
        return ah.q_2.s0(str, "上下文预算过小", false) || ah.q_2.s0(str, "超过本机安全上下文预算", false) || ah.q_2.s0(str, "历史上下文过长", false) || ah.q_2.s0(str, "超出上下文", false) || ah.q_2.s0(str, "超过上下文", false) || ah.q_2.s0(lowerCase, "context_length_exceeded", false) || ah.q_2.s0(lowerCase, "context length exceeded", false) || ah.q_2.s0(lowerCase, "maximum context length", false) || (ah.q_2.s0(lowerCase, "context window", false) && (ah.q_2.s0(lowerCase, "exceed", false) || ah.q_2.s0(lowerCase, "too long", false))) || (ah.q_2.s0(lowerCase, "prompt", false) && ah.q_2.s0(lowerCase, "too long", false)) || ah.q_2.s0(lowerCase, "too many tokens", false);
    }

    /**
     * Decides whether to stream. The JSON "stream" field triggers it when it is Boolean true, a
     * string "true" in any case, "1", or a number whose intValue is 1, so 1.5 also counts. Either
     * stream pattern matching the raw body also triggers it, as does an Accept header containing
     * text/event-stream. Headers are read with the lowercase key "accept", so callers must store
     * header names lowercased. parseResponsesRequest still rejects a non-boolean stream field
     * later.
     */
    public static final boolean wantsStream(String str, LinkedHashMap<String, String> linkedHashMap) {
        boolean xO;
        String str2 = linkedHashMap.get("accept");
        if (str2 == null) {
            str2 = "";
        }
        Set set = RequestSupport.supportedFields;
        boolean z = false;
        Object objG;
        try {
            Object obj = new JSONObject(str).opt("stream");
            if (obj instanceof Boolean) {
                xO = ((Boolean) obj).booleanValue();
            } else if (obj instanceof String) {
                xO = ((String) obj).equalsIgnoreCase("true") || obj.equals("1");
            } else {
                xO = (obj instanceof Number) && ((Number) obj).intValue() == 1;
            }
            objG = Boolean.valueOf(xO);
        } catch (Throwable th) {
            objG = a.a_2.s(th);
        }
        // A body that fails to parse counts as false here, though it can still match the patterns
        // below.
        if (objG instanceof nd.m_2) {
            objG = Boolean.FALSE;
        }
        if (((Boolean) objG).booleanValue() || RequestSupport.streamPattern.a(str) || streamFlagPattern.a(str) || ah.q_2.s0(str2, "text/event-stream", true)) {
            z = true;
        }
        return z;
    }

    /**
     * Validates a Responses request body and returns either Rejected with an ApiErrorDetail or
     * ReadyResponse with the prepared request and its lease. Every check runs inside the labeled
     * validation block: the first failure stores a ParseFailure and breaks out, so only the first
     * problem in check order is reported. The streaming mode comes from z, not from the body,
     * whose stream field is only type-checked.
     */
    public static final PreflightResult parseResponsesRequest(ImageStreamContext imageStreamContext, String str, boolean z) throws JSONException {
        List allowedFields = InputValidator.ALLOWED_FIELDS;
        CacheEntry cacheEntry = CacheEntry.INSTANCE;
        // Base parameters are read up front; they are what the rebuilt body is bound against in
        // parseChatRequest.
        GenerationParams generationParamsB = (GenerationParams) CacheEntry.generationParams.b();
        ee.l_2.i("baseParams", generationParamsB);
        Object objG2;
        try {
            objG2 = new JSONObject(str);
        } catch (Throwable th) {
            objG2 = a.a_2.s(th);
        }
        Object objG;
        validation:
        {
            if (nd.n_2.a(objG2) == null) {
                JSONObject jSONObject = (JSONObject) objG2;
                // Any field that restrictedFields returns is reported as parameter_scope_conflict,
                // with all of them listed, before the allow-list is consulted.
                Collection collectionG = RequestSupport.restrictedFields(jSONObject, "");
                if (!collectionG.isEmpty()) {
                    String string = Utils.jsonObjectOf("allowed_scope", "generation_only").put("restricted_fields", new JSONArray(collectionG)).toString();
                    ee.l_2.h("toString(...)", string);
                    objG = new ParseFailure(new ApiErrorDetail(8,
                            "parameter_scope_conflict",
                            "Local API Responses requests may only override generation parameters. Model load, execution, template, GPU/MoE/MTP, and native advanced fields must be applied through an authorized runtime profile.", string, 0));
                    break validation;
                }
                Iterator<String> itKeys = jSONObject.keys();
                ee.l_2.h("keys(...)", itKeys);
                // Finds the first top-level key outside InputValidator.ALLOWED_FIELDS; only that
                // one key is reported.
                Iterator it = zg.l_2.b0(itKeys).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (!InputValidator.ALLOWED_FIELDS.contains((String) obj)) {
                        break;
                    }
                }
                String str2 = (String) obj;
                if (str2 != null) {
                    objG = InputValidator.unsupportedField(str2);
                } else {
                    Object objOpt = jSONObject.opt("model");
                    String str3 = objOpt instanceof String ? (String) objOpt : null;
                    // A missing, non-string or over-256-character model fails here, as does one
                    // failing the J0 test.
                    if (str3 == null || ah.q_2.J0(str3) || str3.length() > 256) {
                        objG = InputValidator.invalid("'model' must be a non-empty string of at most 256 characters.", "model");
                    } else {
                        Object objOpt2 = jSONObject.opt("input");
                        // Input may be a single text or an array of messages; any other type,
                        // including a missing field, falls to the error at the end of this branch.
                        if (objOpt2 instanceof String ? true : objOpt2 instanceof JSONArray) {
                            if (objOpt2 instanceof String) {
                                // A single string is limited only by its own length; the running
                                // total j below applies only to message arrays.
                                if (ah.q_2.J0((CharSequence) objOpt2) || ((String) objOpt2).length() > 1048576) {
                                    objG = InputValidator.invalid("'input' must contain at most 1048576 characters of non-empty text.", "input");
                                    break validation;
                                }
                            } else if (objOpt2 instanceof JSONArray) {
                                JSONArray jSONArray = (JSONArray) objOpt2;
                                int length = jSONArray.length();
                                // Bounds are 1 to 128 inclusive, so both an empty array and 129
                                // messages fail.
                                if (1 > length || length >= 129) {
                                    objG = InputValidator.invalid("'input' must contain 1 to 128 messages.", "input");
                                    break validation;
                                }
                                int length2 = jSONArray.length();
                                long j = 0;
                                for (int i = 0; i < length2; i++) {
                                    Object objOpt3 = jSONArray.opt(i);
                                    JSONObject jSONObject2 = objOpt3 instanceof JSONObject ? (JSONObject) objOpt3 : null;
                                    if (jSONObject2 == null) {
                                        objG = InputValidator.invalid("Each input message must be an object.", "input[" + i + "]");
                                        break validation;
                                    }
                                    Iterator<String> itKeys2 = jSONObject2.keys();
                                    ee.l_2.h("keys(...)", itKeys2);
                                    // Each message may carry only role and content; the first
                                    // other key is reported with its path under input[i].
                                    Iterator it2 = zg.l_2.b0(itKeys2).iterator();
                                    Object obj2;
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            obj2 = null;
                                            break;
                                        }
                                        obj2 = it2.next();
                                        String str4 = (String) obj2;
                                        if (!ee.l_2.e(str4, "role") && !ee.l_2.e(str4, "content")) {
                                            break;
                                        }
                                    }
                                    String str5 = (String) obj2;
                                    if (str5 != null) {
                                        objG = InputValidator.unsupportedField("input[" + i + "]." + str5);
                                        break validation;
                                    }
                                    // Role must be one of the four names exactly; a missing role
                                    // fails too, since opt returns null for an absent key.
                                    if (!od.p_2.G0(ad.n0_2.P(new String[]{"system", "developer", "user", "assistant"}), jSONObject2.opt("role"))) {
                                        objG = InputValidator.invalid("Unsupported input message role.", "input[" + i + "].role");
                                        break validation;
                                    }
                                    Object objOpt4 = jSONObject2.opt("content");
                                    if (objOpt4 instanceof String) {
                                        if (ah.q_2.J0((CharSequence) objOpt4)) {
                                            objG = InputValidator.invalid("Message content must not be empty.", "input[" + i + "].content");
                                            break validation;
                                        }
                                        // j accumulates the character count of all text across
                                        // messages and their parts.
                                        j += (long) ((String) objOpt4).length();
                                    } else if (objOpt4 instanceof JSONArray) {
                                        JSONArray jSONArray2 = (JSONArray) objOpt4;
                                        int length3 = jSONArray2.length();
                                        if (1 > length3 || length3 >= 129) {
                                            objG = InputValidator.invalid("Message content must contain 1 to 128 text parts.", "input[" + i + "].content");
                                            break validation;
                                        }
                                        int length4 = jSONArray2.length();
                                        for (int i2 = 0; i2 < length4; i2++) {
                                            // Path label for this part, passed to every error
                                            // below.
                                            String strI = s.z_2.i(i, "input[", "].content[", "]", i2);
                                            Object objOpt5 = jSONArray2.opt(i2);
                                            JSONObject jSONObject3 = objOpt5 instanceof JSONObject ? (JSONObject) objOpt5 : null;
                                            if (jSONObject3 == null) {
                                                objG = InputValidator.invalid("Each content part must be an object.", strI);
                                                break validation;
                                            }
                                            Iterator<String> itKeys3 = jSONObject3.keys();
                                            ee.l_2.h("keys(...)", itKeys3);
                                            Iterator it3 = zg.l_2.b0(itKeys3).iterator();
                                            Object obj3;
                                            while (true) {
                                                if (!it3.hasNext()) {
                                                    obj3 = null;
                                                    break;
                                                }
                                                obj3 = it3.next();
                                                String str6 = (String) obj3;
                                                if (!ee.l_2.e(str6, "type") && !ee.l_2.e(str6, "text")) {
                                                    break;
                                                }
                                            }
                                            String str7 = (String) obj3;
                                            if (str7 != null) {
                                                objG = InputValidator.unsupportedField(strI + "." + str7);
                                                break validation;
                                            }
                                            // Only input_text parts are accepted; any other type,
                                            // including a missing one, is reported as unsupported
                                            // rather than invalid.
                                            if (!ee.l_2.e(jSONObject3.opt("type"), "input_text")) {
                                                objG = InputValidator.unsupportedField(strI + ".type");
                                                break validation;
                                            }
                                            Object objOpt6 = jSONObject3.opt("text");
                                            String str8 = objOpt6 instanceof String ? (String) objOpt6 : null;
                                            if (str8 == null) {
                                                objG = InputValidator.invalid("Text parts require a string 'text'.", strI + ".text");
                                                break validation;
                                            }
                                            if (ah.q_2.J0(str8)) {
                                                objG = InputValidator.invalid("Text parts must not be empty.", strI + ".text");
                                                break validation;
                                            }
                                            j += (long) str8.length();
                                        }
                                    } else {
                                        objG = InputValidator.invalid("Message content must be text or text parts.", "input[" + i + "].content");
                                        break validation;
                                    }
                                    // The total is checked after each message, so the body fails
                                    // as soon as the running sum passes 1048576. Messages of
                                    // 600000 and 500000 characters fail at the second, with j =
                                    // 1100000.
                                    if (j > 1048576) {
                                        objG = InputValidator.invalid("Input text exceeds 1048576 characters.", "input");
                                        break validation;
                                    }
                                }
                            }
                            if (jSONObject.has("instructions")) {
                                Object objOpt7 = jSONObject.opt("instructions");
                                String str9 = objOpt7 instanceof String ? (String) objOpt7 : null;
                                if (str9 == null) {
                                    objG = InputValidator.invalid("'instructions' must be a string.", "instructions");
                                    break validation;
                                } else if (str9.length() > 1048576) {
                                    objG = InputValidator.invalid("'instructions' is too long.", "instructions");
                                    break validation;
                                }
                            }
                            // Only the type of stream is enforced; its value is unused, because
                            // the rebuilt body takes stream from z.
                            if (jSONObject.has("stream") && !(jSONObject.opt("stream") instanceof Boolean)) {
                                objG = InputValidator.invalid("'stream' must be a boolean.", "stream");
                            } else {
                                if (jSONObject.has("max_output_tokens")) {
                                    Object objOpt8 = jSONObject.opt("max_output_tokens");
                                    Number number = objOpt8 instanceof Number ? (Number) objOpt8 : null;
                                    // The modulo test rejects fractions such as 2.5, and the
                                    // bounds are 1 to 65536 inclusive: 65536.0 passes and 65537
                                    // fails.
                                    if (number == null || number.doubleValue() % 1.0d != 0.0d || 1 > number.longValue() || number.longValue() >= 65537) {
                                        objG = InputValidator.invalid("'max_output_tokens' must be an integer from 1 to 65536.", "max_output_tokens");
                                        break validation;
                                    }
                                }
                                Pair[] pairs = new Pair[2];
                                // Pairs each sampling field with the range object its value must
                                // satisfy.
                                pairs[0] = new Pair("temperature", new je.d_2(2.0d));
                                pairs[1] = new Pair("top_p", new je.d_2(1.0d));
                                for (Pair pair : (List<Pair>) ad.n0_2.P(pairs)) {
                                    String str10 = (String) pair.getFirst();
                                    je.f_2 range = (je.f_2) pair.getSecond();
                                    if (!jSONObject.has(str10)) {
                                        continue;
                                    }
                                    Object objOpt9 = jSONObject.opt(str10);
                                    Number number2 = objOpt9 instanceof Number ? (Number) objOpt9 : null;
                                    Double dValueOf = number2 != null ? Double.valueOf(number2.doubleValue()) : null;
                                    // Non-numbers, infinities and any value the range rejects all
                                    // fail; top_p also rejects exactly 0.
                                    if (dValueOf == null || Math.abs(dValueOf.doubleValue()) > Double.MAX_VALUE || !range.g(dValueOf) || (ee.l_2.e(str10, "top_p") && ee.l_2.b(dValueOf, 0.0d))) {
                                        objG = InputValidator.invalid("'" + str10 + "' is outside its supported range.", str10);
                                        break validation;
                                    }
                                }
                                if (jSONObject.has("stop")) {
                                    Object objOpt10 = jSONObject.opt("stop");
                                    List list;
                                    if (objOpt10 instanceof String) {
                                        list = ad.n0_2.O(objOpt10);
                                    } else if (objOpt10 instanceof JSONArray) {
                                        JSONArray jSONArray3 = (JSONArray) objOpt10;
                                        // Copies the array elements by index and fails on the
                                        // first non-string, reporting its path such as stop[1].
                                        je.h_2 indices = ge.a_2.S0(0, jSONArray3.length());
                                        int capacity = od.q_2.t0(indices, 10);
                                        ArrayList arrayList = new ArrayList(capacity);
                                        Iterator it4 = indices.iterator();
                                        while (((je.i_2) it4).X) {
                                            int iNextInt = ((je.i_2) it4).nextInt();
                                            Object objOpt11 = jSONArray3.opt(iNextInt);
                                            String str11 = objOpt11 instanceof String ? (String) objOpt11 : null;
                                            if (str11 == null) {
                                                objG = InputValidator.invalid("'stop' must contain only strings.", "stop[" + iNextInt + "]");
                                                break validation;
                                            }
                                            arrayList.add(str11);
                                        }
                                        list = arrayList;
                                    } else {
                                        objG = InputValidator.invalid("'stop' must be a string or an array of strings.", "stop");
                                        break validation;
                                    }
                                    int size = list.size();
                                    // Allows 1 to 8 stops of 1 to 256 characters each. A single
                                    // string becomes a one-element list and goes through the same
                                    // checks, so an empty stop string fails.
                                    boolean stopValid = 1 <= size && size < 9;
                                    if (stopValid) {
                                        for (Object stopEntry : list) {
                                            String stopText = (String) stopEntry;
                                            if (stopText.length() == 0 || stopText.length() > 256) {
                                                stopValid = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (!stopValid) {
                                        objG = InputValidator.invalid("'stop' supports 1 to 8 non-empty strings of at most 256 characters.", "stop");
                                        break validation;
                                    }
                                }
                                // Rebuilds the validated fields as a chat-style body for
                                // RequestSupport.parseChatRequest. Input is passed unchanged,
                                // instructions become system_prompt and max_output_tokens becomes
                                // max_tokens.
                                JSONObject jSONObjectPut = new JSONObject().put("model", ah.q_2.l1(str3).toString()).put("input", objOpt2).put("stream", z);
                                Object objOpt12 = jSONObject.opt("instructions");
                                String str12 = (String) (objOpt12 instanceof String ? objOpt12 : null);
                                if (str12 != null) {
                                    // Instructions that fail the J0 test are dropped instead of
                                    // being sent as a system prompt.
                                    if (ah.q_2.J0(str12)) {
                                        str12 = null;
                                    }
                                    if (str12 != null) {
                                        jSONObjectPut.put("system_prompt", str12);
                                    }
                                }
                                if (jSONObject.has("max_output_tokens")) {
                                    jSONObjectPut.put("max_tokens", jSONObject.opt("max_output_tokens"));
                                }
                                for (String str13 : (List<String>) ad.n0_2.P(new String[]{"temperature", "top_p", "stop"})) {
                                    if (jSONObject.has(str13)) {
                                        jSONObjectPut.put(str13, jSONObject.opt(str13));
                                    }
                                }
                                Set set = RequestSupport.supportedFields;
                                String string2 = jSONObjectPut.toString();
                                ee.l_2.h("toString(...)", string2);
                                // A ModelBindFailed result passes its own error through as the
                                // rejection.
                                ModelBindingResult modelBindingResultH = RequestSupport.parseChatRequest(16, string2, generationParamsB);
                                if (modelBindingResultH instanceof ModelBound) {
                                    ModelBound modelBound = (ModelBound) modelBindingResultH;
                                    objG = new PreparedSuccess(new PreparedRequest(ah.q_2.l1(str3).toString(), modelBound.request, z));
                                } else {
                                    if (!(modelBindingResultH instanceof ModelBindFailed)) {
                                        throw new androidx.media3.exoplayer.q0(false);
                                    }
                                    objG = new ParseFailure(((ModelBindFailed) modelBindingResultH).error);
                                }
                            }
                        } else {
                            objG = InputValidator.invalid("'input' must be text or an array of text messages.", "input");
                        }
                    }
                }
            } else {
                objG = InputValidator.invalid("Request body must be a valid JSON object.", "body");
            }
        }
        // Validation failures return before any lease is taken.
        if (objG instanceof ParseFailure) {
            return new Rejected(((ParseFailure) objG).error);
        }
        PreparedRequest preparedRequest = ((PreparedSuccess) objG).request;
        // Vision readiness and the context budget are checked before preflight because preflight
        // installs the lease. A rejection returned after that point would leave the lease held.
        VisionRejection visionRejectionD = ImageClientLogger.checkVisionReady(preparedRequest.request);
        if (visionRejectionD != null) {
            return new Rejected(new ApiErrorDetail(4, "mnn_vision_not_ready", visionRejectionD.message, (String) null, 0));
        }
        RejectedWithDelay rejectedWithDelayContextBudgetError = contextBudgetError(preparedRequest.request);
        if (rejectedWithDelayContextBudgetError != null) {
            // Converts the budget rejection into an ApiErrorDetail, keeping its status, code,
            // message and details JSON.
            return new Rejected(new ApiErrorDetail(rejectedWithDelayContextBudgetError.httpStatus, rejectedWithDelayContextBudgetError.code, rejectedWithDelayContextBudgetError.message, rejectedWithDelayContextBudgetError.detailsJson));
        }
        // Preflight gets the fixed "/v1/responses" route label and the model name as given in the
        // request.
        ApiResult apiResultPreflight = preflight(imageStreamContext, "/v1/responses", z, preparedRequest.model, preparedRequest.request);
        if (apiResultPreflight instanceof ReadyLease) {
            // ReadyResponse carries the lease, which the caller must later pass to releaseLease.
            return new ReadyResponse(preparedRequest, ((ReadyLease) apiResultPreflight).lease);
        }
        if (apiResultPreflight instanceof RejectedWithDelay) {
            RejectedWithDelay rejectedWithDelay = (RejectedWithDelay) apiResultPreflight;
            return new Rejected(new ApiErrorDetail(rejectedWithDelay.httpStatus, rejectedWithDelay.code, rejectedWithDelay.message, rejectedWithDelay.detailsJson));
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * Releases a lease obtained from preflight. A lease that is no longer the active one is
     * ignored, so a repeated or late release cannot clear a newer request's lease. With no job, a
     * job failing its q0 check, or a requestId failing the J0 test, the lease is cleared at once.
     * Otherwise it stays active, and a BackgroundTask is launched in the context scope with the
     * request id and lease.
     */
    public static final void releaseLease(ImageStreamContext imageStreamContext, GenerationLease generationLease) {
        ee.l_2.i("<this>", imageStreamContext);
        ee.l_2.i("lease", generationLease);
        String requestId;
        synchronized (imageStreamContext.lock) {
            if (imageStreamContext.activeLease != generationLease) {
                return;
            }
            dh.e1_2 job = generationLease.job;
            if (job == null || !job.q0() || ah.q_2.J0(generationLease.requestId)) {
                imageStreamContext.activeLease = null;
                return;
            }
            // requestId is copied inside the lock so the task gets the value seen during the
            // check.
            requestId = generationLease.requestId;
        }
        // The launch comes after the synchronized block, so the task does not start while this
        // thread still holds the lock.
        dh.c0_2.l(imageStreamContext.scope, null, null, new BackgroundTask(imageStreamContext, requestId, generationLease, null, 7), 3);
    }

    /**
     * Maps an HTTP status code to its status line text. Codes not listed are built from the number
     * plus " Success" for 200 to 299 or " Error" otherwise, so 206 gets Success and 418 gets
     * Error.
     */
    public static final String statusText(int i) {
        return i != 204 ? i != 413 ? i != 422 ? i != 429 ? i != 400 ? i != 401 ? i != 403 ? i != 404 ? i != 408 ? i != 409 ? i != 200 ? i != 201 ? i != 202 ? i != 500 ? i != 501 ? i != 502 ? i != 503 ? i != 504 ? l.e0_2.j(i, (200 <= i && i < 300) ? " Success" : " Error") : "504 Gateway Timeout" : "503 Service Unavailable" : "502 Bad Gateway" : "501 Not Implemented" : "500 Internal Server Error" : "202 Accepted" : "201 Created" : "200 OK" : "409 Conflict" : "408 Request Timeout" : "404 Not Found" : "403 Forbidden" : "401 Unauthorized" : "400 Bad Request" : "429 Too Many Requests" : "422 Unprocessable Entity" : "413 Payload Too Large" : "204 No Content";
    }

    /**
     * Parses text for embedding in responses. It returns a JSONObject when the text parses as one,
     * else a JSONArray, else the original string unchanged. "{\"a\":1}" gives an object, "[1,2]"
     * an array, and "plain text" comes back as the same string.
     */
    public static final Object parseJsonOrArray(String str) {
        Object objG;
        try {
            objG = new JSONObject(str);
        } catch (Throwable th) {
            objG = a.a_2.s(th);
        }
        Object objG2 = null;
        JSONObject jSONObject = (JSONObject) (objG instanceof nd.m_2 ? null : objG);
        if (jSONObject != null) {
            return jSONObject;
        }
        Object objG3;
        try {
            objG3 = new JSONArray(str);
        } catch (Throwable th) {
            objG3 = a.a_2.s(th);
        }
        if (!(objG3 instanceof nd.m_2)) {
            objG2 = objG3;
        }
        JSONArray jSONArray = (JSONArray) objG2;
        return jSONArray != null ? jSONArray : str;
    }

    /**
     * Builds the trace object with requestId. generationSequence is added only when l is non-null,
     * so a missing sequence is left out rather than written.
     */
    public static final JSONObject withRequestInfo(String str, Long l) throws JSONException {
        JSONObject jSONObjectPut = Utils.jsonObjectOf("requestId", str);
        if (l != null) {
            jSONObjectPut.put("generationSequence", l.longValue());
        }
        ee.l_2.h("apply(...)", jSONObjectPut);
        return jSONObjectPut;
    }

    /**
     * Extends the trace object with the error's action and changedFields when present; an empty
     * changedFields set adds no key.
     */
    public static final JSONObject errorJson(ErrorReport errorReport, String str, Long l) throws JSONException {
        ee.l_2.i("error", errorReport);
        JSONObject jSONObjectWithRequestInfo = withRequestInfo(str, l);
        String str2 = errorReport.action;
        if (str2 != null) {
            jSONObjectWithRequestInfo.put("action", str2);
        }
        Set set = errorReport.changedFields;
        if (!((Collection) set).isEmpty()) {
            jSONObjectWithRequestInfo.put("changedFields", new JSONArray(od.p_2.m1((Iterable) set)));
        }
        return jSONObjectWithRequestInfo;
    }

    /**
     * Positive values pass through, while null, zero or negative become JSONObject.NULL, so the
     * key is written as an explicit null instead of being dropped by put. For example, 5 stays 5
     * and 0 becomes NULL.
     */
    public static final Object positiveOrNull(Integer num) {
        if (num != null) {
            if (num.intValue() <= 0) {
                num = null;
            }
            if (num != null) {
                return num;
            }
        }
        Object obj = JSONObject.NULL;
        ee.l_2.h("NULL", obj);
        return obj;
    }

    /**
     * Any overflow, detected by code or by message, becomes context_length_exceeded, matching the
     * 413 that statusLine gives. A null code becomes generation_failed, and any other code passes
     * through.
     */
    public static final String errorCode(ErrorReport errorReport) {
        ee.l_2.i("error", errorReport);
        String str = errorReport.code;
        if (ah.x_2.d0(str, "context_length_exceeded", true) || isContextOverflow(errorReport.message)) {
            return "context_length_exceeded";
        }
        return str == null ? "generation_failed" : str;
    }

    /**
     * Serializes one streamed chat.completion.chunk carrying text str for request id str2, created
     * at j, with a single choice at index 0 and a null finish_reason. When z is set the text goes
     * into delta.reasoning_content, otherwise into delta.content. mca_trace repeats the request id
     * and the optional sequence l.
     */
    public static final String chatCompletionChunk(String str, String str2, long j, Long l, boolean z) throws JSONException {
        ee.l_2.i("<this>", str);
        JSONObject jSONObjectPut = new JSONObject().put("id", str2).put("object", "chat.completion.chunk").put("created", j).put("model", currentModelId()).put("mca_trace", withRequestInfo(str2, l)).put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", z ? Utils.jsonObjectOf("reasoning_content", str) : Utils.jsonObjectOf("content", str)).put("finish_reason", JSONObject.NULL)));
        String string = jSONObjectPut.toString();
        ee.l_2.h("toString(...)", string);
        return string;
    }

    /**
     * Picks the status line for a generation error. Overflow gives 413, consistent with errorCode,
     * and the listed model and profile conflict codes give 409. The Chinese phrase and the English
     * phrases about no loaded model, an unattached engine or no loaded backends give 503, and
     * anything else gives 500.
     */
    public static final String statusLine(ErrorReport errorReport) {
        ee.l_2.i("error", errorReport);
        String str = errorReport.message;
        String str2 = errorReport.code;
        if (ah.x_2.d0(str2, "context_length_exceeded", true) || isContextOverflow(str)) {
            return "413 Payload Too Large";
        }
        if (od.p_2.G0((Iterable) od.l_2.p1(new String[]{"model_mismatch", "active_profile_drift", "model_reload_required", "model_reload_required_authorized", "execution_override_forbidden", "model_behavior_override_forbidden"}), str2)) {
            return "409 Conflict";
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", lowerCase);
        return (ah.q_2.s0(str, "请先在模型页加载", false) || ah.q_2.s0(lowerCase, "no gguf model is loaded", false) || ah.q_2.s0(lowerCase, "engine is not attached", false) || ah.q_2.s0(lowerCase, "no backends are loaded", false)) ? "503 Service Unavailable" : "500 Internal Server Error";
    }

    static {
        ah.p_2 regexOption = ah.p_2.IGNORE_CASE;
        // Compiled once when the class loads; wantsStream tests it against every raw body.
        streamFlagPattern = new ah.o_2("\"stream\"\\s*:\\s*(true|1|\"true\")", 0);
    }
}
