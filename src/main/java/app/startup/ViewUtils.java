/*
 * Holds shared startup-timing state and helpers. timing carries the process-start, first-frame and
 * input-ready times; logFirstFrame fills in the first-frame time once and reports first-frame and
 * ttfd events through logger, with firstFrameReported and ttfdReported keeping each event to a
 * single line. findSemanticsOwner and findInputNode walk the view tree and the semantics tree
 * breadth-first, each with a fixed visit cap. ViewSemanticsEffect starts a StartupProbeCoroutine
 * bound to the current Compose view.
 */
package app.startup;

import ah.q_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.layout.i1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import app.browser.ContentProvider;
import app.ui.node.ResultMapper;

import de.k_2;
import de.n_2;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import k2.h0_2;

import l.m0_2;

import r2.o_2;
import r2.u_2;
import r2.w_2;
import r2.z_2;

public abstract class ViewUtils
{
    /**
     * While null, logFirstFrame records nothing.
     */
    public static ContentProvider timing;
    /**
     * Set when the first-frame line is logged, so that line appears at most once.
     */
    public static boolean firstFrameReported;
    public static boolean inputReadyReported;
    /**
     * Set only when a ttfd line is actually logged, which needs inputReadyMs to be known at that
     * moment.
     */
    public static boolean ttfdReported;
    public static boolean initialized;
    public static k_2 logger;

    static {
        ViewUtils.logger = new ResultMapper(11);
    }

    /**
     * The StartupProbeCoroutine is rebuilt around the current composeView only when i reports true
     * for the view or the stored slot still holds l_2.a; otherwise the stored one is reused and
     * passed to s_2.g with the view.
     */
    public static final void ViewSemanticsEffect(final int n, final m_2 composer) {
        final l0_2 composerImpl = (l0_2)composer;
        composerImpl.e0(2098417561);
        if (composerImpl.U(n & 1, n != 0)) {
            final View composeView = (View)composerImpl.k(h0_2.f);
            final boolean i = composerImpl.i(composeView);
            Object r = composerImpl.R();
            if (i || r == l_2.a) {
                r = new StartupProbeCoroutine(composeView, null);
                composerImpl.n0(r);
            }
            s_2.g(composerImpl, (n_2)r, composeView);
        }
        else {
            composerImpl.X();
        }
        final t1_2 u = composerImpl.u();
        if (u != null) {
            u.d = new i1_2(n);
        }
    }

