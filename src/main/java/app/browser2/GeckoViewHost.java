/*
 * Renders a GeckoView page in composition. It finds or creates one GeckoRuntime held in static
 * WebViewSupport fields, opens a GeckoSession tied to the given state, controller and callbacks,
 * and hands the session's binding to a view factory. The runtime lookup is redone only when the
 * application context changes or nothing is stored yet. The session is rebuilt only when the
 * state's epoch or webGeneration changes. With no runtime, only an engine-init effect runs and the
 * method returns early. Each exit stores a WebScreenContent with the original arguments in the
 * recompose scope.
 */
package app.browser2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.agent4.GatewayCoroutine;
import app.agent.ui2.ChatStateReset;
import app.agent.ui2.EngineInitLambda;
import app.download.WebState;
import app.download.CaptureLambda;
import app.download.MaintenanceListener;

import app.chat3.LambdaDispatcher;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;

import workflow.PtySessionFactory;

public abstract class GeckoViewHost {
    /**
     * changed holds per-argument flag slots from the caller: the state in bits 6, callbacks 48,
     * controller 384, onFirstFrameRendered 3072, modifier 24576. A clear slot means this method
     * computes that argument's flag itself.
     */
    public static final void renderGeckoView(WebState backgroundEditorState, MaintenanceListener callbacks, WebViewState controller, de.k_2 onFirstFrameRendered, k1.q_2 modifier, Composer composer, int changed) {
        ee.l_2.i("state", backgroundEditorState);
        long webGeneration = backgroundEditorState.webGeneration;
        long epoch = backgroundEditorState.epoch;
        ee.l_2.i("callbacks", callbacks);
        ee.l_2.i("controller", controller);
        ee.l_2.i("onFirstFrameRendered", onFirstFrameRendered);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(24487784);
        int dirty;
        if ((changed & 6) == 0) {
            // For a clear slot, the composer's answer picks the higher or lower value: 4/2 for the
            // state, then 32/16, 256/128, 2048/1024 and 16384/8192. A slot already set in changed
            // is copied through.
            dirty = (composerImpl.g(backgroundEditorState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.g(callbacks) : composerImpl.i(callbacks)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(controller) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onFirstFrameRendered) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        }
        // The second argument to U is false exactly when bit 0 is clear and every slot holds its
        // lower value, since 2+16+128+1024+8192 = 9362. When U returns false, X is called and the
        // body is skipped.
        if (!composerImpl.U(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.X();
        } else {
            Context applicationContext = ((Context) composerImpl.k(k2.h0_2.b)).getApplicationContext();
            MutableState callbacksState = androidx.compose.runtime.s_2.N(callbacks, composerImpl);
            MutableState epochState = androidx.compose.runtime.s_2.N(epoch, composerImpl);
            MutableState genState = androidx.compose.runtime.s_2.N(webGeneration, composerImpl);
            // Shifting by 9 moves the modifier slot down, for example 16384 >> 9 = 32, so the
            // later mask 112 keeps it for the factory call.
            int shifted = dirty >> 9;
            MutableState firstFrameState = androidx.compose.runtime.s_2.N(onFirstFrameRendered, composerImpl);
            boolean contextChanged = composerImpl.g(applicationContext);
            Object runtimeValue = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (contextChanged || runtimeValue == empty) {
                ee.l_2.f(applicationContext);
                // The runtime is cached; after a failed creation it is not tried again.
                runtimeValue = WebViewSupport.geckoRuntime;
                if (runtimeValue == null) {
                    if (WebViewSupport.initialized) {
                        runtimeValue = null;
                    } else {
                        Object created;
                        try {
                            created = GeckoRuntime.create(applicationContext);
                        } catch (Throwable th) {
                            created = a.a_2.s(th);
                        }
                        // A failed create comes back wrapped by a.a_2.s as nd.m_2, so only a real
                        // GeckoRuntime is stored in the static cache.
                        boolean failed = created instanceof nd.m_2;
                        if (!failed) {
                            WebViewSupport.geckoRuntime = (GeckoRuntime) created;
                        }
                        if (nd.n_2.a(created) != null) {
                            WebViewSupport.initialized = true;
                        }
                        runtimeValue = (GeckoRuntime) (failed ? null : created);
                    }
                }
                composerImpl.n0(runtimeValue);
            }
            GeckoRuntime geckoRuntime = (GeckoRuntime) runtimeValue;
            nd.a0_2 unit = nd.a0_2.a;
            // Without a runtime, only the EngineInitLambda, which reads callbacksState, is passed
            // to s_2.g with unit. The restart block gets flag 0 and the method returns, so the
            // end-of-method block is not reached.
            if (geckoRuntime == null) {
                composerImpl.d0(-628235890);
                boolean callbacksChanged = composerImpl.g(callbacksState);
                Object effectBlock = composerImpl.R();
                if (callbacksChanged || effectBlock == empty) {
                    effectBlock = new EngineInitLambda((androidx.compose.runtime.e1_2) callbacksState, null, 1);
                    composerImpl.n0(effectBlock);
                }
                androidx.compose.runtime.s_2.g(composerImpl, (de.n_2) effectBlock, unit);
                composerImpl.q(false);
                RecomposeScopeImpl scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new WebScreenContent(backgroundEditorState, callbacks, controller, de.Adapt.unary(onFirstFrameRendered), (ui.Modifier2) modifier, changed, 0);
                    return;
                }
                return;
            }
            composerImpl.d0(-628101350);
            composerImpl.q(false);
            // Both values are compared with | so each comparison runs. A change to either epoch or
            // webGeneration builds a new GeckoSession and binding instead of reusing the stored
            // one.
            boolean generationChanged = composerImpl.f(epoch) | composerImpl.f(webGeneration);
            Object bindingValue = composerImpl.R();
            if (generationChanged || bindingValue == empty) {
                StateAction onFrame = new StateAction(0, callbacksState);
                ChatStateReset state = new ChatStateReset(firstFrameState, epochState, 17);
                
                GeckoSession session = new GeckoSession();
                PtySessionFactory ptyFactory = new PtySessionFactory(session, 7);
                SessionBinding binding = new SessionBinding(session, ptyFactory);
                
                // Setup delegates
                session.setProgressDelegate(new GeckoProgressListener(onFrame, state));
                // Hook controller via navigation handler
                session.setNavigationDelegate(new NavigationHandler(ptyFactory, controller, onFrame));
                
                // Both delegates are attached before open. The controller receives the factory and
                // its pipeFallback only once the session is open.
                session.open(geckoRuntime);
                controller.session = ptyFactory;
                controller.setLoading(ptyFactory.pipeFallback);
                
                composerImpl.n0(binding);
                bindingValue = binding;
            }
            SessionBinding sessionBinding = (SessionBinding) bindingValue;
            boolean disposeChanged = composerImpl.i(sessionBinding) | composerImpl.i(controller) | composerImpl.g(callbacksState) | composerImpl.g(genState);
            Object disposeBlock = composerImpl.R();
            if (disposeChanged || disposeBlock == empty) {
                disposeBlock = new CaptureLambda(controller, sessionBinding, callbacksState, genState, 7);
                composerImpl.n0(disposeBlock);
            }
            androidx.compose.runtime.s_2.c(sessionBinding, (de.k_2) disposeBlock, composerImpl);
            
            String loadUrl = backgroundEditorState.loadUrl;
            // (dirty & 14) == 4 holds when the state's slot was marked changed, so a new state
            // object rebuilds the load block even if the binding is unchanged.
            boolean loadChanged = composerImpl.i(sessionBinding) | ((dirty & 14) == 4);
            Object loadBlock = composerImpl.R();
            if (loadChanged || loadBlock == empty) {
                loadBlock = new GatewayCoroutine(sessionBinding, backgroundEditorState, null, 17);
                composerImpl.n0(loadBlock);
            }
            androidx.compose.runtime.s_2.h(sessionBinding, loadUrl, (de.n_2) loadBlock, composerImpl);
            
            boolean bindingChanged = composerImpl.i(sessionBinding);
            Object factoryBlock = composerImpl.R();
            if (bindingChanged || factoryBlock == empty) {
                factoryBlock = new LambdaDispatcher(sessionBinding, 22);
                composerImpl.n0(factoryBlock);
            }
            // shifted & 112 passes only the modifier's slot flags. The factory block is recreated
            // only when the binding changes.
            j3.j_2.a((de.k_2) factoryBlock, modifier, null, composerImpl, shifted & 112);
        }
        RecomposeScopeImpl endScope = composerImpl.u();
        if (endScope == null) {
            return;
        }
        // This normal path records flag 1, the no-runtime path 0. Both replay the caller's
        // changed, not the computed dirty.
        endScope.d = new WebScreenContent(backgroundEditorState, callbacks, controller, de.Adapt.unary(onFirstFrameRendered), (ui.Modifier2) modifier, changed, 1);
    }
}
