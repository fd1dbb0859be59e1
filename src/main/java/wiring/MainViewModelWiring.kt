package wiring

import app.chat4.imageSlice
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.MainStore

/*
 * Names MainViewModel (first commit) imports from wiring, for the parts it wires by hand:
 * - ContainerAction(container, kind): the container's kind-built accessor, app.chat4.StateAccessor (the
 *   same (AppContainer, kind) shape; MainViewModel's kind 18 reads the container's counter, the current
 *   conversation id the chat stream accumulator compares against, as TokenBuffer.currentId does).
 * - imageStore(store): the image-generation slice the image runtime works on (MainViewModel hands it to
 *   the image runtime beside the image asset directory): the hub's imageSlice, ImageGenerationFields over
 *   ServiceWiring.observeWorkspaceState's pair.
 */
typealias ContainerAction = app.chat4.StateAccessor

fun imageStore(store: MainStore): EventBus = imageSlice(store)

/**
 * The slice MainViewModel.launchExclusive records the running local data operation on: the settings
 * operations (SettingsOperationFields; ModelFactory 4 / StateProjections 28), whose cleanup slot
 * ChatStateUpdateFunction (the view model's TaskLogMessage) sets and clears.
 */
fun logSlice(store: MainStore): com.ralbetro.mca.ReducerCallback =
    store.select(app.chat4.ModelFactory(4), app.chat4.StateProjections(28))
