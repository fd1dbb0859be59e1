package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The site lists web-search ranking and source labels are read against, and the query tokenizer of
 * the ranking. Worked out from SupportUtils (rankSources, classifySource, classifySourceHost,
 * isTrustedHost, isKnownDomain): a host matches a list when it is one of its domains or a
 * subdomain of one; the docs/developer path test and the GitHub, model-hub and arXiv checks stand
 * beside these lists in the callers.
 */
public final class SourceDomains {
    /** Vendors' and projects' own sites. */
    public static final Set officialDomains = setOf("openai.com", "anthropic.com", "google.com", "deepmind.google",
            "blog.google", "microsoft.com", "apple.com", "meta.com", "ai.meta.com", "nvidia.com", "qualcomm.com",
            "mediatek.com", "arm.com", "intel.com", "amd.com", "samsung.com", "android.com", "deepseek.com",
            "qwenlm.github.io", "alibabacloud.com", "aliyun.com", "baidu.com", "tencent.com", "bytedance.com",
            "volcengine.com", "moonshot.cn", "zhipuai.cn", "bigmodel.cn", "minimaxi.com", "mistral.ai", "x.ai",
            "cohere.com", "stability.ai", "blackforestlabs.ai", "python.org", "kotlinlang.org", "rust-lang.org",
            "nodejs.org", "gov.cn", "europa.eu", "who.int", "un.org");

    /** Documentation, API references and developer portals. */
    public static final Set developerDomains = setOf("developer.android.com", "developers.google.com",
            "developer.apple.com", "developer.mozilla.org", "learn.microsoft.com", "docs.github.com",
            "platform.openai.com", "docs.anthropic.com", "ai.google.dev", "pytorch.org", "tensorflow.org",
            "onnxruntime.ai", "docs.python.org", "readthedocs.io", "readthedocs.org", "docs.rs", "pkg.go.dev",
            "npmjs.com", "pypi.org", "maven.apache.org", "apache.org", "docs.nvidia.com", "api-docs.deepseek.com",
            "help.aliyun.com", "cloud.baidu.com", "cloud.tencent.com");

    /** Developer and user communities, forums and Q&amp;A sites. */
    public static final Set communityDomains = setOf("stackoverflow.com", "stackexchange.com", "reddit.com",
            "news.ycombinator.com", "discuss.pytorch.org", "discourse.org", "zhihu.com", "juejin.cn", "csdn.net",
            "segmentfault.com", "v2ex.com", "cnblogs.com", "oschina.net", "medium.com", "dev.to", "xda-developers.com",
            "localllama.com", "linux.do");

    /** News sites and media. */
    public static final Set mediaDomains = setOf("reuters.com", "apnews.com", "bbc.com", "bbc.co.uk", "nytimes.com",
            "theverge.com", "techcrunch.com", "wired.com", "arstechnica.com", "engadget.com", "venturebeat.com",
            "bloomberg.com", "cnbc.com", "xinhuanet.com", "people.com.cn", "thepaper.cn", "36kr.com", "ithome.com",
            "sina.com.cn", "163.com", "qq.com", "sohu.com", "jiqizhixin.com", "qbitai.com");

    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}][\\p{L}\\p{N}._+#-]*");

    private SourceDomains() {
    }

    private static Set setOf(String... domains) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(domains)));
    }

    /**
     * Splits one query part into search terms: each run of letters and digits (dots, dashes, plus
     * and sharp signs kept inside, as in "gpt-4.1" or "c++"), trimmed of trailing punctuation. A
     * run of 4 or more CJK characters, which has no spaces between words, also yields its
     * two-character pieces, at most 8 of them.
     */
    public static List tokenize(String text) {
        ArrayList tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(text.toLowerCase(Locale.ROOT));
        while (matcher.find()) {
            String token = matcher.group();
            int end = token.length();
            while (end > 0 && ".-_".indexOf(token.charAt(end - 1)) >= 0) {
                end--;
            }
            token = token.substring(0, end);
            if (token.isEmpty()) {
                continue;
            }
            tokens.add(token);
            if (token.length() >= 4 && isCjk(token)) {
                for (int i = 0; i + 2 <= token.length() && i < 8; i++) {
                    tokens.add(token.substring(i, i + 2));
                }
            }
        }
        return tokens;
    }

    private static boolean isCjk(String token) {
        for (int i = 0; i < token.length(); i++) {
            if (Character.UnicodeScript.of(token.charAt(i)) != Character.UnicodeScript.HAN) {
                return false;
            }
        }
        return true;
    }
}
