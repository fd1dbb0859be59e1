/*
 * Implements a single EventEmitter whose emit behaviour is picked by an integer kind, with the
 * untyped source and target cast to different types in each branch. The branches for kinds 0, 10,
 * 11 and the fallback branch keep a buffer, list or counter of open UI events and push derived
 * state only when needed: a flag mask, a progress animation, an active flag or a busy flag. The
 * other kinds handle single streams. They schedule a coalesced binding refresh, solve constraints,
 * pick a run by id, forward or store values by predicate with AbortCollection, run a side action
 * before forwarding, build engine snapshots and animate scroll state. Every piece of mutable state
 * lives in the source and target objects the caller passes in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.animation.ArtifactPaths
import app.animation.ChatConversation
import app.animation.PreferenceFloatProvider
import app.callbacks.BinaryFunction
import app.chat.ConversationState
import app.chat.SnapSpecs
import app.dsh.AnimationController
import app.ui.stateLayerTween as AnimationSpec
import app.dsh.AnimationSpecs
import app.dsh.ProgressAnimation
import app.events.Acquired
import app.events.Attached
import app.events.Closed
import app.events.Detached
import app.events.Dismissed
import app.events.Dropped
import app.events.EventBuffer
import app.events.Opened
import app.events.Popped
import app.events.Pushed
import app.events.Released
import app.events.Replaced
import app.events.UiEvent
import app.flow.AbortCollection
import app.refs.BoolHolder
import app.refs.IntRef
import app.refs.ObjectRef
import app.scroll.ScrollState
import app.sync.CollectAction
import app.sync.EventEmitter
import app.task.CollectionUtils
import app.inference.RuntimeStats
import agent.lease.EngineSnapshot
import codec2.StateHolderLookup
import com.google.android.gms.common.api.internal.e_2
import com.ralbetro.mca.BindingRefreshTask
import com.ralbetro.mca.EngineWrapper
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.RefreshScheduler
import app.ui.compose.CoroutineLauncher
import app.ui.compose.CoroutineScope
import constraints.ConstraintSolver
import constraints.Constraints
import app.work.dao.WorkSpecRecord
import video.model.VideoRunProjection

/**
 * kind selects the branch in emit, and the runtime types that source and target must have depend
 * on it; a mismatch only fails with a ClassCastException when a value is emitted.
 */
