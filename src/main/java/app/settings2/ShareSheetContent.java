/*
 * Draws a sheet of controls for a WebSearchSettingsUiState. It has a full-width primary button and
 * a row of two equally weighted primary buttons, followed by a full-width text button, a fixed
 * description text and a bottom text button wired to onDismiss. Each button's click action is
 * handed to n0 and reused on later passes. It is rebuilt only when a composerImpl.g check over the
 * values it captures returns true, or when the value read back with R equals
 * androidx.compose.runtime.l_2.a. The three primary buttons depend on operationBusy being false,
 * and the bottom button also needs a non-empty diagnostics list.
 */
package app.settings2;

import androidx.compose.runtime.z2_2;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;

import com.ralbetro.mca.ImageEngineLambda;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public class ShareSheetContent implements app.callbacks.BinaryFunction {
    /**
     * Read only for operationBusy and diagnostics.
     */
    public final WebSearchSettingsUiState state;
    /**
     * textState and the other e1_2 holders below are never read here; they are only captured by
     * the click actions. The first primary button takes all twenty-one, and each other action
     * takes the same nine.
     */
    public final androidx.compose.runtime.e1_2 textState;
    /**
     * Passed as is to DraftActionRunner, but wrapped with de.Adapt.ternary for both row actions.
     */
    public final de.o_2 onAction;
    public final androidx.compose.runtime.e1_2 titleState;
    public final androidx.compose.runtime.e1_2 bodyState;
    public final androidx.compose.runtime.e1_2 linkState;
    public final androidx.compose.runtime.e1_2 urlState;
    public final androidx.compose.runtime.e1_2 promptState;
    public final androidx.compose.runtime.e1_2 imageState;
    public final androidx.compose.runtime.e1_2 sourceState;
    public final androidx.compose.runtime.e1_2 tagState;
    public final androidx.compose.runtime.e1_2 mediaState;
    public final androidx.compose.runtime.e1_2 errorState;
    public final androidx.compose.runtime.e1_2 hintState;
    public final androidx.compose.runtime.e1_2 countState;
    public final androidx.compose.runtime.e1_2 sizeState;
    public final androidx.compose.runtime.e1_2 colorState;
    public final androidx.compose.runtime.e1_2 extraState1;
    public final androidx.compose.runtime.e1_2 extraState2;
    public final androidx.compose.runtime.e1_2 extraState3;
    public final androidx.compose.runtime.e1_2 extraState4;
    public final androidx.compose.runtime.e1_2 extraState5;
    public final androidx.compose.runtime.e1_2 extraState6;
    /**
     * Given straight to the bottom button, with no stored wrapper and no g check.
     */
    public final de.a_2 onDismiss;

    public ShareSheetContent(WebSearchSettingsUiState state, androidx.compose.runtime.e1_2 textState, de.o_2 onAction,
            androidx.compose.runtime.e1_2 titleState, androidx.compose.runtime.e1_2 bodyState,
            androidx.compose.runtime.e1_2 linkState, androidx.compose.runtime.e1_2 urlState,
            androidx.compose.runtime.e1_2 promptState, androidx.compose.runtime.e1_2 imageState,
            androidx.compose.runtime.e1_2 sourceState, androidx.compose.runtime.e1_2 tagState,
            androidx.compose.runtime.e1_2 mediaState, androidx.compose.runtime.e1_2 errorState,
            androidx.compose.runtime.e1_2 hintState, androidx.compose.runtime.e1_2 countState,
            androidx.compose.runtime.e1_2 sizeState, androidx.compose.runtime.e1_2 colorState,
            androidx.compose.runtime.e1_2 extraState1, androidx.compose.runtime.e1_2 extraState2,
            androidx.compose.runtime.e1_2 extraState3, androidx.compose.runtime.e1_2 extraState4,
            androidx.compose.runtime.e1_2 extraState5, androidx.compose.runtime.e1_2 extraState6,
            de.a_2 onDismiss) {
        this.state = state;
        this.textState = textState;
        this.onAction = onAction;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.linkState = linkState;
        this.urlState = urlState;
        this.promptState = promptState;
        this.imageState = imageState;
        this.sourceState = sourceState;
        this.tagState = tagState;
        this.mediaState = mediaState;
        this.errorState = errorState;
        this.hintState = hintState;
        this.countState = countState;
        this.sizeState = sizeState;
        this.colorState = colorState;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.extraState4 = extraState4;
        this.extraState5 = extraState5;
        this.extraState6 = extraState6;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
        int changed = (Integer) changedObject;
        // Worked values: changed 2 gives false, while 0, 1 or 3 give true. The low bit goes to U
        // as forceFlag, and when U returns false only X runs.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        // The composer argument must be an l0_2; any other implementation throws
        // ClassCastException here.
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldRun)) {
            ButtonVariant primary = ButtonVariant.Primary;
            WebSearchSettingsUiState editorState = state;
            boolean busy = editorState.operationBusy;
            boolean enabled = !busy;
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 fullWidth = w.w1_2.e(baseModifier, 1.0F);
            // Single | instead of || makes every g call run on each pass, so none is skipped after
            // an earlier one returns true. The twenty-two values checked are exactly those handed
            // to DraftActionRunner.
            boolean runInvalid = composerImpl.g(textState) | composerImpl.g(onAction) | composerImpl.g(titleState)
                    | composerImpl.g(bodyState) | composerImpl.g(linkState) | composerImpl.g(urlState)
                    | composerImpl.g(promptState) | composerImpl.g(imageState) | composerImpl.g(sourceState)
                    | composerImpl.g(tagState) | composerImpl.g(mediaState) | composerImpl.g(errorState)
                    | composerImpl.g(hintState) | composerImpl.g(countState) | composerImpl.g(sizeState)
                    | composerImpl.g(colorState) | composerImpl.g(extraState1) | composerImpl.g(extraState2)
                    | composerImpl.g(extraState3) | composerImpl.g(extraState4) | composerImpl.g(extraState5)
                    | composerImpl.g(extraState6);
            Object runAction = composerImpl.R();
            androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
            // A new runner with mode 1 is built and handed to n0 only when a check fired or
            // nothing was stored yet; otherwise the one read back by R is reused.
            if (runInvalid || runAction == emptySlot) {
                runAction = new DraftActionRunner(onAction, textState, titleState, bodyState, linkState, urlState,
                        promptState, imageState, sourceState, tagState, mediaState, errorState, hintState, countState,
                        sizeState, colorState, extraState1, extraState2, extraState3, extraState4, extraState5,
                        extraState6, 1);
                composerImpl.n0(runAction);
            }
            // enabled is false while operationBusy is true, so this button follows the same busy
            // flag as the row buttons.
            McaControlsKt.McaButton((de.a_2) runAction, fullWidth, primary, null, enabled, false, 0L, 0L, null, null,
                    null, false, false, null, null, null, 0L, SheetComposables.primaryButtonContent, composer, 432,
                    100663296, 262120);

            // Row holding the two weighted action buttons
            w.g spacing = w.i_2.g(8);
            k1.q_2 rowModifier = w.w1_2.e(baseModifier, 1.0F);
            w.s1_2 measurePolicy = w.r1_2.a(spacing, k1.b_2.s0, composer, 6);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T =
            // 0x100000002 that gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composer, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            // This g0 call and q(true) after the second weighted button bracket the row. The S
            // branch picks l with the node factory or q0, then the P calls set measure policy,
            // local map, key hash and modifier in that order.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);

            // Both row buttons receive the same 1.0F weight argument.
            k1.q_2 firstWeight = w.t1_2.a(1.0F);
            // Checks ten values: the nine holders captured by AiGenerationAction plus onAction.
            // The wider set used for the first runner is not consulted.
            boolean firstInvalid = composerImpl.g(titleState) | composerImpl.g(bodyState) | composerImpl.g(linkState)
                    | composerImpl.g(urlState) | composerImpl.g(promptState) | composerImpl.g(imageState)
                    | composerImpl.g(sourceState) | composerImpl.g(tagState) | composerImpl.g(textState)
                    | composerImpl.g(onAction);
            Object firstAction = composerImpl.R();
            if (firstInvalid || firstAction == emptySlot) {
                // The mode, 0 here and 1 for the second button, is the only difference between the
                // two row actions.
                firstAction = new AiGenerationAction(de.Adapt.ternary(onAction), titleState, bodyState, linkState, urlState, promptState,
                        imageState, sourceState, tagState, textState, 0);
                composerImpl.n0(firstAction);
            }
            McaControlsKt.McaButton((de.a_2) firstAction, firstWeight, primary, null, enabled, false, 0L, 0L, null,
                    null, null, false, false, null, null, null, 0L, SheetComposables.firstRowButtonContent, composer,
                    384, 100663296, 262120);

            k1.q_2 secondWeight = w.t1_2.a(1.0F);
            boolean secondInvalid = composerImpl.g(titleState) | composerImpl.g(bodyState) | composerImpl.g(linkState)
                    | composerImpl.g(urlState) | composerImpl.g(promptState) | composerImpl.g(imageState)
                    | composerImpl.g(sourceState) | composerImpl.g(tagState) | composerImpl.g(textState)
                    | composerImpl.g(onAction);
            Object secondAction = composerImpl.R();
            if (secondInvalid || secondAction == emptySlot) {
                AiGenerationAction action = new AiGenerationAction(de.Adapt.ternary(onAction), titleState, bodyState, linkState,
                        urlState, promptState, imageState, sourceState, tagState, textState, 1);
                composerImpl.n0(action);
                secondAction = action;
            }
            McaControlsKt.McaButton((de.a_2) secondAction, secondWeight, primary, null, enabled, false, 0L, 0L, null,
                    null, null, false, false, null, null, null, 0L, SheetComposables.secondRowButtonContent, composer,
                    384, 100663296, 262120);
            // Closes the block opened by g0; both weighted buttons are emitted before it, and
            // moving one after it takes it out of that block.
            composerImpl.q(true);

            ButtonVariant textVariant = ButtonVariant.Text;
            k1.q_2 textButtonModifier = w.w1_2.e(baseModifier, 1.0F);
            // onAction is left out of this check because ImageEngineLambda does not capture it;
            // mode 6 is passed in.
            boolean textInvalid = composerImpl.g(titleState) | composerImpl.g(bodyState) | composerImpl.g(linkState)
                    | composerImpl.g(urlState) | composerImpl.g(promptState) | composerImpl.g(imageState)
                    | composerImpl.g(sourceState) | composerImpl.g(tagState) | composerImpl.g(textState);
            Object textAction = composerImpl.R();
            if (textInvalid || textAction == emptySlot) {
                ImageEngineLambda lambda = new ImageEngineLambda(titleState, bodyState, linkState, urlState,
                        promptState, imageState, sourceState, tagState, textState, 6);
                composerImpl.n0(lambda);
                textAction = lambda;
            }
            // False is passed in the position the other buttons fill with enabled, independent of
            // operationBusy, and the last int is 262136 rather than 262120.
            McaControlsKt.McaButton((de.a_2) textAction, textButtonModifier, textVariant, null, false, false, 0L, 0L,
                    null, null, null, false, false, null, null, null, 0L, SheetComposables.textButtonContent, composer,
                    432, 100663296, 262136);

            z2_2 typographyLocal = nb_2.a;
            androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
            // The text style is field l_3 of the value read through k with nb_2.a, and the color
            // below is field s of the value read with s0.a1_2.a.
            u2.m0_2 bodyStyle = ((mb_2) localsComposer.k(typographyLocal)).l_3;
            xa_2.b("\u516c\u5f00\u534f\u8bae\u81ea\u68c0\u65e0\u9700 Key\uff0c\u7528\u4e8e\u9a8c\u8bc1 JSON \u63a5\u5165\u3001\u4e0a\u4e0b\u6587\u6ce8\u5165\u3001\u6765\u6e90\u5361\u7247\u548c\u8bca\u65ad\u94fe\u8def\uff1b\u5b83\u4e0d\u662f\u901a\u7528\u641c\u7d22\u670d\u52a1\u3002",
                    null, ((s0.z0_2) localsComposer.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 6, 0, 131066);

            // Only enabled when diagnostics exist and no operation is running
            boolean bottomEnabled = !editorState.diagnostics.isEmpty() && !busy;
            k1.q_2 bottomModifier = w.w1_2.e(baseModifier, 1.0F);
            e1.f_2 bottomContent = SheetComposables.bottomButtonContent;
            // onDismiss is passed as is, so whatever instance the sheet was built with is what the
            // button calls.
            McaControlsKt.McaButton(onDismiss, bottomModifier, textVariant, null, bottomEnabled, false, 0L, 0L, null,
                    null, null, false, false, null, null, null, 0L, bottomContent, composer, 432, 100663296, 262120);
        } else {
            // Taken when U returns false; none of the buttons or text above is emitted on this
            // pass.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
