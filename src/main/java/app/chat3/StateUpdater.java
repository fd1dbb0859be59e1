/*
 * A one-argument callback class in which an integer id, fixed at construction, selects one of 30
 * behaviours over a single shared MutableState. Most cases cast the argument and store it in the
 * state, some after a null check or a transform. Others read a function out of the state and call
 * it, toggle or replace a set, fold an event into a task, set a semantics property, or switch the
 * selected terminal tab. The caller must pair each id with a state of the matching type, because
 * each cast is checked only when its case runs.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.abi.AbiSets;
import app.callbacks.UnaryFunction;
import app.console.ConsoleAction;
import app.geometry.Bounds;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import app.semantics.SemanticsHelper;
import r2.SemanticsProperties;
import r2.SemanticsScope;
import app.task.SetOperations;
import app.terminal.TerminalTab;
import app.terminal.TerminalTabs;
import app.text.StringUtils;
import focus.FocusTarget;
import focus.FocusTargetImpl;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class StateUpdater implements UnaryFunction {
    public final int $r8$classId;
    public final MutableState $state;

    public StateUpdater(int i, MutableState mutableState) {
        this.$r8$classId = i;
        this.$state = mutableState;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Cases 0 and 20 treat the state as holding a callback and forward the argument to
                // it, so the state must hold a UnaryFunction rather than the value itself.
                Boolean it = (Boolean) obj;
                it.getClass();
                ((UnaryFunction) this.$state.getValue()).invoke(it);
                return Unit.INSTANCE;
            case 1:
                Boolean it2 = (Boolean) obj;
                // booleanValue() makes a null argument fail here before it can reach the state;
                // cases 6 and 13 do the same.
                it2.booleanValue();
                this.$state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 5 and 14 to 16 store the argument without a null check, so a null
                // String is stored as it is.
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 5:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 6:
                Boolean it3 = (Boolean) obj;
                it3.booleanValue();
                this.$state.setValue(it3);
                return Unit.INSTANCE;
            case 7:
                String imageId = (String) obj;
                Intrinsics.checkNotNullParameter("imageId", imageId);
                // Toggles membership. For example, with state {a, b}, the id "b" gives {a} and the
                // id "c" gives {a, b, c}. The state is read once for the test and again for the
                // update.
                this.$state.setValue(((Set) this.$state.getValue()).contains(imageId) ? SetOperations.minus((Set) this.$state.getValue(), imageId) : SetOperations.plus((Set) this.$state.getValue(), imageId));
                return Unit.INSTANCE;
            case 8:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter("id", it4);
                // Replaces the state with AbiSets.of(id) rather than adding to the current value,
                // unlike the toggle in case 7; case 11 does the same.
                this.$state.setValue(AbiSets.of(it4));
                return Unit.INSTANCE;
            case 9:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it5);
                this.$state.setValue(it5);
                return Unit.INSTANCE;
            case 10:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it6);
                this.$state.setValue(it6);
                return Unit.INSTANCE;
            case 11:
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it7);
                this.$state.setValue(AbiSets.of(it7));
                return Unit.INSTANCE;
            case 12:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it8);
                this.$state.setValue(it8);
                return Unit.INSTANCE;
            case 13:
                Boolean it9 = (Boolean) obj;
                it9.booleanValue();
                this.$state.setValue(it9);
                return Unit.INSTANCE;
            case 14:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 16:
                this.$state.setValue((String) obj);
                return Unit.INSTANCE;
            case 17:
                FocusTarget it10 = (FocusTarget) obj;
                Intrinsics.checkNotNullParameter("it", it10);
                // Stores the focus target's value, not the target itself. The cast to
                // FocusTargetImpl throws for any other FocusTarget implementation.
                this.$state.setValue(((FocusTargetImpl) it10).value());
                return Unit.INSTANCE;
            case 18:
                BrowserTaskEvent it11 = (BrowserTaskEvent) obj;
                Intrinsics.checkNotNullParameter("it", it11);
                AtomicLong nextId = ReadResult.nextId;
                // Folds the event into the current task and stores the result, so events are
                // applied in the order this callback receives them.
                this.$state.setValue(ReadResult.reduce((BrowserTask) this.$state.getValue(), it11));
                return Unit.INSTANCE;
            case 19:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it12);
                // Keeps at most the first 512 characters. For example, a 600-character string is
                // stored as its first 512.
                this.$state.setValue(StringUtils.take(512, it12));
                return Unit.INSTANCE;
            case 20:
                Float it13 = (Float) obj;
                it13.getClass();
                ((UnaryFunction) this.$state.getValue()).invoke(it13);
                return Unit.INSTANCE;
            case 21:
                Float it14 = (Float) obj;
                it14.getClass();
                // This is the only case that returns something other than Unit: the state
                // function's result is unboxed to float and returned as a Float, and a result that
                // is not a Number throws ClassCastException.
                return ((Number) ((UnaryFunction) this.$state.getValue()).invoke(it14)).floatValue();
            case 22:
                SemanticsScope semantics = (SemanticsScope) obj;
                // Sets the text property only when the state's string is not blank; a blank or
                // empty string leaves the semantics scope unchanged.
                if (!StringUtils.isBlank((CharSequence) this.$state.getValue())) {
                    String value = (String) this.$state.getValue();
                    KProperty[] kPropertyArr = SemanticsHelper.properties;
                    semantics.set(SemanticsProperties.TextValue, value);
                }
                return Unit.INSTANCE;
            case 23:
                this.$state.setValue((Bounds) obj);
                return Unit.INSTANCE;
            case 24:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter("it", id);
                // Selects a tab only if a tab with this id exists. The list is scanned, and the
                // first match produces a copy made with the id; with no match, or an empty list,
                // the unchanged value is written back.
                TerminalTabs state$delegate = (TerminalTabs) this.$state.getValue();
                state$delegate.getClass();
                List list = state$delegate.tabs;
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((TerminalTab) iterator.next()).id, id)) {
                                state$delegate = TerminalTabs.copy$default(state$delegate, null, id, 0, 13);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The state is written on every path, even when no tab matched.
                this.$state.setValue(state$delegate);
                return Unit.INSTANCE;
            case 25:
                String it15 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it15);
                this.$state.setValue(it15);
                return Unit.INSTANCE;
            case 26:
                String it16 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it16);
                this.$state.setValue(it16);
                return Unit.INSTANCE;
            case 27:
                String it17 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it17);
                this.$state.setValue(it17);
                return Unit.INSTANCE;
            case 28:
                ConsoleAction it18 = (ConsoleAction) obj;
                Intrinsics.checkNotNullParameter("it", it18);
                this.$state.setValue(it18);
                return Unit.INSTANCE;
            default:
                // Any id above 28 lands here and stores the String after a null check.
                String it19 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it19);
                this.$state.setValue(it19);
                return Unit.INSTANCE;
        }
    }
}
