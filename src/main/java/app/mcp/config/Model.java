/*
 * Has the same fields and rules as DshOverlayModel but is a separate type. A Model never equals a
 * DshOverlayModel with identical values, because equals requires an instance of Model.
 */
package app.mcp.config;

import ee.l_2;
import hashing.HashUtils;

public final class Model {

    public final String displayName;
    public final String id;

    /**
     * Nullable, and equality compares these fields including their null cases.
     */
    public final Integer maxOutputTokens;
    public final Integer contextWindow;

    public Model(String id, String displayName, Integer contextWindow, Integer maxOutputTokens) {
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
        if (!(obj instanceof Model)) {
            return false;
        }
        Model model = (Model) obj;
        if (!l_2.e(this.id, model.id)) {
            return false;
        }
        if (!l_2.e(this.displayName, model.displayName)) {
            return false;
        }
        if (!l_2.e(this.contextWindow, model.contextWindow)) {
            return false;
        }
        if (!l_2.e(this.maxOutputTokens, model.maxOutputTokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id*31 with displayName through HashUtils.
        int hashWithString = HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.displayName);
        Integer num = this.contextWindow;
        // A null contextWindow adds 0 before the multiplication by 31. For example, id "m" with
        // every optional field null hashes to the first step times 31.
        int hashCode = (hashWithString + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxOutputTokens;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Model(id=");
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
