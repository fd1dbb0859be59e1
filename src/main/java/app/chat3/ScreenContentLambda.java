/*
 * Stored call that replays one composable with six captured values when invoked with a composer.
 * Variant 0 casts them to three Strings and three de.k_2 callbacks and passes them to
 * ErrorMessages.show, and any other variant casts them for s0.s_2.c. Both branches return
 * nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

// Lambda wrapper for Kotlin
public final class ScreenContentLambda implements app.callbacks.BinaryFunction {
    public final int variant;

    public ScreenContentLambda(Object contentPadding, Object hazeState, Object snackbarHostState, Object uiState, Object viewModel, nd.e_2 callback, int extraBits, int scheme, int changedBits) {
        // The last argument picks the variant, and scheme is stored as changedBits and passed on
        // unchanged; the six values are kept by position under first to sixth.
        this.variant = changedBits;
        this.first = contentPadding;
        this.second = hazeState;
        this.third = snackbarHostState;
        this.fourth = uiState;
        this.fifth = viewModel;
        this.sixth = callback;
        this.extraBits = extraBits;
        this.changedBits = scheme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                // extraBits always has bit 0 set before R gets it; for example, 6 becomes 7.
                ErrorMessages.show((String) this.first, (String) this.second, (String) this.third,
                        (de.k_2) this.fourth, (de.k_2) this.fifth, (de.k_2) this.sixth,
                        (Composer) composer, androidx.compose.runtime.s_2.R(this.extraBits | 1), this.changedBits);
                return nd.a0_2.a;
            default:
                k1.q_2 color = (k1.q_2) this.first;
                r1.q0 errorBox = (r1.q0) this.second;
                s0.h0_2 progressIndicator = (s0.h0_2) this.third;
                s0.i0_2 progressBar = (s0.i0_2) this.fourth;
                q.t_2 primaryPartition = (q.t_2) this.fifth;
                e1.f_2 onKeyEvent = (e1.f_2) this.sixth;
                s0.s_2.c(color, errorBox, progressIndicator, progressBar, primaryPartition, onKeyEvent, (Composer) composer, androidx.compose.runtime.s_2.R(this.extraBits | 1), this.changedBits);
                return nd.a0_2.a;
        }
    }

    public final Object first, second, third, fourth, fifth;
    public final nd.e_2 sixth;
    public final int extraBits, changedBits;
}
