/** Stands for Compose foundation's Android text context-menu toolbar under its short names (stand-in over a floating ActionMode: h0.g provider, h0.f_2 session, h0.e_2 callback host, h0.b_2 its lambdas, h0.o_2 ActionMode callback), as workflow.MultiStepContinuation case 21 uses them. */
package h0

import android.view.ActionMode
import android.view.View
import app.agent.ui.BooleanSchema
import app.agent.ui.SelectionActionModeCallback
import geometry.ViewOffset
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * The toolbar provider of one view: a is the view the floating action mode starts on, b an optional transform of the
 * callback host, e is told when a menu session ends, h the shown action mode, i and j the show and hide runnables
 * posted from other threads (kept so the same instance can be removed again).
 */
class g(
    @JvmField val a: View,
    @JvmField val b: ((e_2) -> Any?)? = null,
    onMenuClosed: () -> Unit = {},
) : java.util.function.BiConsumer<e_2, f_2> {
    @JvmField val e = Closer(onMenuClosed)
    @JvmField var h: ActionMode? = null
    @JvmField var i: Runnable? = null
    @JvmField var j: Runnable? = null

    /** Starts the floating action mode for callback; when the platform refuses it the session ends at once. */
    fun show(callback: e_2, signal: f_2) {
        val mode = a.startActionMode(o_2(callback), ActionMode.TYPE_FLOATING)
        if (mode == null) {
            signal.close()
        } else {
            h = mode
        }
    }

    /** The show runnable's body (androidx.media3.exoplayer.y0_2 kind 7 hands on here). */
    override fun accept(callback: e_2, signal: f_2) {
        show(callback, signal)
    }

    /** Finishes the shown action mode, if any. */
    fun hide() {
        h?.finish()
        h = null
    }

    /** Tells the owner that a menu session ended. */
    class Closer(private val onClosed: () -> Unit) {
        fun a() {
            onClosed()
        }
    }
}

/** One menu session: a is released when the action mode ends (BooleanSchema.Session.close), which ends the wait. */
class f_2 : BooleanSchema.Session {
    @JvmField val a = Latch()

    override fun close() {
        a.release()
    }

    /** A one-shot signal: k() suspends until release() was called. */
    class Latch {
        private val job: CompletableJob = Job()

        fun release() {
            job.complete()
        }

        suspend fun k() {
            job.join()
        }
    }
}

/**
 * The callback host of one session (app.agent.ui.BooleanSchema): the anchor comes from rect (kind 0), the entries
 * from entries (kind 1); view is the view the mode belongs to.
 */
class e_2(signal: f_2, rect: b_2, entries: b_2, @JvmField val view: View) :
    BooleanSchema(signal, rect, entries.titles(), entries.actions())

/**
 * The host's lambdas for toolbar and request: kind 0 gives the anchor rectangle (the whole view, as the stand-in keeps
 * no text layout), kind 1 the menu entries (none: the request's menu data is not modelled by the stand-in).
 */
class b_2(private val toolbar: g, private val request: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ViewOffset(0f, 0f, toolbar.a.width.toFloat(), toolbar.a.height.toFloat())
        else -> titles()
    }

    fun titles(): List<String> = emptyList()

    fun actions(): List<Runnable> = emptyList()
}

/** The floating ActionMode callback over a host; hands every call on to app.agent.ui.SelectionActionModeCallback. */
class o_2(host: e_2) : ActionMode.Callback2() {
    private val target = SelectionActionModeCallback(host)

    override fun onCreateActionMode(mode: ActionMode, menu: android.view.Menu): Boolean = target.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: android.view.Menu): Boolean = target.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: android.view.MenuItem): Boolean = target.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = target.onDestroyActionMode(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) =
        target.onGetContentRect(mode, view, outRect)
}
