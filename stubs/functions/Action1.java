/** Stands for Kotlin's Function1 under the name functions.Action1 (extends de.k_2). */
package functions;

public interface Action1<P1, R> extends de.k_2<P1, R> {
    /** invoke under the name apply (app.ui.ScreenLambda case 4's mapper). */
    default R apply(P1 p1) {
        return invoke(p1);
    }
}
