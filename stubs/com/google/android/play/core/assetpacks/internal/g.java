/** Stands for com.google.android.play.core.assetpacks.internal.g, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself; the app's own chat context composer stands under this name too: f over the world book and knowledge base stores hands on to com.ralbetro.mca.ChatContextComposer). */
package com.google.android.play.core.assetpacks.internal;

import java.util.List;
import java.util.Set;

public class g {
    public g(Object p0) {
    }

    public g(Object p0, int p1) {
        this.owner = p0;
    }

    /** What the two-argument form was built over (kind 5: the app's world book and knowledge base stores). */
    private Object owner;

    public Object s_3;

    /** Over the world book and knowledge base stores, the app's chat context composer (com.ralbetro.mca.ChatContextComposer). */
    @SuppressWarnings("unchecked")
    public <R> R f(List p0, Object p1, String p2, String p3, Set p4, boolean p5) {
        if (owner instanceof app.importer.MaintenanceController) {
            return (R) com.ralbetro.mca.ChatContextComposer.plan((app.importer.MaintenanceController) owner, p0,
                    (app.inference.GenerationParams) p1, p2);
        }
        throw new UnsupportedOperationException("stand-in: g.f");
    }

    public <R> R hasNext() {
        throw new UnsupportedOperationException("stand-in: g.hasNext");
    }

    public <R> R next() {
        throw new UnsupportedOperationException("stand-in: g.next");
    }

    /**
     * Hands back the persisted permission held on the tree treeUri through the ContentResolver in
     * s_3 (CapabilityHandler's workspace-tree release route). Afterwards the permission is known
     * not to be held (BundleVariants, the same outcome when none was persisted); a throw is the
     * route's "provider unavailable".
     */
    public Object releasePermission(String treeUri) {
        android.content.ContentResolver resolver = (android.content.ContentResolver) s_3;
        for (android.content.UriPermission held : resolver.getPersistedUriPermissions()) {
            if (held.getUri().toString().equals(treeUri)) {
                int modeFlags = (held.isReadPermission() ? android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION : 0)
                        | (held.isWritePermission() ? android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0);
                resolver.releasePersistableUriPermission(held.getUri(), modeFlags);
            }
        }
        return app.capability.BundleVariants.INSTANCE;
    }

    /** The tree URI a folder pick returned, parsed (FolderPicker); null for a missing or blank one. */
    public static android.net.Uri t(String uri) {
        return uri == null || uri.trim().isEmpty() ? null : android.net.Uri.parse(uri);
    }

    public static <R> R F(Object p0) {
        throw new UnsupportedOperationException("stand-in: g.F");
    }

    public static <R> R d(String p0, String p1) {
        throw new UnsupportedOperationException("stand-in: g.d");
    }

    public static <R> R e(String p0, String p1, String p2) {
        throw new UnsupportedOperationException("stand-in: g.e");
    }

    public static <R> R m() {
        throw new UnsupportedOperationException("stand-in: g.m");
    }

    public static <R> R x(Object p0) {
        throw new UnsupportedOperationException("stand-in: g.x");
    }

    public static <R> R z(Object p0) {
        throw new UnsupportedOperationException("stand-in: g.z");
    }

    public static <R> R i() {
        throw new UnsupportedOperationException("stand-in: g.i");
    }

    public static <R> R w(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: g.w");
    }

    /** kotlin-reflect's JavaClassResolver.resolveClass (the class resolver's holder slot; stand-in). */
    public te.e_2 D(Object javaClass) {
        throw new UnsupportedOperationException("stand-in: g.D");
    }
}
