/*
 * Applies one of four updates to the five MutableStates given at construction each time b is
 * called, chosen by the action code. Codes 0 and 1 write a fixed section key into the first state
 * and pass all five states to AssistantEditor.openSection. Code 2 commits a pending mask stroke,
 * and any other code hands all five to ComponentFactory.updateStates. Each path returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction2 implements app.callbacks.ValueSupplier {
    /**
     * The role of each of the five states depends on the action: in code 2, first holds the
     * pending stroke, second the editing state, and fifth receives the error message.
     */
    public final int action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    public ResetStateAction2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.action = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                MutableState mutableState = this.first;
                MutableState mutableState2 = this.second;
                MutableState mutableState3 = this.third;
                MutableState mutableState4 = this.fourth;
                MutableState mutableState5 = this.fifth;
                // The key is written before the call, so openSection sees the first state already
                // set; code 1 follows the same order with its own key.
                mutableState.setValue("user_profile");
                AssistantEditor.openSection(mutableState, mutableState2, mutableState3, mutableState4, mutableState5);
                break;
            case 1:
                MutableState mutableState6 = this.first;
                MutableState mutableState7 = this.second;
                MutableState mutableState8 = this.third;
                MutableState mutableState9 = this.fourth;
                MutableState mutableState10 = this.fifth;
                mutableState6.setValue("role_progress");
                AssistantEditor.openSection(mutableState6, mutableState7, mutableState8, mutableState9, mutableState10);
                break;
            case 2:
                MutableState mutableState11 = this.first;
                MutableState mutableState12 = this.second;
                MutableState mutableState13 = this.third;
                MutableState mutableState14 = this.fourth;
                MutableState mutableState15 = this.fifth;
                ImageMaskStroke imageMaskStroke = (ImageMaskStroke) mutableState11.getValue();
                if (imageMaskStroke != null) {
                    try {
                        // addStroke runs first, and its result goes to commitMaskState with the
                        // second to fourth states; an exception from either call reaches the
                        // catch.
                        ErrorMessages.commitMaskState(mutableState12, mutableState13, mutableState14, ((ImageMaskEditingState) mutableState12.getValue()).addStroke(imageMaskStroke));
                    } catch (Exception unused) {
                        mutableState15.setValue("蒙版笔画过多，请撤销或清空后重试。");
                    }
                }
                // Clearing runs whether the stroke was committed, failed or absent, so a later
                // call never re-adds the same stroke.
                mutableState11.setValue(null);
                break;
            default:
                MutableState mutableState16 = this.first;
                MutableState mutableState17 = this.second;
                MutableState mutableState18 = this.third;
                MutableState mutableState19 = this.fourth;
                MutableState mutableState20 = this.fifth;
                ComponentFactory.updateStates(mutableState16, mutableState17, mutableState18, mutableState19, mutableState20);
                break;
        }
        return nd.a0_2.a;
    }
}
