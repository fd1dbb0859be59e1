package vscreen;

/** The projection state under the name ActionDispatcher's grant gives it; dsh.vscreen.ProjectionState does the work. */
public class ProjectionState extends dsh.vscreen.ProjectionState {
}
