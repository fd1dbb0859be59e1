/*
 * Immutable pair of a task id and its goal text for a delete confirmation; both arguments go
 * through l_2.i before they are stored, and equality, hash and text cover just these two.
 */
package app.agent4;

import ee.l_2;
import app.tasks.Formatter;

public final class AgentDeleteConfirmationUi {

	public final String taskId;

	public final String goal;

	public AgentDeleteConfirmationUi(String taskId, String goal) {
		l_2.i("taskId", taskId);
		l_2.i("goal", goal);
		this.taskId = taskId;
		this.goal = goal;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgentDeleteConfirmationUi)) {
			return false;
		}
		AgentDeleteConfirmationUi confirmationUi = (AgentDeleteConfirmationUi) obj;
		if (!l_2.e(taskId, confirmationUi.taskId)) {
			return false;
		}
		if (!l_2.e(goal, confirmationUi.goal)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// This is the usual 31-based pair hash: a taskId hash of 2 and a goal hash of 5 give
		// 2*31+5 = 67.
		return goal.hashCode() + (taskId.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return Formatter.concatFields("AgentDeleteConfirmationUi(taskId=", taskId, ", goal=", goal, ")");
	}
}
