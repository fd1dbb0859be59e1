/*
 * Builds the Compose screen that hosts an Android WebView, and tears such views down again.
 * WebViewScreen creates or reuses the per-screen helpers (bridge, reply accumulator, file chooser
 * and save state, download helper, pending-job and WebView holders) and hands them to a
 * WebViewFactory for androidView. It also runs load and restore tasks paired with the current
 * WebView. destroyWebView uses a weak set of already-destroyed views, so each view is torn down at
 * most once. showStatusDialog renders any pending JS dialog, and geckoAbiWarning returns a warning
 * text when the selected kernel needs an arm64-v8a build the device lacks.
 */
package app.browser2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import app.adb.ContextLocal;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.bridge2.SkillManager;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.ComposeContentLambda;
import app.chat3.ContentLambda5;
import app.chat3.LambdaDispatcher;
import app.composables.ComposableHolder;
import app.agent4.GatewayCoroutine;
import app.dispatch2.SwitchLambda;
import app.download.BridgeState;
import app.download.CaptureLambda;
import app.download.MaintenanceListener;
import app.download.RestoreRequest;
import app.download.SessionRegistry;
import app.download.WebState;
import app.feedback.ui.McaControlsKt;
import app.graphics.ValueMapper;
import app.importer.DispatchLambda2;
import app.importer.WorkQueryLambda;
import app.launcher.ClickHandler;
import app.layout.DefaultModifier;
import app.layout.ModifierKt;
import app.maintenance.PresetScreenLambdas;
import ui.Modifier2;
import app.results.ResultUtils;
import app.runtime2.SharedHelpers;
import app.settings.SettingsContentLambda;
import app.strings.StringUtils;
import app.task.CollectionUtils;
import app.elrevo.CoroutineTask;
import app.ui.compose.Awaitable;
import app.viewinterop.ViewInteropKt;

import account.AccountAuthController;

import com.ralbetro.mca.LaunchContract;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.mozilla.geckoview.GeckoRuntime;

/**
 * Holds only static members: three shared ComposableHolder values, two process-wide fields, and
 * the composable and teardown helpers below.
 */
public abstract class WebViewSupport {

    public static final ComposableHolder stateSlotA;

    public static final ComposableHolder stateSlotB;

    public static final ComposableHolder stateSlotC;

    public static boolean initialized;
    public static GeckoRuntime geckoRuntime;

    static {
        // The three holders are built once at class load and shared by every caller. Each one
        // pairs a lambda with a fixed integer key.
        PresetScreenLambdas first = new PresetScreenLambdas(8);
        stateSlotA = new ComposableHolder(first, false, -1446345171);

        PresetScreenLambdas second = new PresetScreenLambdas(9);
        stateSlotB = new ComposableHolder(second, false, -1805633613);

        SettingsContentLambda third = new SettingsContentLambda(12);
        stateSlotC = new ComposableHolder(third, false, 1295003400);
    }

