/*
 * Holds the arguments for one of three composable screens and draws that screen when invoked with
 * a composer and a flags int. The constructor that runs fixes kind and fills a shared set of
 * untyped fields, so the same field holds different types depending on kind. Kind 1 forwards
 * everything to ModelPanel and kind 2 to ModelHubScreen. Kind 0 draws a text-style McaButton whose
 * submit callback is built from nine e1_2 values, a callback and GenerationParams, and is rebuilt
 * only when the composer reports a changed input or holds no stored callback.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.inference.GenerationParams;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import com.ralbetro.mca.ParamsSubmitLambda;
import ui.Modifier2;

public final class ComposeContentLambda implements BinaryFunction {

    /**
     * Set only by the constructors: 0 for the all-e1_2 one, 1 for the ChatUiState one and 2 for
     * the ModelHubUiState one. Each cast in invoke relies on this value matching what that
     * constructor stored.
     */
    public final int kind;
    /**
     * These generically named fields change meaning with kind. contextHolder, for instance, is a
     * GenerationParams for kinds 0 and 1 but a Modifier2 for kind 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object fourthState;
    public final UnaryFunction callbackHolder;
    public final Object fifthState;
    public final Object contextHolder;

    /**
     * Builds the kind 1 form, whose arguments invoke hands to ModelPanel in the same order they
     * arrive here.
     */
    public ComposeContentLambda(final ChatUiState primary, final ValueSupplier secondary, final ValueSupplier onFirstAction, final UnaryFunction callbackHolder, final BinaryFunction onSecondAction, final GenerationParams contextHolder, final UnaryFunction firstState, final ValueSupplier secondState, final UnaryFunction thirdState, final ValueSupplier fourthState, final ValueSupplier fifthState, final int n) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.onFirstAction = onFirstAction;
        this.callbackHolder = callbackHolder;
        this.onSecondAction = onSecondAction;
        this.contextHolder = contextHolder;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    public ComposeContentLambda(final ModelHubUiState primary, final UnaryFunction callbackHolder, final UnaryFunction secondary, final BinaryFunction onFirstAction, final UnaryFunction onSecondAction, final UnaryFunction firstState, final UnaryFunction secondState, final ValueSupplier thirdState, final UnaryFunction fourthState, final UnaryFunction fifthState, final Modifier2 contextHolder, final int n) {
        this.kind = 2;
        this.primary = primary;
        this.callbackHolder = callbackHolder;
        this.secondary = secondary;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.contextHolder = contextHolder;
    }

    /**
     * Builds the kind 0 form. fifthState is read back in invoke as setValue and reaches
     * ParamsSubmitLambda as its second argument.
     */
    public ComposeContentLambda(final e1_2 primary, final e1_2 secondary, final e1_2 onFirstAction, final e1_2 onSecondAction, final e1_2 firstState, final e1_2 secondState, final e1_2 thirdState, final e1_2 fourthState, final e1_2 fifthState, final UnaryFunction callbackHolder, final GenerationParams contextHolder) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.callbackHolder = callbackHolder;
        this.fourthState = fourthState;
        this.contextHolder = contextHolder;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 2 has no case of its own and is handled by default, so any kind other than 0 or 1
        // draws the model hub screen.
        switch (this.kind) {
            case 1: {
                // o is used as the composer. s_2.R(1) is the final argument here and in the kind 2
                // call.
                ModelPanelKt.ModelPanel((ChatUiState)this.primary, (ValueSupplier)this.secondary, (ValueSupplier)this.onFirstAction, this.callbackHolder, (BinaryFunction)this.onSecondAction, (GenerationParams)this.contextHolder, (UnaryFunction)this.firstState, (ValueSupplier)this.secondState, (UnaryFunction)this.thirdState, (ValueSupplier)this.fourthState, (ValueSupplier)this.fifthState, (m_2)o, s_2.R(1));
                break;
            }
            case 0: {
                final e1_2 primaryState = (e1_2)this.primary;
                final e1_2 secondaryState = (e1_2)this.secondary;
                final e1_2 include = (e1_2)this.onFirstAction;
                final e1_2 progress = (e1_2)this.onSecondAction;
                final e1_2 to = (e1_2)this.firstState;
                final e1_2 accent = (e1_2)this.secondState;
                final e1_2 seventhState = (e1_2)this.thirdState;
                final e1_2 eighthState = (e1_2)this.fourthState;
                final GenerationParams generationParams = (GenerationParams)this.contextHolder;
                final e1_2 setValue = (e1_2)this.fifthState;
                final m_2 composer = (m_2)o;
                final int changed = (int)o2;
                final l0_2 composerImpl = (l0_2)composer;
                // This test compares bits 0x3 against 0x2. For changed = 2 the second argument is
                // false, and for changed = 3 or 0 it is true.
                if (composerImpl.U(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final ButtonVariant text = ButtonVariant.Text;
                    final UnaryFunction callbackHolder = this.callbackHolder;
                    // The single | operator keeps the checks from short-circuiting, so all ten g
                    // calls run on every pass even after one of them has returned true.
                    final boolean inputsChanged = composerImpl.g(primaryState) | composerImpl.g(secondaryState) | composerImpl.g(include) | composerImpl.g(progress) | composerImpl.g(to) | composerImpl.g(accent) | composerImpl.g(seventhState) | composerImpl.g(callbackHolder) | composerImpl.g(eighthState) | composerImpl.g(generationParams);
                    // Reuse the remembered submit callback unless one of its inputs changed.
                    Object submit = composerImpl.R();
                    // A new ParamsSubmitLambda is made when any input check was true, or when R
                    // returned l_2.a. Otherwise the instance stored on an earlier pass is passed
                    // on and n0 is not called.
                    if (inputsChanged || submit == l_2.a) {
                        // The argument order here differs from the field order, with setValue
                        // second, so it has to track ParamsSubmitLambda's constructor rather than
                        // this class's fields.
                        submit = new ParamsSubmitLambda(primaryState, setValue, secondaryState, include, progress, to, accent, seventhState, eighthState, callbackHolder, generationParams);
                        composerImpl.n0(submit);
                    }
                    final int n = 384;
                    // submit is the first argument and ParamsPanelSingletons.submitButtonContent
                    // is the body, with the remaining arguments passed as positional defaults
                    // alongside the int masks.
                    McaControlsKt.McaButton((ValueSupplier)submit, null, text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ParamsPanelSingletons.submitButtonContent, composer, n, 100663296, 262138);
                    // Returning here means X below runs only when the U test failed.
                    return nd.a0_2.a;
                }
                composerImpl.X();
                break;
            }
            default: {
                // Kind 2 forwards its fields to ModelHubScreen in the order its constructor took
                // them.
                DownloadComposables.ModelHubScreen((ModelHubUiState)this.primary, this.callbackHolder, (UnaryFunction)this.secondary, (BinaryFunction)this.onFirstAction, (UnaryFunction)this.onSecondAction, (UnaryFunction)this.firstState, (UnaryFunction)this.secondState, (ValueSupplier)this.thirdState, (UnaryFunction)this.fourthState, (UnaryFunction)this.fifthState, (Modifier2)this.contextHolder, (m_2)o, s_2.R(1));
                break;
            }
        }
        return nd.a0_2.a;
    }
}
