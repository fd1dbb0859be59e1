/*
 * Builds the next RecommendationQuery for one filter control and passes it to callback. The kind
 * decides how the argument changes the current state. Kinds 1 and 2 toggle a task or a backend in
 * its set, kind 0 replaces the sort, and any other kind toggles an Integer in ramTiers.
 */
package app.ui2;

import java.util.Set;

import app.callbacks.UnaryFunction;
import app.checks.Intrinsics;
import kotlin.Unit;
import app.task.SetOperations;

public final class SelectionUpdater implements UnaryFunction {

    public final int kind;
    public final UnaryFunction callback;
    public final RecommendationQuery state;

    public SelectionUpdater(final UnaryFunction callback, final RecommendationQuery state, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            // The last copy argument is 14, 13, 11 or 7 across the cases. Each value clears
            // exactly one of the four low bits, matching the single argument slot filled in that
            // case.
            case 1: {
                final ModelKind task = (ModelKind) p0;
                Intrinsics.checkNotNullParameter("task", (Object)task);
                final RecommendationQuery state = this.state;
                final Set tasks = state.tasks;
                // Toggling removes the value if the set holds it and adds it otherwise; with tasks
                // {A}, passing A gives {} and passing B gives {A, B}.
                this.callback.invoke(RecommendationQuery.copy(state, tasks.contains(task) ? SetOperations.minus(tasks, task) : SetOperations.plus(tasks, task), null, null, null, 14));
                break;
            }
            case 2: {
                final ComputeUnit backend = (ComputeUnit) p0;
                Intrinsics.checkNotNullParameter("backend", (Object)backend);
                final RecommendationQuery state2 = this.state;
                final Set backends = state2.backends;
                this.callback.invoke(RecommendationQuery.copy(state2, null, backends.contains(backend) ? SetOperations.minus(backends, backend) : SetOperations.plus(backends, backend), null, null, 13));
                break;
            }
            default: {
                // Any kind other than 0, 1 and 2 lands here, so p0 must be a non-null Integer.
                // Placing the default label before case 0 does not change which case matches.
                final Integer value = (Integer) p0;
                value.getClass();
                final RecommendationQuery state3 = this.state;
                final Set numericFilters = state3.ramTiers;
                this.callback.invoke(RecommendationQuery.copy(state3, null, null, numericFilters.contains(value) ? SetOperations.minus(numericFilters, value) : SetOperations.plus(numericFilters, value), null, 11));
                break;
            }
            case 0: {
                final RecommendationSort sort = (RecommendationSort) p0;
                Intrinsics.checkNotNullParameter("it", (Object)sort);
                this.callback.invoke(RecommendationQuery.copy(this.state, null, null, null, sort, 7));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
