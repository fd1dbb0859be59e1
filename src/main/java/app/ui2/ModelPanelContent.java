/*
 * Deferred composable call with two shapes, fixed by which constructor ran. Variant 0 holds the
 * arguments of DownloadComposables.ModelListPanel, and variant 1 holds those of
 * ToolPackageKt.ComposeExitEffect. invoke casts the shared Object fields back to the types that
 * constructor stored, so a field's real type depends on variant. The stored changedFlags is passed
 * on again with its low bit set, through s_2.R.
 */
package app.ui2;

import app.artifacts.Artifact;
import app.artifacts.ArtifactBundle;
import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.codec.CodecSpec;
import lambdas.Callback;
import kotlin.Unit;
import app.model.download.ModelDownloader;
import ui.Modifier;
import app.toolpkg.ToolPackageKt;
import app.dispatch.ToolHelper;
import app.execution.VideoTaskService;
import java.util.ArrayList;
import java.util.List;

public final class ModelPanelContent implements BinaryFunction {
    public final int variant;
    public final Object source;
    public final Object helper;
    public final Object spec;
    public final Object handler;
    public final Object bundle;
    public final ValueSupplier onAction;
    public final Modifier modifier;
    public final Object target;
    public final Callback callback;
    public final int changedFlags;

    /**
     * The second and third arguments cross over: list goes to spec and arrayList2 goes to helper.
     * invoke hands them back to ModelListPanel in that same source, spec, helper order.
     */
    public ModelPanelContent(ArrayList arrayList, List list, ArrayList arrayList2, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, QuaternaryFunction quaternaryFunction, ValueSupplier valueSupplier, Modifier modifier, UnaryFunction unaryFunction3, int i) {
        this.variant = 0;
        this.source = arrayList;
        this.spec = list;
        this.helper = arrayList2;
        this.handler = unaryFunction;
        this.bundle = unaryFunction2;
        this.callback = quaternaryFunction;
        this.onAction = valueSupplier;
        this.modifier = modifier;
        this.target = unaryFunction3;
        this.changedFlags = i;
    }

    /**
     * Keeps the arguments in parameter order. task is stored in target and the second supplier in
     * callback.
     */
    public ModelPanelContent(VideoTaskService videoTaskService, ToolHelper toolHelper, CodecSpec codecSpec, ModelDownloader modelDownloader, ArtifactBundle artifactBundle, ValueSupplier valueSupplier, Artifact task, ValueSupplier valueSupplier2, Modifier modifier, int i) {
        this.variant = 1;
        this.source = videoTaskService;
        this.helper = toolHelper;
        this.spec = codecSpec;
        this.handler = modelDownloader;
        this.bundle = artifactBundle;
        this.onAction = valueSupplier;
        this.target = task;
        this.callback = valueSupplier2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        switch (i) {
            // Any variant other than 0 takes the ComposeExitEffect path.
            case 0:
                // changedFlags | 1 turns 6 into 7 and leaves 7 as 7 before the value goes through
                // s_2.R.
                DownloadComposables.ModelListPanel((ArrayList) this.source, (List) this.spec, (ArrayList) this.helper, (UnaryFunction) this.handler, (UnaryFunction) this.bundle, (QuaternaryFunction) this.callback, this.onAction, this.modifier, (UnaryFunction) this.target, composer, androidx.compose.runtime.s_2.R(this.changedFlags | 1));
                break;
            default:
                ToolPackageKt.ComposeExitEffect((VideoTaskService) this.source, (ToolHelper) this.helper, (CodecSpec) this.spec, (ModelDownloader) this.handler, (ArtifactBundle) this.bundle, this.onAction, (Artifact) this.target, (ValueSupplier) this.callback, this.modifier, composer, androidx.compose.runtime.s_2.R(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
