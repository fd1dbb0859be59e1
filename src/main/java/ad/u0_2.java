package ad;

/**
 * The shrinker's merged lambda that app.importer.ImageActionHandler holds, under its short name:
 * the same kinds with the same captures (kind 5 the text field's edit-command callback from
 * app.ui.DispatchingLambda, kind 6 the key command run by app.ui.ModelActionDispatcher, kind 21 the
 * upscale result commit from com.ralbetro.mca.UpscaleImageCoroutine), so ImageActionHandler does
 * the work.
 */
public final class u0_2 extends app.importer.ImageActionHandler {
    public u0_2(Object receiver, Object argument, Object extra, int kind) {
        super(receiver, argument, extra, kind);
    }
}
