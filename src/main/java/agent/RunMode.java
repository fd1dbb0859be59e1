package agent;

/** How an agent run is carried out, as the run screen remembers the user's pick (QUICK at first). */
public enum RunMode {
    QUICK
}
