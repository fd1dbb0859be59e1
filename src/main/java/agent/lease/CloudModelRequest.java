package agent.lease;

import app.inference.ChatRequest;
import com.ralbetro.mca.CloudApiConfig;

import java.util.List;

import org.json.JSONArray;

/**
 * One cloud model call of an agent attempt as the streaming task reads it (app.importer.AgentSuspendTask
 * cases 8 and 9): the endpoint, the chat request, whether the answer must be JSON (the prompted protocol),
 * the tools offered (empty when none) and the Responses-API input items (null: the chat request's own
 * messages). CloudStreamRequest is the request under its full name and extends this.
 */
public class CloudModelRequest {
    public final CloudApiConfig config;
    public final ChatRequest request;
    public final boolean jsonMode;
    public final List tools;
    public final JSONArray input;

    public CloudModelRequest(CloudApiConfig config, ChatRequest request, List tools, JSONArray input, boolean jsonMode) {
        this.config = config;
        this.request = request;
        this.jsonMode = jsonMode;
        this.tools = tools;
        this.input = input;
    }
}
