package app.inference;

import android.content.Context;
import android.net.Uri;
import java.util.List;
import java.util.Locale;

import app.models.ContentIdentity;

/**
 * A model source's ContentIdentity (com.ralbetro.mca.ModelFileUpdate kind 8): an http(s) hub address or a bare
 * "owner/name" repository id (ModelConfig.sourceUri is also the repoId) gives a repository identity, a content or
 * file URI a local one; a blank source none. The context is kept for sources that need a resolver; none of these
 * forms reads one.
 */
public final class ModelIdentityResolver {
    private ModelIdentityResolver() {
    }

    public static ContentIdentity resolve(Context context, String sourceUri) {
        if (sourceUri == null || sourceUri.trim().isEmpty()) {
            return null;
        }
        String source = sourceUri.trim();
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (scheme.equals("http") || scheme.equals("https")) {
            List<String> segments = uri.getPathSegments();
            if (uri.getHost() == null || segments.size() < 2) {
                return new ContentIdentity(uri.getHost(), source, false);
            }
            String repo = (segments.get(0) + "/" + segments.get(1)).toLowerCase(Locale.ROOT);
            return new ContentIdentity(uri.getHost().toLowerCase(Locale.ROOT), repo, true);
        }
        if (scheme.isEmpty() && source.matches("[A-Za-z0-9_.-]+/[A-Za-z0-9_.-]+")) {
            return new ContentIdentity(null, source.toLowerCase(Locale.ROOT), true);
        }
        return new ContentIdentity(null, source, false);
    }
}
