/**
 * Stands for Compose animation's Transition under the name app.dsh.Controller (stand-in: the animations jump to their
 * end, so nothing is run): observers = its animations (a TransitionAnimationState is added while its effect is in the
 * composition), children = its child transitions.
 */
package app.dsh;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    public final List<Object> observers = new ArrayList<>();
    public final List<Controller> children = new ArrayList<>();
}
