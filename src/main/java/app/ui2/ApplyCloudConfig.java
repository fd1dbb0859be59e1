/*
 * Passes the values of three Compose states to a three-argument action when b() runs. The states
 * are read at call time, not at construction, so the action always gets their latest values. The
 * method returns a0_2.a in every branch.
 */
package app.ui2;

import androidx.compose.runtime.e1_2;
import de.o_2;
import java.util.Set;
import nd.a0_2;

/**
 * A lambda that invokes the action with the current values of three states.
 * The kind parameter selects how the state values are read.
 */
public final class ApplyCloudConfig implements app.callbacks.ValueSupplier {
    public final int kind;
    public final o_2 action;
    public final e1_2 apiKeyState;
    public final e1_2 modelsState;
    public final e1_2 enabledState;

    public ApplyCloudConfig(
            o_2 action,
            e1_2 apiKeyState,
            e1_2 modelsState,
            e1_2 enabledState,
            int kind) {
        this.kind = kind;
        this.action = action;
        this.apiKeyState = apiKeyState;
        this.modelsState = modelsState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kind 0 expects a String and two Sets in the three states. If a state holds another
            // type, the cast throws ClassCastException before the action runs.
            case 0:
                String apiKey = (String) this.apiKeyState.getValue();
                Set models = (Set) this.modelsState.getValue();
                Set enabled = (Set) this.enabledState.getValue();
                this.action.f(apiKey, models, enabled);
                break;
            case 1:
                String apiKeyTests = (String) this.apiKeyState.getValue();
                String modelsTestsList = (String) this.modelsState.getValue();
                // The third state is unboxed and then boxed again with Boolean.valueOf. A null
                // there throws NullPointerException, so the action never receives null for this
                // argument.
                boolean supportsVision = ((Boolean) this.enabledState.getValue()).booleanValue();
                this.action.f(apiKeyTests, modelsTestsList, Boolean.valueOf(supportsVision));
                break;
            case 2:
                String apiKeyTools = (String) this.apiKeyState.getValue();
                String modelsToolsList = (String) this.modelsState.getValue();
                boolean visionCheck = ((Boolean) this.enabledState.getValue()).booleanValue();
                this.action.f(apiKeyTools, modelsToolsList, Boolean.valueOf(visionCheck));
                break;
            // Every kind other than 0, 1 and 2 lands here and reads the same String, String,
            // Boolean shape as kinds 1 and 2.
            default:
                String url = (String) this.apiKeyState.getValue();
                String imageModel = (String) this.modelsState.getValue();
                boolean imageFlag = ((Boolean) this.enabledState.getValue()).booleanValue();
                this.action.f(url, imageModel, Boolean.valueOf(imageFlag));
                break;
        }
        return a0_2.a;
    }
}
