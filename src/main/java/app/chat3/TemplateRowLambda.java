/*
 * Provides a single UnaryFunction with two behaviours chosen by id. With id 0 it fills a lazy row
 * with one item per entry of StyleTemplates.templates. The row's key, content-type and
 * item-content callbacks capture the threshold and three UnaryFunction callbacks. With any other
 * id it runs once per animation frame on a SliderContext, passing the current value and velocity
 * to a ValueSink and recording both in two FloatHolders. When the value crosses the threshold
 * between frames, it passes an adjusted value instead and cancels the animation. The holders carry
 * state from one frame to the next, so the same instances must be captured on every call.
 */
package app.chat3;

import androidx.compose.runtime.MutableFloatState;
import app.agent3.ListItemAccessor;
import kotlin.Unit;
import app.callbacks.UnaryFunction;
import app.composables.ComposableHolder;
import app.dsh.SliderContext;
import refs.FloatHolder;
import app.lang.Intrinsics;
import app.runtime3.ValueSink;
import app.vscreen.LazyListScope;
import java.util.List;
import workflow2.FunctionDispatcher;

public final class TemplateRowLambda implements UnaryFunction {
    public final int id;
    public final float threshold;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The captures are untyped, and their expected types depend on the id: three UnaryFunctions
     * for 0, otherwise a FloatHolder, a ValueSink and a FloatHolder. Any mismatch throws
     * ClassCastException only when invoke runs.
     */
    public TemplateRowLambda(float threshold, Object firstCapture, Object secondCapture, Object thirdCapture, int id) {
        this.id = id;
        this.threshold = threshold;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                {
                    UnaryFunction onSelect = (UnaryFunction) firstCapture;
                    UnaryFunction onUseAsReference = (UnaryFunction) secondCapture;
                    UnaryFunction onUpload = (UnaryFunction) thirdCapture;
                    LazyListScope lazyListScope = (LazyListScope) arg;
                    Intrinsics.checkNotNullParameter("$this$LazyRow", lazyListScope);
                    List items = StyleTemplates.templates;
                    TemplateLambdas keyLambda = new TemplateLambdas(0);
                    // The item count is read once when the row is built; the key and content-type
                    // callbacks index into this same list.
                    int size = items.size();
                    FunctionDispatcher keyDispatcher = new FunctionDispatcher(13, keyLambda, items);
                    ListItemAccessor contentType = new ListItemAccessor(items, 28);
                    AssistantListItemContent itemContent = new AssistantListItemContent(items, threshold, onSelect, onUseAsReference, onUpload);
                    // The item content is wrapped in a ComposableHolder together with the fixed
                    // literal key, so the row renders every template through
                    // AssistantListItemContent.
                    lazyListScope.items(size, keyDispatcher, contentType, new ComposableHolder(itemContent, true, 802480018));
                    return Unit.INSTANCE;
                }
            default:
                {
                    FloatHolder lastValue = (FloatHolder) firstCapture;
                    ValueSink sink = (ValueSink) secondCapture;
                    FloatHolder lastVelocity = (FloatHolder) thirdCapture;
                    SliderContext scope = (SliderContext) arg;
                    MutableFloatState valueState = (MutableFloatState) scope.valueState;
                    float floatValue = ((Number) valueState.getValue()).floatValue();
                    float target = threshold;
                    // Stop the animation once the value crosses the threshold between frames.
                    if (floatValue < target && lastValue.value > target || ((Number) valueState.getValue()).floatValue() > target && lastValue.value < target) {
                        float currentValue = ((Number) valueState.getValue()).floatValue();
                        float fallback = 0.0F;
                        // A zero threshold stays zero. A positive threshold becomes the smaller of
                        // the threshold and the current value, so threshold 0.5 with current 0.4
                        // gives 0.4. A negative threshold becomes the larger of the two.
                        if (target == 0.0F) {
                            target = 0.0F;
                        } else if (target > 0.0F ? !(currentValue > target) : !(currentValue < target)) {
                            target = currentValue;
                        }
                        sink.accept(target, ((Number) scope.velocity()).floatValue());
                        // In this branch a NaN velocity is recorded as 0, although the sink has
                        // already received the raw velocity.
                        lastVelocity.value = !Float.isNaN(((Number) scope.velocity()).floatValue()) ? ((Number) scope.velocity()).floatValue() : fallback;
                        // The adjusted value is stored as the last value, so the next frame's
                        // crossing test starts from it.
                        lastValue.value = target;
                        scope.cancelAnimation();
                    } else {
                        // When there is no crossing, the raw value and velocity are passed on and
                        // recorded unchanged, including a NaN velocity.
                        sink.accept(((Number) valueState.getValue()).floatValue(), ((Number) scope.velocity()).floatValue());
                        lastVelocity.value = ((Number) scope.velocity()).floatValue();
                        lastValue.value = ((Number) valueState.getValue()).floatValue();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
