/*
 * Static helpers for image inputs. They map a provider content URI back to a file in the app's
 * image_generation_inputs directory, check content URIs, copy streams under a 32 MiB cap and turn
 * EXIF orientation codes into a rotation and flip flag. resolveInputFile relies on extractInputId,
 * which accepts only content URIs whose authority is the package name plus .fileprovider and whose
 * path is generation_inputs followed by one name matching generatedFileNamePattern. A
 * canonical-path check then keeps the result directly inside the inputs directory.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;

import app.callbacks.ValueSupplier;

import runtime.Intrinsics;

import text.Regex;
import text.StringUtils;

public abstract class ImageInputUtils {
	public static final Regex generatedFileNamePattern;
	public static final Regex tempFileNamePattern;

	/**
	 * Returns null when extractInputId rejects the URI or when either path cannot be
	 * canonicalised.
	 */
	public static final File resolveInputFile(final Context context, final String uriString) {
		final String authority = extractInputId(uriString, context.getPackageName() + ".fileprovider");
		if (authority == null) {
			return null;
		}
		final File file = new File(context.getFilesDir(), "image_generation_inputs");
		final File inputFile = new File(file, authority);
		final Path path;
		final Path inputPath;
		try {
			// Canonical paths resolve symbolic links and . or .. parts, so the parent comparison
			// below is made on the real locations.
			path = file.getCanonicalFile().toPath();
			inputPath = inputFile.getCanonicalFile().toPath();
		} catch (Exception ex) {
			return null;
		}
		// only files placed directly inside the inputs directory are accepted
		return Intrinsics.areEqual(inputPath.getParent(), path) ? inputFile : null;
	}

	/**
	 * Throws instead of returning null, and accepts any authority and path once
	 * IntegerParser.equals matches the scheme to content.
	 */
	public static final Uri parseContentUri(final String uriString) {
		Object parse = null;
		try {
			parse = Uri.parse(StringUtils.trim(uriString).toString());
		} catch (Exception ex) {
			parse = null;
		}
		if (parse == null) {
			throw new IllegalArgumentException("图片 URI 无效。");
		}
		if (IntegerParser.equals(((Uri) parse).getScheme(), "content", true)) {
			return (Uri) parse;
		}
		throw new IllegalArgumentException("图片必须使用 content URI。");
	}

	/**
	 * Copies in chunks of at most 8192 bytes, never asking for more than the remaining allowance,
	 * and returns the byte count at end of stream; e.g. with 33550000 bytes already written the
	 * next request is 4432 bytes.
	 */
	public static long copyLimited(final InputStream inputStream, final FileOutputStream fileOutputStream, final ValueSupplier valueSupplier) throws IOException {
		final byte[] buffer = new byte[8192];
		long total = 0L;
		while (true) {
			// The supplier's result is discarded, so it can stop the copy only by throwing; it
			// runs before and after every read.
			valueSupplier.invoke();
			// once the limit is reached, a single byte is read to find out whether the stream goes on
			final int read = inputStream.read(buffer, 0, total == 33554432L ? 1 : (int) Math.min(8192, 33554432L - total));
			valueSupplier.invoke();
			if (read < 0) {
				return total;
			}
			// Requests never exceed the allowance, so the throw below is reached only when the
			// one-byte probe at the limit returns a byte, proving the input is over 32 MiB.
			if (read != 0) {
				if (total != 33554432L) {
					final long readLength = read;
					if (readLength <= 33554432L - total) {
						fileOutputStream.write(buffer, 0, read);
						total += readLength;
						continue;
					}
				}
				throw new IllegalArgumentException("图片文件超过 32 MiB 编辑上限。");
			}
			// A zero-length read falls back to the single-byte read(), which blocks until a byte
			// or end of stream arrives.
			final int single = inputStream.read();
			valueSupplier.invoke();
			if (single < 0) {
				return total;
			}
			if (total == 33554432L) {
				break;
			}
			fileOutputStream.write(single);
			total += 1L;
		}
		throw new IllegalArgumentException("图片文件超过 32 MiB 编辑上限。");
	}

	/**
	 * Maps EXIF orientation codes 2 to 8 to a rotation in degrees and a flip flag; 1 and any other
	 * value give neither, e.g. 6 yields 90 without a flip and 7 yields -90 with one.
	 */
	public static final ExifOrientationTransform orientationFor(int orientation) {
		switch (orientation) {
			case 2:
				return new ExifOrientationTransform(0, true);
			case 3:
				return new ExifOrientationTransform(180, false);
			case 4:
				return new ExifOrientationTransform(180, true);
			case 5:
				return new ExifOrientationTransform(90, true);
			case 6:
				return new ExifOrientationTransform(90, false);
			case 7:
				return new ExifOrientationTransform(-90, true);
			case 8:
				return new ExifOrientationTransform(-90, false);
			default:
				return new ExifOrientationTransform(0, false);
		}
	}

	/**
	 * Accepts 1 through 33554432 bytes, the same cap copyLimited enforces; zero and negative
	 * counts are rejected.
	 */
	public static final boolean isValidByteCount(final long byteCount) {
		return 1L <= byteCount && byteCount < 33554433L;
	}

	public static final String extractInputId(final String uriString, final String expectedAuthority) {
		Intrinsics.i("expectedAuthority", expectedAuthority);
		if (uriString == null) {
			return null;
		}
		final String trimmed = StringUtils.trim(uriString).toString();
		if (trimmed == null) {
			return null;
		}
		String candidate = trimmed;
		if (trimmed.length() <= 0) {
			candidate = null;
		}
		if (candidate == null) {
			return null;
		}
		Uri parse = null;
		try {
			parse = Uri.parse(candidate);
		} catch (Exception ex) {}
		if (parse == null) {
			return null;
		}
		final String scheme = parse.getScheme();
		final String authority = parse.getAuthority();
		final List<String> pathSegments = parse.getPathSegments();
		Intrinsics.h("getPathSegments(...)", pathSegments);
		if (!IntegerParser.equals(scheme, "content", true)) {
			return null;
		}
		if (!Intrinsics.areEqual(authority, expectedAuthority)) {
			return null;
		}
		// Exactly two segments are required, generation_inputs and one file name; a nested
		// directory or a missing name returns null.
		if (pathSegments.size() != 2) {
			return null;
		}
		if (!Intrinsics.areEqual(pathSegments.get(0), "generation_inputs")) {
			return null;
		}
		final Object value = pathSegments.get(1);
		// Only lowercase hex groups of 8-4-4-4-12 followed by .png pass, so uppercase names or
		// other extensions return null.
		if (!ImageInputUtils.generatedFileNamePattern.matches((CharSequence) value)) {
			return null;
		}
		return (String) value;
	}

	static {
		generatedFileNamePattern = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.png$");
		tempFileNamePattern = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.png\\.tmp$");
	}

	/**
	 * The two patterns under the names ActionCallback's stale-input cleanup reads: a kept input's
	 * name and the name of one still being written. Declared after the static block, so they take
	 * its values.
	 */
	public static final Regex NAME_PATTERN = generatedFileNamePattern;
	public static final Regex ALTERNATE_NAME_PATTERN = tempFileNamePattern;
}
