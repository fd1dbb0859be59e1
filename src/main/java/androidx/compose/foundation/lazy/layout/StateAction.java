package androidx.compose.foundation.lazy.layout;

/** The name the main scaffold gives the state callbacks (o0): kind 3 toggles the sidebar, 11 and 12 the workspace, 10 clears the overlay's url. */
public class StateAction extends o0 {
    public StateAction(int kind, Object state) {
        super(kind, state);
    }
}
