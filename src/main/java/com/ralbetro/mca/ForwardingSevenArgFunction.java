/*
 * Seven-argument callback that forwards, depending on mode, either to
 * MainViewModel.sendChatRequestDefaults or to another ForwardingSevenArgFunction. Both branches
 * cast the last two arguments to String, so a non-null argument of any other type there throws
 * ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.FunctionMarkerS;
import app.inference.GenerationParams;
import java.util.List;

public final class ForwardingSevenArgFunction implements FunctionMarkerS {
    public final int mode;
    public final Object target;

    public ForwardingSevenArgFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final Object invokeWith(List list, UiGenerationReservation uiGenerationReservation, List list2, GenerationParams generationParams, Boolean bool, Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 treats target as the MainViewModel and passes the mask 128 unchanged.
                return MainViewModel.sendChatRequestDefaults((MainViewModel) this.target, list, uiGenerationReservation, list2, generationParams, bool, (String) obj, (String) obj2, 128);
            default:
                // Any other mode expects target to be a ForwardingSevenArgFunction and casts its
                // result to Boolean, so the value at the end of the chain must be a Boolean or
                // null.
                return (Boolean) ((ForwardingSevenArgFunction) this.target).invokeWith(list, uiGenerationReservation, list2, generationParams, bool, (String) obj, (String) obj2);
        }
    }

    /** invokeWith under the name AssistantImageToolController calls it by. */
    public final Object invoke(List list, UiGenerationReservation uiGenerationReservation, List list2, GenerationParams generationParams, Boolean bool, Object obj, Object obj2) {
        return invokeWith(list, uiGenerationReservation, list2, generationParams, bool, obj, obj2);
    }
}
