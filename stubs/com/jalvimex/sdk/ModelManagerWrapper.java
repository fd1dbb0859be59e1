/** Stands for com.jalvimex.sdk.ModelManagerWrapper, a jalvimex SDK class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.jalvimex.sdk;

import com.jalvimex.sdk.bean.ModelPaths;
import com.jalvimex.sdk.bean.ModelPullInput;

public class ModelManagerWrapper {
    /** The SDK's Kotlin object instance (LocalModelImportCoroutine and ApprovalWait reach it so). */
    public static final ModelManagerWrapper INSTANCE = new ModelManagerWrapper();

    public ModelManagerWrapper() {
    }

    /** The paths of a registered model: the SDK is not in this build, so no model is registered. */
    public final ModelPaths getPaths(String modelName) {
        throw new UnsupportedOperationException("ModelManagerWrapper.getPaths: the jalvimex SDK is not in this build (" + modelName + ")");
    }

    /** Removes a registered model from the SDK's store. */
    public final Object remove(String modelName) {
        throw new UnsupportedOperationException("ModelManagerWrapper.remove: the jalvimex SDK is not in this build (" + modelName + ")");
    }

    /** The pull (download or local import) of a model as a flow of PullEvents. */
    public final kotlinx.coroutines.flow.Flow<PullEvent> pullFlow(ModelPullInput input) {
        throw new UnsupportedOperationException("ModelManagerWrapper.pullFlow: the jalvimex SDK is not in this build");
    }

    public interface PullEvent {
        /** A pull that failed, with the SDK's error code and message. */
        final class Error implements PullEvent {
            private final int code;
            private final String message;

            public Error(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getCode() {
                return this.code;
            }

            public String getMessage() {
                return this.message;
            }
        }
    }

    /**
     * init(path), the SDK's suspend init returning a kotlin.Result (its mangled name): the SDK is not in this build,
     * so the result is a failure naming that.
     */
    public final Object init_gIAlu_s(String path, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.ResultKt.createFailure(new UnsupportedOperationException("ModelManagerWrapper.init: the jalvimex SDK is not in this build (" + path + ")"));
    }
}
