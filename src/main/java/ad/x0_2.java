package ad;

/**
 * The shrinker's merged lambda that app.importer.WorkQueryLambda holds, under its short name: the
 * same (argument, kind) constructor and kinds (3 the unauthorised-English clause issue for
 * com.ralbetro.mca.SpatialRelations, 6 and 7 the citation range checks for
 * com.ralbetro.mca.AssistantReplyFixer), so WorkQueryLambda does the work.
 */
public final class x0_2 extends app.importer.WorkQueryLambda {
    public x0_2(int argument, int kind) {
        super(argument, kind);
    }
}
