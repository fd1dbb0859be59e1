/*
 * Captures four texts, a flag, a list and four handlers, and on invoke forwards all of them with
 * the composer to ContentRenderer.renderDiagnosticsContent.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;

public final class DiagnosticsContentLambda implements BinaryFunction {
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final List items;
    public final UnaryFunction firstHandler;
    public final UnaryFunction secondHandler;
    public final UnaryFunction thirdHandler;
    public final UnaryFunction fourthHandler;

    /**
     * Parameter order differs from field order: firstText comes before flag, and the trailing int
     * is accepted but not stored.
     */
    public DiagnosticsContentLambda(String firstText, boolean flag, String secondText, String thirdText, String fourthText, List items, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, int ignored) {
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.items = items;
        this.firstHandler = unaryFunction;
        this.secondHandler = unaryFunction2;
        this.thirdHandler = unaryFunction3;
        this.fourthHandler = unaryFunction4;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws, but its value is not used:
        // the flags passed on come from s_2.R applied to a fixed constant, so every call passes
        // the same value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.s_2.R(196615);
        ContentRenderer.renderDiagnosticsContent(this.firstText, this.flag, this.secondText, this.thirdText, this.fourthText, this.items, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer, changedFlags);
        return nd.a0_2.a;
    }
}
