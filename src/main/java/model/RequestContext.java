package model;

import android.content.Context;

/**
 * The record logs (agent runs, benchmark history) under the name most callers give them: the agent
 * logger and benchmark history logger of LocalAiRuntimeController, AppContainer.requestContext,
 * ServiceWiring's agentLogger. Registry does the work.
 */
public class RequestContext extends Registry {
    public RequestContext(Context context) {
        super(context);
    }
}
