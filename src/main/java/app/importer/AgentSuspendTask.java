/*
 * Runs one of seventeen coroutine bodies chosen by caseIndex: a workflow launch preview,
 * generation parameter resolution, image job cancellation, knowledge base creation, preset
 * rebinding, media import with size and hash checks, frame-to-MP4 encoding, a node process launch,
 * two streaming cloud model calls, and several small Compose state effects. Each constructor fixes
 * caseIndex and spreads its captured values over stateA to stateE in its own order. create
 * rebuilds a fresh task from those same slots and, for cases 0, 5, 8, 9, 15 and the default, also
 * stores the coroutine scope receiver in stateA. invoke calls create and then invokeSuspend, which
 * switches on caseIndex and rethrows any throwable unchecked.
 */
package app.importer;

import android.app.Application;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ralbetro.mca.AssetRedirectResolver;
import com.ralbetro.mca.AssistantDefaults;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.ChatCoordinator;
import com.ralbetro.mca.ChatProfileResolver;
import com.ralbetro.mca.ChatTurnSummarySelection;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.ConversionMapper;
import com.ralbetro.mca.DiagnosticsViewModel;
import com.ralbetro.mca.DownloadRequestCodec;
import com.ralbetro.mca.GenerationPresetRecord;
import com.ralbetro.mca.GenerationProfileStore;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.ImageBackend;
import com.ralbetro.mca.ImageGenerationAction;
import com.ralbetro.mca.ImageWorkerClient;
import com.ralbetro.mca.KindedSupplier;
import com.ralbetro.mca.KnowledgeBaseRecord;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.ModelIds;
import com.ralbetro.mca.ModelSelection;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.ResponseDelta;
import agent.lease.ResponseParser;
import com.ralbetro.mca.TaskDispatcher;
import com.ralbetro.mca.UiStateLambda;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import app.agent4.AgentWorkflowLaunchCheckUi;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowLaunchPreviewUi;
import app.agent4.LoadedPreview;
import app.agent4.RecipePreviewRejection;
import app.agent4.WorkflowActionFunction;

import k2.f2;

import kotlin.Pair;

import app.chat3.ActionStep;
import app.chat3.ComponentFactory;
import app.chat3.ConversationScreen;

import org.json.JSONArray;
import org.json.JSONObject;

import app.runtime3.SuspendWork;

import app.settings2.SettingsUiState;

import app.inference.LiteRtSession;
import app.inference.RuntimeManager;
import app.inference.VisionInputCleanupTask;

