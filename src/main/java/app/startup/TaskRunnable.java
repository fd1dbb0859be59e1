/*
 * Bundles many small, unrelated jobs into one Runnable: a constructor records an integer kind and
 * a target object, and run switches on kind, casting target to the type that branch needs. The
 * jobs include replaying a hover or touch event on a Compose view, reporting camera frame rate,
 * handing a listener to a surface texture helper, scanning installed asset packs, serving pending
 * DRM key requests and session data, and recording the first committed frame. Target is the only
 * state, so each kind must be paired with a target of the expected type or run fails with a
 * ClassCastException. Kinds without their own case fall to the default branch, which drains a task
 * runner.
 */
package app.startup;

import app.bridge.ServiceAdapter;
import app.bridge2.PlatformApi;

import app.agent.admin.TaskHandler;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.common.util.m0_2;
import androidx.viewpager.widget.ViewPager;

import player.n_2;

import app.service.c0_2;
import app.service.e0_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.play.core.assetpacks.o_2;
import com.google.android.play.core.assetpacks.r_2;
import com.google.android.play.core.assetpacks.u1_2;
import com.google.android.play.core.assetpacks.u_2;
import com.google.android.play.core.assetpacks.w1_2;

import fm.j0_2;
import fm.n0_2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import app.dsh.t1_2;

import org.mozilla.gecko.a0_2;
import org.webrtc.Logging;

import s4.p_2;
import s4.q_2;

import tasks.j_2;

/**
 * Runnable whose work is chosen by {@code kind}; each kind serves a different caller and
 * reads its state from {@code target}.
 */
