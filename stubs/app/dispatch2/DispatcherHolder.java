/** Stands for Compose's MutatePriority values under the name app.dispatch2.DispatcherHolder (hands on to the stand-in enum q.f1_2). */
package app.dispatch2;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final q.f1_2 Default = q.f1_2.Default;
    public static final q.f1_2 UserInput = q.f1_2.UserInput;
    public static final q.f1_2 PreventUserInput = q.f1_2.PreventUserInput;
}
