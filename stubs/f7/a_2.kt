/** Stands for WorkManager's constraint listener inside BaseConstraintController.track under its R8 name (stand-in): a(state) sends ConstraintsNotMet(reason) (e7.b_2) or ConstraintsMet (e7.a_2) into the flow's channel. */
package f7

import kotlinx.coroutines.channels.ProducerScope

class a_2(private val controller: b_2, private val scope: ProducerScope<Any?>) {
    /** onConstraintChanged. */
    fun a(value: Any?) {
        val state: Any = if (controller.b(value)) e7.b_2(controller.c()) else e7.a_2.a
        scope.channel.trySend(state)
    }
}
