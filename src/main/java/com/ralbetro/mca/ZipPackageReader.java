/*
 * Reads ZIP data in one of three modes fixed at construction. Mode 0 wraps an input stream in a
 * LimitedInputStream and a ZipInputStream, and each read adds to an expanded-byte total that is
 * checked against the raw bytes consumed. The other modes work on random-access package readers.
 * In tool mode, listEntries parses the end-of-central-directory record and the central directory,
 * rejects anything outside a narrow subset of ZIP, and caches the entries in state; openToolEntry
 * then checks each local header against its listed entry and returns a stored or inflating stream.
 * openSkillEntry applies the same local-header checks to skill packages. Both open methods bound
 * entry data by position, which in tool mode only listEntries sets, so listing must come first.
 */
package com.ralbetro.mca;

import agent.toolpackage.PackageErrorCode;
import agent.toolpackage.PackagePaths;
import agent.toolpackage.ToolPackageReader;
import agent.toolpackage.ZipArchiveEntry;
import ah.Charsets;
import app.importer.SharedHelpers;
import app.inference.AppUtils;
import app.runtime3.StringFormatter;
import app.skill.PackageReader;
import app.skill.SkillErrorCode;
import app.skill.SkillZipEntry;
import app.skill.ZipEntryStream;
import app.tasks.Formatter;
import ee.Intrinsics;
import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipInputStream;
import paths.SkillPaths;

public final class ZipPackageReader implements Closeable {
    /**
     * In mode 0 this is the LimitedInputStream; in mode 1 a PackageReader; otherwise a
     * ToolPackageReader. close and the open methods cast it according to mode.
     */
    public final Closeable source;
    public final int mode; // 0: ZIP akışı, 1: skill paketi, diğerleri: araç paketi
    public Object state; // mod 0'da ZipInputStream, diğer modlarda okunmuş girdi listesi
    public long position; // akışta açılmış bayt toplamı, paket okumada merkez dizin başlangıcı

    /**
     * The raw input is wrapped first, so read can compare the LimitedInputStream's bytesRead with
     * the expanded total.
     */
    public ZipPackageReader(InputStream inputStream) {
        this.mode = 0;
        this.source = new LimitedInputStream(inputStream);
        this.state = new ZipInputStream(new BufferedInputStream((InputStream) this.source));
    }

