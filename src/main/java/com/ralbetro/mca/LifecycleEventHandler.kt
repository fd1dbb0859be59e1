/*
 * Routes each value from a collected flow to one of eleven handlers, chosen by the fixed kind;
 * both the value and the target are cast to the types that kind expects, so a kind paired with the
 * wrong target fails with a cast error when a value arrives. Kind 1 starts or stops a controller's
 * background work from lifecycle events. Kind 8 decides whether a chat list should keep following
 * new items. Kinds 9 and 10 publish runtime snapshots, and kind 10 hides stop results once a stop
 * was requested. The other kinds forward values to a channel, a text sink, a float setter or a
 * stored field.
 */
package com.ralbetro.mca

import android.os.Build
import app.chat3.ChatScrollEvent
import app.chat3.ChatScrollLayoutObservation
import app.chat3.ChatScrollMode
import app.chat3.ScrollController
import app.chat3.ScrollVisibleItem
import app.chat3.command
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import dsh.client.DshClient
import dsh.model.FailureCode
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every kind number above 10 falls into the final else branch, which sends the value to a channel
 * of fh.j_2.
 */
class LifecycleEventHandler(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateItemText(value as za.m7_2)
            // Only ordinals 0 and 1 are handled; any other event ordinal throws.
            1 -> when ((value as LifecycleEvent).ordinal) {
                0 -> {
                    val host = (target as LifecycleController).h0
                    (host.u0 as CoroutineScope).launch(block = aa.l_2(host, null, 9))
                    val lock = (host.Y as LockHolder).X as com.google.android.gms.common.api.internal.e_2
                    // The flag is written while holding the monitor of lock.X, the same object the
                    // stop branch locks when it clears the flag.
                    synchronized(lock.X) {
                        lock.a = true
                    }
                    (host.s_3 as ActionQueue).e(QueueAction(5))
                    (host.q0 as PeriodicTask).b()
                    (host.p0 as RefreshTask).f()
                    // The counter is raised before the new task launches, so each ForegroundTask
                    // gets a number one higher than the run before it.
                    val generation = (host.r0 as AtomicLong).incrementAndGet()
                    // Cancel the job left over from the previous run before starting a new one.
                    val previous = (host.s0 as PeriodicTask).s.r
                    previous?.a(null)
                    // The new job runs on Dispatchers.IO and is handed to the tracker so it can be
                    // reached after launch.
                    val job = (host.u0 as CoroutineScope).launch(
                        Dispatchers.IO,
                        block = ForegroundTask(host, generation, null)
                    )
                    (host.t0 as JobTracker).c(job)
                }
                1 -> {
                    val controller = target as LifecycleController
                    val lock = controller.e.U.X as com.google.android.gms.common.api.internal.e_2
                    synchronized(lock.X) {
                        lock.a = false
                        (lock.s_3 as AtomicLong).get()
                    }
                    val pipeline = controller.M
                    pipeline.d(
                        wc.t3_2(27),
                        wc.u3(15)
                    ).e(PipelineCallback(6))
                    val connectionJob = (controller.f0.e as ConnectionHolder).J
                    // A.A is called only when a connection job exists and its b() returns true;
                    // with no job, the stop does nothing more.
                    if (connectionJob != null && connectionJob.b()) {
                        LifecycleActions.A(controller)
                    }
                }
                else -> throw androidx.media3.exoplayer.q0(false)
            }
            2 -> {
                val text = value as String?
                if (text != null) {
                    (target as TextInputHost).k.c(text)
                }
            }
            3 -> {
                // Null values are sent as the channel's null marker.
                val element = value ?: hh.c_2.b
                (target as fh.v_2).channel.send(element)
            }
            4 -> {
                // Keeps the value and stops the collected flow.
                (target as ee.x_2).a = value
                throw hh.a_2(this)
            }
            5 -> {
                val floatValue = (value as Number).toFloat()
                (target as k2.y1_2).X.h(floatValue)
            }
            6 -> {
                val handwriting = target as l0.j_2
                // This method exists only from API 34, so on older devices the emission is
                // ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    handwriting.a().startStylusHandwriting(handwriting.b)
                }
            }
            7 -> {
                val interaction = value as u.j_2
                // Other interaction types are dropped without calling the target.
                if (interaction is u.n_2) {
                    (target as v9.t_2).b()
                }
            }
            8 -> {
                val observation = value as ChatScrollLayoutObservation
                val tracker = target as ScrollController
                val itemCount = observation.totalItemsCount
                val canScrollForward = observation.canScrollForward
                // The user-scrolling check comes first, so no settle or follow decision is made
                // mid-gesture, and an empty list (itemCount 0) is skipped entirely.
                if (tracker.isUserScrolling) {
                    // While the user scrolls, a list that can still scroll forward only marks a
                    // pending scroll, and not when detached by user.
                    if (tracker.scrollState.mode != ChatScrollMode.DetachedByUser && canScrollForward) {
                        tracker.hasPendingScroll = true
                    }
                } else if (itemCount > 0) {
                    val state = tracker.scrollState
                    val mode = state.mode
                    // Settling runs only once a detached list has a pending settlement and its
                    // scroll animation has ended.
                    if (mode == ChatScrollMode.DetachedByUser && state.userScrollSettlementPending && !observation.isScrollInProgress) {
                        val tolerance = tracker.scrollStep
                        // A list that cannot scroll forward, or a missing last item, settles as
                        // Stop. With tolerance 1.5, a gap of 2 or -1.5 gives Move, while a gap of
                        // 1 gives Stop.
                        val decision: ChatScrollEvent = if (canScrollForward) {
                            val lastItem = od.p_2.X0(observation.visibleItems) as ScrollVisibleItem?
                            if (lastItem != null) {
                                // The last item seen must also be the last index, itemCount - 1.
                                // Otherwise the result is Move.
                                if (lastItem.index == itemCount - 1) {
                                    // With viewport end 1000, padding 200, offset 780 and size
                                    // 18, the gap is 2. A negative tolerance counts as 0, so the
                                    // gap must lie in [-1, max(tolerance, 0)].
                                    val gap = observation.viewportEndOffset - observation.afterContentPadding - (lastItem.offset + lastItem.size)
                                    if (gap >= -1.0f && gap <= (if (tolerance < 0.0f) 0.0f else tolerance)) {
                                        ChatScrollEvent.Stop
                                    } else {
                                        ChatScrollEvent.Move
                                    }
                                } else {
                                    ChatScrollEvent.Move
                                }
                            } else {
                                ChatScrollEvent.Stop
                            }
                        } else {
                            ChatScrollEvent.Stop
                        }
                        tracker.handleEvent(decision)
                    } else if (mode == ChatScrollMode.Following && canScrollForward) {
                        val anchor = tracker.handleEvent(ChatScrollEvent.Resume).command
                        if (anchor != null) {
                            tracker.sendCommand(anchor, itemCount - 1)
                        }
                    }
                }
            }
            9 -> {
                val snapshot = value as RuntimeSnapshot
                val service = target as DshRuntimeService
                // lastSnapshot is assigned before the push and the notification update, so any
                // read of it during those calls sees this snapshot.
                service.lastSnapshot = snapshot
                service.pushSnapshot(snapshot)
                service.updateNotification(snapshot)
            }
            10 -> {
                val snapshot = value as RuntimeSnapshot
                val status = snapshot.phase
                val holder = target as DshClient
                // A STARTING or READY snapshot clears the flag, so after a fresh start, later
                // STOPPED or exit failures are published again.
                if (status == RuntimePhase.STARTING || status == RuntimePhase.READY) {
                    holder.stopRequested = false
                }
                // While the flag is set, a stop or an exited process is not published.
                if (holder.stopRequested) {
                    val current = snapshot.phase
                    // A FAILED snapshot with any other failure code, or none, still gets published
                    // while the flag is set.
                    if (current == RuntimePhase.FAILED) {
                        val failure = snapshot.failure
                        if (failure?.code == FailureCode.PROCESS_EXITED) {
                            return
                        }
                    }
                    if (current == RuntimePhase.STOPPED) {
                        return
                    }
                }
                val state = holder.stateHolder
                // Every snapshot not filtered above, STARTING and READY included, replaces the
                // held state value.
                state.value = snapshot
            }
            else -> {
                (target as fh.j_2).channel.send(value as za.w1_2)
            }
        }
    }

    /**
     * Handles kind 0; the load suspends, so the current item may change before the text arrives.
     */
    suspend fun updateItemText(item: za.m7_2) {
        val loader = target as ItemTextLoader
        // The task result is cast to String, so a null or non-string result throws here.
        val text = withContext(Dispatchers.IO, ItemTextLoadTask(loader, null, 0)) as String
        // Only apply the text if the item is still the current one.
        if (loader.f.D.a.value != item) {
            return
        }
        loader.a.e(ItemTextUpdate(item, text, 1))
    }
}