// Coroutine bodies of several screens and services, selected by caseIndex.
public final class AgentSuspendTask extends ud.SuspendLambda implements app.callbacks.Function2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run. Values 0 to 15 have their own
     * case, and every other value falls to the default branch, which create rebuilds as 16.
     */
    public final int caseIndex;
    /**
     * The only non-final slot, because create assigns the coroutine scope receiver here after
     * construction for cases 0, 5, 8, 9, 15 and the default. In the other cases it holds a value
     * passed to the constructor.
     */
    public Object stateA;
    /**
     * The meaning of each slot depends on caseIndex. Each constructor fills the slots in its own
     * order, so a new case must read them back with the same mapping that create uses when it
     * rebuilds the task.
     */
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;

    /**
     * Used by cases 2 and 4. The String lands in stateB, while obj to obj4 go to stateA, stateC,
     * stateD and stateE, so the argument order differs from the field order.
     */
    public AgentSuspendTask(int i, Object obj, Object obj2, Object obj3, Object obj4, String str, sd.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = i;
        this.stateA = obj;
        this.stateB = str;
        this.stateC = obj2;
        this.stateD = obj3;
        this.stateE = obj4;
    }

    /**
     * Leaves stateA unset so create can fill it with the scope; used by cases 0, 8, 9, 15 and the
     * default. obj goes to stateC and obj2 to stateB, not in field order.
     */
    public AgentSuspendTask(Object obj, Object obj2, Object obj3, Object obj4, sd.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.stateC = obj;
        this.stateB = obj2;
        this.stateD = obj3;
        this.stateE = obj4;
    }

    /**
     * General five-value form for cases 1, 3, 7, 10, 12, 13 and 14. The second and third arguments
     * are swapped into stateC and stateB, and create mirrors that swap when it rebuilds the task.
     */
    public AgentSuspendTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, sd.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.stateA = obj;
        this.stateC = obj2;
        this.stateB = obj3;
        this.stateD = obj4;
        this.stateE = obj5;
    }

    /**
     * Fixes caseIndex to 11. The string compared in case 11 goes to stateB, the state it is
     * compared with goes to stateA, the job state goes to stateC, and the two states cleared on a
     * mismatch go to stateD and stateE.
     */
    public AgentSuspendTask(String str, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, sd.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 11;
        this.stateB = str;
        this.stateA = firstState;
        this.stateC = secondState;
        this.stateD = thirdState;
        this.stateE = fourthState;
    }

    /**
     * Fixes caseIndex to 5 for the media import body. stateA is left for create to fill with the
     * scope.
     */
    public AgentSuspendTask(String str, app.video2.MediaImporter mediaImporter, video.model.VideoInputBinding attachmentSpec, File file, sd.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 5;
        this.stateB = str;
        this.stateC = mediaImporter;
        this.stateD = attachmentSpec;
        this.stateE = file;
    }

    /**
     * Fixes caseIndex to 6 for frame encoding: the reporter goes to stateC, the frame directory to
     * stateB, the frame names to stateA, the video spec to stateD and the output file to stateE.
     */
    public AgentSuspendTask(app.video2.AttemptReporter exportJob, File file, List list, app.video2.VideoSpec videoSpec, File file2, sd.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 6;
        this.stateC = exportJob;
        this.stateB = file;
        this.stateA = list;
        this.stateD = videoSpec;
        this.stateE = file2;
    }

    /**
     * Runs case 8. It posts a streaming chat completions request built from the CloudModelRequest
     * in stateB and folds each server-sent event into an accumulator that pushes output to the
     * sink in stateE. It returns the accumulator's outcome, a ModelFailure for a missing body, an
     * oversized response, an error status or a silent timeout, ModelCancelled when call.x0 is set,
     * or an empty ModelText on other I/O errors.
     */
    private final Object streamChatCompletions(Object obj) throws Throwable {
        // Default result for the timeout and I/O handlers. The timeout handler replaces it with a
        // failure only when call.x0 is false.
        Object okProvider = agent.lease.ModelCancelled.INSTANCE;
        app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Surfaces a failure carried by the resume value before any request is built.
        a.ResultKt.throwOnFailure(obj);
        uh.p_2 httpClient = ((AssetRedirectResolver) this.stateC).httpClient;
        agent.lease.CloudModelRequest modelRequest = (agent.lease.CloudModelRequest) this.stateB;
        CloudApiConfig cloudApiConfig = modelRequest.config;
        app.inference.ChatRequest chatRequest = modelRequest.request;
        boolean jsonMode = modelRequest.jsonMode;
        uh.n_2 jsonType = agent.lease.ModelMediaTypes.JSON;
        app.inference.GenerationParams params = chatRequest.params;
        // include_usage under stream_options is requested so usage data can arrive with the
        // streamed events. messagesJson receives false and 2 as its extra arguments.
        JSONObject requestJson = new JSONObject().put("model", ah.q_2.l1(cloudApiConfig.chatModel).toString()).put("messages", new JSONArray(app.inference.ChatRequest.messagesJson(chatRequest, false, 2))).put("stream", true).put("stream_options", new JSONObject().put("include_usage", true));
        float temperature = params.temperature;
        Collection stopSequences = params.stopSequences;
        // max_tokens is the value that ge.a_2.p returns for resolvedMaxTokens() together with 1
        // and 32768.
        JSONObject body = requestJson.put("temperature", temperature).put("top_p", params.topP).put("max_tokens", ge.a_2.p(params.resolvedMaxTokens(), 1, 32768));
        // JSON mode only adds response_format; otherwise the key is left out of the body entirely.
        if (jsonMode) {
            body.put("response_format", new JSONObject().put("type", "json_object"));
        }
        // An empty stop list omits the stop key instead of sending an empty array.
        if (!stopSequences.isEmpty()) {
            body.put("stop", new JSONArray(stopSequences));
        }
        uf.j_2 requestBuilder = new uf.j_2(1);
        String baseUrl = cloudApiConfig.baseUrl;
        String url = ah.q_2.o1(j9.g.e(baseUrl, "baseUrl", baseUrl), '/');
        // /chat/completions is concatenated only when ah.x_2.b0 returns false for the prepared url
        // and that path. Otherwise the prepared url is used as is.
        requestBuilder.A(!ah.x_2.b0(url, "/chat/completions", false) ? url.concat("/chat/completions") : url);
        // Asks for an event stream, matching stream=true in the body.
        requestBuilder.e("Accept", "text/event-stream");
        // Auth headers are derived from the same config that supplied the base URL and model.
        ChatProfileResolver.applyAuth(requestBuilder, cloudApiConfig);
        String payload = body.toString();
        requestBuilder.r("POST", ql.a0_2.e(payload, agent.lease.ModelMediaTypes.JSON));
        bi.g httpRequest = requestBuilder.g();
        yh.h_2 call = new yh.h_2(httpClient, httpRequest, false);
        ((h1.c_2) this.stateD).c(new agent.lease.CallCancelHook(call, 0));
        try {
            // Lets the checked I/O exceptions of the call be caught below.
            if (false) {
                throw (SocketTimeoutException) null;
            }
            // call.f() blocks until the response arrives. A SocketTimeoutException or IOException
            // raised here or while reading the body is mapped by the outer catch blocks.
            uh.s_2 response = call.f();
            h1.c_2 sink = (h1.c_2) this.stateE;
            Object outcome;
            try {
                // A missing body is reported as MODEL_TERMINAL_UNVERIFIED with no retry policy
                // argument.
                uh.u_2 responseBody = response.p0;
                if (responseBody == null) {
                    outcome = new agent.lease.ModelFailure("MODEL_TERMINAL_UNVERIFIED", "云端 chat/completions 接口没有返回内容。");
                } else if (response.b()) {
                    Reader reader = responseBody.b();
                    // The reader is wrapped in an 8192-character BufferedReader unless it already
                    // is one, then handed to b1.m_2, whose p() yields the SseEvent values read
                    // below.
                    b1.m_2 events = new b1.m_2(reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192), 7);
                    j2.z0_2 accumulator = new j2.z0_2();
                    accumulator.c = new StringBuilder();
                    agent.lease.ModelOutcome streamed;
                    try {
                        // The loop ends when the accumulator's b flag is set, its f field becomes
                        // non-null, or p() returns null at the end of the stream. dh.h1_2.g is
                        // called with the coroutine context on every pass before the next event is
                        // read.
                        while (!accumulator.b && accumulator.f == null) {
                            dh.h1_2.g(getContext());
                            agent.lease.SseEvent event = events.p();
                            if (event == null) {
                                break;
                            }
                            // Each event is folded in with s, and w then hands output to the sink.
                            // The sink therefore sees text while the stream is still running, not
                            // only at the end.
                            accumulator.s(event);
                            accumulator.w(sink);
                        }
                        // x() builds the final outcome from whatever the accumulator gathered,
                        // including when the stream ended before any terminal event.
                        streamed = accumulator.x();
                    } catch (agent.lease.ResponseTooLargeException e) {
                        String message = e.getMessage();
                        streamed = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", message == null ? "云端响应超过 Agent 接收上限。" : message, agent.RetryPolicy.NEVER);
                    }
                    outcome = streamed;
                } else {
                    // In this branch the whole body is read line by line, with each line followed
                    // by '\n', to form the error text.
                    Object errorBody;
                    try {
                        Reader reader = responseBody.b();
                        b1.m_2 lines = new b1.m_2(reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192), 7);
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            String line = lines.u();
                            if (line == null) {
                                break;
                            }
                            sb.append(line);
                            sb.append('\n');
                        }
                        errorBody = sb.toString();
                    } catch (Throwable th) {
                        // A read failure is kept as a failure value instead of being thrown, and
                        // the next line turns it into an empty string so that the status code is
                        // still reported.
                        errorBody = a.ResultKt.createFailure(th);
                    }
                    String errorText = (String) (errorBody instanceof nd.m_2 ? "" : errorBody);
                    // The message combines response.Y with the error text after ah.q_2.j1 is
                    // applied to it with 200. AFTER_USER_ACTION marks the failure as one that
                    // needs the user to act before another attempt.
                    outcome = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", "云端 chat/completions 接口错误 " + response.Y + ": " + ah.q_2.j1(200, errorText), agent.RetryPolicy.AFTER_USER_ACTION);
                }
            } catch (Throwable th) {
                // On any throwable, the response and the throwable are both passed to y0.a_2.e
                // before rethrowing. The normal path closes the response directly below.
                y0.a_2.e(response, th);
                throw th;
            }
            // The response is closed only after the outcome is fully built, because the stream
            // reads above need the body open.
            response.close();
            return outcome;
        } catch (SocketTimeoutException unused) {
            if (!call.x0) {
                okProvider = new agent.lease.ModelFailure("MODEL_TERMINAL_UNVERIFIED", cf.a_2.k(180000L / 1000, "云端 chat/completions 在 ", " 秒内没有发送任何数据，未取得终止事件。"), agent.RetryPolicy.SAFE_RETRY);
            }
            return okProvider;
        } catch (CancellationException e2) {
            throw e2;
        } catch (IOException unused2) {
            if (call.x0) {
                return okProvider;
            }
            return new agent.lease.ModelText("");
        }
    }

    /**
     * Runs case 9. It follows the same request, timeout and error handling as
     * streamChatCompletions, but against the Responses endpoint with optional tools and an
     * explicit input array. Text deltas go to the sink in stateE and are also collected locally.
     * The remembered response.completed event then supplies the tool calls and the response id for
     * the final ModelCompletion.
     */
    private final Object streamResponses(Object obj) throws Throwable {
        Object okProvider = agent.lease.ModelCancelled.INSTANCE;
        app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.ResultKt.throwOnFailure(obj);
        uh.p_2 httpClient = ((AssetRedirectResolver) this.stateC).httpClient;
        agent.lease.CloudModelRequest modelRequest = (agent.lease.CloudModelRequest) this.stateB;
        CloudApiConfig cloudApiConfig = modelRequest.config;
        app.inference.ChatRequest chatRequest = modelRequest.request;
        List tools = modelRequest.tools;
        JSONArray input = modelRequest.input;
        // The base body comes from buildResponsesBody with true as its last argument. Tools and
        // input are layered on afterwards.
        JSONObject body = DiagnosticsViewModel.buildResponsesBody(cloudApiConfig, chatRequest, true);
        // tool_choice is set to auto only when tools are present, so a request without tools
        // carries neither key.
        if (!tools.isEmpty()) {
            body.put("tools", ToolSchemas.fromTools(tools).tools);
            body.put("tool_choice", "auto");
        }
        // A non-null input array replaces any input value the body builder already put under that
        // key.
        if (input != null) {
            body.put("input", input);
        }
        uf.j_2 requestBuilder = new uf.j_2(1);
        requestBuilder.A(DiagnosticsViewModel.responsesUrl(cloudApiConfig.baseUrl));
        ChatProfileResolver.applyAuth(requestBuilder, cloudApiConfig);
        requestBuilder.n("Accept", "text/event-stream");
        String payload = body.toString();
        Pattern pattern = uh.n_2.c;
        // The media type is given as application/json with an explicit utf-8 charset.
        requestBuilder.r("POST", ql.a0_2.e(payload, ql.y_2.l("application/json; charset=utf-8")));
        bi.g httpRequest = requestBuilder.g();
        yh.h_2 call = new yh.h_2(httpClient, httpRequest, false);
        ((h1.c_2) this.stateD).c(new agent.lease.CallCancelHook(call, 1));
        try {
            // Lets the checked I/O exceptions of the call be caught below.
            if (false) {
                throw (SocketTimeoutException) null;
            }
            uh.s_2 response = call.f();
            agent.lease.CloudModelRequest streamRequest = (agent.lease.CloudModelRequest) this.stateB;
            h1.c_2 sink = (h1.c_2) this.stateE;
            Object outcome;
            try {
                uh.u_2 responseBody = response.p0;
                if (responseBody == null) {
                    // A missing body is reported the same way as on the chat completions path.
                    outcome = new agent.lease.ModelFailure("MODEL_TERMINAL_UNVERIFIED", "云端 Responses 接口没有返回内容。");
                } else if (response.b()) {
                    ResponseParser parser = new ResponseParser();
                    Reader reader = responseBody.b();
                    BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
                    b1.m_2 events = new b1.m_2(bufferedReader, 7);
                    StringBuilder sb = new StringBuilder();
                    agent.lease.ToolSchema toolSchema;
                    // A tool schema is built only when tools exist. Its names later go with the
                    // completed event to tool call extraction, and od.x_2.a is passed there
                    // instead when there are no tools.
                    if (streamRequest.tools.isEmpty()) {
                        toolSchema = null;
                    } else {
                        toolSchema = ToolSchemas.fromTools(streamRequest.tools);
                    }
                    // Raw data of the response.completed event, kept for tool call and response id
                    // extraction after the loop ends.
                    String completedEvent = null;
                    Object streamed = null;
                    try {
                        // The loop runs until parser.completed is set, the stream ends, or a
                        // parser error breaks out. dh.h1_2.g is called with the context before
                        // each read.
                        while (!parser.completed) {
                            dh.h1_2.g(getContext());
                            agent.lease.SseEvent event = events.p();
                            if (event == null) {
                                break;
                            }
                            // Events whose data ah.q_2.J0 flags are skipped entirely, so they
                            // reach neither the type check nor the parser.
                            if (!ah.q_2.J0(event.data)) {
                                String data = event.data;
                                Object isCompleted;
                                try {
                                    // The type check parses the data as JSON separately from the
                                    // parser. Malformed JSON becomes a failure value and then
                                    // false, so it is never taken as the completed event.
                                    isCompleted = ee.Intrinsics.areEqual(new JSONObject(data).optString("type"), "response.completed");
                                } catch (Throwable th) {
                                    isCompleted = a.ResultKt.createFailure(th);
                                }
                                Boolean bool = Boolean.FALSE;
                                if (isCompleted instanceof nd.m_2) {
                                    isCompleted = bool;
                                }
                                if ((Boolean) isCompleted) {
                                    completedEvent = event.data;
                                }
                                // Every non-empty text delta is both appended to the local buffer
                                // and sent to the sink; empty deltas are dropped.
                                for (ResponseDelta responseDelta : parser.parse(event.data, event.eventName)) {
                                    if (responseDelta.text.length() > 0) {
                                        sb.append(responseDelta.text);
                                        sink.c(responseDelta.text);
                                    }
                                }
                                // A parser error ends the stream at once as a SAFE_RETRY protocol
                                // failure, even if text was already sent to the sink.
                                String streamError = parser.error;
                                if (streamError != null) {
                                    streamed = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", ah.q_2.j1(200, streamError), agent.RetryPolicy.SAFE_RETRY);
                                    break;
                                }
                            }
                        }
                    } catch (agent.lease.ResponseTooLargeException e) {
                        String message = e.getMessage();
                        // Same handling for an oversized response as on the chat completions path.
                        streamed = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", message == null ? "云端响应超过 Agent 接收上限。" : message, agent.RetryPolicy.NEVER);
                    }
                    // When no failure was set inside the loop, the outcome is chosen in this
                    // order. A parser error becomes a failure with no retry policy argument. A
                    // stream that ended before completion returns the partial text as ModelText. A
                    // completion with an incomplete reason becomes a SAFE_RETRY unverified
                    // failure. Only after all of these does a full ModelCompletion result.
                    if (streamed == null) {
                        String finalError = parser.error;
                        if (finalError != null) {
                            streamed = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", ah.q_2.j1(200, finalError));
                        } else if (!parser.completed) {
                            // A stream that ended without response.completed returns whatever text
                            // arrived, possibly an empty string.
                            streamed = new agent.lease.ModelText(sb.toString());
                        } else if (parser.incompleteReason != null) {
                            streamed = new agent.lease.ModelFailure("MODEL_TERMINAL_UNVERIFIED", "云端回答未完成（" + parser.incompleteReason + "），不授权后续动作。", agent.RetryPolicy.SAFE_RETRY);
                        } else {
                            String answer = sb.toString();
                            Integer inputTokens = parser.inputTokens;
                            Integer outputTokens = parser.outputTokens;
                            // Usage is flagged as missing when either count is absent. For
                            // example, inputTokens 120 with outputTokens null gives usageMissing
                            // true, and the 120 is still kept in the TokenUsage.
                            boolean usageMissing = inputTokens == null || outputTokens == null;
                            agent.TokenUsage usage = new agent.TokenUsage(inputTokens, outputTokens, usageMissing);
                            List toolCalls;
                            if (completedEvent != null) {
                                // Tool calls are taken only from the remembered completed event.
                                // Without one, calls falls back to od.w_2.a.
                                toolCalls = androidx.media3.common.audio.k_2.I(completedEvent, toolSchema != null ? toolSchema.names : od.x_2.a);
                            } else {
                                toolCalls = null;
                            }
                            List calls = toolCalls == null ? od.w_2.a : toolCalls;
                            // The response id is read from the same completed event and stays null
                            // without it.
                            String responseId = completedEvent != null ? androidx.media3.common.audio.k_2.H0(completedEvent) : null;
                            streamed = new agent.lease.ModelCompletion(answer, usage, calls, responseId);
                        }
                    }
                    outcome = streamed;
                } else {
                    Object errorBody;
                    try {
                        Reader reader = responseBody.b();
                        BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
                        b1.m_2 lines = new b1.m_2(bufferedReader, 7);
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            String line = lines.u();
                            if (line == null) {
                                break;
                            }
                            sb.append(line);
                            sb.append('\n');
                        }
                        errorBody = sb.toString();
                    } catch (Throwable th) {
                        errorBody = a.ResultKt.createFailure(th);
                    }
                    String errorText = (String) (errorBody instanceof nd.m_2 ? "" : errorBody);
                    // The Responses error path matches the chat completions one: line-joined body,
                    // an empty text on read failure, status Y, and AFTER_USER_ACTION.
                    outcome = new agent.lease.ModelFailure("MODEL_PROTOCOL_ERROR", "云端 Responses 接口错误 " + response.Y + ": " + ah.q_2.j1(200, errorText), agent.RetryPolicy.AFTER_USER_ACTION);
                }
            } catch (Throwable th) {
                y0.a_2.e(response, th);
                throw th;
            }
            response.close();
            return outcome;
        } catch (SocketTimeoutException unused) {
            if (!call.x0) {
                okProvider = new agent.lease.ModelFailure("MODEL_TERMINAL_UNVERIFIED", cf.a_2.k(180000L / 1000, "云端 Responses 在 ", " 秒内没有发送任何数据，未取得终止事件。"), agent.RetryPolicy.SAFE_RETRY);
            }
            return okProvider;
        } catch (CancellationException e2) {
            throw e2;
        } catch (IOException unused2) {
            if (call.x0) {
                return okProvider;
            }
            return new agent.lease.ModelText("");
        }
    }

    /**
     * Builds a fresh task with the same caseIndex from this task's slots, reading each value back
     * from where its constructor stored it. Only cases 0, 5, 8, 9, 15 and the default put obj, the
     * scope receiver, into stateA.
     */
    @Override
    public final sd.Continuation create(Object obj, sd.Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                AgentSuspendTask task = new AgentSuspendTask((WorkflowRegistry) this.stateC, (String) this.stateB, (Map) this.stateD, (agent.AgentModelBinding) this.stateE, continuation, 0);
                task.stateA = obj;
                return task;
            }
            case 1:
                return new AgentSuspendTask((ChatCoordinator) this.stateA, (ChatTurnSummarySelection) this.stateC, (app.inference.GenerationParams) this.stateB, (ModelSelection) this.stateD, (MainUiState) this.stateE, continuation, 1);
            case 2:
                return new AgentSuspendTask(2, (GenerationSession) this.stateA, (ReducerStore) this.stateC, (ImageWorkerClient) this.stateD, (String) this.stateE, (String) this.stateB, continuation);
            case 3:
                return new AgentSuspendTask((MaintenanceController) this.stateA, (KindedSupplier) this.stateC, (String) this.stateB, (String) this.stateD, (ReducerStore) this.stateE, continuation, 3);
            case 4:
                return new AgentSuspendTask(4, (MainViewModel) this.stateA, (String) this.stateC, (Set) this.stateD, (Set) this.stateE, (String) this.stateB, continuation);
            case 5: {
                AgentSuspendTask task = new AgentSuspendTask((String) this.stateB, (app.video2.MediaImporter) this.stateC, (video.model.VideoInputBinding) this.stateD, (File) this.stateE, continuation);
                task.stateA = obj;
                return task;
            }
            case 6:
                return new AgentSuspendTask((app.video2.AttemptReporter) this.stateC, (File) this.stateB, (List) this.stateA, (app.video2.VideoSpec) this.stateD, (File) this.stateE, continuation);
            case 7:
                return new AgentSuspendTask((app.process2.NodeHost) this.stateA, (app.process2.NodeLaunchPlan) this.stateC, (List) this.stateB, (app.launch.NodeEnvironment) this.stateD, (app.launch.NodeInstall) this.stateE, continuation, 7);
            case 8: {
                AgentSuspendTask task = new AgentSuspendTask((AssetRedirectResolver) this.stateC, (agent.lease.CloudModelRequest) this.stateB, (h1.c_2) this.stateD, (h1.c_2) this.stateE, continuation, 8);
                task.stateA = obj;
                return task;
            }
            case 9: {
                AgentSuspendTask task = new AgentSuspendTask((AssetRedirectResolver) this.stateC, (agent.lease.CloudModelRequest) this.stateB, (h1.c_2) this.stateD, (h1.c_2) this.stateE, continuation, 9);
                task.stateA = obj;
                return task;
            }
            case 10:
                return new AgentSuspendTask((p1.u_2) this.stateA, (f2) this.stateC, (p1.u_2) this.stateB, (MutableState) this.stateD, (MutableState) this.stateE, continuation, 10);
            case 11:
                return new AgentSuspendTask((String) this.stateB, (MutableState) this.stateA, (MutableState) this.stateC, (MutableState) this.stateD, (MutableState) this.stateE, continuation);
            case 12:
                return new AgentSuspendTask((app.chat3.ChatMessageItem) this.stateA, (MutableState) this.stateC, (MutableState) this.stateB, (MutableState) this.stateD, (MutableIntState) this.stateE, continuation, 12);
            case 13:
                return new AgentSuspendTask((Long) this.stateA, (t0.v_2) this.stateC, (t0.b0_2) this.stateB, (Locale) this.stateD, (MutableState) this.stateE, continuation, 13);
            case 14:
                return new AgentSuspendTask((SettingsUiState) this.stateA, (MutableState) this.stateC, (MutableState) this.stateB, (MutableState) this.stateD, (MutableState) this.stateE, continuation, 14);
            case 15: {
                AgentSuspendTask task = new AgentSuspendTask((z.f_2) this.stateC, (j2.f1_2) this.stateB, (d2.d_2) this.stateD, (ActionStep) this.stateE, continuation, 15);
                task.stateA = obj;
                return task;
            }
            // Any caseIndex above 15 is rebuilt as 16, the pending-turn body.
            default: {
                AgentSuspendTask task = new AgentSuspendTask((RuntimeManager) this.stateC, (LiteRtSession) this.stateB, (app.inference.ChatRequest) this.stateD, (app.inference.ChatRequest) this.stateE, continuation, 16);
                task.stateA = obj;
                return task;
            }
        }
    }

    /**
     * Creates a fresh task and runs it. Cases 0, 1, 5, 6, 8, 9, 15 and the default return what
     * invokeSuspend returns; the others discard that result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The first argument is cast to the scope type and the second to the continuation, so
        // callers must pass them in that order.
        app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) obj;
        sd.Continuation continuation = (sd.Continuation) obj2;
        switch (i) {
            case 0:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                AgentSuspendTask task = (AgentSuspendTask) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((AgentSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Runs the body selected by caseIndex. Any throwable, checked or not, leaves unchanged through
     * rethrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            switch (i) {
                // Case 0 builds a launch preview for the recipe id in stateB, using the input
                // values in stateD and the binding in stateE. Each failing stage returns a
                // RecipePreviewRejection with its own code: the store exception's code,
                // WORKFLOW_STORE_FAILURE, WORKFLOW_NOT_FOUND, then WORKFLOW_RECIPE_INVALID for a
                // graph that cannot be converted or does not validate. Otherwise the result is a
                // LoadedPreview.
                case 0: {
                    agent.AgentModelBinding launchContext = (agent.AgentModelBinding) this.stateE;
                    app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    workflow4.WorkflowRecipeRecord storedWorkflow;
                    try {
                        // Lets the checked store exception be caught below.
                        if (false) {
                            throw (workflow4.WorkflowException) null;
                        }
                        storedWorkflow = ((WorkflowRegistry) this.stateC).store.findRecipe((String) this.stateB);
                    } catch (workflow4.WorkflowException e) {
                        String code = e.errorCode;
                        String detail = e.safeMessage;
                        return new RecipePreviewRejection(code, detail);
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Throwable unused) {
                        String message = app.agent6.AgentUtils.workflowErrorMessage("WORKFLOW_STORE_FAILURE");
                        return new RecipePreviewRejection("WORKFLOW_STORE_FAILURE", message);
                    }
                    Object preview;
                    if (storedWorkflow == null) {
                        String message = app.agent6.AgentUtils.workflowErrorMessage("WORKFLOW_NOT_FOUND");
                        preview = new RecipePreviewRejection("WORKFLOW_NOT_FOUND", message);
                    } else {
                        workflow4.RecipeState status = storedWorkflow.state;
                        workflow4.AgentWorkflowRecipe recipe = storedWorkflow.recipe;
                        ah.o_2 placeholderPattern = workflow4.WorkflowPreflight.INPUT_PLACEHOLDER;
                        // Preflight runs before graph conversion, but its violations and checks
                        // are used only after the graph has validated.
                        workflow4.PreflightResult binding = workflow4.WorkflowPreflight.preflight(recipe, (Map) this.stateD, launchContext);
                        ArrayList problems = binding.violations;
                        Object parsed;
                        try {
                            // Conversion failures are captured and turned into null, which yields
                            // WORKFLOW_RECIPE_INVALID.
                            parsed = app.agent6.ModelResolverKt.recipeToWorkflow(recipe);
                        } catch (Throwable th) {
                            parsed = a.ResultKt.createFailure(th);
                        }
                        workflow.model.WorkflowDefinition graph = (workflow.model.WorkflowDefinition) (parsed instanceof nd.m_2 ? null : parsed);
                        if (graph == null) {
                            String message = app.agent6.AgentUtils.workflowErrorMessage("WORKFLOW_RECIPE_INVALID");
                            preview = new RecipePreviewRejection("WORKFLOW_RECIPE_INVALID", message);
                        } else {
                            // Validation runs with od.x_2.a and 0 as extra arguments. A result
                            // that is neither Valid nor Invalid throws.
                            workflow3.ValidationResult check = new agent.workflow.AgentWorkflowProtocol(2).validateDefinition(graph, od.x_2.a, 0);
                            if (!(check instanceof workflow3.Valid)) {
                                if (!(check instanceof workflow3.Invalid)) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                // The issues are joined through ResultMapper(3), and ah.q_2.j1 is
                                // applied to the joined text with 160 before the fixed prefix is
                                // added.
                                String message = "legacy recipe graph is invalid: ".concat(ah.q_2.j1(160, od.p_2.T0(((workflow3.Invalid) check).issues, null, null, null, new app.ui.node.ResultMapper(3), 31)));
                                preview = new RecipePreviewRejection("WORKFLOW_RECIPE_INVALID", message);
                            } else {
                                // State ordinal 0 leaves no block reason, 1 gives the archived
                                // message, 2 gives the revoked message, and any other ordinal
                                // throws.
                                int ordinal = status.ordinal();
                                String blockReason;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new androidx.media3.exoplayer.q0(false);
                                        }
                                        blockReason = app.agent6.AgentUtils.workflowErrorMessage("WORKFLOW_REVOKED");
                                    } else {
                                        blockReason = app.agent6.AgentUtils.workflowErrorMessage("WORKFLOW_ARCHIVED");
                                    }
                                } else {
                                    blockReason = null;
                                }
                                String id = recipe.id;
                                String version = l.e0_2.k(recipe.version, "v");
                                String title = recipe.title;
                                // The preview prompt is the preflight's resolvedGoal after
                                // ah.q_2.j1 is applied to it with 4000.
                                String prompt = ah.q_2.j1(4000, binding.resolvedGoal);
                                String conversationId = launchContext.modelDisplayName;
                                Iterable inputs = recipe.inputs;
                                ArrayList inputItems = new ArrayList<>(od.q_2.t0(inputs, 10));
                                for (workflow4.AgentWorkflowInputSource input : (Iterable<workflow4.AgentWorkflowInputSource>) inputs) {
                                    // Each recipe input becomes one launch input row. The third
                                    // argument is true only for USER_TEXT inputs.
                                    inputItems.add(new AgentWorkflowLaunchInput(input.id, input.label, input.kind == workflow4.InputKind.USER_TEXT, input.required, input.maxChars, input.path));
                                }
                                ArrayList checks = binding.checks;
                                ArrayList checkItems = new ArrayList<>(od.q_2.t0(checks, 10));
                                for (workflow4.PreflightCheck workflowCheck : (ArrayList<workflow4.PreflightCheck>) checks) {
                                    // ah.q_2.j1 is applied to check titles with 80 and to details
                                    // with 160. A null detail stays null.
                                    String label = ah.q_2.j1(80, workflowCheck.title);
                                    boolean passed = workflowCheck.passed;
                                    String detail = workflowCheck.detail;
                                    String shortDetail = detail != null ? ah.q_2.j1(160, detail) : null;
                                    checkItems.add(new AgentWorkflowLaunchCheckUi(label, shortDetail, passed));
                                }
                                // Launch is allowed only for an ACTIVE recipe with no preflight
                                // violations. For example, an archived recipe with no violations
                                // still gets launchable false.
                                boolean launchable = status == workflow4.RecipeState.ACTIVE && problems.isEmpty();
                                // A reason derived from the state wins. Only when the state gave
                                // none is a violation's message taken from the list, and with no
                                // violations blockReason stays null.
                                if (blockReason == null) {
                                    workflow4.PreflightViolation firstProblem = (workflow4.PreflightViolation) od.p_2.O0(problems);
                                    blockReason = firstProblem != null ? firstProblem.message : null;
                                }
                                preview = new LoadedPreview(new AgentWorkflowLaunchPreviewUi(id, version, title, prompt, conversationId, inputItems, checkItems, launchable, blockReason));
                            }
                        }
                    }
                    return preview;
                }
                // Case 1 resolves generation parameters for a turn through the coordinator's
                // parameterResolver. An explicit ModelSelection in stateD supplies both the model
                // id and the thinking flag. Without one, the id comes from the UI state and the
                // thinking flag from its capabilities, defaulting to true when no capabilities are
                // found.
                case 1: {
                    MainUiState uiState = (MainUiState) this.stateE;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    com.google.android.play.core.assetpacks.internal.g parameterResolver = ((ChatCoordinator) this.stateA).parameterResolver;
                    List installedModels = ((ChatTurnSummarySelection) this.stateC).installedModels;
                    app.inference.GenerationParams baseParams = (app.inference.GenerationParams) this.stateB;
                    ModelSelection selection = (ModelSelection) this.stateD;
                    String enabledModelId = selection != null ? selection.modelId : uiState.enabledModelId;
                    String installedLocalModelId = uiState.installedLocalModelId;
                    Set enabledCloudModelIds = uiState.enabledCloudModelIds;
                    boolean appEnable;
                    if (selection != null) {
                        appEnable = selection.thinkingEnabled;
                    } else {
                        AssistantDefaults capabilities = ChatProfileResolver.capabilities(uiState);
                        appEnable = capabilities != null ? capabilities.thinkingEnabled : true;
                    }
                    return parameterResolver.f(installedModels, baseParams, enabledModelId, installedLocalModelId, enabledCloudModelIds, appEnable);
                }
                // Case 2 stops an image generation job. It acts only when no job id was requested
                // or when the id in stateB equals the session's active one; a mismatch does
                // nothing.
                case 2: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    String jobId = ((GenerationSession) this.stateA).activeJobId;
                    String requestedJobId = (String) this.stateB;
                    if (requestedJobId == null || ee.Intrinsics.areEqual(jobId, requestedJobId)) {
                        // For the LOCAL backend, cancelLocal is tried first with the worker id
                        // from stateE, falling back to the active job id when that is null.
                        boolean isLocal = ((GenerationSession) this.stateA).backend == ImageBackend.LOCAL;
                        if (jobId != null) {
                            ((ReducerStore) this.stateC).dispatch(de.Adapt.unary(new ImageGenerationAction(isLocal, jobId, 0)));
                            boolean stoppedLocally;
                            if (isLocal) {
                                String workerJobId = (String) this.stateE;
                                stoppedLocally = ((ImageWorkerClient) this.stateD).cancelLocal(workerJobId == null ? jobId : workerJobId);
                            } else {
                                stoppedLocally = false;
                            }
                            // A non-local job, or a local one for which cancelLocal returned
                            // false, gets a further cc.j1_2 dispatch and then has a(null) called
                            // on its coroutine job.
                            if (!isLocal || !stoppedLocally) {
                                ((ReducerStore) this.stateC).dispatch(new cc.j1_2(jobId, 20));
                                GenerationSession session = (GenerationSession) this.stateA;
                                dh.p1_2 job = session.job;
                                if (job != null) {
                                    // The active id is read again after the dispatches. a(null) is
                                    // called only if the id still equals the one captured at the
                                    // start, so a job started in the meantime is left alone.
                                    if (!ee.Intrinsics.areEqual(session.activeJobId, jobId)) {
                                        job = null;
                                    }
                                    if (job != null) {
                                        job.a(null);
                                    }
                                }
                            }
                        } else {
                            // With no active job id, a(null) is called on any leftover job and
                            // TaskDispatcher(6) is dispatched.
                            dh.p1_2 job = ((GenerationSession) this.stateA).job;
                            if (job != null) {
                                job.a(null);
                            }
                            ((ReducerStore) this.stateC).dispatch(new TaskDispatcher(6));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 3 creates a knowledge base from the name and description in stateB and
                // stateD, and publishes the result as one KnowledgeLibraryChange through the store
                // in stateE. The library snapshot is read from the supplier before the create
                // call, so the change is built on that earlier state.
                case 3: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    MaintenanceController controller = (MaintenanceController) this.stateA;
                    KnowledgeLibrarySnapshot libraryState = (KnowledgeLibrarySnapshot) ((KindedSupplier) this.stateC).get();
                    String name = (String) this.stateB;
                    String description = (String) this.stateD;
                    Object created;
                    try {
                        created = controller.createKnowledgeBase(name, description);
                    } catch (Throwable th) {
                        created = a.ResultKt.createFailure(th);
                    }
                    Throwable failure = nd.n_2.a(created);
                    KnowledgeLibraryChange change;
                    // On success, any existing entry with the new id is dropped before the new
                    // record is appended and the list is sorted with NameComparator, so a repeated
                    // id never appears twice. The new id's document count is set to 0.
                    if (failure == null) {
                        KnowledgeBaseRecord knowledgeBaseRecord = (KnowledgeBaseRecord) created;
                        String id = knowledgeBaseRecord.id;
                        Iterable libraries = libraryState.knowledgeBases;
                        ArrayList others = new ArrayList<>();
                        for (Object library : libraries) {
                            if (!ee.Intrinsics.areEqual(((KnowledgeBaseRecord) library).id, id)) {
                                others.add(library);
                            }
                        }
                        List sortedLibraries = od.p_2.n1(od.p_2.g1(others, knowledgeBaseRecord), new NameComparator());
                        Map documentCounts = libraryState.knowledgeDocumentCounts;
                        Integer noDocuments = 0;
                        Map counts = od.c0_2.U(documentCounts, new Pair(id, noDocuments));
                        String message = j9.g.d("已创建知识库：", knowledgeBaseRecord.name);
                        change = new KnowledgeLibraryChange(null, sortedLibraries, counts, null, null, message, 25);
                    } else {
                        String message = failure.getMessage();
                        // A failure without a message is reported with a fixed fallback reason.
                        String notice = "知识库创建失败：".concat(message == null ? "名称无效" : message);
                        change = new KnowledgeLibraryChange(null, null, null, null, null, notice, 31);
                    }
                    ((ReducerStore) this.stateE).dispatch(new ConversionMapper(change, 0));
                    return kotlin.Unit.INSTANCE;
                }
                // Case 4 updates a stored preset: it renames the preset, binds it to the given
                // local and cloud model id sets, and applies its overrides to each bound model's
                // profile. If the active model is among the bound ones, it also refreshes the
                // active parameters. An unknown preset id makes the whole case do nothing.
                case 4: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    MainViewModel viewModel = (MainViewModel) this.stateA;
                    Application application = viewModel.getApplication();
                    ReducerStore writer = viewModel.uiStateWriter;
                    GenerationProfileStore presetStore = viewModel.presetStore;
                    GenerationProfileStore modelGenerationProfileStore = viewModel.modelGenerationProfileStore;
                    String presetId = (String) this.stateB;
                    String name = (String) this.stateC;
                    Set boundLocalModelIds = (Set) this.stateD;
                    Set boundCloudModelIds = (Set) this.stateE;
                    Iterable presets = presetStore.loadAll();
                    Iterator it = presets.iterator();
                    Object found;
                    // Linear search for the first preset whose id equals presetId; found is null
                    // when the list runs out.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!((GenerationPresetRecord) found).id.equals(presetId));
                    GenerationPresetRecord generationPresetRecord = (GenerationPresetRecord) found;
                    if (generationPresetRecord != null) {
                        String overridesJson = generationPresetRecord.parameterOverridesJson;
                        String trimmedName = a7.e_2.A(64, name);
                        // a7.e_2.A is applied to the new name with 64. If ah.q_2.J0 flags the
                        // result, the stored name is kept.
                        String presetName = ah.q_2.J0(trimmedName) ? generationPresetRecord.name : trimmedName;
                        long currentTimeMillis = System.currentTimeMillis();
                        // createdAt is carried over, while the update time is set to the current
                        // clock.
                        GenerationPresetRecord updatedRecord = new GenerationPresetRecord(generationPresetRecord.id, presetName, overridesJson, boundLocalModelIds, boundCloudModelIds, generationPresetRecord.createdAt, currentTimeMillis);
                        ArrayList updatedPresets = new ArrayList<>(od.q_2.t0(presets, 10));
                        // The list is rebuilt in its original order with any matching record
                        // replaced, then saved as a whole before any profile work.
                        for (GenerationPresetRecord record : (Iterable<GenerationPresetRecord>) presets) {
                            if (record.id.equals(presetId)) {
                                record = updatedRecord;
                            }
                            updatedPresets.add(record);
                        }
                        presetStore.saveAll(updatedPresets);
                        Object parsed;
                        try {
                            parsed = new JSONObject(overridesJson);
                        } catch (Throwable th) {
                            parsed = a.ResultKt.createFailure(th);
                        }
                        // Override JSON that cannot be parsed leaves jSONObject null. That skips
                        // both per-model loops and later forces the dispatch with presets only.
                        JSONObject jSONObject = (JSONObject) (parsed instanceof nd.m_2 ? null : parsed);
                        if (jSONObject != null) {
                            for (String id : (Set<String>) boundLocalModelIds) {
                                // A blank model id throws IllegalArgumentException and abandons
                                // the remaining models, after the presets have already been saved.
                                String modelId = j9.g.e(id, "modelId", id);
                                if (modelId.length() <= 0) {
                                    throw new IllegalArgumentException("Model id must not be blank.");
                                }
                                String key = "local:".concat(modelId);
                                // Local profiles use the key local:<id>. A missing profile starts
                                // from a default GenerationParams before the overrides are
                                // applied.
                                app.inference.GenerationParams localParams = GenerationSupport.applyOverrides(jSONObject, modelGenerationProfileStore.get(key, new app.inference.GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071)));
                                // Local profiles are held to 8192 max tokens. For example,
                                // overrides that give 16000 are stored as 8192, while 4096 passes
                                // unchanged. Cloud profiles below get no such limit.
                                if (localParams.maxTokens > 8192) {
                                    localParams = app.inference.GenerationParams.copy(localParams, 0, 8192, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131069);
                                }
                                modelGenerationProfileStore.put(key, localParams);
                            }
                            for (String id : (Set<String>) boundCloudModelIds) {
                                String modelId = j9.g.e(id, "modelId", id);
                                if (modelId.length() <= 0) {
                                    throw new IllegalArgumentException("Model id must not be blank.");
                                }
                                String key = "cloud:".concat(modelId);
                                modelGenerationProfileStore.put(key, GenerationSupport.applyOverrides(jSONObject, modelGenerationProfileStore.get(key, new app.inference.GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071))));
                            }
                        }
                        // The UI state is read from the writer only after presets and profiles are
                        // stored.
                        MainUiState uiState = writer.state.a();
                        ChatBackend chatBackend = uiState.selectedChatBackend;
                        app.inference.GenerationParams activeParams = uiState.params;
                        String activeModelId = ModelIds.activeModelId(uiState);
                        int bound;
                        // The active model counts as bound when it is in the local set for backend
                        // ordinal 0 or in the cloud set for ordinal 1. Any other ordinal throws,
                        // and a null active id is never bound.
                        if (activeModelId != null) {
                            int ordinal = chatBackend.ordinal();
                            boolean contains;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                contains = boundCloudModelIds.contains(activeModelId);
                            } else {
                                contains = boundLocalModelIds.contains(activeModelId);
                            }
                            if (contains) {
                                bound = 1;
                            } else {
                                bound = 0;
                            }
                        } else {
                            bound = 0;
                        }
                        // Only for a bound active model with parsed overrides are the active
                        // parameters reloaded from its profile, adjusted to the capabilities,
                        // persisted, and dispatched together with the presets.
                        if (bound != 0 && jSONObject != null && activeModelId != null) {
                            String profileKey = DownloadRequestCodec.profileKey(chatBackend, activeModelId);
                            if (profileKey != null) {
                                activeParams = modelGenerationProfileStore.get(profileKey, activeParams);
                            }
                            AssistantDefaults capabilities = ChatProfileResolver.capabilities(uiState);
                            if (capabilities != null) {
                                activeParams = DownloadRequestCodec.applyCapabilities(capabilities, activeParams);
                            }
                            // The parameters are persisted with the application before the
                            // dispatch updates the UI.
                            DownloadRequestCodec.persist(application, activeParams);
                            writer.dispatch(new UiStateLambda(19, updatedPresets, activeParams));
                        } else {
                            writer.dispatch(de.Adapt.unary(new app.ui.NodeLambda(2, updatedPresets)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 5 copies the media at the source in stateB into the target file in stateE.
                // It returns the target, or null when the source cannot be opened, is too large,
                // or fails its hash check.
                case 5: {
                    app.video2.MediaImporter mediaImporter = (app.video2.MediaImporter) this.stateC;
                    File target = (File) this.stateE;
                    app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    String source = (String) this.stateB;
                    InputStream input;
                    if (ah.x_2.m0(source, "content://", false)) {
                        input = mediaImporter.context.getContentResolver().openInputStream(Uri.parse(source));
                    } else if (ah.x_2.m0(source, "/", false)) {
                        File file = new File(source);
                        if (!file.isFile()) {
                            file = null;
                        }
                        input = file != null ? new FileInputStream(file) : null;
                    } else {
                        input = null;
                    }
                    if (input != null) {
                        long copied = 0L;
                        boolean tooLarge = false;
                        try {
                            try {
                                FileOutputStream output = new FileOutputStream(target);
                                try {
                                    // Copies in 64 KiB chunks and stops at the first read that
                                    // returns zero or less.
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read <= 0) {
                                            // The written data is synced to storage before the
                                            // output stream is closed.
                                            output.getFD().sync();
                                            break;
                                        }
                                        copied += (long) read;
                                        // The running count is checked before each write, so at
                                        // most 33554432 bytes (32 MiB) are written. 512 full
                                        // 65536-byte reads reach exactly that limit and pass,
                                        // while one more byte trips it and deletes the partial
                                        // file.
                                        if (copied > 33554432L) {
                                            target.delete();
                                            tooLarge = true;
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable th) {
                                    // On errors during the copy, the stream and the throwable are
                                    // passed to y0.a_2.e before rethrowing. The outer handler does
                                    // the same for the input stream.
                                    y0.a_2.e(output, th);
                                    throw th;
                                }
                                output.close();
                            } catch (Throwable th) {
                                y0.a_2.e(input, th);
                                throw th;
                            }
                            input.close();
                        } catch (Throwable th) {
                            // If the copy throws before any byte was counted, an existing target
                            // is deleted. Errors during this cleanup are swallowed so that the
                            // original throwable is the one rethrown.
                            try {
                                if (target.exists() && copied == 0L) {
                                    target.delete();
                                }
                            } catch (Throwable cleanupError) {
                                a.ResultKt.createFailure(cleanupError);
                            }
                            throw th;
                        }
                        // An oversized source returns null; the target was already deleted inside
                        // the loop.
                        if (tooLarge) {
                            if (target.exists() && copied == 0L) {
                                target.delete();
                            }
                            return null;
                        }
                        try {
                            // A source that yielded no bytes has its target deleted here. Cleanup
                            // errors are swallowed.
                            if (target.exists() && copied == 0L) {
                                target.delete();
                            }
                        } catch (Throwable cleanupError) {
                            a.ResultKt.createFailure(cleanupError);
                        }
                        // When the binding carries an expected SHA-256, the written file is hashed
                        // in 64 KiB chunks and compared through ah.x_2.d0 with true. A mismatch
                        // deletes the file and returns null. Without an expected hash, the copied
                        // file is returned as is.
                        String expectedSha256 = ((video.model.VideoInputBinding) this.stateD).sha256;
                        if (expectedSha256 != null) {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            FileInputStream fileInputStream = new FileInputStream(target);
                            try {
                                byte[] chunk = new byte[65536];
                                while (true) {
                                    int read = fileInputStream.read(chunk);
                                    if (read <= 0) {
                                        break;
                                    }
                                    messageDigest.update(chunk, 0, read);
                                }
                            } catch (Throwable th) {
                                y0.a_2.e(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                            byte[] digest = messageDigest.digest();
                            if (!ah.x_2.d0(od.l_2.Z0(digest, new kb.p_2(3)), expectedSha256, true)) {
                                target.delete();
                                return null;
                            }
                        }
                        return target;
                    }
                    return null;
                }
                // Case 6 encodes the frames named in stateA, read from the directory in stateB,
                // into the MP4 file in stateE, using the size and frame rate from stateD. The
                // encoder's cancel check is bound to the reporter's cancelRequested method, so a
                // cancel request is noticed at the next frame.
                case 6: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    app.video2.AttemptReporter exportJob = (app.video2.AttemptReporter) this.stateC;
                    WorkflowActionFunction cancelRequested = new WorkflowActionFunction(0, exportJob, app.video2.AttemptReporter.class, "cancelRequested", "cancelRequested()Z", 0, 0, 15);
                    lorvadex.VideoMp4Encoder encoder = new lorvadex.VideoMp4Encoder(cancelRequested);
                    File frameDir = (File) this.stateB;
                    Object frames = this.stateA;
                    app.video2.VideoSpec videoSpec = (app.video2.VideoSpec) this.stateD;
                    int width = videoSpec.width;
                    int height = videoSpec.height;
                    int frameRate = videoSpec.frameRate;
                    File output = (File) this.stateE;
                    lorvadex.ApprovalChangedEvent result;
                    // An empty frame list fails before the encoder is started.
                    if (((List) frames).isEmpty()) {
                        result = new lorvadex.FailedResult(video.model.DownloadError.ENCODER_UNAVAILABLE, "没有可编码的视频帧");
                    } else {
                        // A non-null start result is returned directly, and no frame is read.
                        lorvadex.FailedResult startFailure = encoder.start(width, height, frameRate, output);
                        if (startFailure != null) {
                            result = startFailure;
                        } else {
                            // One buffer of width × height × 3 bytes is reused for every frame;
                            // for 1280 × 720 that is 2,764,800 bytes.
                            byte[] buffer = new byte[width * height * 3];
                            lorvadex.ApprovalChangedEvent stopped = null;
                            try {
                                Iterator iterator = ((List) frames).iterator();
                                while (iterator.hasNext()) {
                                    String frameName = (String) iterator.next();
                                    // Cancellation is checked before each frame and ends the loop
                                    // with HttpRequestException.INSTANCE as the result.
                                    if ((Boolean) ((de.a_2) encoder.cancelCheck).b()) {
                                        stopped = lorvadex.HttpRequestException.INSTANCE;
                                        break;
                                    }
                                    // A frame that readPpmFrame returns as null is reported as
                                    // MEDIA_VERIFY_FAILED with its file name.
                                    byte[] frame = lorvadex.VideoMp4Encoder.readPpmFrame(frameDir, frameName, buffer, width, height);
                                    if (frame == null) {
                                        stopped = new lorvadex.FailedResult(video.model.DownloadError.MEDIA_VERIFY_FAILED, "帧文件损坏或尺寸不符：" + frameName);
                                        break;
                                    }
                                    // A failed encodeFrame ends the loop with the encoder's own
                                    // result, or with a generic encoder failure when the encoder
                                    // recorded none.
                                    if (!encoder.encodeFrame(frame)) {
                                        stopped = encoder.result;
                                        if (stopped == null) {
                                            stopped = new lorvadex.FailedResult(video.model.DownloadError.ENCODER_UNAVAILABLE, "编码失败");
                                        }
                                        break;
                                    }
                                    // Each frame file is deleted only after it has been encoded,
                                    // so after an early stop the failing frame and any later ones
                                    // remain on disk.
                                    zd.k_2.M(frameDir, frameName).delete();
                                }
                            } catch (Throwable th) {
                                if (encoder.result != null) {
                                    encoder.release();
                                }
                                throw th;
                            }
                            if (encoder.result != null) {
                                encoder.release();
                            }
                            // finish() runs only when no stop result was recorded in the loop.
                            result = stopped != null ? stopped : encoder.finish();
                        }
                    }
                    return result;
                }
                // Case 7 launches the node process for nodeHost with the given arguments,
                // environment and working directory. It refuses to start a second process, records
                // module roots and the pid, logs the start, and leaves output and exit handling to
                // two daemon threads.
                case 7: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    app.process2.NodeHost nodeHost = (app.process2.NodeHost) this.stateA;
                    app.process2.NodeStrategy strategy = ((app.process2.NodeLaunchPlan) this.stateC).strategy;
                    List arguments = (List) this.stateB;
                    LinkedHashMap environment = ((app.launch.NodeEnvironment) this.stateD).variables;
                    File workDir = ((app.launch.NodeInstall) this.stateE).layout.rootDir;
                    // Throws IllegalStateException when nodeHost already holds a process, so a
                    // host starts again only after its process field has been cleared.
                    if (nodeHost.process != null) {
                        throw new IllegalStateException("dsh: node host already started");
                    }
                    // Exit data from a previous run is cleared before the new launch.
                    nodeHost.exitCode = null;
                    nodeHost.exitError = null;
                    Iterator iterator = arguments.iterator();
                    Object found;
                    // The first argument for which ah.x_2.b0 holds with /lib/bin.js becomes the
                    // entry script; none found leaves it null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ah.x_2.b0((String) found, "/lib/bin.js", false));
                    String entryScript = (String) found;
                    String packageRoot;
                    // packageRoot is kept only when an entry script exists, ah.q_2.g1 with
                    // /dshroot/ changed it, and ah.x_2.m0 with / holds for the result. Otherwise
                    // it is null.
                    if (entryScript == null || (packageRoot = ah.q_2.g1(entryScript, "/dshroot/")).equals(entryScript) || !ah.x_2.m0(packageRoot, "/", false)) {
                        packageRoot = null;
                    }
                    String candidate = (String) od.p_2.X0(strategy.candidates);
                    // moduleRoots is built from packageRoot and a strategy candidate through
                    // od.l_2.P0 and od.p_2.H0. The candidate is given as null when it is missing
                    // or when m0 with / does not hold for it.
                    nodeHost.moduleRoots = od.p_2.H0(od.l_2.P0(new String[]{packageRoot, candidate == null || !ah.x_2.m0(candidate, "/", false) ? null : candidate}));
                    ProcessBuilder builder = new ProcessBuilder(arguments);
                    // stderr is merged into stdout, so the single output thread reads both.
                    builder.redirectErrorStream(true);
                    builder.directory(workDir);
                    builder.environment().putAll(environment);
                    Process process = builder.start();
                    nodeHost.process = process;
                    Integer pid = null;
                    try {
                        // The pid is read from the Process object's declared pid field by
                        // reflection. When that fails it stays null, and the log shows ? instead.
                        Field declaredField = process.getClass().getDeclaredField("pid");
                        declaredField.setAccessible(true);
                        pid = declaredField.getInt(process);
                    } catch (Throwable unused) {
                        // The pid stays unknown when the field is not accessible.
                    }
                    nodeHost.pid = pid;
                    a2.a_2 log = nodeHost.log;
                    Object knownPid = nodeHost.pid;
                    Object shownPid = knownPid == null ? "?" : knownPid;
                    app.process2.NodeStrategyKind kind = strategy.kind;
                    log.f("dsh node started pid=" + shownPid + " strategy=" + kind);
                    // Worker mode 0 runs on the output thread and mode 1 on the exit thread. Both
                    // are daemon threads, so they do not keep the runtime alive.
                    Thread thread = new Thread(new app.process2.NodeHostWorker(nodeHost, process, 0), "dsh-node-output");
                    thread.setDaemon(true);
                    thread.start();
                    Thread thread2 = new Thread(new app.process2.NodeHostWorker(nodeHost, process, 1), "dsh-node-exit");
                    thread2.setDaemon(true);
                    thread2.start();
                    return kotlin.Unit.INSTANCE;
                }
                case 8:
                    return streamChatCompletions(obj);
                case 9:
                    return streamResponses(obj);
                // Case 10 handles focus. A dismiss request passes stateA to p1.u_2.a and calls b
                // on the f2 object when it is present. Otherwise a pending focus request passes
                // stateB to p1.u_2.a and then clears the flag so that it is handled once. A
                // dismiss request takes priority over focus.
                case 10: {
                    MutableState pendingFocus = (MutableState) this.stateE;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    State dismissRequested = (MutableState) this.stateD;
                    o.q0 animationSpec = ConversationScreen.ANIMATION_SPEC;
                    if ((Boolean) dismissRequested.getValue()) {
                        p1.u_2.a((p1.u_2) this.stateA);
                        f2 keyboard = (f2) this.stateC;
                        if (keyboard != null) {
                            ((k2.h1_2) keyboard).b();
                        }
                    } else if ((Boolean) pendingFocus.getValue()) {
                        p1.u_2.a((p1.u_2) this.stateB);
                        pendingFocus.setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 11 acts only when the value in stateA differs from the string in stateB. It
                // then calls a(null) on the job held in stateC, if any, and sets stateA, stateD
                // and stateE to null. Equal values leave everything untouched.
                case 11: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    MutableState activeModelId = (MutableState) this.stateA;
                    if (!ee.Intrinsics.areEqual((String) activeModelId.getValue(), (String) this.stateB)) {
                        dh.e1_2 runningJob = (dh.e1_2) ((MutableState) this.stateC).getValue();
                        if (runningJob != null) {
                            runningJob.a(null);
                        }
                        activeModelId.setValue(null);
                        ((MutableState) this.stateD).setValue(null);
                        ((MutableState) this.stateE).setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 12 updates a chat message item's UI state. A QUEUED message is set to
                // VISIBLE through updateVisibility. An expanded thinking section is collapsed once
                // the message is no longer thinking, and the counter in stateE goes up by one on
                // each collapse.
                case 12: {
                    MutableState thinkExpanded = (MutableState) this.stateD;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    app.chat3.ChatMessageItem message = (app.chat3.ChatMessageItem) this.stateA;
                    if (message.status == app.chat3.MessageStatus.QUEUED) {
                        ComponentFactory.updateVisibility((MutableState) this.stateC, (MutableState) this.stateB, app.chat3.MessageVisibility.VISIBLE, null, null, null, false, null, 248);
                    }
                    if ((Boolean) thinkExpanded.getValue() && !message.isThinking()) {
                        thinkExpanded.setValue(Boolean.FALSE);
                        MutableIntState thinkCollapseCount = (MutableIntState) this.stateE;
                        thinkCollapseCount.h(thinkCollapseCount.g() + 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 13 writes the selected date into the text state when stateA holds epoch
                // millis; null leaves the text untouched. The millis are converted in the zone
                // t0.x_2.e to a local date and formatted with the date format's pattern, the
                // locale and the calendar model's b.
                case 13: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    Number selectedMillis = (Long) this.stateA;
                    if (selectedMillis != null) {
                        t0.v_2 calendarModel = (t0.v_2) this.stateC;
                        t0.b0_2 dateFormat = (t0.b0_2) this.stateB;
                        Locale locale = (Locale) this.stateD;
                        MutableState textState = (MutableState) this.stateE;
                        long longValue = selectedMillis.longValue();
                        String datePattern = dateFormat.c;
                        t0.v_2 model = (t0.x_2) calendarModel;
                        ZoneId utc = t0.x_2.e;
                        DateTimeFormatter formatter = t0.i_2.j(datePattern, locale, model.b);
                        String text = Instant.ofEpochMilli(longValue).atZone(t0.x_2.e).toLocalDate().format(formatter);
                        // For empty text u2.l0_2.b is used; otherwise u2.d0_2.b receives the text
                        // length as both of its arguments.
                        z2.v_2 fieldValue = new z2.v_2(text, text.length() == 0 ? u2.l0_2.b : u2.d0_2.b(text.length(), text.length()), 4);
                        w.n1_2 textStyle = s0.o1_2.a;
                        textState.setValue(fieldValue);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 14 sets all four states to false when resetRequest.a() is true, and
                // otherwise does nothing.
                case 14: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    if (((SettingsUiState) this.stateA).resetRequest.a()) {
                        MutableState firstState = (MutableState) this.stateC;
                        List sections = app.settings2.SettingsSections.ALL;
                        Boolean off = Boolean.FALSE;
                        firstState.setValue(off);
                        ((MutableState) this.stateB).setValue(off);
                        ((MutableState) this.stateD).setValue(off);
                        ((MutableState) this.stateE).setValue(off);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 15 launches two child coroutines in the scope: first SuspendWork with the
                // target, layout info and density, then ScopedSuspendBlock with the target and the
                // ActionStep. It returns what the second launch returns, and the first launch's
                // result is dropped.
                case 15: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
                    z.f_2 target = (z.f_2) this.stateC;
                    j2.f1_2 layoutInfo = (j2.f1_2) this.stateB;
                    d2.d_2 density = (d2.d_2) this.stateD;
                    dh.c0_2.l(coroutineScope, null, null, new SuspendWork(target, layoutInfo, density, null, 22), 3);
                    ActionStep step = (ActionStep) this.stateE;
                    return dh.c0_2.l(coroutineScope, null, null, new workflow4.ScopedSuspendBlock(target, step, null, 19), 3);
                }
                // The default case appends the session, the request and the previous request as
                // one entry to the runtime manager's shared pendingTurns list. It then passes that
                // list and a VisionInputCleanupTask for this scope to od.u_2.z0 and returns its
                // result.
                default: {
                    app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.stateA;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.ResultKt.throwOnFailure(obj);
                    RuntimeManager runtimeManager = (RuntimeManager) this.stateC;
                    ArrayList pendingTurns = runtimeManager.pendingTurns;
                    LiteRtSession session = (LiteRtSession) this.stateB;
                    app.inference.ChatRequest request = (app.inference.ChatRequest) this.stateD;
                    app.inference.ChatRequest previousRequest = (app.inference.ChatRequest) this.stateE;
                    pendingTurns.add(new nd.q_2(session, request, previousRequest));
                    return od.u_2.z0(pendingTurns, new VisionInputCleanupTask(coroutineScope, runtimeManager));
                }
            }
        } catch (Throwable th) {
            // Every throwable leaves through rethrow, which lets checked exceptions pass without a
            // throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
