/*
 * Copies a state object with its generation parameters replaced by the held GenerationParams. kind
 * chooses which state type is copied and which status fields change along with it.
 */
package app.importer;

import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.inference.GenerationParams;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.RuntimeProfileFields;

public final class RunArgsUpdater implements app.callbacks.UnaryFunction {
    public final int kind;
    public final GenerationParams value;

    public RunArgsUpdater(GenerationParams generationParams, int i) {
        this.kind = i;
        this.value = generationParams;
    }

    @Override
    public final Object c(Object obj) {
        // Kind 0 copies a GenerationExecutionFields and sets only the slot that receives value.
        // Every other argument is null, and the trailing number is passed to copy unchanged.
        switch (kind) {
            case 0:
                final GenerationExecutionFields generationExecutionFields = (GenerationExecutionFields) obj;
                ee.l_2.i("it", generationExecutionFields);
                return GenerationExecutionFields.copy(generationExecutionFields, null, null, null, null, null, null, null, null, null, null, null, this.value, null, null, null, 2088959);
            // Kind 1 copies a RuntimeProfileFields with value, FailureKind.IDLE and a fixed status
            // text reporting that unapplied run-parameter changes were undone.
            case 1:
                final RuntimeProfileFields profileNewUndo = (RuntimeProfileFields) obj;
                return RuntimeProfileFields.copy(profileNewUndo, null, null, null, null, null, false, false, null, this.value, null, false, null, null, null, null, null, null, FailureKind.IDLE, false, null, null, null, null, null, null, null, "已撤销未应用的运行参数修改。", null, null, null, null, null, null, null, null, null, null, null, null, null, 1983897599, 8191);
            // Any other kind copies the profile with value, EngineLifecycle.LOADING and a fixed
            // status text, so the new parameters are published together with the loading
            // lifecycle.
            default:
                final RuntimeProfileFields profileNewLoading = (RuntimeProfileFields) obj;
                ee.l_2.i("state", profileNewLoading);
                return RuntimeProfileFields.copy(profileNewLoading, null, null, null, null, null, false, false, null, this.value, null, false, null, null, null, null, null, EngineLifecycle.LOADING, null, false, null, null, null, null, null, null, null, "正式加载已验证，正在发布运行状态…", null, null, null, null, null, null, null, null, null, null, null, null, null, 2136989695, 8191);
        }
    }
}
