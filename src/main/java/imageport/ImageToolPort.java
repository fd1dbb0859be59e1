package imageport;

import app.agent.AgentTaskController;
import app.chat4.ActionInvoker;
import app.inference.GeneratedImageRequest;
import app.task.SwitchTask;
import collections.LazyRef;
import com.ralbetro.mca.AppLogger;
import com.ralbetro.mca.GenerationSession;

/**
 * The chat image tool port (AssistantImageToolController.port: AgentTaskController's kind 6 layout) under the
 * names ChatActionHandler's image retry reads it by: events = the store view (source), admission = the
 * generation admission, jobSpecBuilder = the job spec builder (deserializer), imageService = the image job port
 * that admits a job (controller) and jobStatusService = the chat image request port (cache), both read there as
 * lazies (get()), and updateImageRequest = postChatRequest. The same steps AssistantImageToolController's
 * startImageGeneration takes through the first names.
 */
public class ImageToolPort extends AgentTaskController {
    public final Object events;
    public final GenerationSession admission;
    public final ActionInvoker jobSpecBuilder;
    public final LazyRef imageService;
    public final LazyRef jobStatusService;

    public ImageToolPort(Object store, GenerationSession admission, SwitchTask imageJobPort, SwitchTask imageRequestPort,
            ActionInvoker jobSpecBuilder, AppLogger turnCallback) {
        super(store, admission, imageJobPort, imageRequestPort, jobSpecBuilder, turnCallback);
        this.events = store;
        this.admission = admission;
        this.jobSpecBuilder = jobSpecBuilder;
        this.imageService = lazyOf(imageJobPort);
        this.jobStatusService = lazyOf(imageRequestPort);
    }

    /** The port's value read each time through its own get(), as startImageGeneration reads it. */
    private static LazyRef lazyOf(SwitchTask port) {
        return new LazyRef() {
            @Override
            public Object getValue() {
                return port.get();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }

    /** postChatRequest under the name ChatActionHandler's image retry calls it by. */
    public final void updateImageRequest(String chatSessionId, String requestId, GeneratedImageRequest request) {
        postChatRequest(chatSessionId, requestId, request);
    }
}
