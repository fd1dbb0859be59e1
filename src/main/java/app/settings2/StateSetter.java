package app.settings2;

import androidx.compose.runtime.e1_2;
import app.callbacks.UnaryFunction;
import ee.l_2;
import nd.a0_2;

/**
 * A text field's or switch's change handler that writes the new value into its state
 * (FallbackSourcesSection: the second source's API key, base URL and model, the third source's
 * switch and API key, kinds 0 to 4).
 */
public final class StateSetter implements UnaryFunction {
    public final int kind;
    public final e1_2 state;

    public StateSetter(int kind, e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 3: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                this.state.setValue(bool);
                break;
            }
            default:
                l_2.i("it", (String) param1);
                this.state.setValue(param1);
                break;
        }
        return a0_2.a;
    }
}
