/*
 * Small state actions that each apply one write to a single MutableState, chosen by a kind fixed
 * at construction, so one class can serve many callbacks. Several kinds have identical effects,
 * such as the many that store null or FALSE. The value each kind expects in the state differs:
 * Boolean for the toggles, Number for the counters, String for kind 11, and MessageRole for kinds
 * 4 to 6. A wrong type there throws a ClassCastException at the cast.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Runs one fixed mutation of state chosen by kind and returns Unit.INSTANCE, except kind 11, which
 * returns the length of the held string. Any kind outside 0 to 28 falls through and sets TRUE.
 */
public final class StateResetAction implements ValueSupplier {
  public final int kind;
  public final MutableState state;

  public StateResetAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        MutableState state3 = this.state;
        // XOR with true flips the value, like the negations in kinds 9, 10 and 13. Each of these
        // needs a non-null Boolean in the state, or the unboxing throws.
        state3.setValue(true ^ (((Boolean) state3.getValue()).booleanValue()));
        return Unit.INSTANCE;
      case 1:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 2:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 3:
        // Kinds 3 and 21 pass false to two AssistantEditor helpers instead of writing the state
        // directly.
        AssistantEditor.setStateValue(this.state, false);
        return Unit.INSTANCE;
      case 4:
        this.state.setValue(MessageRole.GLOBAL);
        return Unit.INSTANCE;
      case 5:
        this.state.setValue(MessageRole.ASSISTANT);
        return Unit.INSTANCE;
      case 6:
        this.state.setValue(MessageRole.SESSION);
        return Unit.INSTANCE;
      case 7:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 8:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 9:
        MutableState state2 = this.state;
        state2.setValue(!(((Boolean) state2.getValue()).booleanValue()));
        return Unit.INSTANCE;
      case 10:
        MutableState state1 = this.state;
        state1.setValue(!(((Boolean) state1.getValue()).booleanValue()));
        return Unit.INSTANCE;
      case 11:
        // The held String must be non-null, and the length is returned boxed as an Integer.
        return ((String) this.state.getValue()).length();
      case 12:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 13:
        MutableState state4 = this.state;
        state4.setValue(!(((Boolean) state4.getValue()).booleanValue()));
        return Unit.INSTANCE;
      case 14:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 15:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 16:
        MutableState state6 = this.state;
        // Kinds 16, 18 and 19 read any Number, add one and store an Integer. A stored Long 5
        // becomes Integer 6, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        state6.setValue(((Number) state6.getValue()).intValue() + 1);
        return Unit.INSTANCE;
      case 17:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 18:
        MutableState state5 = this.state;
        state5.setValue(((Number) state5.getValue()).intValue() + 1);
        return Unit.INSTANCE;
      case 19:
        MutableState state9 = this.state;
        state9.setValue(((Number) state9.getValue()).intValue() + 1);
        return Unit.INSTANCE;
      case 20:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 21:
        AssistantEditor.setBooleanState(this.state, false);
        return Unit.INSTANCE;
      case 22:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 23:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 24:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 25:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 26:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 27:
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 28:
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
    // Reached only when no case matched, since every case returns.
    this.state.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
