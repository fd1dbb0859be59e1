/*
 * Decides what to do with each download a web page starts, then acts on that decision. The URL is
 * first classified as one of three outcomes: an HttpDownload for an http or https link with a host
 * and no user info, a FileData holding the decoded bytes of a data: URL, or a RejectedDecision
 * carrying a DownloadErrorType. An HttpDownload is queued with the system DownloadManager, and a
 * status message goes to the MaintenanceListener held in uiState. A FileData becomes a
 * SaveFileRequest placed in resultState. A rejection becomes a fixed message sent to that same
 * listener.
 */
package app.browser2;

import android.app.DownloadManager;
import android.os.Build;
import android.webkit.DownloadListener;

import androidx.compose.runtime.MutableState;

import app.download.DownloadErrorType;
import app.download.DownloadFiles;
import app.download.FileData;
import app.download.HttpDownload;
import app.download.MaintenanceListener;
import app.download.ParsedBody;
import app.download.DataUrlRejected;
import app.download.RejectedDecision;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;

public final class DownloadListenerImpl implements DownloadListener {
    public final MutableState uiState;
    public final DownloadHelper downloadHelper;
    /**
     * User agent passed to buildRequest; the userAgent parameter of onDownloadStart only reaches
     * the HttpDownload after DownloadFiles.firstLine.
     */
    public final String userAgent;
    /**
     * Written only on the data: URL path, with a SaveFileRequest.
     */
    public final MutableState resultState;