public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch of run: the values 0 to 17 have their own cases, and every other value,
     * negatives included, runs the default task-draining loop.
     */
    public final int kind;
    /**
     * Sole working state of the runnable; each branch casts it to its own type, so it has to match
     * kind.
     */
    public final Object target;

    public TaskRunnable(final int kind, final Object target, final Object extra) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes target first and kind second, the reverse of the order in the three-argument
     * constructor.
     */
    public TaskRunnable(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(final h_2 apiManager, final w_2 target) {
        super();
        this.kind = 6;
        this.target = target;
    }

    /**
     * Fixes kind 5, whose branch builds a ConnectionResult and passes it to target.q0.g.
     */
    public TaskRunnable(final t_2 target) {
        super();
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Drains the task runner, rescheduling itself when a task fails.
                while (true) {
                    final xh.c_2 taskRunner = (xh.c_2)this.target;
                    xh.a_2 task;
                    // The next task is taken while holding the runner's monitor, but it runs
                    // outside that lock, so other threads using the monitor are not held up for
                    // the length of a run.
                    synchronized (taskRunner) {
                        task = taskRunner.c();
                    }
                    // When the runner hands out no task the loop ends and this runnable finishes.
                    if (task == null) {
                        return;
                    }
                    final xh.b_2 queue = task.c;
                    ee.l_2.f(queue);
                    final xh.c_2 runner = (xh.c_2)this.target;
                    // Timing is measured only when the runner's logger accepts FINE; otherwise
                    // nanoTime stays -1 and no log line reads it.
                    final boolean loggable = xh.c_2.i.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        ql.r_2.a(task, queue, "starting");
                    }
                    else {
                        nanoTime = -1L;
                    }
                    try {
                        xh.c_2.a(runner, task);
                    }
                    catch (Throwable t) {
                        try {
                            ((ThreadPoolExecutor)runner.a.a_3).execute((Runnable)this);
                            throw t;
                        }
                        finally {
                            if (loggable) {
                                ql.r_2.a(task, queue, "failed a run in ".concat(ql.r_2.n(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    // Only runs that return normally reach this line; a throwing run logs its
                    // elapsed time in the finally block instead.
                    if (loggable) {
                        ql.r_2.a(task, queue, "finished run in ".concat(ql.r_2.n(System.nanoTime() - nanoTime)));
                    }
                }
            }
            case 17: {
                final ViewPager viewPager = (ViewPager)this.target;
                // Scroll state 0 is ViewPager's idle state.
                viewPager.setScrollState(0);
                viewPager.j();
                return;
            }
            case 16: {
                this.releaseResource();
                return;
            }
            case 15: {
                final Iterator iterator = ((ArrayList)((a0_2)this.target).s).iterator();
                if (iterator.hasNext()) {
                    throw cf.a_2.f(iterator);
                }
                return;
            }
            case 14: {
                final AndroidComposeView androidComposeView = (AndroidComposeView)this.target;
                // Removing any other posted instance of this runnable first stops the replay from
                // firing twice when it was posted more than once.
                androidComposeView.removeCallbacks((Runnable)this);
                final MotionEvent f1 = androidComposeView.F1;
                // F1 holds the event to replay; when it is null there is nothing to resend and the
                // branch returns.
                if (f1 != null) {
                    final int actionMasked;
                    // After hover exit and up there is no event left to replay.
                    if ((actionMasked = f1.getActionMasked()) != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                        final boolean b = actionMasked != MotionEvent.ACTION_HOVER_MOVE;
                        int n;
                        // Hover events are replayed as hover move, all others as move.
                        if (b && actionMasked != MotionEvent.ACTION_HOVER_ENTER) {
                            n = MotionEvent.ACTION_MOVE;
                        }
                        else {
                            n = MotionEvent.ACTION_HOVER_MOVE;
                        }
                        androidComposeView.I(f1, n, androidComposeView.G1, false);
                    }
                }
                return;
            }
            case 13: {
                final n0_2 helper = (n0_2)this.target;
                // Logged before the swap, so the message names the listener that is about to
                // become active.
                Logging.b(2, "SurfaceTextureHelper", "Setting listener to " + helper.l);
                // The pending listener in l becomes the active one in g, and l is cleared so the
                // same handover is not repeated on a later run.
                helper.g = helper.l;
                helper.l = null;
                // When h is set, updateTexImage runs under the shared org.webrtc.b_2.a lock and h
                // is reset afterwards.
                if (helper.h) {
                    synchronized (org.webrtc.b_2.a) {
                        helper.d.updateTexImage();
                    }
                    helper.h = false;
                }
                return;
            }
            case 12: {
                this.logRenderStats();
                return;
            }
            case 11: {
                // Rate is b frames per 2000 ms window scaled to one second, logged before any
                // checks: b = 60 gives round(60 * 1000 / 2000) = 30 fps.
                Logging.b(2, "CameraStatistics", "Camera fps: " + Math.round(((m0_2)this.target).b * 1000.0f / 2000.0f) + ".");
                final m0_2 statistics = (m0_2)this.target;
                if (statistics.b == 0) {
                    // c counts consecutive windows with no frames; c * 2000 >= 4000 first holds at
                    // c = 2, so two empty windows in a row, about 4 seconds, produce the freeze
                    // message.
                    if (++statistics.c * 2000 >= 4000) {
                        Logging.b(4, "CameraStatistics", "Camera freezed.");
                        final boolean flag = ((n0_2)((m0_2)this.target).d).i;
                        // This return skips the postDelayed below, so once a freeze is reported
                        // the check stops rescheduling itself.
                        return;
                    }
                }
                else {
                    // Any frame in the window restarts the empty-window count.
                    statistics.c = 0;
                }
                // The frame counter is zeroed so the next window counts from scratch, then this
                // check is posted on handler b of d to run again after 2000 ms.
                statistics.b = 0;
                ((n0_2)statistics.d).b.postDelayed((Runnable)this, 2000L);
                return;
            }
            case 10: {
                final fm.o_2 o_2 = (fm.o_2)this.target;
                // Passes the eight stored fields of o_2 to its own c in a single call.
                o_2.c(o_2.d, o_2.e, o_2.h, o_2.j, o_2.n, o_2.o, o_2.p, o_2.q);
                return;
            }
            case 9: {
                final u1_2 packService = (u1_2)this.target;
                final com.google.android.play.core.assetpacks.internal.e_2 serviceProvider = packService.c;
                final com.google.android.play.core.assetpacks.internal.e_2 executorProvider = packService.d;
                final w1_2 w1_2 = (w1_2)serviceProvider.c();
                final r_2 storage = packService.a;
                // hashMap will map each pack name to r_2.b of its version subdirectory;
                // installedPacks maps each pack name to a u_2 built from the pack path and the
                // canonical assets path.
                final HashMap hashMap = new HashMap();
                final com.google.android.play.core.assetpacks.internal.q_2 logger = r_2.c;
                final HashMap installedPacks = new HashMap();
                try {
                    // The whole scan sits in one try, so an IOException from storage or
                    // getCanonicalPath stops it, is logged, and keeps the packs already collected.
                    for (final File file : (ArrayList<File>)storage.e()) {
                        final String packPath = storage.k(file.getName());
                        u_2 u_2 = null;
                        // A pack gets an entry only when k returns a path and that path holds an
                        // assets directory; a missing directory is logged and the pack is left
                        // out.
                        if (packPath != null) {
                            final File assetsDir = new File(packPath, "assets");
                            if (!assetsDir.isDirectory()) {
                                logger.b("Failed to find assets directory: %s", assetsDir);
                            }
                            else {
                                final String canonicalPath = assetsDir.getCanonicalPath();
                                u_2 = new u_2(packPath, canonicalPath);
                            }
                        }
                        if (u_2 != null) {
                            installedPacks.put(file.getName(), u_2);
                        }
                    }
                }
                catch (IOException ex) {
                    logger.b("Could not process directory while scanning installed packs: %s", ex);
                }
                for (final String packName : (Set<String>)installedPacks.keySet()) {
                    // r_2.b of the pack directory under storage.d() is truncated to int and names
                    // the version subdirectory whose r_2.b value is stored; for example a result
                    // of 3 reads the pack's "3" directory.
                    final int version = (int)r_2.b(new File(storage.d(), packName));
                    hashMap.put(packName, r_2.b(new File(new File(storage.d(), packName), String.valueOf(version))));
                }
                // The map is passed to f of the w1_2 obtained from serviceProvider; a
                // ServiceAdapter holding storage with kind 29 is attached through c and an lg.d_2
                // through b, both on the executor from executorProvider.
                final r9.p_2 task = w1_2.f(hashMap);
                task.c((Executor)executorProvider.c(), new ServiceAdapter((Object)storage, 29));
                task.b((Executor)executorProvider.c(), new lg.d_2());
                return;
            }
            case 8: {
                final com.google.android.play.core.assetpacks.q_2 q_2 = (com.google.android.play.core.assetpacks.q_2)this.target;
                synchronized (q_2) {
                    final Iterator iterator4 = new HashSet<>(q_2.a).iterator();
                    if (iterator4.hasNext()) {
                        if (iterator4.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 7: {
                final com.google.android.play.core.assetpacks.internal.p_2 listenerRegistry = (o_2)this.target;
                synchronized (listenerRegistry) {
                    final Iterator iterator5 = new HashSet<>(listenerRegistry.d).iterator();
                    if (iterator5.hasNext()) {
                        if (iterator5.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 6: {
                throw null;
            }
            case 5: {
                final ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((t_2)this.target).q0.g(connectionResult);
                return;
            }
            case 4: {
                final com.google.android.gms.common.api.internal.j_2 connection = (com.google.android.gms.common.api.internal.j_2)((ServiceAdapter)this.target).delegate;
                // The message names the client's runtime class, giving "<class name> disconnecting
                // because it was signed out.", and is then passed to the client's e.
                final String name = connection.s_3.getClass().getName();
                final w7.c_2 client = connection.s_3;
                final String message = name.concat(" disconnecting because it was signed out.");
                ((com.google.android.gms.common.internal.a_2)client).e(message);
                return;
            }
            case 3: {
                ((com.google.android.gms.common.api.internal.j_2)this.target).a();
                return;
            }
            case 2: {
                final e0_2 e0_2 = (e0_2)this.target;
                final String tag = e0_2.a;
                final TaskHandler pending = e0_2.k;
                // A pending request stored in k is served first; the session-data queue j is
                // drained only on a run where k is null.
                if (pending != null) {
                    MediaDrm.KeyRequest request;
                    try {
                        // primary, secondary and tertiary of the pending TaskHandler are passed as
                        // a ByteBuffer, a byte array and a String to build the key request.
                        request = e0_2.d((ByteBuffer)pending.primary, (byte[])pending.secondary, (String)pending.tertiary);
                    }
                    catch (NotProvisionedException ex4) {
                        Log.e(tag, "Cannot get key request after provisioning!");
                        e0_2.k = null;
                        return;
                    }
                    // The bytes of primary are read before k is cleared, since k is the only route
                    // to them; they are sent along with the request to the session listener.
                    final byte[] array = ((ByteBuffer)e0_2.k.primary).array();
                    e0_2.k = null;
                    if (request == null) {
                        Log.e(tag, "null key request when requesting license");
                    }
                    else {
                        final int requestType = request.getRequestType();
                        final byte[] data = request.getData();
                        final ServiceAdapter l = e0_2.l;
                        // Without a listener in l, a built request is not delivered anywhere.
                        if (l != null) {
                            l.onSessionMessage(array, requestType, data);
                        }
                    }
                    return;
                }
                try {
                    // Each queued c0_2 is passed to b; the first exception stops the drain and is
                    // logged, and the entries still queued in j stay there for a later run.
                    while (!e0_2.j.isEmpty()) {
                        final c0_2 c0_2 = (c0_2)e0_2.j.poll();
                        if (c0_2 == null) {
                            return;
                        }
                        e0_2.b(c0_2.a, c0_2.b, c0_2.d, c0_2.c);
                    }
                }
                catch (Exception ex5) {
                    Log.e(tag, "Got exception during processPendingCreateSessionData ...", (Throwable)ex5);
                }
                return;
            }
            case 1: {
                // For each entry in E0, p(true) runs first; when h is set, h.p0 receives the
                // entry's e and then h and g_2 are cleared, so a repeated run skips p0 for that
                // entry.
                for (final p_2 entry : ((q_2)(n_2)this.target).E0) {
                    entry.p(true);
                    final t1_2 h = entry.h;
                    if (h != null) {
                        h.p0(entry.e);
                        entry.h = null;
                        entry.g_2 = null;
                    }
                }
                return;
            }
            case 0: {
                // Frame-commit path that ViewAttachListener registers on API 29 and later: the
                // commit time is recorded first, then this callback removes itself through
                // PlatformApi.unregisterFrameCallback.
                ViewUtils.logFirstFrame(SystemClock.uptimeMillis());
                final View view = (View)this.target;
                try {
                    PlatformApi.unregisterFrameCallback(view.getViewTreeObserver(), this);
                }
                catch (Throwable t2) {
                    // A failure while unregistering goes to a.a_2.s and is not rethrown, so the
                    // run still completes.
                    a.a_2.s(t2);
                }
                return;
            }
        }
    }

    /**
     * Logs an EglRenderer summary for the window that began at r0 and then starts a new one: r0
     * two seconds before now gives "Duration: 2000 ms", after which r0 becomes now and q0 becomes
     * 0.
     */
    private final void logRenderStats() {
        final j0_2 renderer = (j0_2)this.target;
        final NumberFormat decimalFormat = new DecimalFormat("#.0");
        final long nanoTime = System.nanoTime();
        synchronized (renderer.p0) {
            final long elapsedNanos = nanoTime - renderer.r0;
            // Nothing is logged for an empty or backwards window, or when Y is Long.MAX_VALUE and
            // q0 shows no frames received.
            if (elapsedNanos > 0L && (renderer.Y != Long.MAX_VALUE || renderer.q0 != 0)) {
                final float renderFps = (float)(0L * TimeUnit.SECONDS.toNanos(1L)) / elapsedNanos;
                final long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                final int q0 = renderer.q0;
                final String fpsText = decimalFormat.format(renderFps);
                final StringBuilder sb = new StringBuilder("Duration: ");
                sb.append(elapsedMillis);
                sb.append(" ms. Frames received: ");
                sb.append(q0);
                sb.append(". Dropped: 0. Rendered: 0. Render fps: ");
                sb.append(fpsText);
                sb.append(". Average render time: NA. Average swapBuffer time: NA.");
                final String string = sb.toString();
                final int z0 = j0_2.z0;
                Logging.b(2, "EglRenderer", renderer.a + string);
                // Reentering the p0 monitor already held is allowed in Java; the reset makes each
                // summary count only the frames since the previous one.
                synchronized (renderer.p0) {
                    renderer.r0 = nanoTime;
                    renderer.q0 = 0;
                }
            }
        }
        synchronized (((j0_2)this.target).s) {}
    }

    /**
     * Calls e on the v8.b_2 held in Y while holding X's lock when Y is set; with Y null nothing
     * happens.
     */
    private final void releaseResource() {
        final j_2 wrapper = (j_2)this.target;
        synchronized (wrapper.X) {
            final v8.b_2 listener = (v8.b_2)wrapper.Y;
            if (listener != null) {
                listener.e();
            }
        }
    }
}
