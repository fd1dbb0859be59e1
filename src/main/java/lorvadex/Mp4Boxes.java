/*
 * Reads the nested box layout of an MP4 byte array and rewrites the timing fields of a one-sample
 * track. parseBoxes turns a byte range into a flat list of Atom ranges, descending into the types
 * in CONTAINER_BOXES. adjustDuration calls it again on each found box's range to reach stts, mdhd,
 * tkhd and mvhd. readUInt32 and writeUInt32 do the big-endian 32-bit field access on that same
 * array, and nothing is kept between calls.
 */
package lorvadex;

import ah.a_2;

import ee.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import zd.k_2;

public abstract class Mp4Boxes {
    // Box types whose payload is itself a sequence of boxes
    public static final Set CONTAINER_BOXES = od.l_2.p1(new String[]{"moov", "trak", "mdia", "minf", "stbl", "edts"});

    // Flattened list of the boxes in data[offset, end); each container box is followed by its children
    public static ArrayList parseBoxes(byte[] data, int offset, int end) {
        // Each header is a 4-byte big-endian size followed by a 4-byte type. The loop stops at the
        // first header that is short, too small or overruns end, and returns the boxes read so far
        // without throwing.
        long size;
        ArrayList list = new ArrayList<>();
        while (offset + 8 <= end) {
            long rawSize = readUInt32(offset, data);
            String type = new String(data, offset + 4, 4, a_2.d);
            int headerSize = 8;
            // A size field of 1 signals a 16-byte header carrying a 64-bit size; if those 16 bytes
            // do not fit before end, parsing stops.
            if (rawSize == 1) {
                if (offset + 16 > end) {
                    break;
                }
                // 64-bit extended size follows the type
                size = (readUInt32(offset + 8, data) << 32) | readUInt32(offset + 12, data);
                headerSize = 16;
            } else {
                size = rawSize;
            }
            if (size == 0) {
                // the box runs to the end of the enclosing range
                size = end - offset;
            }
            // A size below the header length would put the payload start past the box end (for
            // example size 4 with an 8-byte header), so parsing stops.
            if (size < headerSize) {
                break;
            }
            int contentStart = offset + headerSize;
            long boxEnd = offset + size;
            // An overrunning box ends the list; from here on boxEnd is at most end, so the int
            // casts below cannot overflow.
            if (boxEnd > end) {
                break;
            }
            // start is the payload start after the header and end is the box end: a 24-byte moov
            // at offset 0 gives Atom("moov", 8, 24).
            list.add(new Atom(type, contentStart, (int) boxEnd));
            // Children are appended right after their parent, so one list holds the whole subtree
            // in order, and a search over it matches descendants at any depth.
            if (CONTAINER_BOXES.contains(type)) {
                list.addAll(parseBoxes(data, contentStart, (int) boxEnd));
            }
            offset = (int) boxEnd;
        }
        return list;
    }

