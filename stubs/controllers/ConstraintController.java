/** Stands for WorkManager's BaseConstraintController under the name controllers.ConstraintController (extends f7.b_2; tracker = a). */
package controllers;

public abstract class ConstraintController extends f7.b_2 {
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        super(tracker);
        this.tracker = tracker;
    }
}
