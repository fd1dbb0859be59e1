/** Stands for Compose's ScrollState under the name app.dispatch2.FoundationState (stand-in: extends app.dispatch2.ScrollPosition, the name ImageGenSettingsContent takes it under; implements app.dispatch2.Dispatcher, the name ComposableTextLambda takes it under). */
package app.dispatch2;

public class FoundationState extends ScrollPosition implements Dispatcher {
    public FoundationState(int initial) {
        super(initial);
    }
}
