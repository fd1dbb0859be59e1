package agent.lease;

/**
 * One class under which several small services keep their collaborators: the memory store's
 * support (database and agent DAO as first and second), a run coordinator's application, and a
 * sheet's visibility state (Closed, Open ... of the sheet's value enum). As a sheet state it starts
 * at the value it is given; refreshOpenState and refreshClosedState move it to Open or Closed.
 */
public final class McaAgentSupport extends mc.c0_2 implements AgentLeaseState, ForegroundLeaseClient {
    public final Object first;
    public final Object second;

    public McaAgentSupport() {
        this(null, null);
    }

    /** A sheet state starting at the given value, or a service over one collaborator. */
    public McaAgentSupport(Object first) {
        this(first, null);
        if (first instanceof Enum) {
            // A sheet state keeps its value in the state holder mc.c0_2 gives (s_3), which the
            // sheet's effects read as well.
            setSheetValue((Enum<?>) first);
        }
    }

    public McaAgentSupport(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Escapes a keyword for a SQL LIKE pattern with '\' as the escape character: the backslash
     * itself, '%' and '_' each get a backslash before them.
     */
    public static String escapeLikePattern(String keyword) {
        ee.l_2.i("keyword", keyword);
        StringBuilder sb = new StringBuilder(keyword.length() + 8);
        for (int i = 0; i < keyword.length(); i++) {
            char c = keyword.charAt(i);
            if (c == '\\' || c == '%' || c == '_') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** The attempt ids the model runner has given a request id (ModelAgentRunner.resume). */
    private final java.util.HashSet<String> reservedAttempts = new java.util.HashSet<>();

    /**
     * A model attempt's engine request id, handed out once: a second reservation of the same
     * attempt answers null, since a request id is never reused.
     */
    public synchronized String reserveAttempt(agent.AgentModelAttemptRef attempt) {
        if (!reservedAttempts.add(attempt.attemptId)) {
            return null;
        }
        return "agent-" + attempt.attemptId;
    }

    /** The memory store's agent DAO (the second slot). */
    public Object getDao() {
        return second;
    }

    // ---- sheet state ----

    public synchronized Object currentState() {
        return sheetValue();
    }

    private Enum<?> sheetValue() {
        return (Enum<?>) ((androidx.compose.runtime.s2_2) this.s_3).getValue();
    }

    private void setSheetValue(Enum<?> value) {
        ((androidx.compose.runtime.s2_2) this.s_3).setValue(value);
    }

    private boolean isClosed(Enum<?> value) {
        return value == null || "Closed".equals(value.name()) || "Hidden".equals(value.name());
    }

    /** True unless the sheet is closed. */
    public synchronized boolean isOpeningOrOpen() {
        return !isClosed(sheetValue());
    }

    public boolean isVisible() {
        return isOpeningOrOpen();
    }

    /** AgentLeaseState: the sheet has settled open. */
    @Override
    public synchronized boolean isAvailable() {
        Enum<?> value = sheetValue();
        return value != null && "Open".equals(value.name());
    }

    /** A(): whether the sheet is shown (ConstrainedPanel's AnimatedVisibility reads it as visible). */
    public boolean A() {
        return isOpeningOrOpen();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void moveTo(String name) {
        Enum<?> sheetValue = sheetValue();
        if (sheetValue != null) {
            setSheetValue(Enum.valueOf((Class) sheetValue.getDeclaringClass(), name));
        }
    }

    public synchronized void refreshOpenState() {
        moveTo("Open");
    }

    public synchronized void refreshClosedState() {
        moveTo("Closed");
    }

    public void hide() {
        refreshClosedState();
    }

    /**
     * Asks a closed sheet to open: it becomes Opening, which the sheet's effect
     * (DisposableSheetEffect) settles as Open once the sheet is shown; a value enum without
     * Opening goes to Open at once. An opening or open sheet is left as it is.
     */
    public synchronized void open() {
        Enum<?> value = sheetValue();
        if (value == null || !isClosed(value)) {
            return;
        }
        try {
            moveTo("Opening");
        } catch (IllegalArgumentException noOpening) {
            moveTo("Open");
        }
    }

    /** DispatchAction2's kind 0: its click opens the holder's second sheet. */
    public void select() {
        open();
    }

    /** DispatchAction2's other kinds: the click opens the holder's first sheet. */
    public void confirm() {
        open();
    }

    // ---- memory store: re-entry points of saved frames ----
    // No first call of these exists in this code; a frame can only reach them if it was never
    // started, which is an error.

    public Object resolveSpaceInfo(Object request, ud.c_2 frame) {
        throw new IllegalStateException("resolveSpaceInfo was resumed without having been started");
    }

    public Object selectMemorySpaces(Object taskId, Object spaceIds, ud.c_2 frame) {
        throw new IllegalStateException("selectMemorySpaces was resumed without having been started");
    }

    /**
     * kotlin-reflect's type of a Java type parameter under the given attributes, as
     * java.types.StateSyncTask kind 0 asks it (nothing builds that kind): the Java type resolver's
     * body is not in this code, so it throws naming itself.
     */
    public Object typeForParameter(Object typeParameter, Object attributes) {
        throw new UnsupportedOperationException("McaAgentSupport.typeForParameter");
    }

    /**
     * As a run coordinator's lease client (first = the application, app.chat4.ServiceFactory):
     * registers an "agent" lease with the generation foreground service (the kind its notification
     * names as an agent task), the run token riding along, and answers AcquiredLease over a kind-0
     * PayloadHolder whose owner keeps what PayloadHolder.releaseForeground reads (s_3 = AppServices,
     * X = the service lease); UnavailableLease when the service would not start.
     */
    @Override
    public Object startForegroundService(String runId, app.recovery2.RunToken run) {
        android.content.Context context = (android.content.Context) this.first;
        com.ralbetro.mca.ServiceCallback lease = com.ralbetro.mca.GenerationServiceController.INSTANCE.start(context, "agent", run);
        if (lease == null) {
            return new app.recovery2.UnavailableLease(app.inference.ModelUtils.buildForegroundError(runId, "foreground_start_failed"));
        }
        McaAgentSupport owner = new McaAgentSupport();
        owner.s_3 = new app.prefs.AppServices(context);
        owner.X = lease;
        return new app.recovery2.AcquiredLease(new app.recovery2.PayloadHolder(owner, runId));
    }
}
