/*
 * Provides two three-argument callbacks bound to a DalveBexViewModel and a MutableState. Kind 0
 * fills a dropdown menu with one item per NodeType entry, and each item adds its node type through
 * an AddNodeAction that shares the MutableState. The other kind checks an endpoint request. It
 * either reports a Rejected result through a StateSetterCallback that wraps the same state, or
 * launches the request coroutine in a scope taken from the view model.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.m0_2;
import app.animation.MenuItems;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.ActionInvoker;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.execution.VideoTaskService;
import app.loader.DalveBexViewModel;
import app.settings2.StateSetterCallback;
import app.ui.compose.CoroutineLauncher;
import app.text.StringUtils;
import com.ralbetro.mca.QairtSecurityCheckCoroutine;
import app.internal.Intrinsics;
import video.model.DownloadError;
import video.model.NodeType;
import video.model.Rejected;
import kotlin.Unit;
import w.CardScope;

public final class MenuContent implements TernaryFunction {
    public final int kind;
    public final MutableState state;
    public final DalveBexViewModel viewModel;

    public MenuContent(DalveBexViewModel dalveBexViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = dalveBexViewModel;
        this.state = mutableState;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        MutableState mutableState = this.state;
        DalveBexViewModel dalveBexViewModel = this.viewModel;
        switch (i) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$DropdownMenu", cardScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Here the mask is 17 and the compared value is 16: flags of 16 give false, while
                // 17 or 0 give true.
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    for (NodeType nodeType : (Iterable<NodeType>) NodeType.entries) {
                        // The label lambda is built under a fixed integer key and renders the item
                        // through an ActionInvoker for this node type.
                        ComposableHolder itemLabel = ComposableLambdaKt.composableLambda(-1800752916, new ActionInvoker(nodeType, 5), composer);
                        // The results of i on the view model and e on the node ordinal, together
                        // with a check against l_2.a, decide whether the object from R is reused
                        // or a new AddNodeAction is made and passed to n0.
                        boolean zI = composerImpl.i(dalveBexViewModel) | composerImpl.e(nodeType.ordinal());
                        Object objR = composerImpl.R();
                        if (zI || objR == androidx.compose.runtime.l_2.a) {
                            // The MutableState is cast to e1_2 here, so this kind needs a state of
                            // that concrete type.
                            objR = new AddNodeAction(dalveBexViewModel, nodeType, (androidx.compose.runtime.e1_2) mutableState);
                            composerImpl.n0(objR);
                        }
                        MenuItems.DropdownMenuItem(itemLabel, (ValueSupplier) objR, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                String baseUrl = (String) obj;
                String str = (String) obj2;
                boolean zBooleanValue = (Boolean) obj3;
                Intrinsics.checkNotNullParameter("baseUrl", baseUrl);
                // Both rejections go through this callback, which wraps the shared MutableState,
                // and the same callback is passed to the launched coroutine.
                StateSetterCallback stateSetterCallback = new StateSetterCallback(14, mutableState);
                dalveBexViewModel.getClass();
                VideoTaskService videoTaskService = dalveBexViewModel.backend;
                // The checks run in order, so a blank URL with no backend reports
                // BACKEND_UNAVAILABLE, not INPUT_INVALID.
                if (videoTaskService == null) {
                    stateSetterCallback.apply(new Rejected(DownloadError.BACKEND_UNAVAILABLE, "视频执行链尚未接入"));
                } else if (StringUtils.isBlank(baseUrl)) {
                    stateSetterCallback.apply(new Rejected(DownloadError.INPUT_INVALID, "请填写 ComfyUI endpoint"));
                } else {
                    // The coroutine receives the view model, the backend, both strings, the
                    // boolean and the callback. Its job is not stored, so nothing here can cancel
                    // it later.
                    CoroutineLauncher.launch(m0_2.f(dalveBexViewModel), null, null, new QairtSecurityCheckCoroutine(dalveBexViewModel, videoTaskService, baseUrl, str, zBooleanValue, stateSetterCallback, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
