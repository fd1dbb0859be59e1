/*
 * Adapts a header composable to a two-argument callback: invoke takes the composer and an Integer,
 * renders UnknownTagHeader for the stored model, and returns nd.a0_2.a.
 */
package app.chat3;

public final class ComposableHeaderLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final UnknownTag model;

    public ComposableHeaderLambda(UnknownTag model, int flags, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Integer) obj2).intValue();
        // The 0 branch and every other kind make the same call, and neither passes on caller
        // flags: both use what androidx.compose.runtime.s_2.R returns for 1.
        switch (kind) {
            case 0:
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                ComponentFactory.UnknownTagHeader(this.model, composer, changedFlags);
                return nd.a0_2.a;
            default:
                int defaultChangedFlags = androidx.compose.runtime.s_2.R(1);
                ComponentFactory.UnknownTagHeader(this.model, composer, defaultChangedFlags);
                return nd.a0_2.a;
        }
    }
}
