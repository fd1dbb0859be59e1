/*
 * Value key made of an optional task id, an optional run id and a refresh counter. Either id may
 * be null, and keys that differ only in refresh compare unequal.
 */
package app.agent4;

import ee.l_2;
import util.HashUtils;
import text.BooleanLabelAppender;

public final class DetailKey {

	public final String taskId;

	public final String runId;

	public final int refresh;

	/**
	 * refresh comes first in the parameter list, unlike the field order.
	 */
	public DetailKey(int refresh, String taskId, String runId) {
		this.taskId = taskId;
		this.runId = runId;
		this.refresh = refresh;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DetailKey)) {
			return false;
		}
		DetailKey detailKey = (DetailKey) obj;
		if (!l_2.e(taskId, detailKey.taskId)) {
			return false;
		}
		if (!l_2.e(runId, detailKey.runId)) {
			return false;
		}
		return refresh == detailKey.refresh;
	}

	@Override
	public final int hashCode() {
			String str = taskId;
			// Null ids contribute 0; with both ids null and refresh 2, the hash is (0*31+0)*31+2 =
			// 2.
			int i = (str == null ? 0 : str.hashCode()) * 31;
			String str2 = runId;
			int hashCode = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
		return Integer.hashCode(refresh) + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = HashUtils.concatFields("DetailKey(taskId=", taskId, ", runId=", runId, ", refresh=");
		return BooleanLabelAppender.appendIntLabel(refresh, ")", sb);
	}
}