    /**
     * Shows a dialog for loadHolder.currentRequest, or nothing while it is null. Both exits
     * register an ErrorDialogContent on the scope. The early return passes 2 as the last argument,
     * the normal path passes 1.
     */
    public static final void showStatusDialog(LoadRequestHolder loadHolder, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1660572127);
        // Bit 2 (value 4) is set when loadHolder compares as changed, otherwise bit 1 (value 2),
        // and the caller's flags in i are OR'ed in. With i = 0 and an unchanged holder, changed is
        // 2, so the second U argument is false.
        int changed = (composerImpl.i(loadHolder) ? 4 : 2) | i;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            DshJsDialogRequest dshJsDialogRequest = (DshJsDialogRequest) ((s2_2) loadHolder.currentRequest).getValue();
            if (dshJsDialogRequest == null) {
                t1_2 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new ErrorDialogContent(loadHolder, i, 2);
                }
                return;
            }
            // The input text state is rebuilt whenever the dialog's requestId differs or the slot
            // still holds emptyMarker. Each new request therefore starts from its own
            // defaultValue, or from an empty string when that is null, while the same request
            // keeps its existing state.
            boolean requestChanged = composerImpl.f(dshJsDialogRequest.requestId);
            Object inputSlot = composerImpl.R();
            e_2 emptyMarker = androidx.compose.runtime.l_2.a;
            if (requestChanged || inputSlot == emptyMarker) {
                String defaultValue = dshJsDialogRequest.defaultValue;
                inputSlot = s_2.F(defaultValue == null ? "" : defaultValue);
                composerImpl.n0(inputSlot);
            }
            MutableState inputState = (MutableState) inputSlot;
            ComposableHolder dismissContent;
            // ALERT requests get no dismissContent. Every other kind gets ErrorDialogContent over
            // loadHolder in that slot.
            if (dshJsDialogRequest.kind == JsDialogKind.ALERT) {
                composerImpl.d0(672173895);
                dismissContent = null;
            } else {
                composerImpl.d0(672210258);
                dismissContent = e1.l_2.d(-887498606, new ErrorDialogContent(loadHolder), composerImpl);
            }
            composerImpl.q(false);
            boolean holderChanged = composerImpl.i(loadHolder);
            Object dismissSlot = composerImpl.R();
            // The CallbackAction passed to McaDialog as its first argument is rebuilt only when
            // loadHolder changes.
            if (holderChanged || dismissSlot == emptyMarker) {
                dismissSlot = new CallbackAction(loadHolder, 0);
                composerImpl.n0(dismissSlot);
            }
            // Both ComposeContentLambda instances receive the same inputState, so they share one
            // text value.
            McaControlsKt.McaDialog((ValueSupplier) dismissSlot, e1.l_2.d(-528788392, new ComposeContentLambda(27, loadHolder, inputState), composerImpl), null, dismissContent, e1.l_2.d(1870074972, new ContentLambda5(dshJsDialogRequest, 22), composerImpl), e1.l_2.d(1396048989, new ComposeContentLambda(28, dshJsDialogRequest, inputState), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1769520, 0, 16276);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ErrorDialogContent(loadHolder, i, 1);
        }
    }

    public static final void WebViewScreen(final WebState webState, final MaintenanceListener callbacks, final WebViewState webViewState, final UnaryFunction onFirstFrameRendered, final SessionRegistry popupCoordinator, final AccountAuthController accountAuthMatcher, final long stamp, final AccountAuthController secondAuthMatcher, final UnaryFunction optionalCallback, final Modifier2 modifier, Composer composer, final int i) {
        // Six arguments are checked through ee.l_2.i. secondAuthMatcher and optionalCallback are
        // not checked, and a null optionalCallback only makes hasOptionalCallback false.
        ee.l_2.i("state", webState);
        ee.l_2.i("callbacks", callbacks);
        ee.l_2.i("controller", webViewState);
        ee.l_2.i("onFirstFrameRendered", onFirstFrameRendered);
        ee.l_2.i("popupCoordinator", popupCoordinator);
        ee.l_2.i("accountAuthMatcher", accountAuthMatcher);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1664490157);
        int dirty;
        // dirty packs three bits per argument, starting at bit 1 for webState. Unless the caller
        // already supplied a group in i, group k gets 4 << 3k when its value compares as changed
        // and 2 << 3k when not. For webState that is 4 or 2; for callbacks it is 32 or 16.
        if ((i & 6) == 0) {
            dirty = (composerImpl.g(webState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i picks which of the two composer comparisons, g or i, is used for
            // callbacks.
            dirty |= ((i & 64) == 0 ? composerImpl.g(callbacks) : composerImpl.i(callbacks)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.i(webViewState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.i(onFirstFrameRendered) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.i(popupCoordinator) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.i(accountAuthMatcher) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.f(stamp) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composerImpl.i(secondAuthMatcher) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composerImpl.i(optionalCallback) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            // The tenth group compares modifier.
            dirty |= composerImpl.g(modifier) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the ten unchanged markers 2 + 16 + 128 + ... + 268435456, and
        // the mask adds bit 0. The second U argument is false only when every group reads
        // unchanged and bit 0 is clear. The body runs when U returns true; otherwise
        // composerImpl.X() is taken.
        if (composerImpl.U(dirty & 1, (dirty & 306783379) != 306783378)) {
            Context context = (Context) composerImpl.k(ContextLocal.current);
            // The latest webState, callbacks, epoch and onFirstFrameRendered are wrapped in
            // states. The long-lived bridge, session effect and factory below can then read
            // current values without being rebuilt for every change.
            MutableState currentState = s_2.N(webState, composerImpl);
            MutableState currentCallbacks = s_2.N(callbacks, composerImpl);
            // stateFlags keeps webState's group (bits 1 to 3). A value of 4 means webState
            // compared as changed, which later forces the load and restore tasks to be rebuilt.
            int stateFlags = dirty & 14;
            MutableState currentEpoch = s_2.N(webState.epoch, composerImpl);
            MutableState currentOnFirstFrame = s_2.N(onFirstFrameRendered, composerImpl);
            Object bridgeStateSlot = composerImpl.R();
            e_2 emptyMarker = androidx.compose.runtime.l_2.a;
            // Slots checked only against emptyMarker, such as BridgeState, LoadRequestHolder,
            // FileChooserState and ReplyAccumulator, are created on first composition and reused
            // afterwards.
            if (bridgeStateSlot == emptyMarker) {
                bridgeStateSlot = new BridgeState();
                composerImpl.n0(bridgeStateSlot);
            }
            BridgeState bridgeState = (BridgeState) bridgeStateSlot;
            boolean contextChanged = composerImpl.g(context);
            Object debuggableSlot = composerImpl.R();
            // The debuggable flag reads FLAG_DEBUGGABLE from the application info and is
            // recomputed only when context changes. A change of the flag then rebuilds
            // ToggleState, and through it the bridge.
            if (contextChanged || debuggableSlot == emptyMarker) {
                Context applicationContext = context.getApplicationContext();
                ee.l_2.h("getApplicationContext(...)", applicationContext);
                debuggableSlot = Boolean.valueOf((applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                composerImpl.n0(debuggableSlot);
            }
            boolean debuggable = ((Boolean) debuggableSlot).booleanValue();
            boolean debuggableChanged = composerImpl.h(debuggable);
            Object toggleSlot = composerImpl.R();
            if (debuggableChanged || toggleSlot == emptyMarker) {
                toggleSlot = new ToggleState(debuggable);
                composerImpl.n0(toggleSlot);
            }
            ToggleState jsDialogToggleState = (ToggleState) toggleSlot;
            Object loadHolderSlot = composerImpl.R();
            if (loadHolderSlot == emptyMarker) {
                loadHolderSlot = new LoadRequestHolder();
                composerImpl.n0(loadHolderSlot);
            }
            LoadRequestHolder loadRequestHolder = (LoadRequestHolder) loadHolderSlot;
            Object fileChooserSlot = composerImpl.R();
            if (fileChooserSlot == emptyMarker) {
                fileChooserSlot = new FileChooserState();
                composerImpl.n0(fileChooserSlot);
            }
            FileChooserState fileChooserState = (FileChooserState) fileChooserSlot;
            SkillManager loadController = webViewState.loadController;
            // DownloadHelper is built on the application context, not the composition context. It
            // is rebuilt when that application context compares as changed.
            boolean ctxChanged = composerImpl.g(context.getApplicationContext());
            Object downloadSlot = composerImpl.R();
            if (ctxChanged || downloadSlot == emptyMarker) {
                Context applicationContext2 = context.getApplicationContext();
                ee.l_2.h("getApplicationContext(...)", applicationContext2);
                downloadSlot = new DownloadHelper(applicationContext2);
                composerImpl.n0(downloadSlot);
            }
            DownloadHelper downloadHelper = (DownloadHelper) downloadSlot;
            Object scopeSlot = composerImpl.R();
            if (scopeSlot == emptyMarker) {
                scopeSlot = s_2.p(composerImpl);
                composerImpl.n0(scopeSlot);
            }
            dh.a0_2 coroutineScope = (dh.a0_2) scopeSlot;
            Object saveRequestSlot = composerImpl.R();
            if (saveRequestSlot == emptyMarker) {
                saveRequestSlot = s_2.F(null);
                composerImpl.n0(saveRequestSlot);
            }
            MutableState saveFileRequestState = (MutableState) saveRequestSlot;
            Object webViewSlot = composerImpl.R();
            if (webViewSlot == emptyMarker) {
                webViewSlot = s_2.F(null);
                composerImpl.n0(webViewSlot);
            }
            MutableState webViewHolder = (MutableState) webViewSlot;
            MutableState currentOptionalCallback = s_2.N(optionalCallback, composerImpl);
            Object replySlot = composerImpl.R();
            if (replySlot == emptyMarker) {
                replySlot = new ReplyAccumulator();
                composerImpl.n0(replySlot);
            }
            ReplyAccumulator replyAccumulator = (ReplyAccumulator) replySlot;
            Object jobSlot = composerImpl.R();
            if (jobSlot == emptyMarker) {
                jobSlot = s_2.F(null);
                composerImpl.n0(jobSlot);
            }
            MutableState pendingJob = (MutableState) jobSlot;
            boolean hasOptionalCallback = optionalCallback != null;
            boolean toggleChanged = composerImpl.g(jsDialogToggleState);
            Object bridgeSlot = composerImpl.R();
            if (toggleChanged || bridgeSlot == emptyMarker) {
                // The bridge is rebuilt only when jsDialogToggleState changes. Its other inputs
                // are states or holders whose contents it can read as they change.
                bridgeSlot = new DshWebViewBridge(currentCallbacks, bridgeState, replyAccumulator, webViewHolder, jsDialogToggleState, pendingJob, currentState, currentOnFirstFrame, currentEpoch, hasOptionalCallback);
                composerImpl.n0(bridgeSlot);
            }
            DshWebViewBridge dshWebViewBridge = (DshWebViewBridge) bridgeSlot;
            Object destroyedSlot = composerImpl.R();
            if (destroyedSlot == emptyMarker) {
                // A set backed by WeakHashMap records WebViews already torn down without keeping
                // them reachable. destroyWebView's set.add returns false for a view already in it,
                // so teardown runs at most once per view.
                destroyedSlot = Collections.newSetFromMap(new WeakHashMap());
                composerImpl.n0(destroyedSlot);
            }
            Set destroyedViews = (Set) destroyedSlot;
            Object layoutSlot = composerImpl.R();
            if (layoutSlot == emptyMarker) {
                // Created once with the composition context and reused as the container shown in
                // the custom-view branch below.
                layoutSlot = new FrameLayout(context);
                composerImpl.n0(layoutSlot);
            }
            FrameLayout frameLayout = (FrameLayout) layoutSlot;
            Object chromeSlot = composerImpl.R();
            if (chromeSlot == emptyMarker) {
                chromeSlot = s_2.F(null);
                composerImpl.n0(chromeSlot);
            }
            MutableState chromeClientState = (MutableState) chromeSlot;
            // argbColor comes from the app colour local via ValueMapper.toArgb. A change rebuilds
            // both the factory and the update lambda.
            int argbColor = ValueMapper.toArgb(((AppColors2) composerImpl.k(AppColorsLocal.current)).value);
            Object generationSlot = composerImpl.R();
            if (generationSlot == emptyMarker) {
                // Only the first webGeneration seen is stored; later values of
                // webState.webGeneration do not replace it. The session effect therefore always
                // gets the generation from first composition.
                generationSlot = webState.webGeneration;
                composerImpl.n0(generationSlot);
            }
            long webGeneration = ((Number) generationSlot).longValue();
            LaunchContract fileChooserContract = new LaunchContract(10);
            boolean fileChooserChanged = composerImpl.i(fileChooserState);
            Object fileResultSlot = composerImpl.R();
            if (fileChooserChanged || fileResultSlot == emptyMarker) {
                fileResultSlot = new LambdaDispatcher(fileChooserState, 24);
                composerImpl.n0(fileResultSlot);
            }
            // Results from the file chooser launcher go to a LambdaDispatcher over
            // fileChooserState, which is rebuilt when that state object changes.
            ClickHandler launcher = SharedHelpers.rememberActivityLauncher(fileChooserContract, (UnaryFunction) fileResultSlot, composerImpl, 0);
            FileChooserRequest fileChooserRequest = (FileChooserRequest) ((s2_2) fileChooserState.uploadState).getValue();
            // fileRequestId is null while no FileChooserRequest is pending. It is passed next to
            // the launch task, which is rebuilt when fileChooserState or the launcher changes.
            Long fileRequestId = fileChooserRequest != null ? Long.valueOf(fileChooserRequest.requestId) : null;
            boolean launchChanged = composerImpl.i(fileChooserState) | composerImpl.i(launcher);
            Object launchSlot = composerImpl.R();
            if (launchChanged || launchSlot == emptyMarker) {
                launchSlot = new CoroutineTask(fileChooserState, launcher, null, 5);
                composerImpl.n0(launchSlot);
            }
            s_2.g(composerImpl, (kotlin.jvm.functions.Function2) launchSlot, fileRequestId);
            LaunchContract saveContract = new LaunchContract(11);
            // The save result handler captures the callbacks state, coroutine scope, save request
            // state and context. It is rebuilt when the callbacks state, scope or context changes.
            boolean saveInputsChanged = composerImpl.g(currentCallbacks) | composerImpl.i(coroutineScope) | composerImpl.i(context);
            Object saveResultSlot = composerImpl.R();
            if (saveInputsChanged || saveResultSlot == emptyMarker) {
                saveResultSlot = new CaptureLambda(currentCallbacks, coroutineScope, saveFileRequestState, context, 8);
                composerImpl.n0(saveResultSlot);
            }
            ClickHandler saveLauncher = SharedHelpers.rememberActivityLauncher(saveContract, (UnaryFunction) saveResultSlot, composerImpl, 0);
            // The current SaveFileRequest, or null, is passed next to the save launch task, which
            // captures saveLauncher and saveFileRequestState.
            SaveFileRequest saveFileRequest = (SaveFileRequest) saveFileRequestState.getValue();
            boolean saveLauncherChanged = composerImpl.i(saveLauncher);
            Object saveLaunchSlot = composerImpl.R();
            if (saveLauncherChanged || saveLaunchSlot == emptyMarker) {
                saveLaunchSlot = new CoroutineTask(saveLauncher, saveFileRequestState, null, 6);
                composerImpl.n0(saveLaunchSlot);
            }
            s_2.g(composerImpl, (kotlin.jvm.functions.Function2) saveLaunchSlot, saveFileRequest);
            // The session effect captures eleven values but is rebuilt only for the six compared
            // here. webGeneration, chromeClientState, destroyedViews, webViewHolder and pendingJob
            // come from slots that never change after first composition.
            boolean sessionChanged = composerImpl.i(replyAccumulator) | composerImpl.i(webViewState) | composerImpl.i(loadRequestHolder) | composerImpl.i(fileChooserState) | composerImpl.i(loadController) | composerImpl.g(currentCallbacks);
            Object sessionSlot = composerImpl.R();
            if (sessionChanged || sessionSlot == emptyMarker) {
                sessionSlot = new SessionEffect(webViewHolder, loadRequestHolder, fileChooserState, loadController, currentCallbacks, webGeneration, chromeClientState, destroyedViews, replyAccumulator, webViewState, pendingJob);
                composerImpl.n0(sessionSlot);
            }
            UnaryFunction sessionEffect = (UnaryFunction) sessionSlot;
            s_2.c(nd.a0_2.a, sessionEffect, composerImpl);
            DefaultModifier defaultModifier = ModifierKt.fillMaxSize;
            // The caller's modifier comes first, and fillMaxSize is appended after it.
            Modifier2 filledModifier = modifier.then(defaultModifier);
            // 3670016 masks the stamp group (bits 19 to 21), so this term is true when stamp
            // compared as changed (1048576). The other terms compare each remaining factory input.
            boolean factoryChanged = composerImpl.g(currentState) | composerImpl.g(dshWebViewBridge) | composerImpl.i(loadRequestHolder) | composerImpl.i(fileChooserState) | composerImpl.i(loadController) | composerImpl.i(popupCoordinator) | composerImpl.i(accountAuthMatcher)
                    | ((dirty & 3670016) == 1048576) | composerImpl.h(debuggable) | composerImpl.i(secondAuthMatcher) | composerImpl.g(currentCallbacks) | composerImpl.i(downloadHelper) | composerImpl.e(argbColor)
                    | composerImpl.i(webViewState) | composerImpl.h(hasOptionalCallback) | composerImpl.g(currentOptionalCallback) | composerImpl.i(replyAccumulator) | composerImpl.i(coroutineScope);
            Object factorySlot = composerImpl.R();
            if (factoryChanged || factorySlot == emptyMarker) {
                factorySlot = new WebViewFactory(currentState, loadRequestHolder, fileChooserState, loadController, popupCoordinator, accountAuthMatcher, stamp, debuggable, secondAuthMatcher, chromeClientState, argbColor, dshWebViewBridge, currentCallbacks, downloadHelper, saveFileRequestState, webViewHolder, webViewState, hasOptionalCallback, currentOptionalCallback, replyAccumulator, pendingJob, coroutineScope);
                composerImpl.n0(factorySlot);
            }
            UnaryFunction factory = (UnaryFunction) factorySlot;
            boolean releaseChanged = composerImpl.i(replyAccumulator) | composerImpl.i(webViewState);
            Object releaseSlot = composerImpl.R();
            if (releaseChanged || releaseSlot == emptyMarker) {
                // The release lambda captures the same six values that destroyWebView takes before
                // its WebView parameter. It is rebuilt when replyAccumulator or webViewState
                // changes.
                releaseSlot = new DispatchLambda2(chromeClientState, destroyedViews, replyAccumulator, webViewState, webViewHolder, pendingJob, 8);
                composerImpl.n0(releaseSlot);
            }
            kotlin.jvm.functions.Function1 release = (kotlin.jvm.functions.Function1) releaseSlot;
            boolean colorChanged = composerImpl.e(argbColor);
            Object updateSlot = composerImpl.R();
            if (colorChanged || updateSlot == emptyMarker) {
                updateSlot = new WorkQueryLambda(argbColor, 11);
                composerImpl.n0(updateSlot);
            }
            // The factory, the fill-size modifier, the release lambda and the colour update lambda
            // are handed to androidView. The factory is rebuilt whenever any of its compared
            // inputs change.
            ViewInteropKt.androidView(factory, filledModifier, release, (UnaryFunction) updateSlot, composerImpl, 0, 4);
            Object currentWebView = webViewHolder.getValue();
            Long loadId = webState.loadId;
            Object loadSlot = composerImpl.R();
            // The load task is rebuilt only when webState compared as changed. It is passed
            // together with the current WebView and webState.loadId.
            if (stateFlags == 4 || loadSlot == emptyMarker) {
                loadSlot = new CoroutineTask(webViewHolder, webState, null, 7);
                composerImpl.n0(loadSlot);
            }
            s_2.h(currentWebView, loadId, (kotlin.jvm.functions.Function2) loadSlot, composerImpl);
            Object restoreWebView = webViewHolder.getValue();
            RestoreRequest restoreRequest = webState.restoreRequest;
            // restoreId is null when no RestoreRequest is pending, otherwise it is that request's
            // id. The restore task is rebuilt when webState or the callbacks state changes.
            Long restoreId = restoreRequest != null ? Long.valueOf(restoreRequest.id) : null;
            boolean restoreChanged = (stateFlags == 4) | composerImpl.g(currentCallbacks);
            Object restoreSlot = composerImpl.R();
            if (restoreChanged || restoreSlot == emptyMarker) {
                GatewayCoroutine restoreTask = new GatewayCoroutine(webViewHolder, webState, currentCallbacks, null, 18);
                composerImpl.n0(restoreTask);
                restoreSlot = restoreTask;
            }
            s_2.h(restoreWebView, restoreId, (BinaryFunction) restoreSlot, composerImpl);
            // While loadController reports customViewVisible, a second androidView shows
            // frameLayout through a SwitchLambda and a LambdaDispatcher over loadController. This
            // view uses defaultModifier, not the caller's modifier.
            if (((Boolean) ((s2_2) loadController.customViewVisible).getValue()).booleanValue()) {
                composerImpl.d0(-1411986396);
                boolean customViewChanged = composerImpl.i(frameLayout) | composerImpl.i(loadController);
                Object customFactorySlot = composerImpl.R();
                if (customViewChanged || customFactorySlot == emptyMarker) {
                    customFactorySlot = new SwitchLambda(23, frameLayout, loadController);
                    composerImpl.n0(customFactorySlot);
                }
                UnaryFunction customFactory = (UnaryFunction) customFactorySlot;
                boolean controllerChanged = composerImpl.i(loadController);
                Object customUpdateSlot = composerImpl.R();
                if (controllerChanged || customUpdateSlot == emptyMarker) {
                    customUpdateSlot = new LambdaDispatcher(loadController, 25);
                    composerImpl.n0(customUpdateSlot);
                }
                ViewInteropKt.androidView(customFactory, defaultModifier, (UnaryFunction) customUpdateSlot, null, composerImpl, 48, 20);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1411754609);
                composerImpl.q(false);
            }
            // The status dialog is composed after the WebView and custom view, with flags 0.
            showStatusDialog(loadRequestHolder, composerImpl, 0);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The scope receives a WebViewScreenLambda holding every argument and i.
            scope.d = new WebViewScreenLambda(webState, callbacks, webViewState, onFirstFrameRendered, popupCoordinator, accountAuthMatcher, stamp, secondAuthMatcher, optionalCallback, modifier, i);
        }
    }

    /**
     * Cancels the pending Awaitable, if any, with a null cause, then clears the state in both
     * cases. A later call therefore finds null and only sets null again.
     */
    public static final void cancelPendingJob(MutableState jobState) {
        Awaitable awaitable = (Awaitable) jobState.getValue();
        if (awaitable != null) {
            awaitable.cancel(null);
        }
        jobState.setValue(null);
    }

    /**
     * Tears down one WebView and releases what the screen attached to it. All the state arguments
     * are the slots that WebViewScreen created.
     */
    public static final void destroyWebView(MutableState chromeClientState, Set set, ReplyAccumulator replyAccumulator, WebViewState webViewState, MutableState webViewHolder, MutableState pendingJob, WebView webView) {
        // A pending popup on the chrome client is discarded on every call, even for a null or
        // already-destroyed view.
        WebViewChromeClient chromeClient = (WebViewChromeClient) chromeClientState.getValue();
        if (chromeClient != null) {
            chromeClient.discardPendingPopup();
        }
        // set.add is false for a view already recorded, so a repeat call for the same view skips
        // the whole teardown. A null view is skipped as well.
        if (webView != null && set.add(webView)) {
            // The pending job and the reply accumulator are cleared, and the mcaReplyProbe
            // interface removed, before the page is stopped.
            cancelPendingJob(pendingJob);
            replyAccumulator.reset();
            try {
                webView.removeJavascriptInterface("mcaReplyProbe");
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            // webViewState.webView is cleared only if it still points at this view, so a newer
            // WebView already stored there is left alone.
            if (webViewState.webView == webView) {
                webViewState.webView = null;
            }
            webViewState.setLoading(false);
            SkillManager loadController = webViewState.loadController;
            loadController.firstBytes = null;
            loadController.hideCustomView(false);
            // Each WebView call has its own try block. A failure in stopLoading, loadUrl,
            // setWebChromeClient or removeAllViews goes to ResultUtils.failure, and the later
            // steps, ending with destroy, still run.
            try {
                webView.stopLoading();
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            try {
                webView.loadUrl("about:blank");
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            try {
                webView.setWebChromeClient(null);
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            try {
                webView.removeAllViews();
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            try {
                webView.destroy();
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            // The holder is cleared only when it still holds this view, for the same reason as
            // webViewState.webView above.
            if (webViewHolder.getValue() == webView) {
                webViewHolder.setValue(null);
            }
        }
    }

    /**
     * Returns null when no warning is needed, otherwise a message naming the device ABIs.
     */
    public static String geckoAbiWarning(WebKernel webKernel, List list) {
        ee.l_2.i("kernel", webKernel);
        ee.l_2.i("supportedAbis", list);
        int ordinal = webKernel.ordinal();
        // Ordinal 0 returns null at once. Ordinal 1 is the only case that checks ABIs, and any
        // other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // Any entry equal to arm64-v8a means no warning. An empty list skips the loop and goes
            // straight to the message.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (ee.l_2.e((String) it.next(), "arm64-v8a")) {
                        return null;
                    }
                }
            }
            // The ABIs are joined with '/', so [x86_64, x86] gives x86_64/x86. A blank join is
            // replaced by a fixed placeholder.
            String abis = CollectionUtils.join(list, "/", null, null, null, 62);
            // The message says GeckoView has only an arm64-v8a build, names the device ABIs, and
            // says the system WebView is used instead.
            StringBuilder sb = new StringBuilder("GeckoView 只有 arm64-v8a 构件，本机 ABI 是 ");
            if (StringUtils.isBlank(abis)) {
                abis = "未知";
            }
            sb.append(abis);
            sb.append("；已回退到系统 WebView。");
            return sb.toString();
        }
        return null;
    }
}
