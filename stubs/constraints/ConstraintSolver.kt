/** Stands for WorkManager's constraint tracking under the names constraints.ConstraintSolver (OnConstraintsStateChangedListener: solve = onConstraintsStateChanged) and constraints.Constraints (ConstraintsState) (stand-in interfaces; the stand-in's WorkSpec is app.work.dao.WorkSpecRecord). */
package constraints

import app.work.dao.WorkSpecRecord

interface Constraints

fun interface ConstraintSolver {
    fun solve(workSpec: WorkSpecRecord, state: Constraints)
}
