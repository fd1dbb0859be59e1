/*
 * A model entry with a required id and optional display name, context window and output-token
 * limit. Equality checks all four fields, and hashing gives each null Integer a value of 0.
 */
package app.mcp.config;

import ee.l_2;
import hashing.HashUtils;

public final class DshOverlayModel {

    public final String displayName;
    public final String id;

    /**
     * Nullable, so null means no limit was given, and null is stored without substitution.
     */
    public final Integer maxOutputTokens;
    public final Integer contextWindow;

    public DshOverlayModel(String id, String displayName, Integer contextWindow, Integer maxOutputTokens) {
        l_2.i("id", id);
        this.id = id;
        this.displayName = displayName;
        this.contextWindow = contextWindow;
        this.maxOutputTokens = maxOutputTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshOverlayModel)) {
            return false;
        }
        DshOverlayModel dshOverlayModel = (DshOverlayModel) obj;
        if (!l_2.e(this.id, dshOverlayModel.id)) {
            return false;
        }
        if (!l_2.e(this.displayName, dshOverlayModel.displayName)) {
            return false;
        }
        if (!l_2.e(this.contextWindow, dshOverlayModel.contextWindow)) {
            return false;
        }
        if (!l_2.e(this.maxOutputTokens, dshOverlayModel.maxOutputTokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first step folds id*31 with displayName through HashUtils.
        int hashWithString = HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.displayName);
        Integer num = this.contextWindow;
        // Adds contextWindow, or 0 when it is null, and multiplies by 31 before maxOutputTokens is
        // added. For example, with both Integers null the result is just the first step times 31.
        int hashCode = (hashWithString + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxOutputTokens;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshOverlayModel(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", contextWindow=");
        sb.append(this.contextWindow);
        sb.append(", maxOutputTokens=");
        sb.append(this.maxOutputTokens);
        sb.append(")");
        return sb.toString();
    }
}
