/*
 * Finds a manifest.json under a directory and returns its canonical File, or null when none is
 * found. The shared static instance records a name and descriptor in its ee.j_2 superclass, and c
 * does the search.
 */
package com.ralbetro.mca;

import java.io.File;

public final class StableDiffusionManifestFinder extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final StableDiffusionManifestFinder STABLE_DIFFUSION_MANIFEST_FINDER = new StableDiffusionManifestFinder(1, BridgeErrorExtractor.class, "findStableDiffusionManifest", "findStableDiffusionManifest(Ljava/io/File;)Ljava/io/File;", 1);

    public StableDiffusionManifestFinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Looks for manifest.json directly in the directory, then up to two levels deep.
    @Override
    public final Object c(Object obj) {
        try {
            File directory = (File) obj;
            ee.l_2.i("p0", directory);
            File directManifest = new File(directory, "manifest.json");
            File manifest;
            // A manifest directly in the directory wins and skips the walk.
            if (directManifest.isFile()) {
                manifest = directManifest.getCanonicalFile();
            } else {
                zd.i_2 walk = zd.k_2.P(directory).c(2);
                od.b_2 walkIterator = new zd.g(walk);
                Object object;
                File candidate;
                while (true) {
                    if (!walkIterator.hasNext()) {
                        object = null;
                        break;
                    }
                    object = walkIterator.next();
                    candidate = (File) object;
                    // The walk takes the first entry that is a regular file and whose name passes
                    // ah.x_2.d0 against manifest.json, in the order the walk yields them; with no
                    // match, null is returned.
                    if (candidate.isFile() && ah.x_2.d0(candidate.getName(), "manifest.json", true)) {
                        break;
                    }
                }
                manifest = (File) object;
                if (manifest != null) {
                    manifest = manifest.getCanonicalFile();
                }
            }
            return manifest;
        } catch (Throwable thrown) {
            // The catch covers the IOException that getCanonicalFile can throw and rethrows it
            // unchanged, although c declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its own type, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
