/*
 * Immutable value object holding the selected task id, the selected task and a run-feed marker,
 * with field-wise equality, hashing and a readable toString; the id and task may be null, and the
 * run feed is the only constructor argument passed to the l_2.i check.
 */
package app.agent4;

import agent.AgentTask;
import ee.l_2;

public final class NavigationSnapshot {
	public final String selectedTaskId;
	public final AgentTask selectedTask;
	public final AgentUiMarker runFeed;

	public NavigationSnapshot(final String selectedTaskId, final AgentTask selectedTask, final AgentUiMarker runFeed) {
		l_2.i("runFeed", runFeed);
		this.selectedTaskId = selectedTaskId;
		this.selectedTask = selectedTask;
		this.runFeed = runFeed;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof NavigationSnapshot))
			return false;
		final NavigationSnapshot navigationSnapshot = (NavigationSnapshot) obj;
		if (!l_2.e(this.selectedTaskId, navigationSnapshot.selectedTaskId)) {
			return false;
		}
		if (!l_2.e(this.selectedTask, navigationSnapshot.selectedTask)) {
			return false;
		}
		if (!l_2.e(this.runFeed, navigationSnapshot.runFeed)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;
		if (this.selectedTaskId == null) {
			hashCode = 0;
		} else {
			hashCode = this.selectedTaskId.hashCode();
		}
		int hashCode2;
		if (this.selectedTask == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = this.selectedTask.hashCode();
		}
		// Null id or task count as 0; the result is id*961 + task*31 + runFeed, so with id and
		// task both null it equals runFeed's own hash.
		return hashCode * 31 * 31 + hashCode2 * 31 + this.runFeed.hashCode();
	}

	@Override
	public final String toString() {
		return "NavigationSnapshot(selectedTaskId=" + this.selectedTaskId + ", selectedTask=" + this.selectedTask
				+ ", runFeed=" + this.runFeed + ")";
	}
}