    public DownloadListenerImpl(MutableState uiState, DownloadHelper downloadHelper, String userAgent, MutableState resultState) {
        this.uiState = uiState;
        this.downloadHelper = downloadHelper;
        this.userAgent = userAgent;
        this.resultState = resultState;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String requestUserAgent = this.userAgent;
        ah.o_2 starPattern = DownloadFiles.filenameStarPattern;
        String trimmedUrl = ah.q_2.l1(url).toString();
        // Starts true and is cleared only below API 29 (Q), after a DownloadManager was found; it
        // selects the request form passed to buildRequest and the status message.
        boolean sdk29OrLater = true;
        Object decision;
        // Length is checked before any parsing: a 9000-character link gives URL_TOO_LONG, an empty
        // one MALFORMED_URL.
        if (trimmedUrl.length() == 0 || trimmedUrl.length() > 8192) {
            DownloadErrorType reason = trimmedUrl.length() == 0 ? DownloadErrorType.MALFORMED_URL : DownloadErrorType.URL_TOO_LONG;
            decision = new RejectedDecision(reason);
        } else {
            // data: URLs are decoded in memory and never reach DownloadManager; every other URL
            // must pass the URI and scheme checks below.
            boolean isDataUrl = ah.x_2.m0(trimmedUrl, "data:", true);
            if (isDataUrl) {
                Object parsed;
                parse: {
                    if (!ah.x_2.m0(trimmedUrl, "data:", true)) {
                        parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_MALFORMED);
                    } else {
                        // The header runs from index 5, just past "data:", up to the comma index
                        // from G0, and the body follows it; a negative index means the URL is
                        // rejected. For "data:text/plain;base64,SGk=" the header is
                        // "text/plain;base64" and the body "SGk=".
                        int comma = ah.q_2.G0(trimmedUrl, ',', 0, 6);
                        if (comma < 0) {
                            parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_MALFORMED);
                        } else {
                            String header = trimmedUrl.substring(5, comma);
                            String body = trimmedUrl.substring(comma + 1);
                            // The encoded body is capped at 4194368 characters before decoding,
                            // and the decoded bytes at 2097152 further down; exceeding either
                            // limit gives DATA_URL_TOO_LARGE.
                            if (body.length() <= 4194368) {
                                // Header segments pass through j9.g.w into trimmedSegments, and
                                // empty ones are dropped, giving the parameter list searched
                                // below.
                                Iterable segments = ah.q_2.X0(header, new char[]{';'}, 0, 6);
                                ArrayList trimmedSegments = new ArrayList<>(od.q_2.t0(segments, 10));
                                for (String segment : (Iterable<String>) segments) {
                                    j9.g.w(segment, trimmedSegments);
                                }
                                ArrayList params = new ArrayList<>();
                                for (Object item : trimmedSegments) {
                                    if (((String) item).length() > 0) {
                                        params.add(item);
                                    }
                                }
                                // isBase64 is set by the first parameter that passes d0 with
                                // "base64"; otherwise the body is handled by URLDecoder as text.
                                boolean isBase64 = false;
                                for (Object param : params) {
                                    if (ah.x_2.d0((String) param, "base64", true)) {
                                        isBase64 = true;
                                        break;
                                    }
                                }
                                // The media type is the first parameter with a '/' and no '='.
                                String typeParam = null;
                                for (Object param : params) {
                                    String candidate = (String) param;
                                    if (ah.q_2.t0(candidate, '/') && !ah.q_2.t0(candidate, '=')) {
                                        typeParam = candidate;
                                        break;
                                    }
                                }
                                String dataMimeType;
                                if (typeParam != null) {
                                    String baseType = ah.q_2.f1(';', typeParam, typeParam);
                                    Locale locale = Locale.ROOT;
                                    dataMimeType = vk.x_2.l(locale, "ROOT", baseType, locale, "toLowerCase(...)");
                                    // Falls back to application/octet-stream when the l.e0_2.D
                                    // check fails, just as when no parameter qualifies as a media
                                    // type.
                                    if (!l.e0_2.D("", "compile(...)", dataMimeType)) {
                                        dataMimeType = null;
                                    }
                                    if (dataMimeType == null) {
                                        dataMimeType = "application/octet-stream";
                                    }
                                } else {
                                    dataMimeType = "application/octet-stream";
                                }
                                byte[] bytes;
                                if (isBase64) {
                                    Object decoded;
                                    try {
                                        // The MIME decoder skips characters outside the base64
                                        // alphabet, such as line breaks; a failure caught here
                                        // leaves an nd.m_2 value that becomes DATA_URL_MALFORMED.
                                        decoded = Base64.getMimeDecoder().decode(body);
                                    } catch (Throwable e) {
                                        decoded = a.a_2.s(e);
                                    }
                                    bytes = (byte[]) (!(decoded instanceof nd.m_2) ? decoded : null);
                                    if (bytes == null) {
                                        parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_MALFORMED);
                                        break parse;
                                    }
                                } else {
                                    Object decoded;
                                    try {
                                        // Before URLDecoder runs, "+" goes through h0 with an
                                        // empty replacement; the text is decoded with the charset
                                        // in ah.a_2.a and turned into bytes with that same
                                        // charset.
                                        String escaped = ah.x_2.h0(body, "+", "", false);
                                        Charset charset = ah.a_2.a;
                                        String text = URLDecoder.decode(escaped, charset.name());
                                        decoded = text.getBytes(charset);
                                    } catch (Throwable e) {
                                        decoded = a.a_2.s(e);
                                    }
                                    bytes = (byte[]) (!(decoded instanceof nd.m_2) ? decoded : null);
                                    if (bytes == null) {
                                        parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_MALFORMED);
                                        break parse;
                                    }
                                }
                                // A payload of exactly 2097152 bytes is still accepted; one byte
                                // more gives DATA_URL_TOO_LARGE.
                                if (bytes.length > 2097152) {
                                    parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_TOO_LARGE);
                                } else {
                                    parsed = new ParsedBody(dataMimeType, bytes);
                                }
                            } else {
                                parsed = new DataUrlRejected(DownloadErrorType.DATA_URL_TOO_LARGE);
                            }
                        }
                    }
                }
                if (parsed instanceof ParsedBody) {
                    ParsedBody parsedBody = (ParsedBody) parsed;
                    String bodyMimeType = parsedBody.mimeType;
                    // A data: URL carries no file name, so one is built from "dsh-download" plus
                    // the extension DownloadFiles picks for the media type.
                    String fileName = DownloadFiles.sanitizedFileName("dsh-download", DownloadFiles.extensionForMime(bodyMimeType));
                    decision = new FileData(bodyMimeType, fileName, parsedBody.bytes);
                } else {
                    if (!(parsed instanceof DataUrlRejected)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    decision = new RejectedDecision(((DataUrlRejected) parsed).reason);
                }
            } else {
                Object parsedUri;
                try {
                    // Any Throwable from URI parsing is caught and ends as MALFORMED_URL instead
                    // of leaving the listener.
                    parsedUri = new URI(trimmedUrl);
                } catch (Throwable e) {
                    parsedUri = a.a_2.s(e);
                }
                URI uri = (URI) (parsedUri instanceof nd.m_2 ? null : parsedUri);
                if (uri == null) {
                    decision = new RejectedDecision(DownloadErrorType.MALFORMED_URL);
                } else {
                    String scheme = uri.getScheme();
                    String lowerScheme;
                    if (scheme != null) {
                        Locale locale = Locale.ROOT;
                        lowerScheme = vk.x_2.l(locale, "ROOT", scheme, locale, "toLowerCase(...)");
                    } else {
                        lowerScheme = null;
                    }
                    if (!ee.l_2.e(lowerScheme, "http") && !ee.l_2.e(lowerScheme, "https")) {
                        decision = new RejectedDecision(DownloadErrorType.UNSUPPORTED_SCHEME);
                    } else {
                        String host = uri.getHost();
                        if (host != null && !ah.q_2.J0(host)) {
                            if (uri.getRawUserInfo() != null) {
                                decision = new RejectedDecision(DownloadErrorType.CREDENTIALS_IN_URL);
                            } else {
                                String requestMimeType;
                                // The page-supplied MIME type is kept only when non-null and not
                                // flagged by J0; otherwise null goes into the HttpDownload and to
                                // extensionForMime.
                                if (mimeType != null && !ah.q_2.J0(mimeType)) {
                                    requestMimeType = mimeType;
                                } else {
                                    requestMimeType = null;
                                }
                                String normalizedUserAgent = DownloadFiles.firstLine(userAgent);
                                String fileName;
                                // The file name is tried from the filenameStarPattern match, then
                                // the filenamePattern match, then the URL path, then
                                // "dsh-download".
                                resolve: {
                                    if (contentDisposition != null) {
                                        ah.k_2 starMatch = DownloadFiles.filenameStarPattern.b(contentDisposition, 0);
                                        String starValue;
                                        if (starMatch != null) {
                                            starValue = (String) od.p_2.P0(starMatch.a(), 1);
                                        } else {
                                            starValue = null;
                                        }
                                        if (starValue != null) {
                                            String value = ah.q_2.m1(ah.q_2.l1(starValue).toString(), '"');
                                            // A value containing '' is split as charset and
                                            // encoded text, so "UTF-8''na%C3%AFve.txt" gives
                                            // charset "UTF-8" and "na%C3%AFve.txt" for URLDecoder.
                                            // A charset part flagged by J0 becomes UTF-8, and an
                                            // unknown charset makes decode throw, leaving fileName
                                            // null.
                                            int separator = ah.q_2.H0(value, "''", 0, false, 6);
                                            if (separator < 0) {
                                                fileName = DownloadFiles.decodeUrlComponent(value);
                                            } else {
                                                String charsetName = value.substring(0, separator);
                                                if (ah.q_2.J0(charsetName)) {
                                                    charsetName = "UTF-8";
                                                }
                                                String encoded = value.substring(separator + 2);
                                                Object decodedName;
                                                try {
                                                    decodedName = URLDecoder.decode(ah.x_2.h0(encoded, "+", "", false), charsetName);
                                                } catch (Throwable e) {
                                                    decodedName = a.a_2.s(e);
                                                }
                                                fileName = (String) (decodedName instanceof nd.m_2 ? null : decodedName);
                                            }
                                            // Only a usable star-form name ends resolution early;
                                            // otherwise the plain match is still tried, even after
                                            // a star match was found.
                                            if (fileName != null && !ah.q_2.J0(fileName)) {
                                                break resolve;
                                            }
                                        }
                                        ah.k_2 plainMatch = DownloadFiles.filenamePattern.b(contentDisposition, 0);
                                        String plainValue;
                                        String trimmedValue;
                                        if (plainMatch != null && (plainValue = (String) od.p_2.P0(plainMatch.a(), 1)) != null
                                                && (trimmedValue = ah.q_2.l1(plainValue).toString()) != null) {
                                            // Unlike the star form, the plain value goes through
                                            // no URL decoding.
                                            fileName = ah.q_2.m1(trimmedValue, '"');
                                        } else {
                                            fileName = null;
                                        }
                                    } else {
                                        fileName = null;
                                    }
                                }
                                String targetName;
                                if (fileName != null && !ah.q_2.J0(fileName)) {
                                    // Every chosen name, whatever its source, passes through
                                    // sanitizedFileName with the extension for the page MIME type.
                                    targetName = DownloadFiles.sanitizedFileName(fileName, DownloadFiles.extensionForMime(requestMimeType));
                                } else {
                                    // Fall back to the last path segment of the URL.
                                    String pathName = null;
                                    Object reparsed;
                                    try {
                                        reparsed = new URI(trimmedUrl);
                                    } catch (Throwable e) {
                                        reparsed = a.a_2.s(e);
                                    }
                                    URI pathUri = (URI) (reparsed instanceof nd.m_2 ? null : reparsed);
                                    if (pathUri != null) {
                                        // getRawPath keeps percent escapes, so ".../my%20file.pdf"
                                        // yields "my%20file.pdf", which decodeUrlComponent then
                                        // decodes.
                                        String rawPath = pathUri.getRawPath();
                                        if (rawPath != null) {
                                            String lastSegment = ah.q_2.e1('/', rawPath, rawPath);
                                            if (ah.q_2.J0(lastSegment)) {
                                                lastSegment = null;
                                            }
                                            if (lastSegment != null) {
                                                pathName = DownloadFiles.decodeUrlComponent(lastSegment);
                                            }
                                        }
                                    }
                                    targetName = pathName != null && !ah.q_2.J0(pathName)
                                            ? DownloadFiles.sanitizedFileName(pathName, DownloadFiles.extensionForMime(requestMimeType))
                                            : DownloadFiles.sanitizedFileName("dsh-download", DownloadFiles.extensionForMime(requestMimeType));
                                }
                                // trimmedUrl is what gets queued, so surrounding whitespace in the
                                // page URL never reaches the request.
                                decision = new HttpDownload(trimmedUrl, normalizedUserAgent, requestMimeType, targetName);
                            }
                        } else {
                            decision = new RejectedDecision(DownloadErrorType.MALFORMED_URL);
                        }
                    }
                }
            }
        }
        if (decision instanceof HttpDownload) {
            MaintenanceListener maintenanceListener = (MaintenanceListener) this.uiState.getValue();
            HttpDownload httpDownload = (HttpDownload) decision;
            DownloadHelper downloadHelper = this.downloadHelper;
            // The service is looked up from downloadHelper.appContext on each download; a null
            // service yields a failure message instead of an exception.
            DownloadManager downloadManager = downloadHelper.appContext.getSystemService(DownloadManager.class);
            LoadEvent outcome;
            enqueue: {
                if (downloadManager == null) {
                    outcome = new FailedResult("系统下载服务不可用，无法下载。");
                } else {
                    // Below API 29 the older request form is used from the start, and no second
                    // attempt is made.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        sdk29OrLater = false;
                    }
                    Object enqueued;
                    try {
                        // Any Throwable from building or enqueueing the request is caught, so a
                        // failure becomes a message instead of a crash.
                        enqueued = downloadManager.enqueue(downloadHelper.buildRequest(httpDownload, requestUserAgent, sdk29OrLater));
                    } catch (Throwable e) {
                        enqueued = a.a_2.s(e);
                    }
                    if (!(enqueued instanceof nd.m_2)) {
                        outcome = new StartedEvent(DownloadHelper.statusMessage(httpDownload, sdk29OrLater));
                    } else {
                        // On API 29+ a failed request is retried once in the older form.
                        if (sdk29OrLater) {
                            Object retried;
                            try {
                                retried = downloadManager.enqueue(downloadHelper.buildRequest(httpDownload, requestUserAgent, false));
                            } catch (Throwable e) {
                                retried = a.a_2.s(e);
                            }
                            // A successful retry reports the status message for the older form,
                            // matching the request that went through.
                            if (!(retried instanceof nd.m_2)) {
                                outcome = new StartedEvent(DownloadHelper.statusMessage(httpDownload, false));
                                break enqueue;
                            }
                        }
                        // Reached when the single attempt fails below API 29, or both attempts
                        // fail on API 29 and above.
                        outcome = new FailedResult("下载未能开始，请稍后重试。");
                    }
                }
            }
            // The listener gets exactly one message per HTTP download, whether it started or
            // failed.
            maintenanceListener.onDetail(outcome.getMessage());
        } else if (decision instanceof FileData) {
            FileData fileData = (FileData) decision;
            SaveFileRequest saveFileRequest = new SaveFileRequest(fileData.mimeType, fileData.suggestedFileName, fileData.bytes);
            // The bytes are handed over through resultState; nothing in this listener writes them
            // to storage.
            this.resultState.setValue(saveFileRequest);
        } else {
            if (!(decision instanceof RejectedDecision)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            MaintenanceListener maintenanceListener = (MaintenanceListener) this.uiState.getValue();
            ah.o_2 pattern = DownloadFiles.filenameStarPattern;
            // Messages are chosen by ordinal, so ordinals 0 to 5 each map to a fixed message and
            // any other ordinal throws; reordering DownloadErrorType constants would change which
            // message each reason shows.
            int ordinal = ((RejectedDecision) decision).reason.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                message = "内嵌下载内容无法解析，已取消。";
                            } else {
                                message = "内嵌下载内容超过 2 MB 限制，已取消。";
                            }
                        } else {
                            message = "下载地址过长，已拒绝。";
                        }
                    } else {
                        message = "下载地址包含凭据信息，已拒绝。";
                    }
                } else {
                    // This message names blob links as an example of an unsupported download type.
                    message = "该下载类型（如网页内生成的 blob 链接）暂不受支持，已取消。";
                }
            } else {
                message = "下载地址无效，已取消。";
            }
            maintenanceListener.onDetail(message);
        }
    }
}
