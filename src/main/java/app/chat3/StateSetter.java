/*
 * Stores a callback argument into a MutableState, with kind choosing how the argument is cast or
 * checked first. Every branch ends in state.setValue with the argument, and c returns nd.a0_2.a
 * whatever the kind. One class therefore serves as the setter for Integer, String, Boolean, Long,
 * Pair, PendingImagePromptJob or Labeled state.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class StateSetter implements app.callbacks.UnaryFunction, functions.Function1 {
    /**
     * Fixed at construction. Values 0 to 28 have their own cases, and any other value, including
     * negative ones, takes the String path of the default case.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            // Unboxing here, and in the Boolean and Long cases, makes a null argument throw
            // NullPointerException before the state is written.
            case 0:
                ((Integer) obj).intValue();
                this.state.setValue(obj);
                break;
            // The String cases pass the argument to ee.l_2.i under the name "it" before storing
            // it.
            case 1:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 2:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 3:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 4:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 5:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 6:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 7:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 8:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 9:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 10:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 11:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 12:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 13:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 14:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 15:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 16:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 17:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 18:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 19:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            // Cases 20 to 22, 24, 27 and 28 only cast, and a cast of null succeeds, so a null
            // argument reaches setValue in those cases.
            case 20:
                this.state.setValue((String) obj);
                break;
            case 21:
                this.state.setValue((String) obj);
                break;
            case 22:
                this.state.setValue((String) obj);
                break;
            case 23:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 24:
                this.state.setValue((Pair) obj);
                break;
            case 25:
                ((Long) obj).longValue();
                this.state.setValue(obj);
                break;
            case 26:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
            case 27:
                this.state.setValue((PendingImagePromptJob) obj);
                break;
            case 28:
                this.state.setValue((Labeled) obj);
                break;
            // For example, kind 29 or -1 lands here and needs a String argument.
            default:
                ee.l_2.i("it", (String) obj);
                this.state.setValue(obj);
                break;
        }
        // The same object is returned for every kind, so callers can't tell which branch ran.
        return nd.a0_2.a;
    }
}
