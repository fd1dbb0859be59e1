package app.ui2;

import app.callbacks.UnaryFunction;
import app.imageengine.ModelScopeRecommendedModel;
import app.taldanex.BackedUpTable;
import app.taldanex.FontFamily;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A shared one-argument function whose kind selects what it does. Worked out from its callers:
 * kind 0 is the filter panel's slide-out target (RecommendationFilterPanel, the panel sits at the
 * start edge), kinds 2 and 3 turn a saved query's task and backend into text (the query Saver in
 * ComposeSwitchLambda, names read back by enum name), kind 8 is the flat recommendation list's item
 * key (ContentPart), kind 9 reads a written file back for the verified replace (SwitchTask's restore
 * snapshot), and kinds 11 to 13 name the tables in BackupPlanner's rejection messages.
 */
public final class DispatchFunction implements UnaryFunction {
    public final /* synthetic */ int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The panel leaves towards the start edge by its own full width.
                int width = (int) (((g3.l_2) arg).a >> 32);
                return new g3.j_2(((long) (-width)) << 32);
            }
            case 2:
                return ((ModelKind) arg).name();
            case 3:
                return ((ComputeUnit) arg).name();
            case 8:
                return ((ModelScopeRecommendedModel) arg).id;
            case 9:
                try {
                    return Files.readAllBytes(((File) arg).toPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            case 11:
                return ((FontFamily) arg).tableName;
            case 12:
                return ((BackedUpTable) arg).table.tableName;
            case 13:
                return ((FontFamily) arg).tableName;
            default:
                throw new IllegalStateException("DispatchFunction kind " + this.kind);
        }
    }
}
