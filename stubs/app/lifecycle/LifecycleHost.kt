/** Stands for AndroidX's LifecycleOwner and a LifecycleEventObserver bound to it, under the names app.lifecycle.LifecycleHost / HostObserver (hands on to lifecycle 2.6.2 through the q_2 short name). */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A LifecycleOwner whose lifecycle is the short-named q_2 (addObserver = a). */
interface LifecycleHost : androidx.lifecycle.v_2 {
    override val lifecycle: androidx.lifecycle.q_2
}

/**
 * An observer a host adds to its own lifecycle (ActionRunner kind 11 is its only caller; kind 0 the only kind).
 * It removes itself once the host is destroyed, so the host's lifecycle keeps no reference to it.
 */
class HostObserver(val host: LifecycleHost, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.lifecycle.e(this)
        }
    }
}