    // Patches, in place, a file whose first track holds a single sample of zero duration:
    // the sample delta, the media duration and the track and movie values are rewritten
    public static void adjustDuration(File file, long desiredFrameUs) {
        // Each lookup below takes the first Atom of a given type in parseBoxes' flattened list. It
        // finds moov in the whole array, then trak, mdia, minf, stbl and stts each inside the
        // previous match; mdhd is searched in mdia, tkhd in trak and mvhd in moov. A missing box
        // ends the call.
        Object moovFound;
        Object trakFound;
        Object mdiaFound;
        Object minfFound;
        Object stblFound;
        Object sttsFound;
        Object mdhdFound;
        Object tkhdFound;
        l_2.i("file", file);
        // desiredFrameUs is used as a divisor below, so zero or negative values return here, as do
        // paths that are not files or are empty.
        if (desiredFrameUs <= 0 || !file.isFile() || file.length() <= 0) {
            return;
        }
        byte[] data = k_2.J(file);
        Iterator moovIterator = parseBoxes(data, 0, data.length).iterator();
        while (true) {
            if (!moovIterator.hasNext()) {
                moovFound = null;
                break;
            }
            Object candidate = moovIterator.next();
            if (((Atom) candidate).type.equals("moov")) {
                moovFound = candidate;
                break;
            }
        }
        Atom moov = (Atom) moovFound;
        if (moov == null) {
            return;
        }
        int moovEnd = moov.end;
        int moovStart = moov.start;
        Iterator trakIterator = parseBoxes(data, moovStart, moovEnd).iterator();
        while (true) {
            if (!trakIterator.hasNext()) {
                trakFound = null;
                break;
            }
            Object candidate = trakIterator.next();
            if (((Atom) candidate).type.equals("trak")) {
                trakFound = candidate;
                break;
            }
        }
        Atom trak = (Atom) trakFound;
        if (trak == null) {
            return;
        }
        int trakEnd = trak.end;
        int trakStart = trak.start;
        Iterator mdiaIterator = parseBoxes(data, trakStart, trakEnd).iterator();
        while (true) {
            if (!mdiaIterator.hasNext()) {
                mdiaFound = null;
                break;
            }
            Object candidate = mdiaIterator.next();
            if (((Atom) candidate).type.equals("mdia")) {
                mdiaFound = candidate;
                break;
            }
        }
        Atom mdia = (Atom) mdiaFound;
        if (mdia == null) {
            return;
        }
        int mdiaEnd = mdia.end;
        int mdiaStart = mdia.start;
        Iterator minfIterator = parseBoxes(data, mdiaStart, mdiaEnd).iterator();
        while (true) {
            if (!minfIterator.hasNext()) {
                minfFound = null;
                break;
            }
            Object candidate = minfIterator.next();
            if (((Atom) candidate).type.equals("minf")) {
                minfFound = candidate;
                break;
            }
        }
        Atom minf = (Atom) minfFound;
        if (minf == null) {
            return;
        }
        Iterator stblIterator = parseBoxes(data, minf.start, minf.end).iterator();
        while (true) {
            if (!stblIterator.hasNext()) {
                stblFound = null;
                break;
            }
            Object candidate = stblIterator.next();
            if (((Atom) candidate).type.equals("stbl")) {
                stblFound = candidate;
                break;
            }
        }
        Atom stbl = (Atom) stblFound;
        if (stbl == null) {
            return;
        }
        Iterator sttsIterator = parseBoxes(data, stbl.start, stbl.end).iterator();
        while (true) {
            if (!sttsIterator.hasNext()) {
                sttsFound = null;
                break;
            }
            Object candidate = sttsIterator.next();
            if (((Atom) candidate).type.equals("stts")) {
                sttsFound = candidate;
                break;
            }
        }
        Atom stts = (Atom) sttsFound;
        if (stts == null) {
            return;
        }
        int sttsStart = stts.start;
        Iterator mdhdIterator = parseBoxes(data, mdiaStart, mdiaEnd).iterator();
        while (true) {
            if (!mdhdIterator.hasNext()) {
                mdhdFound = null;
                break;
            }
            Object candidate = mdhdIterator.next();
            if (((Atom) candidate).type.equals("mdhd")) {
                mdhdFound = candidate;
                break;
            }
        }
        Atom mdhd = (Atom) mdhdFound;
        if (mdhd == null) {
            return;
        }
        int mdhdStart = mdhd.start;
        Iterator tkhdIterator = parseBoxes(data, trakStart, trakEnd).iterator();
        while (true) {
            if (!tkhdIterator.hasNext()) {
                tkhdFound = null;
                break;
            }
            Object candidate = tkhdIterator.next();
            if (((Atom) candidate).type.equals("tkhd")) {
                tkhdFound = candidate;
                break;
            }
        }
        Atom tkhd = (Atom) tkhdFound;
        if (tkhd == null) {
            return;
        }
        int tkhdStart = tkhd.start;
        Object mvhdFound = null;
        Iterator mvhdIterator = parseBoxes(data, moovStart, moovEnd).iterator();
        while (true) {
            if (!mvhdIterator.hasNext()) {
                break;
            }
            Object candidate = mvhdIterator.next();
            if (((Atom) candidate).type.equals("mvhd")) {
                mvhdFound = candidate;
                break;
            }
        }
        Atom mvhd = (Atom) mvhdFound;
        if (mvhd == null) {
            return;
        }
        int mvhdStart = mvhd.start;
        // version 0 boxes only, and a single stts entry with one sample of zero delta
        if (data[sttsStart] != 0 || data[mdhdStart] != 0 || data[mvhdStart] != 0 || data[tkhdStart] != 0 || readUInt32(sttsStart + 4, data) != 1 || readUInt32(sttsStart + 8, data) != 1 || readUInt32(sttsStart + 12, data) != 0) {
            return;
        }
        // In a version 0 mdhd the timescale sits at +12 and the duration at +16; a value of zero,
        // which is also what readUInt32 gives for an out-of-range offset, returns here.
        long mediaTimescale = readUInt32(mdhdStart + 12, data);
        if (mediaTimescale <= 0){ return;}
        double d = mediaTimescale;
        // desiredFrameUs is the frame rate its caller hands in (VideoMp4Encoder's frameRate), so one
        // frame lasts timescale / rate. Rounded and never below 1: timescale 90000 at 24 gives 3750.
        long sampleDelta = Math.max(1,  Math.round(d / desiredFrameUs));
        // Clamped to 1 so a zero movie timescale still yields a positive duration.
        long movieTimescale = Math.max(1L, readUInt32(mvhdStart + 12, data));
        // tkhd and mvhd durations count in the movie timescale: delta 3750 at media scale 90000
        // and movie scale 1000 gives round(41.67) = 42.
        long movieDuration = Math.max(1, Math.round((double) sampleDelta * movieTimescale / d));

        // With a single sample its delta is also the media duration, so stts and mdhd get the same
        // value, while tkhd (+20) and mvhd (+16) take the movie-scale value. Every earlier return
        // comes before any byte of data changes.
        writeUInt32(sampleDelta,  data,sttsStart + 12);
        writeUInt32(sampleDelta, data, mdhdStart + 16);
        writeUInt32(movieDuration, data, tkhdStart + 20);
        writeUInt32(movieDuration, data, mvhdStart + 16);
        k_2.Q(file, data);
    }

    /**
     * Big-endian unsigned read; an offset whose four bytes do not fit in the array gives 0 instead
     * of throwing.
     */
    public static long readUInt32(int offset, byte[] bytes) {
        if (offset < 0 || offset + 4 > bytes.length) {
            return 0;
        }
        // Masking with 4294967295L clears the sign extension of the int result: bytes FF 00 00 01
        // read as 4278190081, not as a negative number.
        return (((((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16)) | ((bytes[offset + 2] & 255) << 8)) | (bytes[offset + 3] & 255)) & 4294967295L;
    }

    /**
     * Big-endian write of value's low 32 bits; higher bits are dropped, and an offset without four
     * bytes of room writes nothing. For example, 3750 becomes 00 00 0E A6.
     */
    public static void writeUInt32(long value, byte[] out, int offset) {
        if (offset < 0 || offset + 4 > out.length) {
            return;
        }
        out[offset] = (byte) ((value >>> 24) & 255);
        out[offset + 1] = (byte) ((value >>> 16) & 255);
        out[offset + 2] = (byte) ((value >>> 8) & 255);
        out[offset + 3] = (byte) (value & 255);
    }
}
