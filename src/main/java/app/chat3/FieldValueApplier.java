/*
 * Takes a new text field state for an image prompt field. If the new text differs from the text in
 * the shared MutableState, the old state is handed to the edit history first. The new state is
 * then stored, and its text is forwarded to the change callback unless it equals
 * $platformDigitSuffix. Both switch branches run these same steps, so variant only changes the
 * descriptor string given to the super constructor. A new state carrying the same text still
 * replaces the stored one, but it adds no history entry.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.Function1;
import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics.Kotlin;
import kotlin.Unit;

public final class FieldValueApplier extends FunctionReferenceImpl implements Function1 {
    // 1 applies the prompt bar's field value, anything else the negative prompt tag field's
    public final int variant;
    public final Function1 $onTextChanged;
    public final String $platformDigitSuffix;
    /**
     * Holds the field state currently in use. Every call reads it for the comparison and then
     * overwrites it.
     */
    public final MutableState $state$delegate;
    /**
     * Edit history that receives the state about to be replaced.
     */
    public final RecentItemsHolder $payload;

    public FieldValueApplier(RecentItemsHolder editHistory, MutableState mutableState, String str, Function1 function1, int i) {
        super(1, Kotlin.class, "applyFieldValue", i == 1 ? "ImagePromptBar$applyFieldValue(Lcom/ralbetro/feature/chat/ImagePromptEditHistory;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/input/TextFieldValue;)V" : "ImageNegativePromptTagField$applyFieldValue(Lcom/ralbetro/feature/chat/ImagePromptEditHistory;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
        this.variant = i;
        this.$payload = editHistory;
        this.$state$delegate = mutableState;
        this.$platformDigitSuffix = str;
        this.$onTextChanged = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                z2.v_2 fieldState = (z2.v_2) obj;
                Intrinsics.i("p0", fieldState);
                String str = fieldState.a.s;
                RecentItemsHolder editHistory = this.$payload;
                MutableState mutableState = this.$state$delegate;
                // Recording must happen before setValue below. Afterwards the MutableState already
                // holds the new state, and the previous one would be lost. Example: with stored
                // text ab and new text abc, the ab state is recorded, abc is stored, and the
                // callback then gets abc.
                if (!Intrinsics.e(str, ((z2.v_2) mutableState.getValue()).a.s)) {
                    z2.v_2 fieldState2 = (z2.v_2) mutableState.getValue();
                    editHistory.recordItems(fieldState2);
                }
                mutableState.setValue(fieldState);
                if (!Intrinsics.e(str, this.$platformDigitSuffix)) {
                    this.$onTextChanged.invoke(str);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                z2.v_2 fieldState3 = (z2.v_2) obj;
                Intrinsics.i("p0", fieldState3);
                u2.g textContent = fieldState3.a;
                String str2 = textContent.s;
                RecentItemsHolder editHistory2 = this.$payload;
                MutableState mutableState2 = this.$state$delegate;
                if (!Intrinsics.e(str2, ((z2.v_2) mutableState2.getValue()).a.s)) {
                    z2.v_2 fieldState4 = (z2.v_2) mutableState2.getValue();
                    editHistory2.recordItems(fieldState4);
                }
                mutableState2.setValue(fieldState3);
                if (!Intrinsics.e(textContent.s, this.$platformDigitSuffix)) {
                    String str3 = textContent.s;
                    this.$onTextChanged.invoke(str3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