    public static String decodeSkillName(String path, byte[] bytes) {
        // With REPORT on both malformed and unmappable input, any bad byte sequence raises
        // CharacterCodingException instead of being replaced.
        CharsetDecoder decoder = Charsets.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            String name = decoder.decode(ByteBuffer.wrap(bytes)).toString(); // girdi adı katı UTF-8 olarak çözülüyor
            Intrinsics.f(name);
            return name;
        } catch (CharacterCodingException e) {
            // The helper is expected to throw; the following throw null only ends the branch
            // without a return value. The same pattern follows every failure call below.
            SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "entry name is not valid UTF-8", path, null, 8);
            throw null;
        }
    }

    /**
     * Same strict decoding as decodeSkillName, but failures use PackageErrorCode through
     * AppUtils.fail; listEntries passes a null path because no normalized path exists yet.
     */
    public static String decodeToolName(String path, byte[] bytes) {
        CharsetDecoder decoder = Charsets.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            String name = decoder.decode(ByteBuffer.wrap(bytes)).toString(); // girdi adı katı UTF-8 olarak çözülüyor
            Intrinsics.f(name);
            return name;
        } catch (CharacterCodingException e) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "entry name is not valid UTF-8", path, null, 8);
            throw null;
        }
    }

    @Override
    public final void close() {
        // In mode 0, closing the ZipInputStream also closes the buffered and limited streams
        // beneath it. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.mode) {
                case 0:
                    ((ZipInputStream) this.state).close();
                    break;
                case 1:
                    ((PackageReader) this.source).close();
                    break;
                default:
                    ((ToolPackageReader) this.source).close();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tool mode only. The first successful call caches the list in state, and later calls return
     * that same list without reading the file again.
     */
    public List listEntries() {
        ArrayList cached = (ArrayList) this.state;
        if (cached != null) {
            return cached;
        }
        ToolPackageReader reader = (ToolPackageReader) this.source;
        // 22 bytes is the fixed size of the end-of-central-directory record with an empty comment,
        // so nothing smaller can hold one.
        if (reader.size() < 22) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "file is too small to be a ZIP package", null, null, 12);
            throw null;
        }
        // 65557 is the 22-byte record plus the largest possible comment of 65535 bytes, so the
        // record must lie in that tail. For a 1000-byte file, the whole file is read, with
        // tailOffset 0.
        int tailLength = (int) Math.min(reader.size(), 65557L);
        long tailOffset = reader.size() - tailLength;
        byte[] tail = reader.readBytes(tailLength, tailOffset);
        // merkez dizin sonu kaydı dosyanın sonundan geriye doğru aranıyor
        int eocdIndex = -1;
        // The scan starts at the last offset where a full 22-byte record fits and moves backward,
        // so the match nearest the end of the file wins.
        for (int index = tailLength - 22; -1 < index; index--) {
            if ((ByteBuffer.wrap(tail, index, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 4294967295L) == 101010256) {
                eocdIndex = index;
                break;
            }
        }
        if (eocdIndex < 0) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "missing ZIP end-of-central-directory record", null, null, 12);
            throw null;
        }
        ByteBuffer eocd = ByteBuffer.wrap(tail, eocdIndex, 22).order(ByteOrder.LITTLE_ENDIAN);
        // Skips the signature that was already matched.
        eocd.getInt();
        int diskNumber = eocd.getShort() & 65535;
        int centralDisk = eocd.getShort() & 65535;
        int diskEntries = eocd.getShort() & 65535;
        int totalEntries = eocd.getShort() & 65535;
        long centralSize = ((long) eocd.getInt()) & 4294967295L;
        long centralOffset = ((long) eocd.getInt()) & 4294967295L;
        int commentLength = eocd.getShort() & 65535;
        if (diskNumber != 0 || centralDisk != 0 || diskEntries != totalEntries) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "multi-disk ZIP packages are not supported", null, null, 12);
            throw null;
        }
        // All-ones values in these fields are the ZIP64 markers, which this reader does not
        // follow.
        if (totalEntries == 65535 || centralSize == 4294967295L || centralOffset == 4294967295L) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "ZIP64 packages are not supported", null, null, 12);
            throw null;
        }
        // The entry cap is enforced from the record's count before any central directory record is
        // read.
        if (totalEntries > 256) {
            AppUtils.fail(PackageErrorCode.ENTRY_COUNT_EXCEEDED, "package has more than 256 entries", null, null, 12);
            throw null;
        }
        long eocdOffset = tailOffset + eocdIndex;
        // The comment must run exactly to the end of the file. For example, a record found at
        // tailLength - 22 must declare a comment length of 0.
        if (commentLength != tailLength - eocdIndex - 22) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "ZIP comment length is inconsistent", null, null, 12);
            throw null;
        }
        long centralEnd = centralSize + centralOffset;
        // The central directory must end at or before the end-of-central-directory record itself.
        if (centralEnd > eocdOffset) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "central directory lies outside the package", null, null, 12);
            throw null;
        }
        // Entry data read later must end at or before this offset, so file data cannot overlap the
        // central directory.
        this.position = centralOffset;
        ArrayList entries = new ArrayList(totalEntries);
        // Normalized paths are kept here so that two raw names that normalize to the same path are
        // reported as duplicates.
        LinkedHashSet seenPaths = new LinkedHashSet();
        long recordOffset = centralOffset;
        long expandedTotal = 0;
        for (int entryIndex = 0; entryIndex < totalEntries; entryIndex++) {
            // Each record has a fixed 46-byte part followed by the name, extra field and comment,
            // whose lengths are read below.
            ByteBuffer record = ByteBuffer.wrap(reader.readBytes(46, recordOffset)).order(ByteOrder.LITTLE_ENDIAN);
            if ((record.getInt() & 4294967295L) != 33639248) {
                AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "bad central directory entry", null, null, 12);
                throw null;
            }
            int versionMadeBy = record.getShort() & 65535;
            record.getShort();
            short flags = record.getShort();
            int method = record.getShort() & 65535;
            // Skips the modification time and date, then the CRC-32, which is not verified here.
            record.getShort();
            record.getShort();
            record.getInt();
            long compressedSize = ((long) record.getInt()) & 4294967295L;
            long size = ((long) record.getInt()) & 4294967295L;
            int nameLength = record.getShort() & 65535;
            int extraLength = record.getShort() & 65535;
            // Kept as a signed short and masked when the next offset is computed.
            short entryCommentLength = record.getShort();
            int diskStart = record.getShort() & 65535;
            record.getShort();
            long externalAttributes = ((long) record.getInt()) & 4294967295L;
            long localHeaderOffset = ((long) record.getInt()) & 4294967295L;
            long nameOffset = recordOffset + 46;
            // Advances to the next record past the variable-length parts. For example, a record at
            // 100 with a 10-byte name and no extra field or comment puts the next record at 156.
            recordOffset = nameLength + nameOffset + extraLength + (entryCommentLength & 65535);
            // Checked before the name is read, so a name running past the directory end is
            // rejected first.
            if (recordOffset > centralEnd) {
                AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "central directory entry is truncated", null, null, 12);
                throw null;
            }
            String name = decodeToolName(null, reader.readBytes(nameLength, nameOffset));
            if (diskStart != 0) {
                AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "multi-disk entry is not supported", null, null, 12);
                throw null;
            }
            // Bits 0 and 6 of the general-purpose flags mark encryption and strong encryption.
            if ((flags & 65) != 0) {
                AppUtils.fail(PackageErrorCode.ENCRYPTED_ENTRY, "encrypted entries are not allowed", name, null, 8);
                throw null;
            }
            // Bit 13 means values in the local headers are masked, so they could not be compared
            // with the central directory.
            if ((flags & 8192) != 0) {
                AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "masked local headers are not supported", name, null, 8);
                throw null;
            }
            // Only stored (0) and deflate (8) are accepted.
            if (method != 0 && method != 8) {
                AppUtils.fail(PackageErrorCode.UNSUPPORTED_COMPRESSION, Formatter.concat(method, "unsupported compression method "), name, null, 8);
                throw null;
            }
            if (compressedSize == 4294967295L || size == 4294967295L || localHeaderOffset == 4294967295L) {
                AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "ZIP64 entries are not supported", name, null, 8);
                throw null;
            }
            // UNIX'te yazılmış girdilerde dosya kipi dış özniteliklerin üst 16 bitinde bulunuyor
            Integer unixMode = (((versionMadeBy >>> 8) & 255) == 3 ? Integer.valueOf((int) ((externalAttributes >>> 16) & 65535)) : null);
            // 61440 masks the UNIX file-type bits. 40960 is a symlink, 32768 a regular file and
            // 16384 a directory.
            Integer fileType = unixMode != null ? Integer.valueOf(unixMode.intValue() & 61440) : null;
            if (fileType != null && fileType.intValue() == 40960) {
                AppUtils.fail(PackageErrorCode.SYMLINK_REJECTED, "symlink entries are not allowed", name, null, 8);
                throw null;
            }
            // When a UNIX mode is present, the type must be 0, regular or directory. Entries made
            // on other hosts have no mode and skip both type checks.
            if (unixMode != null && (fileType == null || fileType.intValue() != 0)
                    && (fileType == null || fileType.intValue() != 32768)
                    && (fileType == null || fileType.intValue() != 16384)) {
                AppUtils.fail(PackageErrorCode.NON_REGULAR_FILE, "only regular files are allowed", name, null, 8);
                throw null;
            }
            // An entry also counts as a directory when its UNIX type says so. The normalizer
            // chosen here gives the path used for duplicates, conflicts and the later local-name
            // comparison.
            boolean directory = ah.x_2.b0(name, "/", false) || (fileType != null && fileType.intValue() == 16384);
            String path = directory ? PackagePaths.normalizeDirectoryPath(name, name) : PackagePaths.normalizeFilePath(name, name);
            if (!seenPaths.add(path)) {
                AppUtils.fail(PackageErrorCode.DUPLICATE_PATH, StringFormatter.concat("duplicate normalized path: '", path, "'"), name, null, 8);
                throw null;
            }
            if (directory) {
                // Directories must declare zero sizes in both fields.
                if (size != 0 || compressedSize != 0) {
                    AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "directory entry carries content", name, null, 8);
                    throw null;
                }
            } else {
                // The per-file cap is 1 MiB. The running total of declared uncompressed sizes is
                // capped at 32 MiB across all files.
                if (size > 1048576) {
                    AppUtils.fail(PackageErrorCode.ENTRY_SIZE_EXCEEDED, "entry exceeds 1048576 bytes", name, null, 8);
                    throw null;
                }
                expandedTotal += size;
                if (expandedTotal > 33554432) {
                    AppUtils.fail(PackageErrorCode.EXPANDED_SIZE_EXCEEDED, "expanded package exceeds 33554432 bytes", name, null, 8);
                    throw null;
                }
                if (method == 0 && compressedSize != size) {
                    AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "stored entry has inconsistent sizes", name, null, 8);
                    throw null;
                }
                // Uses integer division. With size 1000, compressed 10 gives 100 and passes, while
                // compressed 9 gives 111 and fails. A non-empty entry with compressed size 0 is
                // rejected outright, and Math.max only guards the division.
                if (size > 0 && (compressedSize == 0 || size / Math.max(1L, compressedSize) > 100)) {
                    AppUtils.fail(PackageErrorCode.COMPRESSION_RATIO_EXCEEDED, "entry exceeds the 100:1 compression ratio", name, null, 8);
                    throw null;
                }
            }
            // Stores the normalized path, sizes and local header offset that openToolEntry checks
            // against later.
            entries.add(new ZipArchiveEntry(path, directory, method, compressedSize, size, localHeaderOffset, unixMode));
        }
        // dosya yolu başka bir girdinin üst dizini olamaz; bu yüzden dosya yolları toplanıyor
        ArrayList files = new ArrayList();
        for (Object item : entries) {
            if (!((ZipArchiveEntry) item).isDirectory) {
                files.add(item);
            }
        }
        ArrayList filePaths = new ArrayList(od.q_2.t0(files, 10));
        for (Object item : files) {
            filePaths.add(((ZipArchiveEntry) item).path);
        }
        // A set, so that each ancestor lookup below is a direct membership test.
        HashSet filePathSet = od.p_2.s1(filePaths);
        for (Object item : entries) {
            ZipArchiveEntry entry = (ZipArchiveEntry) item;
            String prefix = entry.path;
            String entryPath = entry.path;
            while (true) {
                // The entry's own path is exempt, so a file never conflicts with itself. Any
                // shorter prefix that is also a file path is rejected.
                if (filePathSet.contains(prefix) && !prefix.equals(entryPath)) {
                    AppUtils.fail(PackageErrorCode.PATH_CONFLICT, "a file path is a prefix of another entry", entryPath, null, 8);
                    throw null;
                }
                int slash = ah.q_2.L0(prefix, '/', 0, 6); // yolun üst dizinleri tek tek deneniyor
                // The walk stops when no slash remains past index 0, which includes a path that
                // starts with a slash.
                if (slash <= 0) {
                    break;
                }
                prefix = prefix.substring(0, slash);
                Intrinsics.h("substring(...)", prefix);
            }
        }
        this.state = entries;
        return entries;
    }

    /**
     * Reads the 30-byte local header at the entry's offset. It checks the signature, the
     * encryption flags, the method against the central directory and the normalized local name
     * against the entry path, then bounds the data by file length and position. Every failure,
     * including I/O errors from readBytes, passes through sneakyThrow.
     */
    public InputStream openSkillEntry(SkillZipEntry entry) {
        try {
            long compressedSize = entry.compressedSize;
            int method = entry.method;
            String path = entry.path;
            PackageReader reader = (PackageReader) this.source;
            long headerOffset = entry.localHeaderOffset;
            ByteBuffer header = ByteBuffer.wrap(reader.readBytes(30, headerOffset)).order(ByteOrder.LITTLE_ENDIAN);
            if ((header.getInt() & 4294967295L) != 67324752) {
                SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "missing local file header", path, null, 8);
                throw null;
            }
            header.getShort();
            short flags = header.getShort();
            int localMethod = header.getShort() & 65535;
            if ((flags & 65) != 0) {
                SharedHelpers.throwSkillError(SkillErrorCode.ENCRYPTED_ENTRY, "encrypted entries are not allowed", path, null, 8);
                throw null;
            }
            if (localMethod != method) {
                SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "local/central compression mismatch", path, null, 8);
                throw null;
            }
            // Skips the time, date, CRC-32 and both local sizes; the stream length comes from the
            // central directory's compressedSize instead.
            header.getShort();
            header.getShort();
            header.getInt();
            header.getInt();
            header.getInt();
            int nameLength = header.getShort() & 65535;
            int extraLength = header.getShort() & 65535;
            long nameOffset = headerOffset + 30;
            String localName = decodeSkillName(path, reader.readBytes(nameLength, nameOffset));
            if (!(entry.isDirectory ? SkillPaths.normalizeDirectoryPath(localName, path) : SkillPaths.normalizeFilePath(localName, path)).equals(path)) {
                SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "local entry name differs from central directory", path, null, 8);
                throw null;
            }
            // Data starts after the 30-byte header, the name and the extra field. For example, a
            // header at 0 with an 8-byte name and a 4-byte extra field gives offset 42.
            long dataOffset = extraLength + (nameOffset + nameLength);
            if (dataOffset >= 0) {
                long dataEnd = compressedSize + dataOffset;
                // The data must end within the file and at or before position, so it cannot reach
                // into the central directory.
                if (dataEnd <= ((RandomAccessFile) reader.source).length() && dataEnd <= this.position) {
                    ZipEntryStream entryStream = new ZipEntryStream(reader, dataOffset, entry.compressedSize, 0);
                    if (method != 0) {
                        if (method != 8) {
                            SharedHelpers.throwSkillError(SkillErrorCode.UNSUPPORTED_COMPRESSION, Formatter.concat(method, "unsupported compression method "), path, null, 8);
                            throw null;
                        }
                        return inflate(entryStream);
                    }
                    return entryStream;
                }
            }
            SharedHelpers.throwSkillError(SkillErrorCode.MALFORMED_ZIP, "entry data lies outside the package", path, null, 8);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same local-header checks as openSkillEntry, but on a ToolPackageReader with PackageErrorCode
     * failures, and without the sneakyThrow wrapper.
     */
    public InputStream openToolEntry(ZipArchiveEntry entry) {
        Intrinsics.i("entry", entry);
        long compressedSize = entry.compressedSize;
        int method = entry.method;
        String path = entry.path;
        ToolPackageReader reader = (ToolPackageReader) this.source;
        ByteBuffer header = ByteBuffer.wrap(reader.readBytes(30, entry.localHeaderOffset)).order(ByteOrder.LITTLE_ENDIAN);
        if ((header.getInt() & 4294967295L) != 67324752) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "missing local file header", path, null, 8);
            throw null;
        }
        header.getShort();
        short flags = header.getShort();
        int localMethod = header.getShort() & 65535;
        if ((flags & 65) != 0) {
            AppUtils.fail(PackageErrorCode.ENCRYPTED_ENTRY, "encrypted entries are not allowed", path, null, 8);
            throw null;
        }
        if (localMethod != method) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "local/central compression mismatch", path, null, 8);
            throw null;
        }
        header.getShort();
        header.getShort();
        header.getInt();
        header.getInt();
        header.getInt();
        int nameLength = header.getShort() & 65535;
        int extraLength = header.getShort() & 65535;
        String localName = decodeToolName(path, reader.readBytes(nameLength, entry.localHeaderOffset + 30));
        if (!(entry.isDirectory ? PackagePaths.normalizeDirectoryPath(localName, path) : PackagePaths.normalizeFilePath(localName, path)).equals(path)) { // yerel başlıktaki ad merkez dizindeki normalize yolla eşleşmeli
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "local entry name differs from central directory", path, null, 8);
            throw null;
        }
        // Each part is widened to long before the sum, so large offsets do not overflow int.
        long dataOffset = ((long) nameLength) + ((long) extraLength) + entry.localHeaderOffset + 30;
        // A negative offset, data past the file's end or data reaching into the central directory
        // at position are all rejected.
        if (dataOffset < 0 || dataOffset + compressedSize > reader.size() || dataOffset + compressedSize > this.position) {
            AppUtils.fail(PackageErrorCode.MALFORMED_ZIP, "entry data lies outside the package", path, null, 8);
            throw null;
        }
        ZipEntryStream entryStream = new ZipEntryStream(reader, dataOffset, entry.compressedSize, 1);
        if (method != 0) {
            if (method == 8) {
                return inflate(entryStream);
            }
            AppUtils.fail(PackageErrorCode.UNSUPPORTED_COMPRESSION, Formatter.concat(method, "unsupported compression method "), path, null, 8);
            throw null;
        }
        return entryStream;
    }

    /**
     * Mode 0 only. End of entry (-1) and zero-byte reads leave the total unchanged. addExact
     * throws ArithmeticException instead of letting the total wrap.
     */
    public int read(byte[] buffer) throws IOException {
        ZipInputStream zipInputStream = (ZipInputStream) this.state;
        int count = zipInputStream.read(buffer);
        if (count > 0) {
            long total = this.position = Math.addExact(this.position, (long) count);
            BackupCompressionLimits.validateCompressionSize(((LimitedInputStream) this.source).bytesRead, total); // açılmış toplam, okunan ham baytlarla birlikte denetleniyor
        }
        return count;
    }

    /**
     * Streaming mode only: the bytes of the stream's current entry (the one getNextEntry gave as
     * entry), read to its end through read, so the expansion limits apply (WorkLoadQuery kind 19).
     */
    public byte[] readEntry(java.util.zip.ZipEntry entry) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // ZipInputStream.read returns -1 at the end of the current entry, so the loop collects
        // exactly that entry's expanded bytes.
        while ((count = read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    /**
     * For random-access modes. state stays null, so the first listEntries call parses the file,
     * and position stays 0 until that call sets it.
     */
    public ZipPackageReader(Closeable file, int mode) {
        this.mode = mode;
        this.source = file;
    }

    /**
     * A raw-deflate stream over one entry whose Inflater is ended when the stream closes.
     */
    private static InputStream inflate(InputStream in) {
        // Passing true builds an Inflater for raw deflate data with no zlib header, which is how
        // ZIP stores deflated entries.
        return new InflaterInputStream(in, new Inflater(true), 8192) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    // InflaterInputStream does not end an Inflater it was given, so end is called
                    // here to free native memory, even when super.close throws.
                    inf.end();
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
