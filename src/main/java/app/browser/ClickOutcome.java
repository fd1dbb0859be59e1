/*
 * Reports the result of a click as a BrowserOutcome: the element ref, whether anything changed,
 * the new text, the fromGeneration and toGeneration counters, the page generation, url, title and
 * load state, the clickedAt list and an optional hint. It is an immutable value, and the
 * constructor stores all eleven fields without checks. equals and hashCode cover all eleven
 * fields, and toString prints them plus a fixed via=js entry.
 */
package app.browser;

import java.util.List;

import ee.l_2;

import hashing.HashUtils;

import labels.BooleanLabelAppender;

import app.tasks.Formatter;

import app.chat3.ComposeUtilsKt;

import app.localapi.Utils;

public final class ClickOutcome implements BrowserOutcome {
    public final String ref;
    public final boolean changed;
    /**
     * Declared as Object, although the constructor only accepts a List.
     */
    public final Object newText;
    public final long fromGeneration;
    public final long toGeneration;
    public final long pageGeneration;
    public final String url;
    public final String title;
    public final LoadState loadState;
    public final List clickedAt;
    /**
     * In equals and hashCode, only hint may be null: equals compares it with l_2.e and hashCode
     * adds 0 when it is absent. ref, newText, url, title and clickedAt have their own equals
     * called, so they must be set.
     */
    public final String hint;

    public ClickOutcome(
            String ref,
            boolean changed,
            List newText,
            long fromGeneration,
            long toGeneration,
            long pageGeneration,
            String url,
            String title,
            LoadState loadState,
            List clickedAt,
            String hint) {
        this.ref = ref;
        this.changed = changed;
        this.newText = newText;
        this.fromGeneration = fromGeneration;
        this.toGeneration = toGeneration;
        this.pageGeneration = pageGeneration;
        this.url = url;
        this.title = title;
        this.loadState = loadState;
        this.clickedAt = clickedAt;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickOutcome) {
                ClickOutcome that = (ClickOutcome) other;
                if (ref.equals(that.ref)
                        && changed == that.changed
                        && newText.equals(that.newText)
                        && fromGeneration == that.fromGeneration
                        && toGeneration == that.toGeneration
                        && pageGeneration == that.pageGeneration
                        && url.equals(that.url)
                        && title.equals(that.title)
                        && loadState == that.loadState
                        && clickedAt.equals(that.clickedAt)
                        && l_2.e(hint, that.hint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ref.hashCode() * 31;
        result = (Boolean.hashCode(changed) + result) * 31;
        // The fixed 3401 enters at the same point for every instance, so it shifts all hashes
        // alike and keeps hashCode consistent with equals.
        result = HashUtils.hashObject((result + 3401) * 31, 31, newText);
        result = HashUtils.hashLong(fromGeneration, result, 31);
        result = HashUtils.hashLong(toGeneration, result, 31);
        result = HashUtils.hashLong(pageGeneration, result, 31);
        result = HashUtils.hashString(HashUtils.hashString(result, 31, url), 31, title);
        result = BooleanLabelAppender.hashList((loadState.hashCode() + result) * 31, 31, clickedAt);
        String str = hint;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text always contains via=js, which no field stores, so it never affects equality.
        StringBuilder sb = Utils.buildBool("ClickOutcome(ref=", ref, ", changed=", changed, ", via=js, newText=");
        sb.append(newText);
        sb.append(", fromGeneration=");
        sb.append(fromGeneration);
        Formatter.appendLongBetween(toGeneration, ", toGeneration=", ", pageGeneration=", sb);
        ComposeUtilsKt.appendLong(pageGeneration, ", url=", url, sb);
        sb.append(", title=");
        sb.append(title);
        sb.append(", loadState=");
        sb.append(loadState);
        sb.append(", clickedAt=");
        sb.append(clickedAt);
        sb.append(", hint=");
        sb.append(hint);
        sb.append(")");
        return sb.toString();
    }
}
