package agent.lease;

/** How releasing a model lease settled: Released, AlreadyReleased, Blocked or Missing. */
public interface SettleResult {
}
