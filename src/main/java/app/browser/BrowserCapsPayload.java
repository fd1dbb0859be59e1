/*
 * Holds the varying capability fields as public finals. equals compares only those seven fields.
 * hashCode and toString also fold in constant limits and policies, so two payloads that are equal
 * by field always share one hash and print the same fixed values. No field is copied or checked on
 * construction.
 */
package app.browser;

import java.util.List;
import java.util.Objects;

/**
 * Browser capabilities: engine, user agent, viewport, notes and process mode, reported together
 * with the fixed limits, ref scheme, URL policy and download policy.
 */
public final class BrowserCapsPayload {
    /**
     * Dereferenced directly in equals and hashCode, so it must be non-null; userAgent and viewport
     * may be null.
     */
    public final String engine;
    public final String userAgent;
    public final BrowserViewport viewport;
    /**
     * Raw list compared and hashed through its own equals and hashCode; hashCode dereferences it
     * directly, so it must be non-null.
     */
    public final List notes;
    public final ProcessMode processMode;
    public final boolean processIsolation;
    public final boolean overlayRequired;

    public BrowserCapsPayload(String engine, String userAgent, BrowserViewport viewport, pd.b_2 notes,
            ProcessMode processMode, boolean processIsolation, boolean overlayRequired) {
        this.engine = engine;
        this.userAgent = userAgent;
        this.viewport = viewport;
        this.notes = notes;
        this.processMode = processMode;
        this.processIsolation = processIsolation;
        this.overlayRequired = overlayRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {

            if (o instanceof BrowserCapsPayload) {
                BrowserCapsPayload other = (BrowserCapsPayload) o;
                // The fixed fields need no comparison because every instance carries the same
                // ones. processMode is compared with ==, so equal modes must be the same instance.
                return this.engine.equals(other.engine) && Objects.equals(this.userAgent, other.userAgent)
                        && Objects.equals(this.viewport, other.viewport) && Objects.equals(this.notes, other.notes)
                        && this.processMode == other.processMode && this.processIsolation == other.processIsolation
                        && this.overlayRequired == other.overlayRequired;
            }

            return false;

        }

        return true;

    }

    @Override
    public int hashCode() {
        // the constant terms are the hash codes of the fixed fields (surface, limits, refScheme, urlPolicy, downloads)
        int result = (384186840 + this.engine.hashCode()) * 31;
        String userAgent = this.userAgent;
        result = (result + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        // Integer.hashCode returns the value itself, so these steps add 400, 120 and 8000, the
        // maxNodes, maxName and maxText values that toString prints.
        result = (result + Integer.hashCode(400)) * 31;
        result = (result + Integer.hashCode(120)) * 31;
        result = ((result + Integer.hashCode(8000)) * 31 + 608077138) * 31;
        BrowserViewport viewport = this.viewport;
        result = (result + (viewport != null ? viewport.hashCode() : 0)) * 31;
        result = (result + this.notes.hashCode()) * 31;
        // Adds 6, the maxTabs value that toString prints.
        result = (result + Integer.hashCode(6)) * 31;
        result = (result + this.processMode.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.processIsolation)) * 31;
        return ((result + Boolean.hashCode(this.overlayRequired)) * 31 - 512536141) * 31 - 934710369;

    }

    @Override
    public String toString() {
        // The constants printed here must stay in step with hashCode's constant terms, or the
        // printed and hashed identities would disagree.
        StringBuilder l = new StringBuilder("DshBrowserCapsPayload(surface=browser, engine=").append(this.engine)
                .append(", userAgent=").append(this.userAgent)
                .append(", maxNodes=400, maxName=120, maxText=8000, refScheme=stable-fingerprint, viewport=")
                .append(this.viewport);
        l.append(", notes=");
        l.append(this.notes);
        l.append(", maxTabs=6, processMode=");
        l.append(this.processMode);
        l.append(", processIsolation=");
        l.append(this.processIsolation);
        l.append(", overlayRequired=");
        l.append(this.overlayRequired);
        l.append(", urlPolicy=http-https-only, downloads=reject)");
        return l.toString();

    }
}
