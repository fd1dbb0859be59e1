/*
 * Holds one decision entry as an immutable value of time text, title and detail, with field-wise
 * equality, hashing and a string form; the constructor passes only detail to
 * Checks.checkParameter.
 */
package app.agent3;

import checks.Checks;

public final class AgentDecisionItem {
    public final String title;
    public final String timeText;
    public final String detail;

    /**
     * The first argument becomes timeText and the second becomes title, the reverse of the field
     * declaration order, so callers must pass the time before the title.
     */
    public AgentDecisionItem(String str, String str2, String str3) {
        Checks.checkParameter("detail", str3);
        this.timeText = str;
        this.title = str2;
        this.detail = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof AgentDecisionItem;
            if (!z) {
                return z;
            }
            AgentDecisionItem other = (AgentDecisionItem) obj;
            if (!Checks.areEqual(this.timeText, other.timeText)) {
                return false;
            }
            if (!Checks.areEqual(this.title, other.title)) {
                return false;
            }
            if (Checks.areEqual(this.detail, other.detail)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is (timeText*31 + title)*31 + detail, and all three fields are dereferenced
     * directly.
     */
    @Override
    public final int hashCode() {
        int i = this.timeText.hashCode() * 31;
        int i2 = i;
        i = this.title.hashCode();
        return this.detail.hashCode() + ((i2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AgentDecisionItem(timeText=");
        stringBuilder.append(this.timeText);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", detail=");
        stringBuilder.append(this.detail);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
