/*
 * Turns an AppContainer into a one-argument callback that stores its argument in one container
 * field chosen by kind, always returning Unit. Most branches write into container.state; the list
 * branches replace the chat session persistence state's source, and the reservation branch appends
 * to container.reservations instead of replacing anything.
 */
package app.chat4;

import com.ralbetro.mca.PendingImageTranslation;
import com.ralbetro.mca.UiGenerationReservation;

import java.util.List;

import app.callbacks.UnaryFunction;
import app.ui.compose.Awaitable;
import ee.Intrinsics;
import app.diagnostics.AdaptiveTuningRecommendation;
import kotlin.Unit;

public final class FieldSetter implements UnaryFunction {
    /**
     * Picks the field written: kinds 1 and 8 both set the text, kinds 2, 6 and 7 all set the
     * persistence source, and any kind outside 0 to 8 sets the tuning recommendation.
     */
    public final int kind;
    public final AppContainer container;

    public FieldSetter(AppContainer appContainer, int i) {
        this.kind = i;
        this.container = appContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Awaitable awaitable = (Awaitable) obj;
                AppContainer appContainer = this.container;
                appContainer.state.awaitable = awaitable;
                break;
            case 1:
                String str = (String) obj;
                AppContainer appContainer2 = this.container;
                appContainer2.state.text = str;
                break;
            case 2:
                List list = (List) obj;
                Intrinsics.i("it", list);
                // Replaces the source list wholesale; the previous list is not merged in.
                this.container.getChatSessionPersistenceState().source = list;
                break;
            case 3:
                UiGenerationReservation uiGenerationReservation = (UiGenerationReservation) obj;
                Intrinsics.i("it", uiGenerationReservation);
                // Adds rather than assigns, so earlier reservations stay in the list.
                this.container.reservations.add(uiGenerationReservation);
                break;
            case 4:
                Awaitable awaitable2 = (Awaitable) obj;
                Intrinsics.i("it", awaitable2);
                this.container.state.secondaryAwaitable = awaitable2;
                break;
            case 5:
                PendingImageTranslation pendingImageTranslation = (PendingImageTranslation) obj;
                Intrinsics.i("it", pendingImageTranslation);
                this.container.state.pendingTranslation = pendingImageTranslation;
                break;
            case 6:
                // Same write as kinds 2 and 7 but without the Intrinsics.i call beforehand, so
                // whatever list is passed is assigned, null included.
                this.container.getChatSessionPersistenceState().source = (List) obj;
                break;
            case 7:
                List list2 = (List) obj;
                Intrinsics.i("it", list2);
                this.container.getChatSessionPersistenceState().source = list2;
                break;
            case 8:
                String str2 = (String) obj;
                AppContainer appContainer3 = this.container;
                appContainer3.state.text = str2;
                break;
            default:
                AppContainer appContainer4 = this.container;
                // The cast accepts null, so passing null clears the recommendation.
                appContainer4.state.tuningRecommendation = (AdaptiveTuningRecommendation) obj;
                break;
        }
        return Unit.INSTANCE;
    }

    /** invoke under the name AssistantImageToolController calls it by (the reservation releaser). */
    public final void accept(Object value) {
        invoke(value);
    }
}
