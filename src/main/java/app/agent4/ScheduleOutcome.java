package app.agent4;

/** Sealed type whose cases are ScheduleSaved and RecipeRemoved. */
public interface ScheduleOutcome extends AgentPackageState {
}
