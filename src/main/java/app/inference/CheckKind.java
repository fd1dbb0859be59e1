package app.inference;

import dsh.error.RequestState;

/**
 * The switch map of RequestStateTracker's switch over a request's state: Accepted is case 1 (it
 * still steps through Preparing), Preparing case 2; every other state has no case. Worked out from
 * RequestStateTracker's two cases.
 */
public final class CheckKind {
    public static final int[] $SwitchMap$dsh$error$RequestState;

    static {
        int[] map = new int[RequestState.values().length];
        map[RequestState.Accepted.ordinal()] = 1;
        map[RequestState.Preparing.ordinal()] = 2;
        $SwitchMap$dsh$error$RequestState = map;
    }

    private CheckKind() {
    }
}
