/*
 * Validated preview of a tool package: identity strings, a tool list with its count, a resource
 * count and an expanded byte total. The constructor stores every field first and then checks them
 * in order, throwing IllegalArgumentException at the first rule broken. Equality covers the eight
 * stored fields, and the tool list is compared element by element. The fixed source label appears
 * only as a constant in hashCode and toString.
 */
package app.agent4;

import java.util.ArrayList;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import ah.q_2;

public final class AgentToolPackagePreviewItem {

	public final String packageId;

	public final String displayName;

	public final String version;

	public final int toolCount;

	public final String sideEffectSummary;

	/**
	 * A raw ArrayList whose size must equal toolCount at construction and which may hold at most
	 * 32 entries; the constructor keeps the reference it is given.
	 */
	public final ArrayList tools;

	public final int resourceCount;

	public final long totalExpandedBytes;

	public AgentToolPackagePreviewItem(String packageId, String displayName, String version, int toolCount, String sideEffectSummary, ArrayList tools, int resourceCount, long totalExpandedBytes) {
		this.packageId = packageId;
		this.displayName = displayName;
		this.version = version;
		this.toolCount = toolCount;
		this.sideEffectSummary = sideEffectSummary;
		this.tools = tools;
		this.resourceCount = resourceCount;
		this.totalExpandedBytes = totalExpandedBytes;
		if (q_2.J0(packageId)) {
			throw new IllegalArgumentException("packageId must not be blank");
		}
		if (q_2.J0(displayName)) {
			throw new IllegalArgumentException("displayName must not be blank");
		}
		if (q_2.J0(version)) {
			throw new IllegalArgumentException("version must not be blank");
		}
		// The negative check runs before the size match, so a toolCount of -1 is reported as
		// negative rather than as a mismatch.
		if (toolCount < 0) {
			throw new IllegalArgumentException("toolCount must not be negative");
		}
		// For example, toolCount 3 with a three-element list passes, while toolCount 2 with the
		// same list throws here.
		if (toolCount != tools.size()) {
			throw new IllegalArgumentException("preview tool count must match the tool list");
		}
		// Since the count already matches the list, this caps both at 32: 32 tools pass, and 33
		// tools with toolCount 33 throw.
		if (tools.size() > 32) {
			throw new IllegalArgumentException("preview has too many tools");
		}
		if (q_2.J0(sideEffectSummary)) {
			throw new IllegalArgumentException("sideEffectSummary must not be blank");
		}
		if (q_2.J0("本机 ZIP 预览")) {
			throw new IllegalArgumentException("sourceLabel must not be blank");
		}
		if (resourceCount < 0) {
			throw new IllegalArgumentException("resourceCount must not be negative");
		}
		// Zero resources and zero bytes are allowed; only negative values are rejected.
		if (totalExpandedBytes < 0) {
			throw new IllegalArgumentException("totalExpandedBytes must not be negative");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof AgentToolPackagePreviewItem) {
				AgentToolPackagePreviewItem agentToolPackagePreviewItem = (AgentToolPackagePreviewItem) obj;
				if (packageId.equals(agentToolPackagePreviewItem.packageId)
						&& displayName.equals(agentToolPackagePreviewItem.displayName)
						&& version.equals(agentToolPackagePreviewItem.version)
						&& toolCount == agentToolPackagePreviewItem.toolCount
						&& sideEffectSummary.equals(agentToolPackagePreviewItem.sideEffectSummary)
						&& tools.equals(agentToolPackagePreviewItem.tools)
						&& resourceCount == agentToolPackagePreviewItem.resourceCount
						&& totalExpandedBytes == agentToolPackagePreviewItem.totalExpandedBytes) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.hashString(HashUtils.hashString(packageId.hashCode() * 31, 31, displayName), 31, version);
		int hash2 = ComposeUtilsKt.hashCombine(toolCount, hash, 31);
		// 1628862997 is the hash code of the fixed source label
		int hash3 = ((sideEffectSummary.hashCode() + hash2) * 31 + 1628862997) * 31;
		// The tool list is folded in after the label constant through
		// StringBuilderUtils.hashCombineList, keeping declared order.
		int hash4 = StringBuilderUtils.hashCombineList(tools, hash3, 31);
		int hash5 = ComposeUtilsKt.hashCombine(resourceCount, hash4, 31);
		// totalExpandedBytes is added last through Long.hashCode, with no further multiply.
		return Long.hashCode(totalExpandedBytes) + hash5;
	}

	@Override
	public final String toString() {
		StringBuilder sb = HashUtils.concatFields("AgentToolPackagePreviewItem(packageId=", packageId, ", displayName=", displayName, ", version=");
		ComposeUtilsKt.appendWithInt(sb, version, ", toolCount=", toolCount, ", sideEffectSummary=");
		sb.append(sideEffectSummary);
		// The source label is written as fixed text, not read from a field.
		sb.append(", sourceLabel=本机 ZIP 预览, tools=");
		sb.append(tools);
		sb.append(", resourceCount=");
		HashUtils.appendIntAndLong(sb, resourceCount, ", totalExpandedBytes=", totalExpandedBytes);
		return sb.append(")").toString();
	}
}
