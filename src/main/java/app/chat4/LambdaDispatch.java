/*
 * Function object whose kind, fixed at construction, picks one of four operations on a shared
 * UiStateStore. The type of argument it expects depends on that kind.
 */
package app.chat4;

import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.PromptTranslationManager;
import com.ralbetro.mca.UiStateStore;

import app.callbacks.UnaryFunction;
import ee.l_2;
import nd.a0_2;
import app.settings2.ScreenLambdas;

import java.util.List;

public final class LambdaDispatch implements UnaryFunction {
    public final int kind;
    public final UiStateStore source;

    public LambdaDispatch(UiStateStore store, int i) {
        this.kind = i;
        this.source = store;
    }

    @Override
    public final Object c(Object obj) {
        // Kinds 0 and 1 take a List, kind 2 takes a UnaryFunction, and every other kind takes a
        // String. A wrong argument type fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                l_2.i("it", it);
                // Reads w from the store's a() at call time, so each call sees the current value.
                // Kind 1 does the same with B.
                return ModelImportUtils.resolveLoraSelections(it, this.source.a().localImageLoras);
            case 1:
                List it2 = (List) obj;
                l_2.i("it", it2);
                return PromptTranslationManager.selectTextualInversions(it2, this.source.a().localImageTextualInversions);
            case 2:
                UnaryFunction transform = (UnaryFunction) obj;
                l_2.i("transform", transform);
                UiStateStore store = this.source;
                l_2.i("<this>", store);
                store.update(new RunStateMapper(10), new ScreenLambdas(27)).update(transform);
                // Kind 2 acts only through the store and returns a0_2.a rather than a computed
                // value.
                return a0_2.a;
            default:
                String it3 = (String) obj;
                return ImageBundleSupport.hasActiveAssistantImageRequest(this.source.a(), it3);
        }
    }
}
