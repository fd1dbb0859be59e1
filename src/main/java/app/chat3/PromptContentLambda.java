/*
 * Captures every argument of ComponentFactory.promptContent in final fields so that the call can
 * be replayed later as a two-argument n_2 invocation taking a Composer and an Integer. The
 * constructor copies its arguments into same-named fields, and invoke reads them back in exactly
 * the same order. To those it appends the Composer and three int values computed through s_2.R,
 * then forwards everything in a single call. Because every field is final, repeated invocations
 * pass the same references and values each time.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import de.a_2;
import de.k_2;
import de.n_2;
import de.o_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import k1.q_2;
import nd.a0_2;

public final class PromptContentLambda implements n_2 {
    /**
     * Fields are declared in the same order as the parameters of ComponentFactory.promptContent,
     * and invoke passes them positionally; adding, removing or reordering one here means changing
     * the constructor, invoke and promptContent together, or values end up in the wrong slots.
     */
    public final a_2 contentA;
    public final a_2 contentS;
    public final String text;
    public final boolean flagY;
    public final boolean flagZ;
    public final boolean flagO0;
    /**
     * Declared as a boxed Float rather than a primitive, so unlike the other numeric fields it can
     * hold null and is forwarded as is.
     */
    public final Float floatP0;
    public final a_2 leadingSlotQ0;
    public final a_2 trailingSlotR0;
    public final n_2 leadingLambdaS0;
    public final n_2 trailingLambdaT0;
    public final String labelU0;
    public final a_2 iconV0;
    public final List itemsW0;
    /**
     * A primitive long, so it always carries a value and cannot be null.
     */
    public final long idX0;
    /**
     * Holds an ImageLibraryBackupUiState that is forwarded unchanged; this class never reads its
     * contents.
     */
    public final ImageLibraryBackupUiState stateY0;
    public final List listZ0;
    public final List listA0;
    public final boolean flagB0;
    public final String textC0;
    public final String textD0;
    public final boolean flagE0;
    public final Set setF0;
    public final boolean flagG0;
    public final boolean flagH0;
    public final boolean flagI0;
    public final boolean flagJ0;
    public final boolean flagK0;
    public final boolean flagL0;
    public final boolean flagM0;
    public final List listN0;
    public final List listO0;
    public final String textP0;
    public final a_2 valueQ0;
    public final boolean flagR0;
    public final String textS0;
    /**
     * Declared as a concrete ArrayList rather than List, so callers must supply an ArrayList, and
     * promptContent receives that exact type.
     */
    public final ArrayList listT0;
    public final List listU0;
    public final boolean flagV0;
    public final String textW0;
    public final List listX0;
    public final String textY0;
    public final boolean flagZ0;
    public final String textA1;
    /**
     * Despite its name, holds an ImageUpscaleUiJob, which is forwarded in the position
     * promptContent expects for that type.
     */
    public final ImageUpscaleUiJob modifierB1;
    public final int colorC1;
    public final int sizeD1;
    /**
     * Despite its name, holds a GenerationMode value rather than a shape.
     */
    public final GenerationMode shapeE1;
    public final String textF1;
    public final int countG1;
    public final int countH1;
    public final String textI1;
    public final String textJ1;
    public final String textK1;
    public final String textL1;
    public final String textM1;
    public final String textN1;
    public final boolean flagO1;
    public final String textP1;
    public final boolean flagQ1;
    public final boolean flagR1;
    public final String textS1;
    public final String textT1;
    public final String textU1;
    public final String textV1;
    public final String textW1;
    public final boolean flagX1;
    public final int countY1;
    public final String textZ1;
    public final String captionA1;
    public final String captionB1;
    public final String captionC1;
    public final String captionD1;
    public final String captionE1;
    public final String captionF1;
    public final o_2 gridG1;
    public final k_2 callbackH1;
    public final a_2 valueI1;
    public final a_2 valueJ1;
    public final k_2 callbackK1;
    public final k_2 callbackL1;
    public final a_2 valueM1;
    public final k_2 callbackN1;
    public final k_2 callbackO1;
    public final k_2 callbackP1;
    public final a_2 valueQ1;
    public final k_2 callbackR1;
    public final k_2 callbackS1;
    public final k_2 callbackT1;
    public final k_2 callbackU1;
    public final k_2 callbackV1;
    public final k_2 callbackW1;
    public final k_2 callbackX1;
    public final k_2 callbackY1;
    public final k_2 callbackZ1;
    public final k_2 actionA2;
    public final n_2 binaryB2;
    public final a_2 valueC2;
    public final a_2 valueD2;
    public final k_2 actionE2;
    public final k_2 actionF2;
    public final a_2 valueG2;
    public final k_2 actionH2;
    public final k_2 actionI2;
    public final a_2 valueJ2;
    public final k_2 actionK2;
    public final k_2 actionL2;
    public final k_2 actionM2;
    public final k_2 actionN2;
    public final a_2 valueO2;
    public final k_2 actionP2;
    public final k_2 actionQ2;
    public final n_2 binaryR2;
    public final a_2 valueS2;
    public final k_2 actionT2;
    public final k_2 actionU2;
    public final k_2 actionV2;
    public final k_2 actionW2;
    public final k_2 actionX2;
    public final k_2 actionY2;
    public final k_2 actionZ2;
    public final k_2 callbackA2;
    public final o_2 gridB2;
    public final k_2 callbackC2;
    public final k_2 callbackD2;
    public final k_2 callbackE2;
    public final n_2 binaryF2;
    public final n_2 binaryG2;
    public final k_2 callbackH2;
    public final a_2 valueI2;
    /**
     * The last captured value; invoke passes the Composer right after it, followed by the three
     * computed ints.
     */
    public final q_2 slotStateJ2;
    /**
     * Not forwarded raw: invoke runs this and repeatCountL2 through s_2.R and passes the results
     * as the final two arguments of promptContent.
     */
    public final int repeatCountK2;
    public final int repeatCountL2;

    /**
     * Each argument is stored in the field of the same name with no checks or copies, so any list
     * or set passed here is shared with the caller. The constructor has no field for ignoredFlags,
     * so that value is dropped and never reaches promptContent.
     */
    public PromptContentLambda(a_2 contentA, a_2 contentS, String text, boolean flagY, boolean flagZ, boolean flagO0,
            Float floatP0, a_2 leadingSlotQ0, a_2 trailingSlotR0, n_2 leadingLambdaS0, n_2 trailingLambdaT0,
            String labelU0, a_2 iconV0, List itemsW0, long idX0, ImageLibraryBackupUiState stateY0, List listZ0,
            List listA0, boolean flagB0, String textC0, String textD0, boolean flagE0, Set setF0, boolean flagG0,
            boolean flagH0, boolean flagI0, boolean flagJ0, boolean flagK0, boolean flagL0, boolean flagM0,
            List listN0, List listO0, String textP0, a_2 valueQ0, boolean flagR0, String textS0, ArrayList listT0,
            List listU0, boolean flagV0, String textW0, List listX0, String textY0, boolean flagZ0, String textA1,
            ImageUpscaleUiJob modifierB1, int colorC1, int sizeD1, GenerationMode shapeE1, String textF1,
            int countG1, int countH1, String textI1, String textJ1, String textK1, String textL1, String textM1,
            String textN1, boolean flagO1, String textP1, boolean flagQ1, boolean flagR1, String textS1,
            String textT1, String textU1, String textV1, String textW1, boolean flagX1, int countY1, String textZ1,
            String captionA1, String captionB1, String captionC1, String captionD1, String captionE1,
            String captionF1, o_2 gridG1, k_2 callbackH1, a_2 valueI1, a_2 valueJ1, k_2 callbackK1,
            k_2 callbackL1, a_2 valueM1, k_2 callbackN1, k_2 callbackO1, k_2 callbackP1, a_2 valueQ1,
            k_2 callbackR1, k_2 callbackS1, k_2 callbackT1, k_2 callbackU1, k_2 callbackV1, k_2 callbackW1,
            k_2 callbackX1, k_2 callbackY1, k_2 callbackZ1, k_2 actionA2, n_2 binaryB2, a_2 valueC2, a_2 valueD2,
            k_2 actionE2, k_2 actionF2, a_2 valueG2, k_2 actionH2, k_2 actionI2, a_2 valueJ2, k_2 actionK2,
            k_2 actionL2, k_2 actionM2, k_2 actionN2, a_2 valueO2, k_2 actionP2, k_2 actionQ2, n_2 binaryR2,
            a_2 valueS2, k_2 actionT2, k_2 actionU2, k_2 actionV2, k_2 actionW2, k_2 actionX2, k_2 actionY2,
            k_2 actionZ2, k_2 callbackA2, o_2 gridB2, k_2 callbackC2, k_2 callbackD2, k_2 callbackE2,
            n_2 binaryF2, n_2 binaryG2, k_2 callbackH2, a_2 valueI2, q_2 slotStateJ2, int ignoredFlags,
            int repeatCountK2, int repeatCountL2) {
        this.contentA = contentA;
        this.contentS = contentS;
        this.text = text;
        this.flagY = flagY;
        this.flagZ = flagZ;
        this.flagO0 = flagO0;
        this.floatP0 = floatP0;
        this.leadingSlotQ0 = leadingSlotQ0;
        this.trailingSlotR0 = trailingSlotR0;
        this.leadingLambdaS0 = leadingLambdaS0;
        this.trailingLambdaT0 = trailingLambdaT0;
        this.labelU0 = labelU0;
        this.iconV0 = iconV0;
        this.itemsW0 = itemsW0;
        this.idX0 = idX0;
        this.stateY0 = stateY0;
        this.listZ0 = listZ0;
        this.listA0 = listA0;
        this.flagB0 = flagB0;
        this.textC0 = textC0;
        this.textD0 = textD0;
        this.flagE0 = flagE0;
        this.setF0 = setF0;
        this.flagG0 = flagG0;
        this.flagH0 = flagH0;
        this.flagI0 = flagI0;
        this.flagJ0 = flagJ0;
        this.flagK0 = flagK0;
        this.flagL0 = flagL0;
        this.flagM0 = flagM0;
        this.listN0 = listN0;
        this.listO0 = listO0;
        this.textP0 = textP0;
        this.valueQ0 = valueQ0;
        this.flagR0 = flagR0;
        this.textS0 = textS0;
        this.listT0 = listT0;
        this.listU0 = listU0;
        this.flagV0 = flagV0;
        this.textW0 = textW0;
        this.listX0 = listX0;
        this.textY0 = textY0;
        this.flagZ0 = flagZ0;
        this.textA1 = textA1;
        this.modifierB1 = modifierB1;
        this.colorC1 = colorC1;
        this.sizeD1 = sizeD1;
        this.shapeE1 = shapeE1;
        this.textF1 = textF1;
        this.countG1 = countG1;
        this.countH1 = countH1;
        this.textI1 = textI1;
        this.textJ1 = textJ1;
        this.textK1 = textK1;
        this.textL1 = textL1;
        this.textM1 = textM1;
        this.textN1 = textN1;
        this.flagO1 = flagO1;
        this.textP1 = textP1;
        this.flagQ1 = flagQ1;
        this.flagR1 = flagR1;
        this.textS1 = textS1;
        this.textT1 = textT1;
        this.textU1 = textU1;
        this.textV1 = textV1;
        this.textW1 = textW1;
        this.flagX1 = flagX1;
        this.countY1 = countY1;
        this.textZ1 = textZ1;
        this.captionA1 = captionA1;
        this.captionB1 = captionB1;
        this.captionC1 = captionC1;
        this.captionD1 = captionD1;
        this.captionE1 = captionE1;
        this.captionF1 = captionF1;
        this.gridG1 = gridG1;
        this.callbackH1 = callbackH1;
        this.valueI1 = valueI1;
        this.valueJ1 = valueJ1;
        this.callbackK1 = callbackK1;
        this.callbackL1 = callbackL1;
        this.valueM1 = valueM1;
        this.callbackN1 = callbackN1;
        this.callbackO1 = callbackO1;
        this.callbackP1 = callbackP1;
        this.valueQ1 = valueQ1;
        this.callbackR1 = callbackR1;
        this.callbackS1 = callbackS1;
        this.callbackT1 = callbackT1;
        this.callbackU1 = callbackU1;
        this.callbackV1 = callbackV1;
        this.callbackW1 = callbackW1;
        this.callbackX1 = callbackX1;
        this.callbackY1 = callbackY1;
        this.callbackZ1 = callbackZ1;
        this.actionA2 = actionA2;
        this.binaryB2 = binaryB2;
        this.valueC2 = valueC2;
        this.valueD2 = valueD2;
        this.actionE2 = actionE2;
        this.actionF2 = actionF2;
        this.valueG2 = valueG2;
        this.actionH2 = actionH2;
        this.actionI2 = actionI2;
        this.valueJ2 = valueJ2;
        this.actionK2 = actionK2;
        this.actionL2 = actionL2;
        this.actionM2 = actionM2;
        this.actionN2 = actionN2;
        this.valueO2 = valueO2;
        this.actionP2 = actionP2;
        this.actionQ2 = actionQ2;
        this.binaryR2 = binaryR2;
        this.valueS2 = valueS2;
        this.actionT2 = actionT2;
        this.actionU2 = actionU2;
        this.actionV2 = actionV2;
        this.actionW2 = actionW2;
        this.actionX2 = actionX2;
        this.actionY2 = actionY2;
        this.actionZ2 = actionZ2;
        this.callbackA2 = callbackA2;
        this.gridB2 = gridB2;
        this.callbackC2 = callbackC2;
        this.callbackD2 = callbackD2;
        this.callbackE2 = callbackE2;
        this.binaryF2 = binaryF2;
        this.binaryG2 = binaryG2;
        this.callbackH2 = callbackH2;
        this.valueI2 = valueI2;
        this.slotStateJ2 = slotStateJ2;
        this.repeatCountK2 = repeatCountK2;
        this.repeatCountL2 = repeatCountL2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException if the first argument is not a Composer, so callers
        // must pass arguments in this order.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The first forwarded int comes from the constant 1, not from the second argument, so
        // whatever value the caller passes there has no effect on the call.
        int flags = s_2.R(1);
        // Each repeat count is run through s_2.R separately, and the results are passed in
        // K2-then-L2 order after the first flag value.
        int flagsK2 = s_2.R(this.repeatCountK2);
        int flagsL2 = s_2.R(this.repeatCountL2);
        // Arguments follow field declaration order, then the Composer, then flags, flagsK2 and
        // flagsL2; this positional list has to match the signature of promptContent exactly.
        ComponentFactory.promptContent(this.contentA, this.contentS, this.text, this.flagY, this.flagZ, this.flagO0, this.floatP0, this.leadingSlotQ0, this.trailingSlotR0, this.leadingLambdaS0, this.trailingLambdaT0, this.labelU0, this.iconV0, this.itemsW0, this.idX0, this.stateY0, this.listZ0, this.listA0, this.flagB0, this.textC0, this.textD0, this.flagE0, this.setF0, this.flagG0, this.flagH0, this.flagI0, this.flagJ0, this.flagK0, this.flagL0, this.flagM0, this.listN0, this.listO0, this.textP0, this.valueQ0, this.flagR0, this.textS0, this.listT0, this.listU0, this.flagV0, this.textW0, this.listX0, this.textY0, this.flagZ0, this.textA1, this.modifierB1, this.colorC1, this.sizeD1, this.shapeE1, this.textF1, this.countG1, this.countH1, this.textI1, this.textJ1, this.textK1, this.textL1, this.textM1, this.textN1, this.flagO1, this.textP1, this.flagQ1, this.flagR1, this.textS1, this.textT1, this.textU1, this.textV1, this.textW1, this.flagX1, this.countY1, this.textZ1, this.captionA1, this.captionB1, this.captionC1, this.captionD1, this.captionE1, this.captionF1, this.gridG1, this.callbackH1, this.valueI1, this.valueJ1, this.callbackK1, this.callbackL1, this.valueM1, this.callbackN1, this.callbackO1, this.callbackP1, this.valueQ1, this.callbackR1, this.callbackS1, this.callbackT1, this.callbackU1, this.callbackV1, this.callbackW1, this.callbackX1, this.callbackY1, this.callbackZ1, this.actionA2, this.binaryB2, this.valueC2, this.valueD2, this.actionE2, this.actionF2, this.valueG2, this.actionH2, this.actionI2, this.valueJ2, this.actionK2, this.actionL2, this.actionM2, this.actionN2, this.valueO2, this.actionP2, this.actionQ2, this.binaryR2, this.valueS2, this.actionT2, this.actionU2, this.actionV2, this.actionW2, this.actionX2, this.actionY2, this.actionZ2, this.callbackA2, this.gridB2, this.callbackC2, this.callbackD2, this.callbackE2, this.binaryF2, this.binaryG2, this.callbackH2, this.valueI2, this.slotStateJ2, composer, flags, flagsK2, flagsL2);
        // The return value is a fixed object, so callers learn nothing from it beyond the call
        // having finished.
        return a0_2.a;
    }
}
