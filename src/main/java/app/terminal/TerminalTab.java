/*
 * Immutable record of one terminal tab: a non-null id and title, a TabState, and an optional
 * session id and detail, with config always set equal to title. Equality, hashing and toString
 * cover every field except config. copy$default builds a changed copy that keeps id and title.
 */
package app.terminal;

import app.metadata.MetadataUtils;

import checks.Checks;

import strings.HashUtils;

public final class TerminalTab {
    
    public final String id;
    
    public final String title;
    
    public final TabState state;
    
    public final String sessionId;
    
    public final String detail;

    /** title under the name ScopedRequest's first-tab open reads (ActionStep, its twin, passes title to openShell). */
    public final String config;
    
    public TerminalTab(String id, String title, TabState state, String sessionId, String detail) {
        Checks.checkNotNull("id", id);
        Checks.checkNotNull("title", title);
        
        this.id = id;
        this.title = title;
        this.state = state;
        this.sessionId = sessionId;
        this.detail = detail;
        this.config = title;
        
    }
    
    /**
     * Builds a copy whose state and detail always come from the arguments. Mask bit 8 swaps
     * newSessionId for the tab's current one, so a call with mask 8 changes only state and detail;
     * no other mask bit is tested.
     */
    public static TerminalTab copy$default(TerminalTab tab, TabState newState, String newSessionId, String newDetail, int mask) {
        String id = tab.id;
        String title = tab.title;
        if ((mask & 8) != 0) {
            newSessionId = tab.sessionId;
        }
        Checks.checkNotNull("id", id);
        Checks.checkNotNull("title", title);
        return new TerminalTab(id, title, newState, newSessionId, newDetail);
    }
    
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalTab)) {
            return false;
        }
        TerminalTab other = (TerminalTab)obj;
        if (!Checks.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }
        // The enum state is compared by identity; the string fields are compared through
        // Checks.areEqual.
        if (this.state != other.state) {
            return false;
        }
        return (Checks.areEqual(this.sessionId, other.sessionId) && Checks.areEqual(this.detail, other.detail)) ? true : false;
    }
    
    @Override
    public final int hashCode() {
        // state is dereferenced without a null check, so hashCode needs a non-null state, while a
        // null sessionId or detail counts as 0.
        int hashCode = this.state.hashCode();
        return (this.detail != null ? this.detail.hashCode() : 0)
                + ((this.sessionId == null ? 0 : this.sessionId.hashCode())
                + ((hashCode + HashUtils.combine(this.id.hashCode() * 31, 31, this.title)) * 31)
        ) * 31;
    }
    
    @Override
    public final String toString() {
        // The text lists every field except config, in declaration order, and ends with detail and
        // a closing parenthesis.
        StringBuilder builder = HashUtils.builderOf("DshTerminalTab(id=", this.id, ", title=", this.title, ", state=");
        builder.append(this.state);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", detail=");
        return MetadataUtils.finish(builder, this.detail, ")");
    }
}
