/*
 * Result of one page load delivered to a session's waiting callback: a LoadState, the final URL
 * and title, a ready flag and an optional error detail. BrowserWebViewClient builds READY outcomes
 * with ready set to true and no detail. It builds ERROR outcomes with ready set to false and a
 * detail from Formatter.prefixedErrorCode using the net-error: prefix. equals and hashCode cover
 * all five fields, and toString labels them DshBrowserLoadOutcome.
 */
package app.browser;

import app.metadata.MetadataUtils;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;

public final class LoadOutcome {
    public final LoadState state;

    public final boolean ready;
    public final String errorDetail;
    public final String url;
    public final String title;

    /**
     * The argument order differs from the field order: ready comes after title, and errorDetail
     * comes last.
     */
    public LoadOutcome(LoadState state, String url, String title, boolean ready, String errorDetail) {
        ee.l_2.i("url", url);
        this.state = state;
        this.url = url;
        this.title = title;
        this.ready = ready;
        this.errorDetail = errorDetail;
    }

    @Override
    public final boolean equals(Object other1) {
        if (this != other1) {
            if (!(other1 instanceof LoadOutcome)) {
                return false;
            }
            LoadOutcome other = (LoadOutcome) other1;
            if (this.state != other.state || !ee.l_2.e(this.url, other.url) || !ee.l_2.e(this.title, other.title) || this.ready != other.ready || !ee.l_2.e(this.errorDetail, other.errorDetail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state must be non-null because its hashCode is called directly, while a null errorDetail
        // adds 0.
        int iCombineBoolean = HashUtils.combineBoolean(HashUtils.combineString(HashUtils.combineString(this.state.hashCode() * 31, 31, this.url), 31, this.title), 31, this.ready);
        String str = this.errorDetail;
        return iCombineBoolean + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshBrowserLoadOutcome(state=");
        sb.append(this.state);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        BooleanLabelAppender.appendTitleAndFlag(this.title, ", ready=", ", errorDetail=", sb, this.ready);
        return MetadataUtils.appendTwo(sb, this.errorDetail, ")");
    }
}
