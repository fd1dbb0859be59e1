/*
 * One callback type that covers many Compose state setters. kind picks the expected argument type
 * and any change applied before the value is written to the shared state. Most kinds cast the
 * argument, pass it to l_2.i or unbox it, and store it unchanged. Kinds 0 and 16 store a reworked
 * string, and kinds 1 and 2 store a set derived from the current one. Every branch returns a0_2.a.
 */
package app.ui2;

import ah.q_2;
import androidx.compose.runtime.e1_2;
import app.models.LocalModelUiItem;
import app.settings2.ConfigTarget;
import de.k_2;
import ee.l_2;
import java.util.Set;
import nd.a0_2;
import od.h0_2;

/**
 * A lambda representing a setter function that updates a Compose State based on input.
 */
public final class ValueSetter implements k_2 {
    public final int kind;
    public final e1_2 state;

    public ValueSetter(int kind, e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object param1) {
        // A mismatch between kind and argument type throws ClassCastException before the state is
        // touched.
        switch (kind) {
            case 0: {
                String str = (String) param1;
                l_2.i("it", str);
                // The text is stored as returned by q_2.j1 with 64, not as typed.
                String newValue = q_2.j1(64, str);
                state.setValue(newValue);
                break;
            }
            case 1: {
                LocalModelUiItem model = (LocalModelUiItem) param1;
                l_2.i("model", model);
                e1_2 state = this.state;
                // The current set is read and a new value is stored in its place. If the id is
                // already present, h0_2.K gives the new set; otherwise h0_2.O does.
                Set set = (Set) state.getValue();
                String modelId = model.id;
                state.setValue((set.contains(modelId) ? h0_2.K(set, modelId) : h0_2.O(set, modelId)));
                break;
            }
            case 2: {
                // Same as kind 1, but for cloud models, keyed by CloudModelUiItem.id.
                CloudModelUiItem model = (CloudModelUiItem) param1;
                l_2.i("model", model);
                e1_2 state = this.state;
                Set set = (Set) state.getValue();
                String id = model.id;
                state.setValue((set.contains(id) ? h0_2.K(set, id) : h0_2.O(set, id)));
                break;
            }
            // Kinds 3–7, 11, 19–21 and 24–28 only cast and pass the argument to l_2.i before
            // storing the same object.
            case 3:
                l_2.i("it", (GenerationPresetUiItem) param1);
                state.setValue(param1);
                break;
            case 4: {
                l_2.i("it", (GenerationPresetUiItem) param1);
                state.setValue(param1);
                break;
            }
            case 5: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 6: {
                l_2.i("it", (RecommendationQuery) param1);
                state.setValue(param1);
                break;
            }
            case 7: {
                l_2.i("it", (ModelConfig) param1);
                state.setValue(param1);
                break;
            }
            case 8: {
                Boolean bool = (Boolean) param1;
                // Unboxing makes a null argument throw NullPointerException, so Boolean states
                // never receive null. Kinds 8–10, 12–15, 17, 18, 22, 23 and the default behave the
                // same way.
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 9: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 10: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 11: {
                l_2.i("target", (ConfigTarget) param1);
                state.setValue(param1);
                break;
            }
            case 12: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 13: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 14: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 15: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 16: {
                String str = (String) param1;
                l_2.i("it", str);
                StringBuilder filtered = new StringBuilder();
                int charCount = str.length();
                // Only characters that Character.isDigit accepts are kept, so "a1b2" becomes "12".
                // Non-ASCII digits also pass this check.
                for (int idx = 0; idx < charCount; idx++) {
                    char character = str.charAt(idx);
                    if (Character.isDigit(character)) filtered.append(character);
                }
                String result = filtered.toString();
                // The digit string goes to q_2.j1 with 1.
                String trimmed = q_2.j1(1, result);
                // When q_2.J0 reports true for the result, an empty string is stored instead.
                String finalValue = q_2.J0(trimmed) ? "" : trimmed;
                state.setValue(finalValue);
                break;
            }
            case 17: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 18: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 19:
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            case 20: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 21: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 22: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 23: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
            case 24:
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            case 25: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 26: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 27: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            case 28: {
                l_2.i("it", (String) param1);
                state.setValue(param1);
                break;
            }
            // Any kind above 28 or below 0 lands here and is treated as a Boolean setter.
            default: {
                Boolean bool = (Boolean) param1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            }
        }
        return a0_2.a;
    }

}
