package od;

/**
 * The shrinker's merged supplier that app.task.SwitchTask holds, under the short name
 * app.bridge2.ChatTaskCoroutine uses: the same (receiver, kind) constructor and kinds (21 writes
 * the pre-restore snapshot for the restore executor), so SwitchTask does the work.
 */
public final class n_2 extends app.task.SwitchTask {
    public n_2(Object receiver, int kind) {
        super(receiver, kind);
    }
}
