package archives;

import agent.packaging.AgentFailure;
import agent.packaging.AgentImportedArtifact;
import agent.packaging.AgentPackageArtifactEntry;
import agent.packaging.AgentPackageZipEntry;
import agent.packaging.AgentTaskPackageLimits;
import agent.packaging.AgentTaskPackageManifest;
import agent.packaging.ArtifactPaths;
import agent.packaging.ExportErrorCode;
import agent.packaging.ImportSuccess;
import agent.packaging.PackageResult;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads an agent task package archive in the three steps of the import (ScopedRequest's task package
 * import): its entries checked against the package limits, the manifest's bytes, and the declared
 * artifacts extracted into a staging directory with their sizes and SHA-256 hashes checked. Each step
 * answers ImportSuccess with its value or AgentFailure with the code and message; I/O errors are thrown.
 * The limits are AgentTaskPackageLimits' own values (the constants it lists); workflow/PackageImport.kt
 * (ImportStaging.stage) reads these constants and applies the same rules.
 */
public final class ArchiveReader {
    public static final String MANIFEST_ENTRY = "manifest.json";
    public static final int MAX_ENTRIES = 2000;
    public static final long MAX_ENTRY_BYTES = 268435456L;
    public static final long MAX_TOTAL_EXPANDED_BYTES = 536870912L;
    public static final long MAX_COMPRESSION_RATIO = 100L;
    public static final long MAX_MANIFEST_BYTES = 1048576L;

    private ArchiveReader() {
    }

    /** The archive's file entries (directories left out), each within the entry, ratio and total limits, at a safe, unique path. */
    public static PackageResult listEntries(File archive, AgentTaskPackageLimits limits) throws IOException {
        ArrayList<AgentPackageZipEntry> entries = new ArrayList<>();
        HashSet<String> names = new HashSet<>();
        long total = 0L;
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry entry = all.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                if (entries.size() + 1 > MAX_ENTRIES) {
                    return new AgentFailure(ExportErrorCode.TOO_MANY_ENTRIES, "archive has too many entries");
                }
                long size = entry.getSize();
                long compressed = entry.getCompressedSize();
                if (size < 0L || size > MAX_ENTRY_BYTES) {
                    return new AgentFailure(ExportErrorCode.ENTRY_TOO_LARGE, "archive entry exceeds the size limit");
                }
                if (compressed > 0L && size / compressed > MAX_COMPRESSION_RATIO) {
                    return new AgentFailure(ExportErrorCode.ENTRY_TOO_LARGE, "archive entry is compressed beyond the ratio limit");
                }
                total += size;
                if (total > MAX_TOTAL_EXPANDED_BYTES) {
                    return new AgentFailure(ExportErrorCode.PACKAGE_TOO_LARGE, "archive expands beyond the size limit");
                }
                String name = entry.getName();
                if (!MANIFEST_ENTRY.equals(name) && ArtifactPaths.validateRelativePath(name, limits) == null) {
                    return new AgentFailure(ExportErrorCode.UNSAFE_PATH, "archive entry path is unsafe");
                }
                if (!names.add(name)) {
                    return new AgentFailure(ExportErrorCode.DUPLICATE_ENTRY, "archive has duplicate entries");
                }
                entries.add(new AgentPackageZipEntry(name, compressed, size));
            }
        }
        return new ImportSuccess(entries);
    }

    /** The manifest entry's bytes: it must be among the listed entries and within the manifest limit. */
    public static PackageResult readManifest(File archive, List entries, AgentTaskPackageLimits limits) throws IOException {
        AgentPackageZipEntry manifest = null;
        for (Object item : entries) {
            AgentPackageZipEntry entry = (AgentPackageZipEntry) item;
            if (MANIFEST_ENTRY.equals(entry.name)) {
                manifest = entry;
                break;
            }
        }
        if (manifest == null) {
            return new AgentFailure(ExportErrorCode.MISSING_MANIFEST, "archive has no manifest");
        }
        if (manifest.uncompressedSize > MAX_MANIFEST_BYTES) {
            return new AgentFailure(ExportErrorCode.MANIFEST_INVALID, "manifest exceeds the size limit");
        }
        try (ZipFile zip = new ZipFile(archive)) {
            ZipEntry entry = zip.getEntry(MANIFEST_ENTRY);
            if (entry == null) {
                return new AgentFailure(ExportErrorCode.MISSING_MANIFEST, "archive has no manifest");
            }
            try (InputStream input = zip.getInputStream(entry)) {
                byte[] bytes = input.readAllBytes();
                if (bytes.length > MAX_MANIFEST_BYTES) {
                    return new AgentFailure(ExportErrorCode.MANIFEST_INVALID, "manifest exceeds the size limit");
                }
                return new ImportSuccess(bytes);
            }
        }
    }

    /**
     * Writes each artifact the manifest declares under staging at its relative path; the bytes written
     * must match the declared size and SHA-256. Answers the staged files as AgentImportedArtifacts.
     */
    public static PackageResult extract(File archive, AgentTaskPackageManifest manifest, File staging, AgentTaskPackageLimits limits) throws IOException {
        ArrayList<AgentImportedArtifact> files = new ArrayList<>(manifest.artifacts.size());
        try (ZipFile zip = new ZipFile(archive)) {
            for (Object item : manifest.artifacts) {
                AgentPackageArtifactEntry artifact = (AgentPackageArtifactEntry) item;
                ZipEntry entry = zip.getEntry(artifact.relativePath);
                if (entry == null) {
                    return new AgentFailure(ExportErrorCode.MANIFEST_PATH_MISMATCH, "archive entry is missing for a manifest artifact");
                }
                File target = new File(staging, artifact.relativePath);
                if (!target.getCanonicalFile().toPath().startsWith(staging.getCanonicalFile().toPath())) {
                    return new AgentFailure(ExportErrorCode.UNSAFE_PATH, "archive entry path is unsafe");
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                MessageDigest digest = sha256();
                long written = 0L;
                try (InputStream source = zip.getInputStream(entry); OutputStream sink = new FileOutputStream(target)) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = source.read(buffer)) >= 0) {
                        written += read;
                        if (written > artifact.sizeBytes) {
                            return new AgentFailure(ExportErrorCode.SIZE_MISMATCH, "archive entry is larger than declared");
                        }
                        digest.update(buffer, 0, read);
                        sink.write(buffer, 0, read);
                    }
                }
                if (written != artifact.sizeBytes) {
                    return new AgentFailure(ExportErrorCode.SIZE_MISMATCH, "archive entry is smaller than declared");
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                String sha256 = hex.toString();
                if (!sha256.equalsIgnoreCase(artifact.sha256)) {
                    return new AgentFailure(ExportErrorCode.HASH_MISMATCH, "archive entry hash does not match the manifest");
                }
                files.add(new AgentImportedArtifact(artifact.relativePath, artifact.mediaType, artifact.sizeBytes, sha256, target));
            }
        }
        return new ImportSuccess(files);
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