class AbstractFactory(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : EventEmitter {

    /**
     * Fixes kind 6, so each value is first handed to action and then forwarded to source.
     */
    constructor(source: EventEmitter, action: BinaryFunction) : this(6, source, action)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Pushed, Opened and Acquired are pushed into the buffer whole, while Popped, Closed,
            // Released and Dropped pass only their payload to addEvent; other event types change
            // nothing but still lead to a mask rebuild.
            0 -> {
                val event = value as UiEvent
                val events = target as ValueHolder
                val previous = source as EventBuffer
                when (event) {
                    is Pushed -> {
                        previous.push(event)
                    }

                    is Opened -> {
                        previous.push(event)
                    }

                    is Popped -> {
                        previous.addEvent(event.payload)
                    }

                    is Acquired -> {
                        previous.push(event)
                    }

                    is Closed -> {
                        previous.addEvent(event.payload)
                    }

                    is Released -> {
                        previous.addEvent(event.payload)
                    }

                    is Dropped -> {
                        previous.addEvent(event.payload)
                    }

                    else -> {}
                }
                val items = previous.getItems()
                val count = previous.getCount()
                // The mask is rebuilt from the whole buffer on each emit rather than updated
                // incrementally, so it always matches the buffer's current contents.
                var mask = 0
                // Only indices below getCount() are read; Pushed sets bit 2, Opened bit 1 and
                // Acquired bit 4, so a buffer holding one Opened and one Acquired gives 5.
                for (i in 0 until count) {
                    val ev = items[i] as UiEvent
                    if (ev is Pushed) {
                        mask = mask or 2
                        continue
                    }
                    if (ev is Opened) {
                        mask = mask or 1
                        continue
                    }
                    if (ev is Acquired) {
                        mask = mask or 4
                    }
                }
                // Flags are written on every emit, even when the mask is unchanged.
                events.getPressed().setFlags(mask)
                return
            }

            // The first value only gets stored, because old is still null; any later emission,
            // including a repeat of the same string or a null, schedules a refresh.
            1 -> {
                val v = value as String?
                val holder = source as ObjectRef
                val old = holder.element as String?
                holder.element = v
                if (old != null) {
                    android.util.Log.i(
                        "McaDshBindingRefresh",
                        "model catalog changed; scheduling a guarded DSH binding refresh",
                    )
                    val scheduler = (target as MainViewModel).getLazyConfig().value as RefreshScheduler
                    // The flag, the counter and the job check with its launch all happen under the
                    // scheduler lock, so two emissions cannot both see no active job and launch
                    // twice.
                    synchronized(scheduler.lock) {
                        scheduler.refreshPending = true
                        // pending request count is capped at 99
                        val next = scheduler.pendingRefreshes + 1
                        // Saturates instead of wrapping, so with 99 already pending the count
                        // stays at 99.
                        scheduler.pendingRefreshes = if (next > 99) 99 else next
                        val job = scheduler.refreshJob
                        // While a job is still running, the request is only counted and flagged,
                        // and no second job is started.
                        if (job != null && job.isActive) {
                            scheduler.logger.debug("dsh: binding refresh already scheduled; coalescing 'model-catalog'")
                        } else {
                            scheduler.refreshJob = CoroutineLauncher.launch(
                                scheduler.scope,
                                null,
                                null,
                                BindingRefreshTask(scheduler, null, 1),
                                3,
                            )
                        }
                    }
                }
                return
            }

            2 -> {
                // Each Constraints value is solved against the single WorkSpecRecord fixed in
                // target.
                val constraints = value as Constraints
                val queryProvider = source as ConstraintSolver
                queryProvider.solve(target as WorkSpecRecord, constraints)
                return
            }

            3 -> {
                // Emits the first projection whose runId equals target, or null when the list is
                // empty or nothing matches, so the sink must accept null.
                val list = value as List<VideoRunProjection>
                val sink = source as EventEmitter
                sink.emit(list.firstOrNull { it.runId == target as String? })
                return
            }

            4 -> {
                // Values pass through while the predicate holds; the first failing value is not
                // forwarded and AbortCollection carrying this emitter is thrown instead.
                val predicate = source as app.bridge2.SuspendPredicate
                if (predicate.invoke(value)) {
                    (target as EventEmitter).emit(value)
                    return
                }
                throw AbortCollection(this)
            }

            5 -> {
                // Values for which the predicate is false are ignored; the first true one is
                // stored in target before AbortCollection is thrown. A non-Boolean result fails
                // the cast.
                val predicate = source as app.callbacks.BinaryFunction
                if (predicate.invoke(value) as Boolean) {
                    (target as ObjectRef).element = value
                    throw AbortCollection(this)
                }
                return
            }

            6 -> {
                // The side action runs before forwarding, so if it throws, the value never reaches
                // action.emit.
                val action = source as EventEmitter
                (target as app.callbacks.BinaryFunction).invoke(value)
                action.emit(value)
                return
            }

            7 -> {
                // The number is truncated to Int, so 2.9 becomes 2, and 0.5 becomes 0 and is then
                // ignored by emitStart.
                emitStart((value as Number).toInt())
                return
            }

            8 -> {
                // The profile is read from the engine at each emission and paired with the loaded
                // value of the incoming stats.
                val runtimeStats = value as RuntimeStats
                val config = target as EngineWrapper
                val sink = source as EventEmitter
                sink.emit(
                    EngineSnapshot(
                        config.getEngine().currentProfile(),
                        runtimeStats.loaded,
                    )
                )
                return
            }

            9 -> {
                // controller.current() must hold a ScrollState. The launched coroutine path is
                // taken only when both ids are specified and the floats in their low 32 bits
                // differ; otherwise the target is applied through animateTo.
                val state = value as ScrollState
                val controller = source as AnimationController
                val targetId = state.packed
                val prev = controller.current()
                val currentId = (prev as ScrollState).packed
                // 9205357640488583168L is the packed pair of NaNs that marks an unspecified value
                if ((currentId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (targetId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentId and 0xffffffffL).toInt()) != Float.fromBits((targetId and 0xffffffffL).toInt())
                ) {
                    val scope = target as CoroutineScope
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        app.startup.StartupProbeCoroutine(controller, targetId, null, 6),
                        3,
                    )
                } else {
                    controller.animateTo(ScrollState(targetId))
                }
                return
            }

            10 -> {
                // Replaced events skip the entry list entirely. Every other event works on a
                // lifecycle object that is created once on first use and reused after that.
                val event = value as UiEvent
                val state = source as ConversationState
                when (event) {
                    is Replaced -> {
                        if (state.getReady()) {
                            state.handleReady(event)
                        } else {
                            state.getSink().emit(event)
                        }
                    }

                    else -> {
                        val scope = target as CoroutineScope
                        var lifecycle = state.getLifecycle()
                        // On first use, state is passed to StateHolderLookup.attach before the new
                        // lifecycle is stored on state.
                        if (lifecycle == null) {
                            val enabled = state.getEnabled()
                            val paths = state.getPaths()
                            val lifecycleState = e_2()
                            lifecycleState.a = enabled
                            lifecycleState.s_3 = paths
                            lifecycleState.X = AnimationSpecs.initial(0.0f)
                            lifecycleState.Y = ArrayList<Any?>()
                            StateHolderLookup.attach(state)
                            state.lifecycle = lifecycleState
                            lifecycle = lifecycleState
                        }
                        // Start events add themselves and end events remove their payload by
                        // equals, so a payload must equal its start event to close it; removing an
                        // absent payload changes nothing. Unlisted event types return before any
                        // animation logic runs.
                        val entries = lifecycle.Y as ArrayList<Any?>
                        when (event) {
                            is Pushed -> {
                                entries.add(event)
                            }

                            is Popped -> {
                                entries.remove(event.payload)
                            }

                            is Opened -> {
                                entries.add(event)
                            }

                            is Closed -> {
                                entries.remove(event.payload)
                            }

                            is Attached -> {
                                entries.add(event)
                            }

                            is Detached -> {
                                entries.remove(event.payload)
                            }

                            is Dismissed -> {
                                entries.remove(event.payload)
                            }

                            else -> return
                        }
                        // The newest open entry drives the animation, and nothing is launched
                        // unless it differs from the entry recorded in Z on the previous pass.
                        val lastEntry = CollectionUtils.last(entries) as UiEvent?
                        if ((lifecycle.Z as UiEvent?) != lastEntry) {
                            // When the list has emptied, the 150 ms spec is used only if the
                            // previous top entry was Attached; any other previous top snaps
                            // instantly.
                            if (lastEntry == null) {
                                val nextLastEvent = lifecycle.Z as UiEvent?
                                val snap = SnapSpecs.instant
                                val spec = when {
                                    nextLastEvent !is Pushed && nextLastEvent !is Opened && nextLastEvent is Attached -> {
                                        AnimationSpec(150, app.dsh.Easings.fast, 2)
                                    }

                                    else -> snap
                                }
                                CoroutineLauncher.launch(scope, null, null, app.sync.LoadPackagesContinuation(lifecycle, spec, null, 7), 3)
                            } else {
                                (lifecycle.s_3 as ArtifactPaths).refresh()
                                val isFinished = lastEntry is Pushed
                                // Pushed snaps to 0.08, Opened animates to 0.1 and Attached to
                                // 0.16 over 45 ms, and Popped-style leftovers go to 0; for entries
                                // [Opened, Pushed] the top is Pushed, so progress snaps to 0.08.
                                val targetProgress = when {
                                    isFinished -> 0.08f
                                    lastEntry is Opened -> 0.1f
                                    lastEntry is Attached -> 0.16f
                                    else -> 0.0f
                                }
                                val instant = SnapSpecs.instant
                                val spec = when {
                                    isFinished -> instant
                                    lastEntry is Opened -> {
                                        AnimationSpec(45, app.dsh.Easings.fast, 2)
                                    }

                                    lastEntry is Attached -> {
                                        AnimationSpec(45, app.dsh.Easings.fast, 2)
                                    }

                                    else -> instant
                                }
                                CoroutineLauncher.launch(
                                    scope,
                                    null,
                                    null,
                                    ProgressAnimation(lifecycle, targetProgress, spec, null),
                                    3,
                                )
                            }
                            // Recorded after the launch, so the next event is compared against
                            // this top entry.
                            lifecycle.Z = lastEntry
                        }
                    }
                }
                return
            }

            11 -> {
                // Only Opened and Closed change the list, and the supplier is notified only when
                // the list flips between empty and non-empty: two Opened then one Closed stays
                // active and notifies once.
                val event = value as UiEvent
                val entries = source as ArrayList<Any?>
                when (event) {
                    is Opened -> {
                        entries.add(event)
                    }

                    is Closed -> {
                        entries.remove(event.payload)
                    }

                    else -> {}
                }
                val hasEntries = entries.isNotEmpty()
                val supplier = target as PreferenceFloatProvider
                if (hasEntries != supplier.getActive()) {
                    supplier.setActive(hasEntries)
                    supplier.notifyChanged()
                }
                return
            }

            else -> {
                // The counter rises on Acquired and falls on Released or Dropped, so unmatched
                // releases can drive it below zero, which still counts as not busy; the owner is
                // published only when busy actually changes.
                val event = value as UiEvent
                val started = source as IntRef
                when (event) {
                    is Acquired -> {
                        started.value++
                    }

                    is Released -> {
                        started.value--
                    }

                    is Dropped -> {
                        started.value--
                    }

                    else -> {}
                }
                val active = started.value > 0
                val owner = target as ChatConversation
                if (owner.getBusy() != active) {
                    owner.setBusy(active)
                    StateHolderLookup.publish(owner)
                }
                return
            }
        }
    }

    /**
     * Only positive values count, and START is emitted once, on the first positive value seen
     * while the holder is false; nothing here resets the holder.
     */
    suspend fun emitStart(version: Int) {
        if (version > 0) {
            val holder = source as BoolHolder
            if (!holder.getValue()) {
                holder.setValue(true)
                (target as EventEmitter).emit(CollectAction.START)
            }
        }
    }
}
