/*
 * Immutable confirmation prompt with a required title and an optional detail; the confirm button
 * text is fixed, so it shows up only in toString and as a constant term in hashCode.
 */
package app.download;

import checks.ParamChecks;

import app.tasks.Formatter;

public final class Confirmation {

    public final String title;

    public final String detail;

    /**
     * Only title is null-checked; detail may be null, and both equals and hashCode accept that.
     */
    public Confirmation(String title, String detail) {
        ParamChecks.checkNotNull("title", title);
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Confirmation)) {
            return false;
        }
        Confirmation other = (Confirmation) o;
        return ParamChecks.areEqual(title, other.title) && ParamChecks.areEqual(detail, other.detail);
    }

    @Override
    public final int hashCode() {
        // title is non-null by construction, while a null detail counts as 0.
        int hash = title.hashCode() * 31;
        // 953626171 是固定确认文案 "确认执行" 的 hashCode
        return ((detail == null ? 0 : detail.hashCode()) + hash) * 31 + 953626171;
    }

    @Override
    public final String toString() {
        return Formatter.concat("DshMaintenanceConfirmation(title=", title, ", detail=", detail,
                ", confirmLabel=确认执行)");
    }

}