    /**
     * Breadth-first search for the chat editor node, matched by its tag or by a text entry
     * containing the message input box label, that can be clicked and has a non-empty size.
     */
    public static final boolean findInputNode(final r2.s_2 root) {
        final od.k_2 queue = new od.k_2();
        queue.addLast(root);
        int visited = 0;
        // At most 4000 nodes are visited; reaching the cap returns false even if a match lies
        // deeper.
        while (!queue.isEmpty() && visited < 4000) {
            final r2.s_2 node = (r2.s_2)queue.removeFirst();
            ++visited;
            final o_2 config = node.k();
            final z_2 j = w_2.j;
            final m0_2 properties = config.a;
            check: {
                // A node whose properties contain w_2.j is never matched, but its children are
                // still queued below.
                if (!properties.c(j)) {
                    final String tag = (String)properties.g(w_2.A);
                    List list = (List)properties.g(w_2.a);
                    if (list == null) {
                        // A missing text list counts as empty, which rules the node out unless its
                        // tag matches.
                        list = od.w_2.a;
                    }
                    // A tag equal to "chat.editor" is enough on its own; otherwise one of the text
                    // entries must contain the literal passed to q_2.s0.
                    if (!ee.l_2.e(tag, "chat.editor")) {
                        if (list.isEmpty()) {
                            break check;
                        }
                        final Iterator iterator = list.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break check;
                            }
                        } while (!q_2.s0((String)iterator.next(), "\u6d88\u606f\u8f93\u5165\u6846", false));
                    }
                    // A candidate also needs r2.n_2.k and positive width and height: bounds
                    // running from (0, 10) to (120, 10) have height 0 and are rejected.
                    if (properties.c(r2.n_2.k)) {
                        final q1.c_2 bounds = node.g();
                        if (bounds.c - bounds.a > 0.0f && bounds.d - bounds.b > 0.0f) {
                            return true;
                        }
                    }
                }
            }
            // Children of each node that did not match are appended to the queue, so nodes are
            // tried level by level.
            queue.addAll(r2.s_2.j(7, node));
        }
        return false;
    }

    /**
     * Sets firstFrameMs once, as uptimeMillis minus processStartMs: a start at 1000 and a frame at
     * 1800 give 800. A negative difference is ignored and leaves firstFrameMs null for a later
     * call.
     */
    public static void logFirstFrame(final long uptimeMillis) {
        final ContentProvider timing = ViewUtils.timing;
        if (timing != null && timing.firstFrameMs == null) {
            final long n2 = uptimeMillis - timing.processStartMs;
            Long value = n2;
            if (n2 < 0L) {
                value = null;
            }
            if (value != null) {
                timing.firstFrameMs = value;
                final Long inputReadyMs = timing.inputReadyMs;
                if (!ViewUtils.firstFrameReported) {
                    ViewUtils.firstFrameReported = true;
                    final StringBuilder sb = new StringBuilder("event=first-frame firstFrameMs=");
                    sb.append((long)value);
                    sb.append(" origin=process-start");
                    ViewUtils.logger.c(sb.toString());
                }
                if (!ViewUtils.ttfdReported) {
                    Long b;
                    // ttfd is the later of the first frame and input ready, so firstFrameMs 800
                    // and inputReadyMs 950 give 950. With inputReadyMs still null no ttfd line is
                    // logged, and since firstFrameMs is now set, later calls skip this block.
                    if (inputReadyMs != null) {
                        b = Math.max(value, inputReadyMs);
                    }
                    else {
                        b = null;
                    }
                    String string = null;
                    if (b != null) {
                        final StringBuilder sb2 = new StringBuilder("event=ttfd ttfdMs=");
                        sb2.append(b.longValue());
                        sb2.append(" firstFrameMs=");
                        sb2.append(value);
                        sb2.append(" inputReadyMs=");
                        sb2.append(inputReadyMs);
                        sb2.append(" drawnAndActionable=true origin=process-start");
                        string = sb2.toString();
                    }
                    if (string != null) {
                        ViewUtils.ttfdReported = true;
                        ViewUtils.logger.c(string);
                    }
                }
            }
        }
    }

    /** Breadth-first search of the view tree for a view exposing a semantics owner. */
    public static final u_2 findSemanticsOwner(final View root) {
        final od.k_2 queue = new od.k_2();
        queue.addLast(root);
        int visited = 0;
        while (true) {
            // Gives up after 64 views and returns null, even if an owner lies deeper.
            if (queue.isEmpty() || visited >= 64) {
                return null;
            }
            final View view = (View)queue.removeFirst();
            ++visited;
            // getMethods lists public methods, inherited ones included; the first one named
            // getSemanticsOwner that takes no parameters and returns a type assignable to u_2 is
            // used.
            final Method[] methods = view.getClass().getMethods();
            final int length = methods.length;
            int i = 0;
            Method method;
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                if (ee.l_2.e(method.getName(), "getSemanticsOwner") && method.getParameterCount() == 0 && u_2.class.isAssignableFrom(method.getReturnType())) {
                    break;
                }
                ++i;
            }
            u_2 owner = null;
            if (method != null) {
                Object invoked;
                try {
                    final Object value = method.invoke(view, (Object[])null);
                    if (value instanceof u_2) {
                        invoked = (u_2)value;
                    }
                    else {
                        invoked = null;
                    }
                }
                catch (Throwable t) {
                    // A throwing getter goes to a.a_2.s, and the result becomes the owner only
                    // when it is not an nd.m_2; a null or non-u_2 return leaves owner null.
                    invoked = a.a_2.s(t);
                }
                if (!(invoked instanceof nd.m_2)) {
                    owner = (u_2)invoked;
                }
            }
            if (owner != null) {
                return owner;
            }
            // Without an owner, a ViewGroup's children are queued in index order; any other view
            // ends its branch.
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)view;
                for (int childCount = viewGroup.getChildCount(), j = 0; j < childCount; ++j) {
                    final View child = viewGroup.getChildAt(j);
                    queue.addLast(child);
                }
            }
        }
    }
}
