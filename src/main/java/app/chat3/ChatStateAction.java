/*
 * A single ValueSupplier whose b() does one fixed thing to a captured MutableState, chosen by
 * $kind. Depending on the kind it invokes the stored callback, writes null, TRUE or FALSE, or
 * reads a value out. Many kinds perform identical writes, so behaviour is tied to the kind number,
 * and editing a case changes every instance built with that number.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public class ChatStateAction implements app.callbacks.ValueSupplier {
    public final int $kind;
    /**
     * What this state must hold depends on the kind: a de.a_2 for 0 and 1, a ChatUiState for 3 and
     * 4, a de.k_2 for 5, an ImageDisplayProjection for 28 and an ImageDisplayRequest for any
     * unlisted kind. The writing kinds do no cast. A mismatch on a reading kind surfaces as
     * ClassCastException in b().
     */
    public final MutableState $state$delegate;

    public ChatStateAction(int kind, MutableState mutableState) {
        this.$kind = kind;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                {
                    ((de.a_2) this.$state$delegate.getValue()).b();
                    return nd.a0_2.a;
                }
            case 1:
                {
                    ((de.a_2) this.$state$delegate.getValue()).b();
                    return nd.a0_2.a;
                }
            case 2:
                // Kinds 2, 19 and 22 clear the state to null.
                this.$state$delegate.setValue(null);
                return nd.a0_2.a;
            case 3:
                // Kinds 3 and 4 return a field of the ChatUiState current at call time, not one
                // taken at construction.
                return ((ChatUiState) this.$state$delegate.getValue()).messages;
            case 4:
                return ((ChatUiState) this.$state$delegate.getValue()).activeConversationId;
            case 5:
                return (de.k_2) this.$state$delegate.getValue();
            case 6:
                // FALSE is written by kinds 6, 11 through 14, 20, 21, 24, 26 and 27; TRUE is
                // written by 7 through 10, 15 through 18, 23 and 25.
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 7:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 8:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 9:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 10:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 11:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 12:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 13:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 14:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 15:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 16:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 17:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 18:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 19:
                this.$state$delegate.setValue(null);
                return nd.a0_2.a;
            case 20:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 21:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 22:
                this.$state$delegate.setValue(null);
                return nd.a0_2.a;
            case 23:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 24:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 25:
                this.$state$delegate.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 26:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 27:
                this.$state$delegate.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 28:
                return (ImageDisplayProjection) this.$state$delegate.getValue();
            // Default covers kind 29 and above and any negative kind, all of which read an
            // ImageDisplayRequest.
            default:
                return (ImageDisplayRequest) this.$state$delegate.getValue();
        }
    }
}
