/*
 * Implements app.callbacks.UnaryFunction as one class whose c() runs one of many file operations
 * on a base File, chosen by the kind given to the constructor. Most kinds resolve, canonicalize or
 * check paths under the base directory and return a File, a Boolean, a number, a String or null.
 * Kind 16 instead checks an HTTP response and streams its body into the base file. Any throwable
 * from an operation leaves c() through rethrow, so checked IOExceptions reach callers without
 * being wrapped.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.models.MnnBundleReadiness;
import files.FileSummaries;
import codec.HttpStatusFailure;
import codec.RedirectFailure;
import codec.RemoteAuthException;
import codec.RemoteHttp;
import codec.ResponseFailure;
import codec.ServerFailure;
import kotlin.Pair;

public final class AssetFileOps implements app.callbacks.UnaryFunction {
    // Selects which operation c() performs.
    public final int kind;
    /**
     * Directory that most kinds resolve against; for kind 16 it is the output file, which is
     * overwritten.
     */
    public final File base;

    /**
     * The file comes first and the kind second.
     */
    public AssetFileOps(File file, int kind) {
        this.kind = kind;
        this.base = file;
    }

    @Override
    public final Object c(Object input) {
        try {
            // Any kind not listed falls through to default, which treats the input as a File.
            switch (this.kind) {
                case 0:
                    {
                        LocalImageBundleComponentContract component = (LocalImageBundleComponentContract) input;
                        return ImageBundlePaths.resolveRelativePath(this.base, component.relativePath);
                    }
                case 1:
                    {
                        ImageProfileAsset asset = (ImageProfileAsset) input;
                        // Unlike kind 2, no containment check is made, and an IOException from
                        // getCanonicalFile leaves through rethrow.
                        return new File(this.base, asset.relativePath).getCanonicalFile();
                    }
                case 2:
                    {
                        File file = (File) input;
                        Object canonicalFile;
                        // A failure here is kept as a value rather than thrown, so a file that
                        // cannot be resolved yields null instead of an exception.
                        try {
                            canonicalFile = file.getCanonicalFile();
                        } catch (Throwable e) {
                            canonicalFile = a.a_2.s(e);
                        }
                        boolean failed = canonicalFile instanceof nd.m_2;
                        File parent = null;
                        File canonical = (File) (failed ? null : canonicalFile);
                        if (canonical != null) {
                            // Appending the separator keeps out the base itself and siblings that
                            // share its prefix. With base /data/m, /data/m/x/a passes but
                            // /data/m2/a and /data/m do not. base.getPath() is used as stored, so
                            // it must already be canonical for the test to match.
                            String path = canonical.getPath();
                            // Only files below the base directory are accepted.
                            if (!path.startsWith(this.base.getPath() + File.separator)) {
                                canonical = null;
                            }
                            if (canonical != null) {
                                // The parent, not the file, is returned, so the caller gets the
                                // directory that holds an accepted file.
                                parent = canonical.getParentFile();
                            }
                        }
                        return parent;
                    }
                case 3:
                    {
                        String name = (String) input;
                        File file = new File(this.base, name);
                        // A missing path, a directory and a zero-length file are all rejected
                        // before any hashing starts.
                        if (!file.isFile() || file.length() <= 0L) {
                            throw new IllegalArgumentException(
                                    "MNN SDXL conditioning execution asset is missing or empty: " + file.getAbsolutePath());
                        }
                        // The result is the name exactly as passed in, then "=", then the value
                        // from LocalImageSupport.sha256File.
                        return name + "=" + LocalImageSupport.sha256File(file);
                    }
                case 4:
                    {
                        File target = (File) input;
                        // Only the canonical base/manifest.json can match, and target is not
                        // canonicalized here, so callers must pass it in canonical form. The &&
                        // skips ManifestFiles.isValid for every other file.
                        return target.equals(new File(this.base, "manifest.json").getCanonicalFile())
                                && ManifestFiles.isValid(target);
                    }
                case 5:
                    {
                        int version = (Integer) input;
                        return QnnHtpStubs.stubFor(this.base, version);
                    }
                case 6:
                    {
                        File file = (File) input;
                        ah.o_2 pattern = QnnHtpStubs.STUB_NAME_PATTERN;
                        String name = file.getName();
                        ah.k_2 match = pattern.e(name);
                        if (match != null) {
                            // Element 1 of the list from match.a() is taken through od.p_2.P0. If
                            // that or the ah.x_2.p0 result is null, the file yields null.
                            String group = (String) od.p_2.P0(match.a(), 1);
                            if (group != null) {
                                Number version = ah.x_2.p0(group);
                                if (version != null) {
                                    // A version is returned only when the matching stub exists as
                                    // a regular file in base; for version 73 that is
                                    // libQnnHtpV73Stub.so.
                                    String stubName = "libQnnHtpV" + version.intValue() + "Stub.so";
                                    if (new File(this.base, stubName).isFile()) {
                                        return version;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                case 7:
                    {
                        // Kinds 7 through 12 each run the same BundleEntryValidator.validate call
                        // against base.
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 8:
                    {
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 9:
                    {
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 10:
                    {
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 11:
                    {
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 12:
                    {
                        BundleEntry entry = (BundleEntry) input;
                        return BundleEntryValidator.validate(entry, this.base);
                    }
                case 13:
                    {
                        Pair pair = (Pair) input;
                        File file = (File) pair.getFirst();
                        MnnBundleReadiness readiness = (MnnBundleReadiness) pair.getSecond();
                        String path = zd.k_2.L(file, this.base).getPath();
                        // When ah.q_2.J0 is true for the path, "." is shown in its place.
                        String location = ah.q_2.J0(path) ? "." : path;
                        String summary = readiness.summary();
                        String issues = od.p_2.T0(od.p_2.p1(readiness.issues, 3), null, null, null,
                                new FormattingLambdas(21), 31);
                        // The line has the form "location: summary issues", with one space between
                        // the summary and the issues.
                        return location + ": " + summary + " " + issues;
                    }
                case 14:
                    {
                        File file = (File) input;
                        Object canonicalFile;
                        try {
                            canonicalFile = file.getCanonicalFile();
                        } catch (Throwable e) {
                            canonicalFile = a.a_2.s(e);
                        }
                        boolean failed = canonicalFile instanceof nd.m_2;
                        File directory = null;
                        File canonical = (File) (failed ? null : canonicalFile);
                        // Only an existing directory is accepted, and only when its parent's
                        // canonical path passes ee.l_2.e against base.getPath().
                        if (canonical != null && canonical.isDirectory()) {
                            File parentFile = canonical.getParentFile();
                            // Unlike the first canonicalization, an IOException from
                            // getCanonicalPath here is not captured and leaves c() through
                            // rethrow.
                            if (ee.l_2.e(parentFile != null ? parentFile.getCanonicalPath() : null, this.base.getPath())) {
                                directory = canonical;
                            }
                        }
                        return directory;
                    }
                case 15:
                    {
                        String relative = (String) input;
                        File file = new File(this.base, relative);
                        // Anything that is not a regular file, including a path that does not
                        // exist, is reported as "dir".
                        return relative + ":" + (file.isFile() ? FileSummaries.describe(file) : "dir");
                    }
                case 16:
                    {
                        uh.s_2 response = (uh.s_2) input;
                        // Checks run in a fixed order: redirect, then 401 or 403, then any other
                        // non-200 code, then a missing body, then the size limit. Each code
                        // therefore gets its more specific failure before the generic
                        // HttpStatusFailure.
                        int code = response.Y;
                        if (RemoteHttp.isRedirect(code)) {
                            throw new RedirectFailure(code);
                        }
                        if (code == 401 || code == 403) {
                            throw new RemoteAuthException(code);
                        }
                        if (code != 200) {
                            throw new HttpStatusFailure(code);
                        }
                        uh.u_2 body = response.p0;
                        if (body == null) {
                            throw new ResponseFailure("\u8fdc\u7aef\u8f93\u51fa\u4e3a\u7a7a");
                        }
                        // Remote output is limited to 512 MiB.
                        if (body.l() > 536870912L) {
                            throw new ServerFailure("\u8fdc\u7aef\u8f93\u51fa\u8d85\u8fc7 512 MiB \u4e0a\u9650");
                        }
                        // The base file is opened, and so truncated, only after every check on the
                        // response passes, so a rejected response leaves an existing file
                        // untouched.
                        FileOutputStream output = new FileOutputStream(this.base);
                        long total;
                        try {
                            InputStream stream = body.a();
                            try {
                                // Data is copied in 64 KiB chunks.
                                byte[] buffer = new byte[65536];
                                total = 0L;
                                while (true) {
                                    int read = stream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    // The running total is checked before each write, so the file
                                    // never gets more than 536870912 bytes even when the earlier
                                    // l() check passed. An oversized stream still leaves the bytes
                                    // already written in the file.
                                    if (total > 536870912L) {
                                        throw new ServerFailure("\u8fdc\u7aef\u8f93\u51fa\u8d85\u8fc7 512 MiB \u4e0a\u9650");
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                // On failure y0.a_2.e gets the stream and the error before the
                                // error is rethrown, and the outer catch does the same with the
                                // output file.
                                y0.a_2.e(stream, e);
                                throw e;
                            }
                            stream.close();
                            // FileDescriptor.sync forces the written bytes to storage before the
                            // total is returned.
                            output.getFD().sync();
                        } catch (Throwable e) {
                            y0.a_2.e(output, e);
                            throw e;
                        }
                        output.close();
                        // The result is the number of bytes written, boxed as a Long.
                        return total;
                    }
                default:
                    {
                        File file = (File) input;
                        // The default kind passes zd.k_2.L(file, base) to zd.k_2.G and returns
                        // what it gives.
                        return zd.k_2.G(zd.k_2.L(file, this.base));
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through c(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
