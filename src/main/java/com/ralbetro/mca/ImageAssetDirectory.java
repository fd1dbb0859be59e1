/*
 * Keeps app image files in one image_assets folder directly under the app files directory, and
 * guards every path operation on it. The resolver and the deleter both compare a candidate's
 * parent with the canonical root, once before and once after links are followed, so a name like
 * "../x" or a link pointing outside never passes. Errors from the resolver surface as exceptions,
 * while the deleter swallows them.
 */
package com.ralbetro.mca;

import app.result.ResultUtils;
import app.runtime.Checks;
import app.task.SetFactory;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.Set;
import kotlin.Result;
import kotlin.text.Regex;

public abstract class ImageAssetDirectory {
    public static final Set SUPPORTED_EXTENSIONS = SetFactory.setOf(new String[]{"png", "jpg", "jpeg", "webp", "heic", "heif"});
    /**
     * Matches "images/" plus 36 hex digits or hyphens, the length of a UUID in its usual text
     * form, then one of the listed extensions in lower case.
     */
    public static final Regex IMAGE_PATH_PATTERN = new Regex("images/([0-9a-fA-F-]{36})\\.(png|jpg|jpeg|webp|heic|heif)");

    // Resolves the canonical image_assets directory directly inside the app files directory; symbolic links are rejected.
    public static final File resolveImageAssetDirectory(File filesDir) {
        try {
            // The parent comparisons below are made against this resolved path, so they still hold
            // when filesDir itself is reached through a link.
            File canonicalFile = filesDir.getCanonicalFile();
            File absoluteFile = new File(canonicalFile, "image_assets").getAbsoluteFile();
            if (!Checks.areEqual(absoluteFile.getParentFile(), canonicalFile)) {
                throw new IllegalArgumentException("Image asset directory escaped app files.");
            }
            // Only a non-link path goes on, and it is checked again in canonical form so that a
            // link higher up cannot redirect it outside filesDir.
            if (!Files.isSymbolicLink(absoluteFile.toPath())) {
                var canonicalSelf = absoluteFile.getCanonicalFile();
                if (!Checks.areEqual(canonicalSelf.getParentFile(), canonicalFile)) {
                    throw new IllegalArgumentException("Image asset directory escaped app files.");
                }
                return canonicalSelf;
            }
            throw new IllegalArgumentException("Image asset directory must not be a symbolic link.");
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from canonicalisation, and the
            // IllegalArgumentException thrown above, leave the method unchanged.
            throw rethrow(thrown);
        }
    }

    // Deletes target only when it sits directly inside root; a symbolic link is removed without being followed.
    public static final void deleteAssetIfInside(File root, File target) {
        Object result;
        try {
            var canonicalRoot = root.getCanonicalFile();
            var absoluteTarget = target.getAbsoluteFile();
            // The target is made absolute but not canonical, so a link named inside root is still
            // seen as a link here instead of being resolved first.
            if (!Checks.areEqual(absoluteTarget.getParentFile(), canonicalRoot)) {
                result = Boolean.valueOf(false);
            } else {
                var path = absoluteTarget.toPath();
                if (Files.isSymbolicLink(path)) {
                    // The link itself is removed and the file it points to is left in place.
                    result = Boolean.valueOf(Files.deleteIfExists(path));
                } else if (!Checks.areEqual(absoluteTarget.getCanonicalFile().getParentFile(), canonicalRoot)) {
                    result = Boolean.valueOf(false);
                } else {
                    LinkOption[] options = new LinkOption[1];
                    options[0] = LinkOption.NOFOLLOW_LINKS;
                    // Regular files fail this check and are deleted directly; directories are
                    // walked and removed.
                    if (!Files.isDirectory(path, options)) {
                        result = Boolean.valueOf(Files.deleteIfExists(path));
                    } else {
                        // DeleteTreeVisitor does the removal; afterwards the path is checked for
                        // existence without following links.
                        Files.walkFileTree(path, new DeleteTreeVisitor());
                        options = new LinkOption[1];
                        options[0] = LinkOption.NOFOLLOW_LINKS;
                        result = Boolean.valueOf(!Files.exists(path, options));
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any error, including IO failures during the walk, is caught here, so the method
            // never throws.
            result = ResultUtils.createFailure(thrown);
        }
        if (result instanceof Result.Failure) {
            result = Boolean.valueOf(false);
        }
        Boolean bool = (Boolean)result;
    }

    /**
     * Maps each byte through ValueMapper(13) and joins the mapped strings.
     */
    public static final String encodeBytes(byte[] bytes) {
        return SetFactory.joinToString(bytes, new ValueMapper(13));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
