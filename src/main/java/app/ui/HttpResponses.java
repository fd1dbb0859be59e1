package app.ui;

import app.callbacks.UnaryFunction;
import app.inference.GenerationParams;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.CloudModelRecord;

import java.util.List;

/**
 * Slice reducers with five captures, by kind. Kind 1 (app.bridge2.ViewModelActionDispatcher's
 * saveCloudChatModel): the saved cloud chat model becomes the selection, as DispatchingLambda 6
 * does for an image model: the config and model list as saved, the chat backend CLOUD with the
 * model's id, the params resolved for it, and a status naming the model; the image selection,
 * sessions, busy flag and draft are kept. No other kind is built in the first commit.
 */
public final class HttpResponses implements UnaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public HttpResponses(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg) {
        if (this.kind == 1) {
            String modelId = (String) this.first;
            CloudModelRecord savedModel = (CloudModelRecord) this.second;
            CloudApiConfig config = (CloudApiConfig) this.third;
            List models = (List) this.fourth;
            GenerationParams params = (GenerationParams) this.fifth;
            CloudModelConfigFields state = (CloudModelConfigFields) arg;
            ee.l_2.i("state", state);
            // Mask 3521 keeps snapshot, the image model and backend, the sessions, busy and the draft.
            return CloudModelConfigFields.copy(state, config, models, null, ChatBackend.CLOUD, modelId, null, null, null, params, false,
                    "\u5df2\u4fdd\u5b58\u5e76\u8bbe\u4e3a\u5f53\u524d\u5bf9\u8bdd\u63a8\u7406\u6a21\u578b\uff1a" + savedModel.displayName, 3521);
        }
        throw new IllegalStateException("HttpResponses kind " + this.kind + " has no body");
    }
}
