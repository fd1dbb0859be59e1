package app.common;

/**
 * The image model selector's dropdown content under the name ImageGenerationScreens builds it by: ApprovalSheetLambda
 * variant 3 over the same captures (the models shown for the chosen source, the source state, that source, the flag
 * its empty entry's text reads, the selection callback) - one item per ChatModelChoice, or the one empty entry.
 */
public final class MenuContents extends app.agent.ui2.ApprovalSheetLambda {
    public MenuContents(java.util.ArrayList models, androidx.compose.runtime.e1_2 sourceState, app.chat3.ImageModelSourceOption source, boolean flag,
            de.k_2 onSelectModel, int variant) {
        super(models, sourceState, source, flag, onSelectModel, variant);
    }
}
