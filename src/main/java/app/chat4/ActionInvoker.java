/*
 * Adapts a stored target object into a two-argument callback whose behaviour is picked by kind at
 * construction. invoke casts both arguments to the types the chosen branch expects, calls into the
 * target, and returns either Unit or a produced value. The branches cover image spec resolution,
 * chat function application, token progress delivery to a channel, native engine creation, and
 * Compose content that renders a label, heading or screen row for the target. Nothing is mutated
 * after construction, so one instance can be invoked repeatedly; an argument of the wrong type
 * fails at the casts with a ClassCastException.
 */
package app.chat4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import androidx.media3.exoplayer.q0;

import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.ImageGenerationJobSpec;
import com.ralbetro.mca.ImageSpecResolver;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.channels.SendChannel;

import dsh.error.UsageCounter;
import app.runtime.NativeEngine;
import app.callbacks.BinaryFunction;
import ee.Intrinsics;
import fh.ChannelSender;
import video.model.NodeType;
import video.model.VideoModelAssetComponentState;
import video.model.VideoRunProjection;
import kotlin.Unit;
import app.animation.TextComposables;
import app.loader.ImportLoading;
import app.loader.ImportNone;
import app.loader.ImportRevision;
import app.loader.PreviewResult;
import app.loader.RejectedResult;
import app.loader.SavedResult;
import app.loader.SavingResult;
import app.inference.BackendConfig;
import app.inference.ImageRequest;
import app.inference.MnnChatRunner;
import app.inference.TokenProgress;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.NodeLabels;

public final class ActionInvoker implements BinaryFunction {
    /**
     * Selects the branch in invoke; values 0 to 8 have dedicated cases, and every other value
     * falls through to the task record row.
     */
    public final int kind;
    /**
     * Object the branch acts on; its runtime type must match that branch's cast, for example an
     * ImageSpecResolver for kinds 0 and 1.
     */
    public final Object target;

    /**
     * Only the second int becomes kind; the first is accepted but not stored.
     */
    public ActionInvoker(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Forwards a label and a nested callback to the resolver and discards whatever the
            // resolver returns.
            case 0:
                ImageSpecResolver imageSpecResolver = (ImageSpecResolver) this.target;
                String label = (String) obj;
                BinaryFunction block = (BinaryFunction) obj2;
                Intrinsics.i("label", label);
                Intrinsics.i("block", block);
                imageSpecResolver.invoke(label, block);
                return Unit.INSTANCE;
            // Resolves a request plus session id; the resolver's result is cast to
            // ImageGenerationJobSpec, so any other return type fails here.
            case 1:
                ImageSpecResolver imageSpecResolver2 = (ImageSpecResolver) this.target;
                ImageRequest imageRequest = (ImageRequest) obj;
                String sessionId = (String) obj2;
                Intrinsics.i("req", imageRequest);
                Intrinsics.i("sId", sessionId);
                return (ImageGenerationJobSpec) imageSpecResolver2.invoke(imageRequest, sessionId);
            // Applies the adapter to a list and a pair, with null as the third argument.
            case 2:
                ((ChatFunctionAdapter) this.target).apply((List) obj, (Pair) obj2, null);
                return Unit.INSTANCE;
            case 3:
                ChannelSender channel = (ChannelSender) this.target;
                // Both arguments are unboxed Integers, so a null count throws NullPointerException
                // before anything is sent; otherwise the pair is wrapped as TokenProgress and
                // handed to the ChannelSender target.
                channel.n(new TokenProgress(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
                return Unit.INSTANCE;
            case 4:
                MnnChatRunner mnnChatRunner = (MnnChatRunner) this.target;
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.i("engineId", str);
                Intrinsics.i("modelPath", str2);
                // The runner's engineLoader is read first, then each call records exactly one unit
                // on UsageCounter before a new NativeEngine is built from engineId, modelPath and
                // that loader.
                BackendConfig engineLoader = mnnChatRunner.engineLoader;
                UsageCounter.record(1L);
                return new NativeEngine(str, str2, engineLoader);
            case 5:
                NodeType nodeType = (NodeType) this.target;
                Composer nodeComposer = (Composer) obj;
                int nodeChanged = ((Integer) obj2).intValue();
                ComposerImpl nodeComposerImpl = (ComposerImpl) nodeComposer;
                // The changed flag is split into bit 0 and a test of whether bits 0 and 1 together
                // equal 2, and both are passed to U; for changed = 2 the second argument is false,
                // for 3 it is true. When U returns false, X is called and no text is emitted.
                if (nodeComposerImpl.U(nodeChanged & 1, (nodeChanged & 3) != 2)) {
                    List labels = NodeLabels.nodeTypes;
                    // Shows the label looked up by the node type's typeId; the trailing arguments
                    // are the same fixed values used by every text call in this class.
                    TextComposables.text(NodeLabels.labelForTypeId(nodeType.typeId), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nodeComposer, 0, 0, 262142);
                } else {
                    nodeComposerImpl.X();
                }
                return Unit.INSTANCE;
            // The getClass call forces obj2 to be a non-null Integer, failing with a cast error or
            // NullPointerException otherwise; its value is not read further.
            case 6:
                ((Integer) obj2).getClass();
                ComfyRemoteEndpointScreens.ImportResultPanel((RejectedResult) this.target, (Composer) obj, s_2.R(1));
                return Unit.INSTANCE;
            case 7:
                ImportRevision importRevision = (ImportRevision) this.target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same render-or-skip check on the changed flag as the node type branch.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    if (importRevision instanceof ImportLoading) {
                        TextComposables.text("正在读取 ComfyUI 工作流", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else if (importRevision instanceof PreviewResult) {
                        TextComposables.text("ComfyUI 导入预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else if (importRevision instanceof RejectedResult) {
                        // A rejection that carries a non-null code gets a different heading from
                        // one whose code is null.
                        TextComposables.text(((RejectedResult) importRevision).code != null ? "导入被拒绝" : "导入失败", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else if (importRevision instanceof SavingResult) {
                        TextComposables.text("保存导入修订", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else if (importRevision instanceof SavedResult) {
                        TextComposables.text("导入已保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // Each known ImportRevision subtype has its own heading; an unrecognised
                        // subtype reaches the throw instead of rendering.
                        if (!(importRevision instanceof ImportNone)) {
                            throw new q0(false);
                        }
                        // ImportNone still emits a text element, using an empty string.
                        TextComposables.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            // Renders the model asset row for the stored state; obj2 is type-checked the same way
            // as in the rejected-result branch.
            case 8:
                ((Integer) obj2).getClass();
                ComfyRemoteEndpointScreens.ModelAssetRow((VideoModelAssetComponentState) this.target, (Composer) obj, s_2.R(1));
                return Unit.INSTANCE;
            // Default branch, taken for kind 9 and any unlisted kind, renders a task record row
            // for a VideoRunProjection target.
            default:
                ((Integer) obj2).getClass();
                ComfyRemoteEndpointScreens.TaskRecordRow((VideoRunProjection) this.target, (Composer) obj, s_2.R(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor without the extra int; here kind is the second parameter.
     */
    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
