package workflow3;

/** When a scheduled workflow runs: at an interval, daily or weekly: DailySchedule, IntervalSchedule or WeeklySchedule. */
public sealed interface Schedule permits DailySchedule, IntervalSchedule, WeeklySchedule {
}
