/*
 * The names AgentRuntimeHolder's other kinds read outside classes by, where the class behind the
 * name calls its members differently: each member here hands on to the member it stands for.
 */
package app.agent.admin

// Kind 28 (the vectorized float animation spec): Compose's AnimationVector is o.o_2, whose
// members R8 left as a (get), b (size), c (new vector) and e (set).

internal fun o.o_2.newInstance(): o.o_2 = c()

internal fun o.o_2.size(): Int = b()

internal operator fun o.o_2.get(index: Int): Float = a(index)

internal fun o.o_2.set(value: Float, index: Int) = e(value, index)

// Kinds 8 to 11 keep the app's stores and services: the first slot is whatever the caller's
// container handed over (AppContainer.createStreamer passes a ReducerStoreView, ServiceWiring a
// ReducerStore, RuntimeDependencies its RuntimeHost), so it is typed by none of them.
internal typealias AppContainer = Any
