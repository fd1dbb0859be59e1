/** Stands for Compose's MutableTransitionState under the app's name app.animspec.PanelContainer (extends the stand-in o.h0_2: the target state, reached at once). */
package app.animspec;

public class PanelContainer extends o.h0_2 {
    public PanelContainer(Object initialState) {
        super(initialState);
    }
}
