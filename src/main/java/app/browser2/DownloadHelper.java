/*
 * Turns an HttpDownload taken from the page into a DownloadManager.Request, and builds the
 * matching status text. buildRequest copies the URL, file name, a cleaned MIME type and the user
 * agent. It adds the WebView cookies only when the download has the same origin as the page, and
 * picks the public or the app-specific Downloads folder by preferPublic. statusMessage takes the
 * same flag, so its wording names the folder that buildRequest chose. The request is only
 * returned; nothing here enqueues it.
 */
package app.browser2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import app.download.DownloadFiles;
import app.download.HttpDownload;
import app.download.Origin;
import app.runtime.ResultUtils;
import app.text.StringUtils;
import app.util.Strings;

/**
 * 封装下载请求的创建。
 */
public final class DownloadHelper {

    public final Context appContext;

    public DownloadHelper(Context context) {
        // The application context is kept because buildRequest passes appContext to
        // setDestinationInExternalFilesDir long after construction.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取下载状态消息
     *
     * @param download 下载信息
     * @param preferPublic 是否优先保存到公共目录
     * @return 状态消息
     */
    public static String statusMessage(HttpDownload download, boolean preferPublic) {
        // preferPublic picks the message that matches the destination chosen in buildRequest. For
        // example, true with file name "a.pdf" gives "已开始下载：a.pdf".
        String prefix = preferPublic ? "已开始下载：" : "已保存到应用专属下载目录：";
        return Strings.concatTwo(prefix, download.suggestedFileName);
    }

    /**
     * 构建 DownloadManager 请求
     *
     * @param download 下载信息
     * @param fallbackUrl 页面 URL（用于同源检查与读取 Cookie）
     * @param preferPublic 是否优先保存到公共目录
     * @return DownloadManager.Request
     */
    public final DownloadManager.Request buildRequest(HttpDownload download, String fallbackUrl, boolean preferPublic) {
        String sourceUrl = download.url;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(sourceUrl));
        String fileName = download.suggestedFileName;
        request.setTitle(fileName);
        request.setDescription("DeepSeek Harness 下载");
        String mimeType = download.mimeType;
        if (mimeType != null) {
            // Only the text before the first ';' is kept, and it is trimmed, so "text/plain;
            // charset=utf-8" becomes "text/plain".
            String mime = StringUtils.trim(StringUtils.substringBefore(';', mimeType, mimeType)).toString();
            // An empty result or one longer than 128 characters sets no MIME type at all, so
            // DownloadManager keeps its own.
            if (mime.length() >= 1 && mime.length() <= 128) {
                request.setMimeType(mime);
            }
        }
        // The notification is shown while the download runs and stays visible after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(false);
        // 仅同源可携带 WebView Cookie；跨域不发送 Cookie。
        boolean sameOrigin = Origin.isSameOrigin(fallbackUrl, sourceUrl);
        if (sameOrigin) {
            Object result;
            // getCookie runs inside try so that any Throwable it throws cannot stop the request
            // from being built.
            try {
                result = CookieManager.getInstance().getCookie(fallbackUrl);
            } catch (Throwable e) {
                result = ResultUtils.createFailure(e);
            }
            // A result that is an nd.m_2 counts as no cookies; any other result is cast to String.
            String cookies = (String) (result instanceof nd.m_2 ? null : result);
            // The cookie string goes through DownloadFiles.firstLine before it is used as a header
            // value; a null at either step adds no Cookie header.
            String cookie = cookies != null ? DownloadFiles.firstLine(cookies) : null;
            if (cookie != null) {
                request.addRequestHeader("Cookie", cookie);
            }
        }
        // The page's user agent is sent when it is known; a null one leaves DownloadManager's
        // default in place.
        String userAgent = download.userAgent;
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        // true writes to the shared public Downloads folder; false writes to Downloads under the
        // app's external files directory.
        if (preferPublic) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } else {
            request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        }
        return request;
    }
}
