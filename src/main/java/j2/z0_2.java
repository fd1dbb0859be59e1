package j2;

import agent.AgentRetryability;
import agent.TokenUsage;
import agent.lease.ModelCompletion;
import agent.lease.ModelFailure;
import agent.lease.ModelOutcome;
import agent.lease.ModelText;
import agent.lease.ResponseTooLargeException;
import agent.lease.SseEvent;
import com.ralbetro.mca.ChatRequestHelper;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What an agent's chat/completions stream has gathered (app.importer.AgentSuspendTask case 8), under its short
 * name: s reads one server-sent event, w hands the text that came since the last call to the sink, x is the
 * call's outcome once the stream stops. The stream reads c (the text, which it sets up), b (the terminal
 * [DONE] came) and f (the stream reported a failure). An event's data is read as the cloud chat reads an
 * OpenAI-compatible line (ChatRequestHelperStream.parseStreamChunk): an error object, choices[0].delta.content
 * (or choices[0].text) and usage (prompt_tokens / completion_tokens). The limits are the ones
 * CloudStreamRequest reports: 65536 characters an event, 1048576 a call.
 */
public class z0_2 {
    static final int MAX_SSE_EVENT_CHARS = 65536;
    static final int MAX_ATTEMPT_CHARS = 1048576;
    /** The stream's own text for a response past the cap. */
    static final String TOO_LARGE = "\u4e91\u7aef\u54cd\u5e94\u8d85\u8fc7 Agent \u63a5\u6536\u4e0a\u9650\u3002";

    public StringBuilder c;
    public boolean b;
    public ModelFailure f;
    private int emitted;
    private int received;
    private Integer inputTokens;
    private Integer outputTokens;

    public void s(SseEvent event) {
        String data = event.data == null ? "" : event.data;
        if (data.length() > MAX_SSE_EVENT_CHARS) {
            throw new ResponseTooLargeException(TOO_LARGE);
        }
        received += data.length();
        if (received > MAX_ATTEMPT_CHARS) {
            throw new ResponseTooLargeException(TOO_LARGE);
        }
        String trimmed = data.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        if (trimmed.equals("[DONE]")) {
            b = true;
            return;
        }
        JSONObject chunk;
        try {
            chunk = new JSONObject(trimmed);
        } catch (JSONException e) {
            // A line that is not JSON carries nothing the stream uses.
            return;
        }
        String error = ChatRequestHelper.errorMessage(chunk);
        if (error != null) {
            f = new ModelFailure("MODEL_PROTOCOL_ERROR", ah.q_2.j1(200, error), AgentRetryability.SAFE_RETRY);
            return;
        }
        JSONObject usage = chunk.optJSONObject("usage");
        if (usage != null) {
            if (usage.has("prompt_tokens")) {
                inputTokens = usage.optInt("prompt_tokens");
            }
            if (usage.has("completion_tokens")) {
                outputTokens = usage.optInt("completion_tokens");
            }
        }
        JSONArray choices = chunk.optJSONArray("choices");
        JSONObject choice = choices == null ? null : choices.optJSONObject(0);
        if (choice == null) {
            return;
        }
        JSONObject delta = choice.optJSONObject("delta");
        if (delta == null) {
            delta = choice.optJSONObject("message");
        }
        String content = delta == null ? "" : ChatRequestHelper.firstString(delta, "content");
        if (content.isEmpty()) {
            content = ChatRequestHelper.firstString(choice, "text");
        }
        c.append(content);
    }

    /** Hands the text gathered since the last call to the sink (nothing when there is none). */
    public void w(de.k_2 sink) {
        if (c.length() > emitted) {
            String piece = c.substring(emitted);
            emitted = c.length();
            sink.c(piece);
        }
    }

    /**
     * The reported failure; else, without the terminal [DONE], the text so far (the stream ended early);
     * else the completed answer with its usage (usage missing when either count did not come) and no tool calls
     * (the chat/completions body sends none).
     */
    public ModelOutcome x() {
        if (f != null) {
            return f;
        }
        String text = c.toString();
        if (!b) {
            return new ModelText(text);
        }
        TokenUsage usage = new TokenUsage(inputTokens, outputTokens, inputTokens == null || outputTokens == null);
        return new ModelCompletion(text, usage, Collections.emptyList(), null);
    }
}
