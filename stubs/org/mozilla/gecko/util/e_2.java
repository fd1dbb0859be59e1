/** Stands for org.mozilla.gecko.util.e_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.util;

import java.io.File;
import org.json.JSONObject;

public class e_2 {
    public e_2() {
    }

    public static Object Y;

    /**
     * Compose ui's Dialog(onDismissRequest, properties, content) under this short name (ComfyRemoteEndpointScreens'
     * picker sheet): hands on to GeckoUtils.Dialog, the first commit's Dialog.
     */
    public static void b(final Object onDismiss, Object properties, Object content, androidx.compose.runtime.m_2 composer,
            int changed, int defaults) {
        functions.NoArgFunction dismiss = onDismiss instanceof functions.NoArgFunction ? (functions.NoArgFunction) onDismiss
                : new functions.NoArgFunction() {
                    @Override
                    public Object invoke() {
                        return ((de.a_2) onDismiss).invoke();
                    }
                };
        window.metrics.ActionCallback props = properties instanceof window.metrics.ActionCallback
                ? (window.metrics.ActionCallback) properties
                : properties instanceof window.metrics.WindowOptions ? ((window.metrics.WindowOptions) properties).toProperties()
                : new window.metrics.ActionCallback(0);
        GeckoUtils.Dialog(dismiss, props, (app.composables.ComposableHolder) content, (androidx.compose.runtime.Composer) composer,
                changed, defaults);
    }

    /**
     * The restart of GeckoUtils.ProvidedContent (modifier, composition local, content) under this short name
     * (androidx.compose.foundation.lazy.layout.l0_2 kind 8, which ProvidedContent sets): hands on to it.
     */
    public static void c(k1.q_2 modifier, androidx.compose.runtime.q1_2 local, e1.f_2 content, androidx.compose.runtime.m_2 composer,
            int changed) {
        GeckoUtils.ProvidedContent((ui.UiModifier) modifier, local, de.Adapt.composableHolder(content),
                (androidx.compose.runtime.Composer) composer, changed);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector d;

    private static androidx.compose.ui.graphics.vector.ImageVector icon(String name) {
        return new androidx.compose.ui.graphics.vector.ImageVector.Builder("e_2." + name, 24.0F, 24.0F, 24.0F, 24.0F,
                0L, 0, false, 96).build();
    }

    /** The capability routes' refusal of a bad request (BridgeHandler throws it): an HTTP 400 with the code and message. */
    public static app.capability.HttpException g(access.capability.ErrorCode code, String message) {
        return new app.capability.HttpException(400, code, message);
    }

    /**
     * Material icon getters Icons' initialiser reads (D for its effect only; I play arrow, G feedback, J visibility):
     * an empty 24-unit vector named for the icon, as the stand-in draws no icon paths.
     */
    @SuppressWarnings("unchecked")
    public static <R> R D() {
        return (R) icon("D");
    }

    @SuppressWarnings("unchecked")
    public static <R> R G() {
        return (R) icon("G");
    }

    @SuppressWarnings("unchecked")
    public static <R> R I() {
        return (R) icon("I");
    }

    @SuppressWarnings("unchecked")
    public static <R> R J() {
        return (R) icon("J");
    }

    /**
     * The app's projection of a DSH runtime failure under this R8 name (DshSessionViewModel2, DshPageController and
     * the workspace start show it through the failure dialog): hands on to GeckoUtils.describeFailure, the first
     * commit's failure view (its title, message, retry or restart label and exited flag), with the failure's kind by
     * name (a code the view has no kind for reads as INTERNAL) and its own retryability. No failure is an internal one.
     */
    @SuppressWarnings("unchecked")
    public static <R> R U(Object p0) {
        dsh.model.RuntimeFailure failure = p0 instanceof dsh.model.RuntimeFailure ? (dsh.model.RuntimeFailure) p0
                : new dsh.model.RuntimeFailure(dsh.model.FailureCode.INTERNAL, "", true, null);
        hostfailure.FailureKind kind = null;
        for (hostfailure.FailureKind candidate : hostfailure.FailureKind.values()) {
            if (candidate.name().equals(failure.code.name())) kind = candidate;
        }
        failureui.FailureView view = GeckoUtils.describeFailure(new hostfailure.FailureInfo(kind, failure.retryable));
        return (R) new app.download.FailureProjection(failure.code, view.title, view.message, view.retryable, view.actionLabel, view.exited);
    }

    public static <R> R W(JSONObject p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: e_2.W");
    }

    /**
     * The app's payload install lock under this R8 name: GeckoUtils.acquireLock (polls for an
     * exclusive lock on the file until taken or the timeout passes) with its outcome given as the
     * payload's CacheRequest - AcquiredResult over the same channel and lock, LockBusy, or
     * LockUnavailable for a lock that could not be opened or taken.
     */
    public static app.payload.CacheRequest e(File lockFile, long timeoutMs, long pollMs) {
        locking.LockResult result = GeckoUtils.acquireLock(lockFile, timeoutMs, pollMs);
        if (result instanceof locking.LockAcquired) {
            locking.HeldLock held = ((locking.LockAcquired) result).lock;
            return new app.payload.AcquiredResult(new app.payload.LockHandle(held.channel, held.lock, held.kind));
        }
        if (result instanceof locking.LockBusy) {
            return new app.payload.LockBusy(((locking.LockBusy) result).detail);
        }
        return new app.payload.LockUnavailable(((locking.LockFailed) result).detail);
    }

    /**
     * The app's browser failure under this R8 name: BrowserFailure's constructor with its defaults
     * (bit 4 of mask drops the hint; retryable defaults to false), as GeckoUtils.newBrowserFailure.
     */
    public static app.browser.BrowserFailure i(app.browser.BrowserErrorCode reason, String message, String hint, int mask) {
        return new app.browser.BrowserFailure(reason, message, (mask & 4) != 0 ? null : hint, false);
    }

    /** kotlin-reflect's NameResolverUtil.getClassId: the class id of a metadata class name ("pkg/Outer.Inner"). */
    public static xf.b_2 E(metadata.NameLookup resolver, int index) {
        String name = resolver.qualifiedClassName(index);
        int slash = name.lastIndexOf('/');
        String packageName = slash < 0 ? "" : name.substring(0, slash).replace('/', '.');
        String relative = name.substring(slash + 1);
        return new xf.b_2(new xf.c_2(packageName), new xf.c_2(relative), resolver.isLocalClassName(index));
    }

    /** kotlin-reflect's NameResolverUtil.getName: a special name when the string starts with '<', else an identifier. */
    public static xf.e_2 H(metadata.NameLookup resolver, int index) {
        String value = resolver.getString(index);
        return value.startsWith("<") ? xf.e_2.special(value) : xf.e_2.e(value);
    }

    /**
     * GeckoUtils.BackHandler (activity-compose's BackHandler) as the Compose stand-in runs it: a
     * back callback kept in the composition joins the hosting activity's back dispatcher while
     * remembered, follows the latest enabled flag and onBack, and calls onBack on a back press.
     * Bit 1 of defaults means enabled was left out (true).
     */
    public static void a(boolean enabled, Object onBack, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object remembered = c.R();
        BackHandlerCallback callback;
        if (remembered instanceof BackHandlerCallback) {
            callback = (BackHandlerCallback) remembered;
        } else {
            Object context = c.k(k2.h0_2.b);
            callback = new BackHandlerCallback(enabled, context instanceof androidx.activity.ComponentActivity
                    ? ((androidx.activity.ComponentActivity) context).getOnBackPressedDispatcher() : null);
            c.n0(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    /** The back callback a() keeps in the composition (a remember observer: e remembered, d forgotten, c abandoned). */
    static final class BackHandlerCallback extends androidx.activity.OnBackPressedCallback implements androidx.compose.runtime.b2_2 {
        final androidx.activity.OnBackPressedDispatcher dispatcher;
        Object onBack;

        BackHandlerCallback(boolean enabled, androidx.activity.OnBackPressedDispatcher dispatcher) {
            super(enabled);
            this.dispatcher = dispatcher;
        }

        @Override
        public void e() {
            if (this.dispatcher != null) {
                this.dispatcher.addCallback(this);
            }
        }

        @Override
        public void d() {
            remove();
        }

        @Override
        public void c() {
            remove();
        }

        @Override
        public void handleOnBackPressed() {
            androidx.compose.foundation.Widgets.call(this.onBack);
        }
    }
}
