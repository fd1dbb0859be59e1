package app.download;

/**
 * The evaluation result that lets a console command run (DshSessionViewModel.handleIntent marks the
 * Ready state busy and launches the command). One shared instance, compared with equals.
 */
public final class ActiveProbeRequest implements ActionResult {
    public static final ActiveProbeRequest INSTANCE = new ActiveProbeRequest();

    private ActiveProbeRequest() {
    }

    @Override
    public String toString() {
        return "Run";
    }
}
