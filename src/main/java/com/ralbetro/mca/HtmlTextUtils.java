/*
 * Turns HTML, with some markdown, into plain text, a page title or a line-based summary, and
 * provides helpers for truncation, whitespace collapsing and brand spelling. toPlainText and
 * extractSummary run the same order of steps. First they remove script, style, noscript and svg
 * blocks, then turn br and block-closing tags into newlines, then replace every remaining tag with
 * a space. Only after that do they decode entities through decodeEntities. toPlainText and
 * extractTitle finish by collapsing whitespace, while extractSummary keeps its lines. Every
 * Pattern is compiled anew on each call, and no mutable state is shared.
 */
package com.ralbetro.mca;

import ah.MatchResult;
import ah.Regex;
import ah.RegexOption;
import ah.StringsKt;
import ah.StringsKt__StringsJVMKt;
import app.metadata.MetadataUtils;
import app.task.CollectionUtils;
import app.task.SetFactory;
import app.work.dao.RegexFlags;
import ee.Intrinsics;
import j8.FileOpsKt;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import l.HashUtils;
import zg.SequencesKt;

public abstract class HtmlTextUtils {
    /**
     * Canonical brand spellings. normalizeBrandNames produces the first six of these (OpenAI
     * through MiMo) from their two-word forms.
     */
    public static final Set<String> BRAND_NAMES = SetFactory.setOf(new String[]{"OpenAI", "ChatGPT", "GitHub", "ModelScope", "DashScope", "MiMo", "Qwen", "Claude", "Anthropic", "Android", "MCA"});

