/*
 * Immutable bundle of five pieces of workspace state: task and event feeds, navigation, drafts and
 * ephemeral state. All five are passed to l_2.i and then stored. Equality is checked field by
 * field, and the hash combines the fields in declared order with multiplier 31.
 */
package app.agent4;

import ee.l_2;

public final class ContentSnapshot {

	public final AgentTaskFeed tasks;

	public final AgentEventFeed events;

	public final NavigationSnapshot navigation;

	public final Drafts drafts;

	public final AgentWorkspaceEphemeralState ephemeral;

	public ContentSnapshot(AgentTaskFeed tasks, AgentEventFeed events, NavigationSnapshot navigation, Drafts drafts, AgentWorkspaceEphemeralState ephemeral) {
		l_2.i("tasks", tasks);
		l_2.i("events", events);
		l_2.i("navigation", navigation);
		l_2.i("drafts", drafts);
		l_2.i("ephemeral", ephemeral);
		this.tasks = tasks;
		this.events = events;
		this.navigation = navigation;
		this.drafts = drafts;
		this.ephemeral = ephemeral;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ContentSnapshot)) {
			return false;
		}
		ContentSnapshot contentSnapshot = (ContentSnapshot) obj;
		if (!l_2.e(tasks, contentSnapshot.tasks)) {
			return false;
		}
		if (!l_2.e(events, contentSnapshot.events)) {
			return false;
		}
		if (!l_2.e(navigation, contentSnapshot.navigation)) {
			return false;
		}
		if (!l_2.e(drafts, contentSnapshot.drafts)) {
			return false;
		}
		if (!l_2.e(ephemeral, contentSnapshot.ephemeral)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Nested 31-based combination from tasks outward to ephemeral, with no multiply after
		// ephemeral. If every component hashed to 1, the running value would be 31, 32, 992, 993,
		// 30783, 30784 and 954304, and the result 954305.
		return (((drafts.hashCode() + ((navigation.hashCode() + ((events.hashCode() + (tasks.hashCode() * 31)) * 31)) * 31)) * 31) + ephemeral.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ContentSnapshot(tasks=");
		sb.append(tasks);
		sb.append(", events=");
		sb.append(events);
		sb.append(", navigation=");
		sb.append(navigation);
		sb.append(", drafts=");
		sb.append(drafts);
		sb.append(", ephemeral=");
		sb.append(ephemeral);
		sb.append(")");
		return sb.toString();
	}
}
