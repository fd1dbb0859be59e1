package app.agent4;

/** The result type SchedulesLoaded is a case of (its other cases are not in this code). */
public interface ScheduleLoadState extends AgentSignal {
}
