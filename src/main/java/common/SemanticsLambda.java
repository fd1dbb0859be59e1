package common;

import app.agent4.AgentExecutablePackageUiItem;

/**
 * Semantics blocks over two captured values, chosen by kind. Kind 28 is the executable package's action button
 * (AgentHomeComponents.RenderActionButton): its content description names the action and the package, "label
 * displayName" (READING: the first commit holds no format; like the memory space row's description, the action's
 * words then the item's name).
 */
public final class SemanticsLambda implements app.callbacks.UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SemanticsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object receiver) {
        switch (this.kind) {
            case 28: {
                AgentExecutablePackageUiItem item = (AgentExecutablePackageUiItem) this.first;
                String label = (String) this.second;
                r2.y_2.d((r2.a0_2) receiver, label + " " + item.displayName);
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown semantics kind " + this.kind);
        }
    }
}
