package app.chat3;

/**
 * LambdaDispatcher under the name ConsoleComposable builds the recommended list's density button
 * semantics with: kind 27 describes the DETAIL / COMPACT view (app.ui2.DeviceScope) by ordinal.
 */
public final class DensitySemantics extends LambdaDispatcher {
    public DensitySemantics(Object state, int tag) {
        super(state, tag);
    }
}
