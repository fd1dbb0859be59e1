/*
 * Finds, cuts and reassembles attachment markers embedded in chat input text, and derives
 * duplicate-detection keys for image URIs. A marker is a full-width bracketed tag that starts with
 * the file-upload or the image-upload prefix and ends at the closing bracket.
 * indexOfAttachmentMarker locates the earliest marker, and textBeforeAttachments and
 * mergeVisibleText split the text at that point. hashImageUri turns parse, read and hashing
 * failures into null.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;

import ah.MatchResult;
import ah.Regex;
import app.agent6.AgentUtils;
import app.inference.ChatImageAttachment;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import nd.Failure;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ImageAttachmentUtils {
    public static final List ATTACHMENT_PREFIXES = ad.n0_2.P(new String[]{"【上传文件：", "【上传图片："});
    /**
     * The patterns keep the prefix order, file first and image second, and capture the name
     * between the colon and the closing bracket as group 1.
     */
    public static final List ATTACHMENT_PATTERNS = ad.n0_2.P(new Regex[]{new Regex("【上传文件：([^】]+)】"), new Regex("【上传图片：([^】]+)】")});
    public static final Regex IMAGE_PATTERN = new Regex("【上传图片：([^】]+)】");
    /**
     * Matches an image marker, an optional following line that starts with the description label,
     * then whitespace including a newline, and captures the next run of non-whitespace as group 2.
     */
    public static final Regex IMAGE_DESCRIPTION_PATTERN = new Regex("【上传图片：([^】]+)】(?:\\s*\\n描述：[^\\n]+)?\\s*\\n(\\S+)");

    public static final String hashImageUri(Context context, String rawUri) {
        Object parsed;
        Object cacheKey;
        Intrinsics.i("context", context);
        Intrinsics.i("rawUri", rawUri);
        try {
            parsed = Uri.parse(rawUri);
        } catch (Throwable e) {
            parsed = a.a_2.s(e);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        Uri uri = (Uri) parsed;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // URIs whose scheme does not match content are keyed through
        // AgentUtils.attachmentIdentity, using an attachment built from the raw URI string alone;
        // any error there also yields null.
        if (!ah.x_2.d0(scheme, "content", true)) {
            try {
                cacheKey = AgentUtils.attachmentIdentity(new ChatImageAttachment(null, rawUri, null, null, 0, 0, 0L, 125));
            } catch (Throwable e) {
                cacheKey = a.a_2.s(e);
            }
            return (String) (cacheKey instanceof Failure ? null : cacheKey);
        }
        // Content URIs are keyed by the SHA-256 of their bytes
        Object result;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // A null stream is turned into an exception so that the outer catch maps it to null.
            if (stream == null) {
                throw new IllegalArgumentException("Cannot read image attachment URI.");
            }
            try {
                // Reads in 32768-byte chunks and checks the running total before digesting each
                // chunk, so input over 67108864 bytes (64 MiB) fails even after its first chunks
                // were hashed.
                byte[] buffer = new byte[32768];
                long total = 0;
                while (true) {
                    int read = stream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    if (total > 67108864) {
                        throw new IllegalArgumentException("Image attachment is too large to hash for duplicate detection.");
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable e) {
                // A read error is rethrown after the finally step and reaches the outer catch, so
                // the method returns null.
                try {
                    throw e;
                } finally {
                    y0.a_2.e(stream, e);
                }
            }
            stream.close();
            byte[] digest = messageDigest.digest();
            Intrinsics.h("digest(...)", digest);
            // The key is bytes: followed by the 32-byte SHA-256 digest rendered through
            // ByteTransform(0).
            result = "bytes:" + od.l_2.Z0(digest, new ByteTransform(0));
        } catch (Throwable e) {
            result = a.a_2.s(e);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    /**
     * Returns the input unchanged when it holds no marker; otherwise returns the part before the
     * earliest marker, passed through ah.q_2.n1. Example: for "hi " followed by an image marker,
     * the marker is at 3 and the substring is "hi ".
     */
    public static final String textBeforeAttachments(String input) {
        Intrinsics.i("input", input);
        int markerIndex = indexOfAttachmentMarker(input);
        if (markerIndex < 0) {
            return input;
        }
        String before = input.substring(0, markerIndex);
        Intrinsics.h("substring(...)", before);
        return ah.q_2.n1(before).toString();
    }

    /**
     * Keeps everything from the earliest marker in currentInput onward and appends it to
     * visibleText, so new text is joined with the attachments already present; when there is no
     * marker, visibleText is returned alone.
     */
    public static final String mergeVisibleText(String currentInput, String visibleText) {
        Intrinsics.i("currentInput", currentInput);
        Intrinsics.i("visibleText", visibleText);
        int markerIndex = indexOfAttachmentMarker(currentInput);
        if (markerIndex < 0) {
            return visibleText;
        }
        String attachmentPart = currentInput.substring(markerIndex);
        Intrinsics.h("substring(...)", attachmentPart);
        String attachments = ah.q_2.p1(attachmentPart).toString();
        StringBuilder builder = StringFormatter.p(visibleText);
        if (!ah.q_2.J0(visibleText)) {
            builder.append("\n\n");
        }
        builder.append(attachments);
        return builder.toString();
    }

    /**
     * Tries the patterns in list order, so a file marker comes before an image marker. For each
     * match, group 1 is passed through ah.q_2.l1 and dropped when ah.q_2.J0 holds for it; the
     * first name that survives is returned, or null once all patterns are tried.
     */
    public static final String extractAttachmentName(String input) {
        String name;
        Intrinsics.i("input", input);
        Iterator it = ATTACHMENT_PATTERNS.iterator();
        while (true) {
            name = null;
            if (!it.hasNext()) {
                return null;
            }
            MatchResult match = ((Regex) it.next()).b(input, 0);
            if (match != null && (name = (String) od.p_2.P0(match.a(), 1)) != null && (name = ah.q_2.l1(name).toString()) != null && ah.q_2.J0(name)) {
                name = null;
            }
            if (name != null) {
                return name;
            }
        }
    }

    /**
     * Looks up each prefix, keeps the non-negative positions and returns their minimum, or -1 when
     * no prefix occurs. Example: a file marker at 12 and an image marker at 5 give positions [12,
     * 5] and the result 5.
     */
    public static final int indexOfAttachmentMarker(String input) {
        Integer num;
        Iterable iterable = ATTACHMENT_PREFIXES;
        ArrayList arrayList = new ArrayList(od.q_2.t0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(ah.q_2.H0(input, (String) it.next(), 0, false, 6)));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((Number) obj).intValue() >= 0) {
                arrayList2.add(obj);
            }
        }
        // Earliest marker position, if any
        Iterator it2 = arrayList2.iterator();
        if (!it2.hasNext()) {
            num = null;
        } else {
            Object next = it2.next();
            if (it2.hasNext()) {
                int minValue = ((Number) next).intValue();
                do {
                    Object candidate = it2.next();
                    int value = ((Number) candidate).intValue();
                    if (minValue > value) {
                        next = candidate;
                        minValue = value;
                    }
                } while (it2.hasNext());
            }
            num = (Integer) next;
        }
        return num != null ? num.intValue() : -1;
    }
}
