/*
 * Holds a model config, two booleans, three Function0 callbacks and a changed-bits int, all fixed
 * at construction. Each invoke call therefore replays the same arguments, and only the composer is
 * taken fresh from its first argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.callbacks.Function0;
import app.callbacks.Function2;
import app.models.ModelConfig;
import kotlin.Unit;

/**
 * Recomposition lambda that re-invokes ModelHubSections.o with the captured arguments. The
 * Integer it receives is unboxed but otherwise ignored.
 */
public final class SectionContentInvoker implements Function2 {
    public final /* synthetic */ ModelConfig modelState;
    public final /* synthetic */ boolean enabled;
    /**
     * Holds a boolean, passed to ModelHubSections.o as the third argument, after enabled.
     */
    public final /* synthetic */ boolean onShowFiles;
    public final /* synthetic */ Function0 onDownload;
    public final /* synthetic */ Function0 onOpenPage;
    public final /* synthetic */ Function0 onRetry;
    public final /* synthetic */ int changedBits;

    public SectionContentInvoker(ModelConfig modelConfig, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.modelState = modelConfig;
        this.enabled = z;
        this.onShowFiles = z2;
        this.onDownload = function0;
        this.onOpenPage = function02;
        this.onRetry = function03;
        this.changedBits = i;
    }

    @Override // app.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the value goes to s_2.R: changedBits 6 becomes 7, and 7 stays
        // 7. The result becomes the final argument to ModelHubSections.o.
        int iR = androidx.compose.runtime.s_2.R(this.changedBits | 1);
        ModelHubSections.o(this.modelState, this.enabled, this.onShowFiles, this.onDownload, this.onOpenPage, this.onRetry, composer, iR);
        return Unit.INSTANCE;
    }
}
