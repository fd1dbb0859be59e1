package com.ralbetro.mca;

/**
 * One chat background slot of the chat appearance coordinator (the view model's imageQueue, whose
 * f hands out the slot of a memory scope): the background it falls back to when none is set.
 * Worked out from ChatActionHandler3 (kinds 2 and 3 look the slot up by scope, then set or load its
 * background through AssetSyncRunner / ImageLoadContinuation), ImageLoadContinuation (a loaded
 * image replaces the image of the slot's current background, else of its default one) and
 * AssetPackSyncCoroutine (the coordinator stores a background into the slot).
 */
public final class ToolPackageAdmin {
    public final Attachment2 defaultAttachment;
    /** The slot's scope and the assistant or session it belongs to (null for the global one): see ChatBackgroundSlots. */
    public final ScopeKind scope;
    public final String ownerId;

    public ToolPackageAdmin(ScopeKind scope, String ownerId, Attachment2 defaultAttachment) {
        ee.l_2.i("defaultAttachment", defaultAttachment);
        this.scope = scope;
        this.ownerId = ownerId;
        this.defaultAttachment = defaultAttachment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackageAdmin)) {
            return false;
        }
        ToolPackageAdmin other = (ToolPackageAdmin) obj;
        return this.scope == other.scope && java.util.Objects.equals(this.ownerId, other.ownerId)
                && this.defaultAttachment.equals(other.defaultAttachment);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.scope, this.ownerId, this.defaultAttachment);
    }

    @Override
    public final String toString() {
        return "ToolPackageAdmin(scope=" + this.scope + ", ownerId=" + this.ownerId + ", defaultAttachment=" + this.defaultAttachment + ")";
    }
}
