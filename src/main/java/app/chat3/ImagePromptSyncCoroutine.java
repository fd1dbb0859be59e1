/*
 * Suspend lambda that sets a text state to a given string and clears a recent-items holder when
 * the two differ. invoke makes a fresh instance bound to the new continuation through create and
 * runs invokeSuspend with Unit. The result tag only picks between two copies of the same body,
 * because both branches of each method do the same work. The body never suspends and returns Unit.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;
import app.callbacks.BinaryFunction;
import app.checks.Checks;
import app.task.NoItems;
import continuations.Resumable;
import app.core.UnitValue;
import app.coroutines.SuspendBlock;
import app.settings.RangeMath;
import app.results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImagePromptSyncCoroutine extends SuspendBlock implements BinaryFunction {
    public final String text;
    public final RecentItemsHolder state;
    public final MutableState textState;
    /**
     * Branch tag carried into every instance create makes: 0 stays 0 and any other value becomes
     * 1.
     */
    public final int result;

    public ImagePromptSyncCoroutine(String text, RecentItemsHolder state, MutableState textState, Resumable continuation, int result) {
        super(2, continuation);
        this.result = result;
        this.text = text;
        this.state = state;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.result) {
            case 0:
                // Each call runs on a new instance from create, which shares the captured fields
                // but is bound to the continuation passed in.
                return ((ImagePromptSyncCoroutine) create(obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ImagePromptSyncCoroutine) create(obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.result) {
            case 0:
                return new ImagePromptSyncCoroutine(this.text, this.state, this.textState, continuation, 0);
            default:
                return new ImagePromptSyncCoroutine(this.text, this.state, this.textState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.result) {
            case 0:
                // If the resume value is a failure result, it is rethrown before any state is
                // touched.
                ResultUtils.throwOnFailure(obj);
                // Acts only when the current text differs, so a second call with the same text
                // leaves the text state and the holder untouched.
                if (!Checks.equal(this.text, ((z2.v_2) this.textState.getValue()).text())) {
                    MutableState mutableState = this.textState;
                    int length = this.text.length();
                    // Start and end are both the text length; for "cat" the range is built from 3
                    // and 3 and stored with the text in the new z2.v_2 value.
                    long range = RangeMath.range(length, length);
                    mutableState.setValue(new z2.v_2(this.text, range, 4));
                    RecentItemsHolder suggestionState = this.state;
                    // Both item lists get the same empty list and lastUpdateMillis goes to 0, so
                    // the holder has no items after the text changes.
                    NoItems emptyList = NoItems.INSTANCE;
                    ((s2_2) suggestionState.items).setValue(emptyList);
                    ((s2_2) suggestionState.pendingItems).setValue(emptyList);
                    suggestionState.lastUpdateMillis = 0L;
                }
                return unit;
            default:
                // Same steps as case 0.
                ResultUtils.throwOnFailure(obj);
                if (!Checks.equal(this.text, ((z2.v_2) this.textState.getValue()).text())) {
                    MutableState mutableState2 = this.textState;
                    int length2 = this.text.length();
                    long range2 = RangeMath.range(length2, length2);
                    mutableState2.setValue(new z2.v_2(this.text, range2, 4));
                    RecentItemsHolder suggestionState2 = this.state;
                    NoItems emptyList2 = NoItems.INSTANCE;
                    ((s2_2) suggestionState2.items).setValue(emptyList2);
                    ((s2_2) suggestionState2.pendingItems).setValue(emptyList2);
                    suggestionState2.lastUpdateMillis = 0L;
                }
                return unit;
        }
    }

}
