/*
 * Zero-argument UI callback whose kind, fixed at construction, chooses one action on a single
 * MutableState. Kinds 0–2 return the stored value as a listener, an int or a PanelState. Kind 3
 * runs the ValueSupplier stored in the state. Most other kinds write a fixed Boolean, null or
 * empty text, while 22–24 flip a Boolean. 25 and 26 reset or clear a RecommendationQuery, and 27
 * switches a DeviceScope between two constants. Every write goes through setValue, so Compose
 * readers of the state recompose.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;

import app.callbacks.ValueSupplier;
import app.download.MaintenanceListener;
import app.feedback.ui.PanelState;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.ui2.RecommendationQuery;
import app.ui2.DeviceScope;

/**
 * 零参数 UI 回调的对象实现。
 */
public class StateAction implements ValueSupplier {
    /**
     * Values 0–28 have their own cases; any other value clears the state to null through the
     * default branch.
     */
    public final int kind;
    public final MutableState stateHolder;

    public StateAction(int kind, MutableState stateHolder) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // GeckoProgressListener casts b()'s result to MaintenanceListener, which is what
                // this case returns.
                return (MaintenanceListener) this.stateHolder.getValue();
            case 1:
                // The stored Number is narrowed to int, for example 3L becomes 3; a null or
                // non-Number value fails.
                return ((Number) this.stateHolder.getValue()).intValue();
            case 2:
                return (PanelState) this.stateHolder.getValue();
            case 3:
                {
                    ((ValueSupplier) this.stateHolder.getValue()).b();
                    return Unit.INSTANCE;
                }
            case 4:
                // From here to case 21, and in case 28, each kind writes one fixed value, usually
                // to close or open a flag such as a dialog's visibility.
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Clears a text state to the empty string instead of null, so readers that expect
                // a String keep getting one.
                this.stateHolder.setValue("");
                return Unit.INSTANCE;
            case 19:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                {
                    MutableState state = this.stateHolder;
                    // Flips the stored Boolean, so false becomes true; a null value fails to unbox
                    // and throws.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    MutableState state = this.stateHolder;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    MutableState state = this.stateHolder;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Replaces whatever query was stored with a newly constructed default
                    // RecommendationQuery.
                    RecommendationQuery filterState = new RecommendationQuery();
                    this.stateHolder.setValue(filterState);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MutableState state = this.stateHolder;
                    RecommendationQuery value = (RecommendationQuery) state.getValue();
                    java.util.Set empty = java.util.Collections.emptySet();
                    // Stores RecommendationQuery.copy built from the current value, three empty
                    // sets, null and 8. The state then holds a new object, and the old one is left
                    // as it was. The same immutable empty set is passed for all three set
                    // arguments.
                    state.setValue(RecommendationQuery.copy(value, empty, empty, empty, null, 8));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // 在两种显示模式之间切换。
                    MutableState state = this.stateHolder;
                    // Ordinal 0 maps to COMPACT and ordinal 1 to DETAIL, so repeated calls
                    // alternate; any further constant throws.
                    int ordinal = ((DeviceScope) state.getValue()).ordinal();
                    DeviceScope mode;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        mode = DeviceScope.DETAIL;
                    } else {
                        mode = DeviceScope.COMPACT;
                    }
                    state.setValue(mode);
                    return Unit.INSTANCE;
                }
            case 28:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind without its own case, for example 29, sets the state to null.
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
