package com.ralbetro.mca;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app update feed's reading side, worked out from McaServiceHub's GitHub release check and
 * checksum fetch: bodies are read with a byte cap (the release JSON at 1 MiB, a checksum file at
 * 64 KiB; more is refused with the caller's message), the latest-release JSON of GitHub's REST API
 * becomes a GitHubRelease with its assets, and a checksum asset must sit on a trusted GitHub https
 * address (ReleaseUrlPolicy) before it is requested.
 */
public final class ReleaseFeed {
    private ReleaseFeed() {
    }

    /** The body as UTF-8 text; more than limit bytes throws IllegalArgumentException(tooLargeMessage). */
    public static String readBounded(uh.ResponseBody body, long limit, String tooLargeMessage) throws IOException {
        ee.l_2.i("body", body);
        ee.l_2.i("tooLargeMessage", tooLargeMessage);
        long declared = body.l();
        if (declared > limit) {
            throw new IllegalArgumentException(tooLargeMessage);
        }
        try (InputStream in = body.a()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                total += read;
                if (total > limit) {
                    throw new IllegalArgumentException(tooLargeMessage);
                }
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * GitHub's release object: tag_name, name (the tag when blank), html_url, body, published_at,
     * draft, prerelease and assets (name, browser_download_url, digest, url, size).
     */
    public static GitHubRelease parseRelease(String json) throws JSONException {
        ee.l_2.i("json", json);
        JSONObject root = new JSONObject(json);
        String tagName = root.getString("tag_name").trim();
        if (tagName.isEmpty()) {
            throw new IllegalArgumentException("GitHub 更新响应缺少版本标签。");
        }
        String name = optText(root, "name");
        pd.MutableFileList assets = new pd.MutableFileList();
        JSONArray assetArray = root.optJSONArray("assets");
        if (assetArray != null) {
            for (int i = 0; i < assetArray.length(); i++) {
                JSONObject asset = assetArray.optJSONObject(i);
                if (asset == null) {
                    continue;
                }
                String assetName = optText(asset, "name");
                String downloadUrl = optText(asset, "browser_download_url");
                if (assetName == null || downloadUrl == null) {
                    continue;
                }
                assets.add(new GitHubReleaseAsset(assetName, downloadUrl, optText(asset, "digest"), optText(asset, "url"), asset.optLong("size", 0L)));
            }
        }
        String htmlUrl = optText(root, "html_url");
        return new GitHubRelease(tagName, name == null ? tagName : name, htmlUrl == null ? "" : htmlUrl, optText(root, "body"),
                optText(root, "published_at"), root.optBoolean("draft", false), root.optBoolean("prerelease", false), assets);
    }

    /** An asset URL of GitHub's release API or one of its release download hosts, over https. */
    public static boolean isTrustedAssetUrl(String url) {
        return ReleaseUrlPolicy.isTrustedApiUrl(url) || ReleaseUrlPolicy.isTrustedDownloadUrl(url);
    }

    private static String optText(JSONObject object, String key) {
        Object value = object.opt(key);
        if (!(value instanceof String)) {
            return null;
        }
        String text = ((String) value).trim();
        return text.isEmpty() ? null : text;
    }
}