    /**
     * Order matters. Entities are decoded only at the end, after tag removal, so escaped markup
     * such as "&lt;script&gt;" is kept as text instead of being treated as a real tag.
     */
    public static final String toPlainText(String str) {
        // A null input is rejected before any pattern runs.
        Intrinsics.checkNotNullParameter("<this>", str);
        String decodeEntities = str;
        // (?is) makes the match case-insensitive and lets the dot cross newlines, so a block that
        // spans lines is removed whole. The lazy .*? stops at the first closing tag.
        Pattern compile = Pattern.compile("(?is)<script\\b[^>]*>.*?</script>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        Pattern compile2 = Pattern.compile("(?is)<style\\b[^>]*>.*?</style>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile2);
        Pattern compile3 = Pattern.compile("(?is)<noscript\\b[^>]*>.*?</noscript>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile3);
        Pattern compile4 = Pattern.compile("(?is)<svg\\b[^>]*>.*?</svg>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile4);
        // Matches <br>, <br/> and <br />. The newlines inserted here and below only keep words
        // apart, since collapseWhitespace later turns them into single spaces.
        Pattern compile5 = Pattern.compile("(?is)<br\\s*/?>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile5);
        Pattern compile6 = Pattern.compile("(?is)</p>|</div>|</li>|</h[1-6]>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile6);
        // Any tag still left becomes a space, so "a<b>c" yields "a c" rather than "ac".
        Pattern compile7 = Pattern.compile("(?is)<[^>]+>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile7);
        // Markdown images are removed whole, and this must run before the link pattern. Otherwise
        // "![logo](a.png)" would be read as a link and leave "!logo".
        Pattern compile8 = Pattern.compile("!\\[[^\\]]*]\\([^)]+\\)");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile8);
        // Markdown links keep only their text, so "[docs](u)" becomes "docs" through the $1 group
        // reference used below.
        Pattern compile9 = Pattern.compile("\\[(.*?)]\\((.*?)\\)");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile9);
        Intrinsics.checkNotNullParameter("input", decodeEntities);
        String replaceAll = compile.matcher(decodeEntities).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll2);
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll3);
        String replaceAll4 = compile4.matcher(replaceAll3).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll4);
        String replaceAll5 = compile5.matcher(replaceAll4).replaceAll("\n");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll5);
        String replaceAll6 = compile6.matcher(replaceAll5).replaceAll("\n");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll6);
        String replaceAll7 = compile7.matcher(replaceAll6).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll7);
        String replaceAll8 = compile8.matcher(replaceAll7).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll8);
        String replaceAll9 = compile9.matcher(replaceAll8).replaceAll("$1");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll9);
        // Entities are decoded before whitespace is collapsed, so the spaces produced from &nbsp;
        // also merge into single spaces.
        return collapseWhitespace(decodeEntities(replaceAll9));
    }

    /**
     * "&amp;" is replaced before "&lt;" and "&gt;", so "&amp;lt;" becomes "<" in one call. Numeric
     * references, with or without an x, are handed to MatchReplacer case 14.
     */
    public static final String decodeEntities(String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        // Only these six named entities are recognised. Because "&#39;" is already replaced here,
        // it never reaches the numeric pattern below.
        String replaced = StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(StringsKt__StringsJVMKt.replace(str, "&nbsp;", " ", false), "&amp;", "&", false), "&lt;", "<", false), "&gt;", ">", false), "&quot;", "\"", false), "&#39;", "'", false);
        // The pattern also accepts a bare run of hex digits without x, so "&#1F;" is matched as
        // well as "&#x1F;".
        return new Regex("&#(x?[0-9A-Fa-f]+);").replace(replaced, new MatchReplacer(14));
    }

    /**
     * Returns "" when there is no <title> element. The result is whitespace-collapsed,
     * entity-decoded, trimmed and capped at 120 characters plus the suffix.
     */
    public static final String extractTitle(String str) {
        Pattern compile = Pattern.compile("(?is)<title[^>]*>(.*?)</title>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        Matcher matcher = compile.matcher(str);
        Intrinsics.checkNotNullExpressionValue("matcher(...)", matcher);
        // Searches from index 0 and takes group 1, the text between the tags. A missing match or
        // group falls back to "" below.
        MatchResult matchResult = FileOpsKt.findMatch(matcher, 0, str);
        String str2 = matchResult != null ? (String) CollectionUtils.getOrNull(matchResult.getGroupValues(), 1) : null;
        if (str2 == null) {
            str2 = "";
        }
        Pattern compile2 = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile2);
        String replaceAll = compile2.matcher(str2).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        // Whitespace is collapsed before decoding here, so "a &nbsp;b" decodes to "a  b" with two
        // spaces, and trim removes only the spaces at the ends.
        return truncate(120, StringsKt.trim(decodeEntities(replaceAll)).toString());
    }

    public static final String extractSummary(String str) {
        // The nested calls read from the inside out. Script, style, noscript, svg, header, nav and
        // footer blocks become spaces, and then br and block-closing tags become newlines. Unlike
        // toPlainText, this also drops header/nav/footer and does not handle markdown.
        String stripped = MetadataUtils.regexReplace("(?is)</p>|</div>|</li>|</h[1-6]>", "compile(...)", MetadataUtils.regexReplace("(?is)<br\\s*/?>", "compile(...)", MetadataUtils.regexReplace("(?is)<footer\\b[^>]*>.*?</footer>", "compile(...)", MetadataUtils.regexReplace("(?is)<nav\\b[^>]*>.*?</nav>", "compile(...)", MetadataUtils.regexReplace("(?is)<header\\b[^>]*>.*?</header>", "compile(...)", MetadataUtils.regexReplace("(?is)<svg\\b[^>]*>.*?</svg>", "compile(...)", MetadataUtils.regexReplace("(?is)<noscript\\b[^>]*>.*?</noscript>", "compile(...)", MetadataUtils.regexReplace("(?is)<style\\b[^>]*>.*?</style>", "compile(...)", MetadataUtils.regexReplace("(?is)<script\\b[^>]*>.*?</script>", "compile(...)", str, " ", "replaceAll(...)"), " ", "replaceAll(...)"), " ", "replaceAll(...)"), " ", "replaceAll(...)"), " ", "replaceAll(...)"), " ", "replaceAll(...)"), " ", "replaceAll(...)"), "\n", "replaceAll(...)"), "\n", "replaceAll(...)");
        Pattern compile = Pattern.compile("(?is)<[^>]+>");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        String replaceAll = compile.matcher(stripped).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        // Decodes entities and splits the text into lines, then maps each line with MatchReplacer
        // case 15 and filters with case 16. distinct keeps only the first copy of a repeated line,
        // at most 80 lines are kept, and they are joined with "\n".
        return SequencesKt.joinToString(SequencesKt.take(SequencesKt.distinct(SequencesKt.filter(SequencesKt.map(StringsKt.lineSequence(decodeEntities(replaceAll)), new MatchReplacer(15)), new MatchReplacer(16))), 80), "\n");
    }

    /**
     * maxLength comes first. Over-long text is cut to maxLength, its trailing whitespace is
     * trimmed and "..." is appended, so truncate(5, "hello world") gives "hello..." and the result
     * can be up to maxLength + 3 long.
     */
    public static final String truncate(int maxLength, String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        if (str.length() <= maxLength) {
            return str;
        }
        return HashUtils.appendSuffix(StringsKt.trimEnd(StringsKt.take(maxLength, str)).toString(), "...");
    }

    /**
     * Every whitespace run, newlines included, becomes one space and the ends are trimmed, so "  a
     * \n\t b " gives "a b" and an all-whitespace input gives "".
     */
    public static final String collapseWhitespace(String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        String replaceAll = compile.matcher(str).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        return StringsKt.trim(replaceAll).toString();
    }

    /** The text with its whitespace runs collapsed and its ends trimmed (collapseWhitespace), as the web-search line filters read it. */
    public static final String normalizeText(String str) {
        return collapseWhitespace(str);
    }

    public static final String normalizeBrandNames(String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        RegexOption regexOption = RegexOption.IGNORE_CASE;
        // All six patterns below share these flags.
        int flags = RegexFlags.toFlags(2);
        // The \b boundaries require whole words, so "Open AIR" is left as it is. The replacements
        // run in sequence, each on the output of the one before.
        Pattern compile = Pattern.compile("\\bOpen AI\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile);
        String replaceAll = compile.matcher(str).replaceAll("OpenAI");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        Pattern compile2 = Pattern.compile("\\bChat GPT\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile2);
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("ChatGPT");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll2);
        Pattern compile3 = Pattern.compile("\\bGit Hub\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile3);
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("GitHub");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll3);
        Pattern compile4 = Pattern.compile("\\bModel Scope\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile4);
        String replaceAll4 = compile4.matcher(replaceAll3).replaceAll("ModelScope");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll4);
        Pattern compile5 = Pattern.compile("\\bDash Scope\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile5);
        String replaceAll5 = compile5.matcher(replaceAll4).replaceAll("DashScope");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll5);
        Pattern compile6 = Pattern.compile("\\bMi Mo\\b", flags);
        Intrinsics.checkNotNullExpressionValue("compile(...)", compile6);
        String replaceAll6 = compile6.matcher(replaceAll5).replaceAll("MiMo");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll6);
        return replaceAll6;
    }
}
