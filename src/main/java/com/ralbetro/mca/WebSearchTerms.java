/*
 * Holds fixed lists of words and regexes used to classify text, each built once when the class
 * loads and each mixing non-ASCII and English entries. The English entries cover explicit search
 * requests, time-sensitive words, news events, documentation, comparison, research and live
 * status. There are also patterns for questions about the current date or time, and a keyword set.
 * Several terms appear in more than one list, so text can fall into several groups at once.
 */
package com.ralbetro.mca;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

public abstract class WebSearchTerms {
    /**
     * The English entries ask for a search directly, as in look up or find online. Entries such as
     * web search contain spaces and only match text with the same spacing.
     */
    public static final List searchTerms = ad.n0_2.P(new String[]{"\u641c\u7d22", "\u641c\u4e00\u4e0b", "\u67e5\u4e00\u4e0b", "\u67e5\u627e", "\u8054\u7f51", "\u4e0a\u7f51\u67e5", "\u7f51\u4e0a\u67e5", "\u68c0\u7d22", "\u627e\u8d44\u6599", "search", "web search", "look up", "browse", "find online", "online search"});
    /**
     * These words point to changing information, such as latest, price or version. price and
     * released also appear in newsTerms.
     */
    public static final List timeSensitiveTerms = ad.n0_2.P(new String[]{"\u6700\u65b0", "\u4eca\u5929", "\u73b0\u5728", "\u76ee\u524d", "\u8fd1\u671f", "\u65b0\u95fb", "\u4ef7\u683c", "\u53d1\u5e03", "\u7248\u672c", "\u66f4\u65b0", "\u6392\u884c", "\u8bc4\u6d4b", "latest", "today", "current", "recent", "news", "price", "released", "release", "version", "update", "ranking", "review"});
    /**
     * Event and live-data topics such as weather, stock and flight. These overlap with
     * statusTerms, which adds multi-word entries like exchange rate.
     */
    public static final List newsTerms = ad.n0_2.P(new String[]{"\u65b0\u95fb", "\u53d1\u751f", "\u4e8b\u4ef6", "\u5929\u6c14", "\u6c14\u6e29", "\u80a1\u4ef7", "\u6c47\u7387", "\u6bd4\u8d5b", "\u6bd4\u5206", "\u822a\u73ed", "\u5217\u8f66", "\u653f\u7b56", "\u516c\u544a", "\u53d1\u5e03", "\u66f4\u65b0", "\u4ef7\u683c", "\u65e5\u7a0b", "\u8282\u65e5", "news", "happened", "event", "weather", "temperature", "stock", "exchange", "score", "flight", "train", "policy", "announcement", "released", "price"});
    /**
     * None of these patterns contains whitespace, so English text can only match once its spaces
     * are removed: whattimeisit matches, but what time is it does not. No inline (?i) flag appears
     * in them.
     */
    public static final List dateQuestionPatterns = ad.n0_2.P(new ah.o_2[]{new ah.o_2("(?:\u8bf7\u95ee|\u544a\u8bc9\u6211|\u5e2e\u6211\u770b\u770b|\u4f60\u77e5\u9053)?(?:\u4eca\u5929|\u73b0\u5728|\u5f53\u524d|\u6b64\u523b|\u6b64\u65f6)?(?:\u662f)?(?:\u51e0\u53f7|\u51e0\u6708\u51e0\u65e5|\u51e0\u6708\u51e0\u53f7|\u65e5\u671f\u662f\u4ec0\u4e48|\u661f\u671f\u51e0|\u5468\u51e0|\u51e0\u70b9|\u51e0\u70b9\u4e86|\u65f6\u95f4\u662f\u4ec0\u4e48|\u5f53\u524d\u65f6\u95f4|\u672c\u5730\u65f6\u95f4|\u5f53\u524d\u65e5\u671f|\u672c\u5730\u65e5\u671f|\u5f53\u524d\u65f6\u533a|\u672c\u5730\u65f6\u533a)(?:\u4e86|\u5462|\u662f)?"), new ah.o_2("(?:\u4eca\u5929|\u73b0\u5728|\u5f53\u524d|\u6b64\u523b|\u6b64\u65f6)(?:\u662f)?(?:\u4ec0\u4e48\u65e5\u671f|\u4ec0\u4e48\u65f6\u95f4|\u4ec0\u4e48\u65f6\u533a|\u54ea\u4e00\u5929)"), new ah.o_2("(?:\u4eca\u5929|\u73b0\u5728|\u5f53\u524d|\u6b64\u523b|\u6b64\u65f6|\u672c\u5730)(?:\u65e5\u671f|\u65f6\u95f4|\u65f6\u533a)(?:\u662f\u4ec0\u4e48|\u662f\u5565|\u5462)?"), new ah.o_2("what(?:is|'s)?(?:the)?(?:current|local|today'?s)*(?:date|day|time|timezone)(?:today|now)?"), new ah.o_2("what(?:date|day)isittoday"), new ah.o_2("whattimeisit"), new ah.o_2("(?:current|local|today'?s)+(?:date|day|time|timezone)"), new ah.o_2("show(?:me)?(?:the)?(?:current|local|today'?s)*(?:date|day|time|timezone)")});
    /**
     * Documentation, access and download words, including api, docs and quickstart, plus two site
     * names.
     */
    public static final List docTerms = ad.n0_2.P(new String[]{"\u63a5\u53e3", "api", "\u6587\u6863", "\u5b98\u7f51", "\u5b98\u65b9", "\u80fd\u529b", "\u6a21\u578b", "\u534f\u8bae", "\u63a5\u5165", "\u7528\u6cd5", "\u4e0b\u8f7d", "\u94fe\u63a5", "\u7f51\u5740", "docs", "documentation", "official", "guide", "quickstart", "download", "github", "modelscope"});
    /**
     * Comparison and recommendation words. benchmark also appears in researchTerms, and vs is
     * short enough to occur inside longer words.
     */
    public static final List comparisonTerms = ad.n0_2.P(new String[]{"\u5bf9\u6bd4", "\u533a\u522b", "\u54ea\u4e2a", "\u63a8\u8350", "\u9009\u62e9", "\u4f18\u7f3a\u70b9", "\u66f4\u597d", "compare", "comparison", "best", "recommend", "which", "vs", "versus", "alternative", "benchmark"});
    /**
     * In-depth analysis words such as deep dive, tradeoff and deployment; both tradeoff and
     * trade-offs are listed.
     */
    public static final List researchTerms = ad.n0_2.P(new String[]{"\u6df1\u5ea6", "\u7814\u7a76", "\u8c03\u7814", "\u8d44\u6599", "\u65b9\u6848", "\u67b6\u6784", "\u6d4b\u8bc4", "\u8bc4\u6d4b", "\u6a2a\u8bc4", "\u7ade\u54c1", "\u4f18\u7f3a\u70b9", "\u9650\u5236", "\u95ee\u9898", "\u98ce\u9669", "\u53ef\u884c\u6027", "\u751f\u6001", "\u90e8\u7f72", "research", "deep dive", "analysis", "survey", "proposal", "architecture", "evaluation", "benchmark", "limitations", "issues", "tradeoff", "trade-offs", "ecosystem", "deployment"});
    /**
     * Topics whose state changes often, such as weather, exchange rate, regulation, flight and
     * train.
     */
    public static final List statusTerms = ad.n0_2.P(new String[]{"\u5929\u6c14", "\u6c47\u7387", "\u80a1\u4ef7", "\u8d5b\u4e8b", "\u6bd4\u5206", "\u653f\u7b56", "\u6cd5\u89c4", "\u516c\u544a", "\u699c\u5355", "\u8def\u7ebf", "\u822a\u73ed", "\u5217\u8f66", "status", "weather", "exchange rate", "stock", "score", "policy", "regulation", "announcement", "flight", "train"});
    // Includes the current year as a keyword.
    public static final Set keywordSet = od.l_2.p1(new String[]{"\u641c\u7d22", "\u8054\u7f51", "\u68c0\u7d22", "\u67e5\u627e", "\u8d44\u6599", "\u6765\u6e90", "\u56de\u7b54", "\u6700\u65b0", "\u4eca\u5929", "\u73b0\u5728", "\u76ee\u524d", "\u8fd1\u671f", "\u65b0\u95fb", "\u7248\u672c", "\u66f4\u65b0", "\u5b98\u65b9", "\u6587\u6863", "\u63a5\u53e3", "\u7528\u6cd5", "\u4e0b\u8f7d", "\u8bc4\u6d4b", "\u5bf9\u6bd4", "\u63a8\u8350", "search", "web", "online", "find", "look", "source", "sources", "answer", "chinese", "latest", "today", "current", "recent", "news", "version", "update", "updates", "official", "docs", "documentation", "api", "guide", "download", "review", "reviews", "compare", "comparison", "best", "recommend", "with", "and", "the", String.valueOf(Calendar.getInstance().get(1))});
}
