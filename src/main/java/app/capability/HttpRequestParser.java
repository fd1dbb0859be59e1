/*
 * Parses one HTTP/1.x request from a buffered stream into a method, a path, a decoded query map,
 * the body text and a header map keyed by lower-cased names, and returns them packed in a
 * SkillManager. Every rejection throws HttpException with a status and an ErrorCode: 400 for
 * malformed input, and mostly 413, 414 or 431 for size limits. The predicates isToken,
 * isControlChar and hexValue back both the header checks and the query checks, and decodePercent
 * turns query escapes into text. Alongside the parser, isValidContentUri screens content tree URIs
 * and toPermissionResult turns a stored grant record and a permission state into a
 * WorkspaceTreeGrantStatus.
 */
package app.capability;

import access.capability.ErrorCode;
import access.capability.TreeGrantState;
import access.capability.WorkspaceTreeFlags;
import access.capability.WorkspaceTreeGrantStatus;
import app.bridge2.SkillManager;
import ee.Intrinsics;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import pointer.icon.StringBuilderUtils;

public abstract class HttpRequestParser {
    public static final byte[] NEWLINE_BYTES = {10};
    public static final byte[] EQUALS_BYTES = {61};

    /**
     * Returns true only when the length, character, scheme, authority and tree id checks below all
     * pass.
     */
    public static boolean isValidContentUri(String str) {
        int length = str.length();
        // Accepted lengths are 1 to 2048 characters, and any character below 32 or in 127..159
        // rejects the string.
        if (2048 >= length && length >= 1) {
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (charAt <= 31 || ('\u007f' <= charAt && charAt < 160)) { 
                    return false;
                }
            }
            if (ah.x_2.m0(str, "content://", false)) {
                String afterScheme = str.substring(10);
                Intrinsics.h("substring(...)", afterScheme);
                String authority = ah.q_2.f1('/', afterScheme, afterScheme);
                // An empty authority falls through to false, and a nonempty one containing '@',
                // '?' or '#' is refused at once.
                if (authority.length() != 0) {
                    for (int i = 0; i < authority.length(); i++) {
                        char charAt2 = authority.charAt(i);
                        if (charAt2 == '@' || charAt2 == '?' || charAt2 == '#') { 
                            return false;
                        }
                    }
                    String treePath = ah.q_2.b1('/', afterScheme, ""); 
                    // The path must pass the "tree/" check, and substring(5) removes those five
                    // characters to leave the tree id.
                    if (!ah.x_2.m0(treePath, "tree/", false)) { 
                        return false;
                    }
                    String substring = treePath.substring(5); 
                    Intrinsics.h("substring(...)", substring);
                    // The tree id must be nonempty and must hold no '/', '?' or '#', so only a
                    // single segment may follow tree/.
                    if (substring.length() == 0) {
                        return false;
                    }
                    for (int i = 0; i < substring.length(); i++) {
                        char charAt3 = substring.charAt(i);
                        if (charAt3 == '/' || charAt3 == '?' || charAt3 == '#') { 
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Because the header block is read one byte at a time, reading stops right at the body's first
     * byte. After that, exactly Content-Length body bytes are read and any later bytes stay in the
     * stream. The limits are 65536 header bytes, 64 lines, a 4225-character target, 262144 body
     * bytes and 24 query pairs.
     */
    public static SkillManager parseRequest(BufferedInputStream bufferedInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        // i, i2 and i3 hold the last, second-last and third-last bytes read, with -1 meaning no
        // byte yet.
        int i = -1;
        int i2 = -1;
        int i3 = -1;
        boolean z = false;
        // read byte by byte until the blank line that ends the header block
        do {
            int read = bufferedInputStream.read();
            if (read < 0) {
                throw new HttpException(400, ErrorCode.INVALID_REQUEST, "request headers are incomplete");
            }
            byteArrayOutputStream.write(read);
            // The cap counts every header byte, including the request line and the closing blank
            // line.
            if (byteArrayOutputStream.size() > 65536) {
                throw new HttpException(431, ErrorCode.TOO_LARGE, "request headers are too large");
            }
            // The block ends on a LF whose previous byte is LF, or whose previous three bytes are
            // CR LF CR. For a block ending in CR LF CR LF, at the final LF i is CR, i2 is LF and
            // i3 is CR, so reading stops. A bare LF LF ending stops it as well.
            if (read == 10 && (i == 10 || (i == 13 && i2 == 10 && i3 == 13))) {
                z = true;
            }
            i3 = i2;
            i2 = i;
            i = read;
        } while (!z);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.h("toByteArray(...)", byteArray);
        String str = ah.q_2.o1(new String(byteArray, ah.a_2.e), '\r', '\n');
        Pattern compile = Pattern.compile("\r?\n");
        Intrinsics.h("compile(...)", compile);
        Intrinsics.i("input", str);
        ah.q_2.V0(0);
        Matcher matcher = compile.matcher(str);
        List listOf;
        // With no line break, the whole text is a single line. Otherwise the text between breaks
        // and the tail after the last break each become one entry, so empty entries can appear;
        // they are skipped later.
        if (!matcher.find()) {
            listOf = ad.n0_2.O(str.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i4 = 0;
            do {
                arrayList.add(str.subSequence(i4, matcher.start()).toString());
                i4 = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i4, str.length()).toString());
            listOf = arrayList;
        }
        // The count includes the request line and any empty entries.
        if (listOf.size() > 64) {
            throw new HttpException(431, ErrorCode.TOO_LARGE, "request has too many header lines");
        }
        String str2 = (String) od.p_2.O0(listOf);
        List split = ah.q_2.X0(str2 == null ? "" : str2, new char[]{' '}, 0, 6);
        // The request line must yield exactly three fields, which are used as the method, the
        // target and the version.
        if (split.size() != 3) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed request line");
        }
        String str3 = (String) split.get(0);
        // isToken already refuses an empty method, and the length check caps the method at 16
        // characters.
        if (str3.length() == 0 || str3.length() > 16 || !isToken(str3)) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed request method");
        }
        if (!ah.x_2.m0((String) split.get(2), "HTTP/1.", false)) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "unsupported HTTP version");
        }
        String str4 = (String) split.get(1);
        // 4225 is the longest target the later limits allow: a 128-character path, one '?' and a
        // 4096-character query.
        if (str4.length() > 4225) {
            throw new HttpException(414, ErrorCode.TOO_LARGE, "request target is too long");
        }
        if (ah.q_2.t0(str4, '#')) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "request target must not carry a fragment");
        }
        // Path and query are cut at the '?' position, so /a?x=1 gives path /a and query x=1. With
        // no '?', the whole target is the path and the query is empty.
        int indexOf = ah.q_2.G0(str4, '?', 0, 6);
        String substring = indexOf < 0 ? str4 : str4.substring(0, indexOf); 
        Intrinsics.h("substring(...)", substring);
        String str5 = indexOf < 0 ? "" : str4.substring(indexOf + 1); 
        Intrinsics.h("substring(...)", str5);
        if (!ah.q_2.Z0(substring, '/')) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "request path must be absolute");
        }
        if (substring.length() > 128) {
            throw new HttpException(414, ErrorCode.TOO_LARGE, "request path is too long");
        }
        if (str5.length() > 4096) {
            throw new HttpException(414, ErrorCode.TOO_LARGE, "request query is too long");
        }
        List drop = od.p_2.I0(listOf, 1);
        LinkedHashMap linkedHashMap = new LinkedHashMap(drop.size());
        Iterator it = drop.iterator();
        while (it.hasNext()) {
            String str6 = (String) it.next();
            // Empty entries, such as those left by the closing blank line, are skipped.
            if (str6.length() != 0) {
                int indexOf2 = ah.q_2.G0(str6, ':', 0, 6);
                // An indexOf2 of -1 (no colon) or 0 (empty name) both count as malformed.
                if (indexOf2 <= 0) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed request header");
                }
                String substring2 = StringBuilderUtils.substringChecked(0, str6, "substring(...)", indexOf2);
                String substring3 = str6.substring(indexOf2 + 1); 
                Intrinsics.h("substring(...)", substring3);
                String obj = ah.q_2.l1(substring3).toString();
                // The name must consist of token characters, so a space before the colon is
                // refused.
                if (!isToken(substring2)) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed request header");
                }
                // A tab counts as a control character here, so a header value holding a tab is
                // refused.
                for (int i5 = 0; i5 < obj.length(); i5++) {
                    if (isControlChar(obj.charAt(i5))) {
                        throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed request header");
                    }
                }
                // Names are lower-cased with Locale.ROOT, so the lookups below work whatever case
                // the client sent. It also means Host and HOST collide and are refused as
                // duplicates.
                String lowerCase = substring2.toLowerCase(Locale.ROOT);
                Intrinsics.h("toLowerCase(...)", lowerCase);
                if (linkedHashMap.put(lowerCase, obj) != null) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "duplicate request header");
                }
            }
        }
        String str7 = (String) linkedHashMap.get("transfer-encoding");
        // Any transfer-encoding value other than identity, compared ignoring case, is refused, so
        // a body is framed only by Content-Length.
        if (str7 != null && !str7.equalsIgnoreCase("identity")) {
            throw new HttpException(400, ErrorCode.INVALID_REQUEST, "chunked request bodies are unsupported");
        }
        String str8 = (String) linkedHashMap.get("content-length");
        int i6 = 0;
        if (str8 != null) {
            Long parseLongOrNull = ah.x_2.r0(str8);
            if (parseLongOrNull == null) {
                throw new HttpException(400, ErrorCode.INVALID_REQUEST, "content length is not an integer");
            }
            long longValue = parseLongOrNull;
            // A negative length gives 400 and a length above 262144 gives 413. The int cast below
            // cannot overflow, because the value is at most 262144.
            if (longValue < 0) {
                throw new HttpException(400, ErrorCode.INVALID_REQUEST, "content length is negative");
            }
            if (longValue > 262144) {
                throw new HttpException(413, ErrorCode.TOO_LARGE, "request body is too large");
            }
            i6 = (int) longValue;
        }
        byte[] bArr = new byte[0];
        if (i6 != 0) {
            // The buffer starts at the body size, but never above 16384 bytes.
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream(i6 > 16384 ? 16384 : i6);
            byte[] bArr2 = new byte[16384];
            while (i6 > 0) {
                // Each read asks for at most the remaining count, so no bytes past the body are
                // consumed. Reaching the end of the stream first gives 400.
                int read2 = bufferedInputStream.read(bArr2, 0, Math.min(16384, i6));
                if (read2 <= 0) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "request body is incomplete");
                }
                byteArrayOutputStream2.write(bArr2, 0, read2);
                i6 -= read2;
            }
            byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
            Intrinsics.h("toByteArray(...)", byteArray2);
            bArr = byteArray2;
        }
        // The method is checked as sent but stored upper-cased, so get becomes GET.
        String upperCase = str3.toUpperCase(Locale.ROOT);
        Intrinsics.h("toUpperCase(...)", upperCase);
        Map linkedHashMap2;
        if (str5.length() == 0) {
            linkedHashMap2 = od.x_2.a;
        } else {
            List split2 = ah.q_2.X0(str5, new char[]{'&'}, 0, 6);
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = split2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Empty pieces are dropped before the 24-pair limit applies, so they neither count
                // toward it nor trip the empty-key check.
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            if (arrayList2.size() > 24) {
                throw new HttpException(413, ErrorCode.TOO_LARGE, "request has too many query pairs");
            }
            linkedHashMap2 = new LinkedHashMap(arrayList2.size());
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                String str9 = (String) it3.next();
                // Each pair splits at its first '='. Without one the value is empty, so flag gives
                // key flag with an empty value.
                int indexOf3 = ah.q_2.G0(str9, '=', 0, 6);
                String substring4 = indexOf3 < 0 ? str9 : str9.substring(0, indexOf3); 
                Intrinsics.h("substring(...)", substring4);
                String substring5 = indexOf3 < 0 ? "" : str9.substring(indexOf3 + 1); 
                Intrinsics.h("substring(...)", substring5);
                if (substring4.length() == 0) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "query pair has an empty key");
                }
                // Key and value are each bounded at 1024 characters both before decoding and again
                // after it.
                if (substring4.length() > 1024 || substring5.length() > 1024) {
                    throw new HttpException(413, ErrorCode.TOO_LARGE, "query value is too long");
                }
                String decodePercent = decodePercent(substring4);
                String decodePercent2 = decodePercent(substring5);
                if (decodePercent.length() > 1024 || decodePercent2.length() > 1024) {
                    throw new HttpException(413, ErrorCode.TOO_LARGE, "query value is too long");
                }
                // Keys are compared after decoding, so a=1&%61=2 is refused as a duplicate because
                // %61 decodes to a.
                if (linkedHashMap2.put(decodePercent, decodePercent2) != null) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "duplicate query key");
                }
            }
        }
        // The path is passed on without percent decoding, unlike query keys and values. The body
        // becomes text through the same charset that decodePercent uses.
        return new SkillManager(upperCase, substring, linkedHashMap2, new String(bArr, ah.a_2.a), linkedHashMap);
    }

    /**
     * Returns 0 to 15 for 0-9, a-f and A-F, and -1 otherwise; the bounds ':', 'g' and 'G' are the
     * characters just past '9', 'f' and 'F'. For example, 'B' gives 11.
     */
    public static int hexValue(char c) {
        return ('0' <= c && c < ':') ? c - '0' : ('a' <= c && c < 'g') ? (c - 'a') + 10 : ('A' <= c && c < 'G') ? (c - 'A') + 10 : -1;
    }

    /**
     * True for anything below a space, including tab, CR and LF, and for 127..159.
     */
    public static boolean isControlChar(char c) {
        return c < ' ' || ('\u007f' <= c && c < 160); 
    }

    /**
     * Accepts only nonempty strings made of letters, digits and the HTTP token symbols ! # $ % & '
     * * + - . ^ _ ` | ~.
     */
    public static boolean isToken(String str) {
        if (str.length() <= 0) {
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            boolean z = ('A' <= charAt && charAt < '[') || ('a' <= charAt && charAt < '{') || (('0' <= charAt && charAt < ':') || charAt == '!');
            if (!z && charAt != '#' && charAt != '$' && charAt != '%' && charAt != '&' && charAt != '\'' && charAt != '*' && charAt != '+' && charAt != '-' && charAt != '.' && charAt != '^' && charAt != '_' && charAt != '`' && charAt != '|' && charAt != '~') {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Without a '%', the input is returned as is after a control-character check. Otherwise each
     * %XX becomes one byte and every other character is encoded on its own; the bytes are then
     * turned back into text and checked again, so %0A, a line feed, is refused. A '+' stays a plus
     * sign.
     */
    public static String decodePercent(String str) throws IOException {
        int i;
        if (!ah.q_2.t0(str, '%')) {
            for (int i2 = 0; i2 < str.length(); i2++) {
                if (isControlChar(str.charAt(i2))) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "query value carries a control character");
                }
            }
            return str;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        int i3 = 0;
        while (i3 < str.length()) {
            char charAt = str.charAt(i3);
            if (charAt == '%') {
                // Two characters must follow the '%'. In a%4 the '%' sits at index 1 and 1 + 2
                // reaches the length 3, so it is refused, while %41 passes.
                if (i3 + 2 >= str.length()) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed percent escape");
                }
                int hexValue = hexValue(str.charAt(i3 + 1));
                int hexValue2 = hexValue(str.charAt(i3 + 2));
                if (hexValue < 0 || hexValue2 < 0) {
                    throw new HttpException(400, ErrorCode.INVALID_REQUEST, "malformed percent escape");
                }
                // The high digit is shifted four bits above the low one, so %4a gives 4 * 16 + 10
                // = 74.
                byteArrayOutputStream.write((hexValue << 4) | hexValue2);
                i = i3 + 3;
            } else {
                byteArrayOutputStream.write(String.valueOf(charAt).getBytes(ah.a_2.a));
                i = i3 + 1;
            }
            i3 = i;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.h("toByteArray(...)", byteArray);
        String str2 = new String(byteArray, ah.a_2.a);
        for (int i4 = 0; i4 < str2.length(); i4++) {
            if (isControlChar(str2.charAt(i4))) {
                throw new HttpException(400, ErrorCode.INVALID_REQUEST, "query value carries a control character");
            }
        }
        return str2;
    }

    /**
     * Outcomes, checked in this order: no record gives NOT_GRANTED, and a set revokedAtMillis
     * gives REVOKED whatever the permission. A HeldPermission with read gives GRANTED with its
     * flags and grant time, while one without read, or BundleVariants.INSTANCE, gives INVALID.
     * ActionSpec.INSTANCE or null gives PROVIDER_UNAVAILABLE, and any other value throws. The
     * INVALID and PROVIDER_UNAVAILABLE results replace the caller's note with a fixed message.
     */
    public static WorkspaceTreeGrantStatus toPermissionResult(WorkspaceTreeGrantRecord workspaceTreeGrantRecord, CompressionConfig compressionConfig, boolean z, String str) {
        CompressionConfig compressionConfig2 = compressionConfig;
        String str3;
        // drop control characters, trim and cap the note at 200 characters
        if (str != null) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < str.length()) {
                char charAt = str.charAt(i);
                if (charAt > '\u001f' && ('\u007f' > charAt || charAt >= 160)) {
                    sb.append(charAt);
                }
                i++;
            }
            String obj = sb.toString();
            if (obj != null) {
                String obj2 = ah.q_2.l1(obj).toString();
                str3 = obj2 != null ? ah.q_2.j1(200, obj2) : null;
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
        }
        String str4 = str3;
        if (str3 == null) {
            str4 = "";
        }
        // A note that ends up empty is passed on as null.
        String str5 = str4.length() == 0 ? null : str4;
        if (workspaceTreeGrantRecord == null) {
            return new WorkspaceTreeGrantStatus(TreeGrantState.NOT_GRANTED, null, null, z, str5, 6);
        }
        if (workspaceTreeGrantRecord.revokedAtMillis != null) {
            return new WorkspaceTreeGrantStatus(TreeGrantState.REVOKED, null, null, z, str5, 6);
        }
        if (compressionConfig2 instanceof HeldPermission) {
            WorkspaceTreeFlags workspaceTreeFlags = ((HeldPermission) compressionConfig2).flags;
            if (workspaceTreeFlags.read) {
                // The GRANTED result passes false in place of the caller's boolean.
                return new WorkspaceTreeGrantStatus(TreeGrantState.GRANTED, workspaceTreeFlags, Long.valueOf(workspaceTreeGrantRecord.grantedAtMillis), false, str5, 8);
            }
            return new WorkspaceTreeGrantStatus(TreeGrantState.INVALID, null, null, z, "the persisted tree permission lost read access", 6);
        }
        if (Intrinsics.e(compressionConfig2, BundleVariants.INSTANCE)) {
            return new WorkspaceTreeGrantStatus(TreeGrantState.INVALID, null, null, z, "the persisted tree permission is no longer held", 6);
        }
        if (!Intrinsics.e(compressionConfig2, ActionSpec.INSTANCE) && compressionConfig2 != null) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        return new WorkspaceTreeGrantStatus(TreeGrantState.PROVIDER_UNAVAILABLE, null, null, z, "the document provider is unavailable", 6);
    }
}
