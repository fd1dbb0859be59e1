/*
 * Holds regular expressions and phrase lists for recognising code lines, links and reasoning
 * preambles in text, plus three helpers that use them. isAsciiCodeLine runs one line through a
 * fixed order of pattern and character checks. getOrLoadCachedValue steps bareUrlPattern through a
 * string, keeping the last match and search start in caller-owned refs. truncateSafely cuts text
 * at a character limit without splitting a surrogate pair. Every field is static and built when
 * the class is first loaded.
 */
package app.chat3;

import ad.n0_2;
import ah.Regex;
import ah.h_2;
import ah.k_2;
import ah.q_2;
import ah.x_2;
import app.localapi.Utils;
import ee.IntRef;
import ee.Intrinsics;
import ee.ObjectRef;
import g7.e_2;
import java.util.List;
import java.util.regex.Pattern;
import r1.z_2;
import u2.d_2;

public abstract class ContentPatterns {
    /**
     * The five statement patterns use (?m), so ^ anchors at every line start; \b stops, for
     * example, 'define' from counting as 'def'.
     */
    public static final Regex pythonStatementPattern = new Regex("(?m)^(def|from|import|elif|except|print)\\b");
    public static final Regex kotlinStatementPattern = new Regex("(?m)^(fun|val|var|package|override|private|suspend)\\b");
    public static final Regex jsStatementPattern = new Regex("(?m)^(const|let|function|export|interface|type)\\b");
    public static final Regex javaDeclarationPattern = new Regex("(?m)^(public|private|protected)\\s+(class|static|void|int|String)\\b");
    public static final Regex sqlStatementPattern = new Regex("(?m)^(select|insert|update|delete|create|alter)\\b", 0);
    public static final Regex multiSpacePattern = new Regex("[ \\t]{2,}");
    public static final Regex newlineIndentPattern = new Regex("\\n[ \\t]+");
    public static final Regex multiNewlinePattern = new Regex("\\n{3,}");
    /**
     * Without a multiline flag, ^ here and in the next three patterns means the start of the
     * input; isAsciiCodeLine applies them to a single line.
     */
    public static final Regex declarationLinePattern = new Regex("^(def|class|fun|function|const|let|var|val|public|private|protected|override|interface|type|struct|enum|async\\s+def)\\b.*");
    public static final Regex controlFlowLinePattern = new Regex("^(if|else|elif|for|while|when|switch|case|try|catch|except|finally|with|return|break|continue|await|import|from|package|using|namespace|select|insert|update|delete|create|alter)\\b.*", 0);
    public static final Regex printStatementPattern = new Regex("^(print|console\\.log|System\\.out\\.println|printf|Log\\.[diew]|println)\\s*\\(.*");
    public static final Regex assignmentLinePattern = new Regex("^[A-Za-z_][A-Za-z0-9_.$\\[\\]]*\\s*(=|\\+=|-=|\\*=|/=|:=)\\s*.+");
    /**
     * '12 × 3 = 36' and '7+8=15' match; a word after the result does not, since $ ends the
     * pattern.
     */
    public static final Regex arithmeticEquationPattern = new Regex("^\\d+\\s*[×x*＋+−-]\\s*\\d+\\s*=\\s*\\d+$");
    /**
     * Group 1 is the bracketed text, taken lazily so it ends at the first ']' that a valid '(url)'
     * follows; group 2 is an http or https address that ends before ')' or whitespace.
     */
    public static final Regex markdownLinkPattern = new Regex("\\[(.+?)]\\((https?://[^)\\s]+)\\)");
    public static final Regex bareUrlPattern = new Regex("https?://[^\\s)）]+");
    /**
     * The first two patterns use (?is) with ^ only at the input start, so they catch an opening
     * 'here is a thinking process' or 'this is my reasoning process' up to an optional colon. The
     * rest use (?im) or (?m) and can match a heading such as 'Thinking Process 2:' on any line;
     * the last covers three CJK headings.
     */
    public static final List thinkingPrefixPatterns = n0_2.P(new Regex[]{new Regex("(?is)^\\s*here(?:'s| is)\\s+a\\s+thinking\\s+process[^:：\\n]*[:：]?\\s*"), new Regex("(?is)^\\s*this\\s+is\\s+(?:my\\s+)?(?:thinking|reasoning)\\s+process[^:：\\n]*[:：]?\\s*"), new Regex("(?im)^\\s*thinking\\s*process\\s*\\d*\\s*[.:：]?\\s*"), new Regex("(?im)^\\s*thought\\s*process\\s*\\d*\\s*[.:：]?\\s*"), new Regex("(?im)^\\s*reasoning\\s*process\\s*\\d*\\s*[.:：]?\\s*"), new Regex("(?im)^\\s*analysis\\s*\\d*\\s*[:：]?\\s*"), new Regex("(?m)^\\s*(思考过程|推理过程|分析过程)\\s*\\d*\\s*[:：.]?\\s*")});

    // These patterns are compiled but the results are not kept.
    static {
        Intrinsics.h("compile(...)", Pattern.compile("(?im)^\\s*\\d+\\.\\s*\\*\\*(analyze|determine|check|identify|construct|decide|consider|reason)[^*]{0,96}\\*\\*\\s*[:：]?\\s*"));
        Intrinsics.h("compile(...)", Pattern.compile("(?im)^\\s*\\*\\*(analyze|determine|check|identify|construct|decide|consider|reason)[^*]{0,96}\\*\\*\\s*[:：]?\\s*"));
    }

    /**
     * Every entry is lowercase, so a case-sensitive comparison finds them only in lowercase text.
     */
    public static final List draftBulletMarkers = n0_2.P(new String[]{"* user asks", "* role:", "* system requirements", "* default response language", "* style:", "* specific thinking pattern", "* constraint checklist", "* output format", "* determine the role", "* analyze the request", "* context:", "* question:"});
    public static final List reasoningMarkers = n0_2.P(new String[]{"the user is asking", "user asks", "identify core", "identity constraints", "determine persona", "determine the role", "formulate the answer", "final review", "self-correction", "system prompt", "system instruction", "system requirements", "default response language", "output format", "constraint checklist", "role:", "question:", "context:", "language:", "style:", "developer:", "nature:", "must use", "use /think", "thinking mode is open"});

    static {
        Intrinsics.h("compile(...)", Pattern.compile("(?=(?:^|\\s)(?:\\d+\\.\\s*)?(?:\\*\\*)?(?:User|Role|Question|Context|Language|Style|Constraint|Constraints|System|Output|Identify|Determine|Formulate|Final Review|Self-Correction|Developer|Nature|Type)\\b)", e_2.b(2)));
    }

    /**
     * At each position the alternatives are tried left to right, so comments and quoted strings
     * come before keywords. A '// if' comment or '#include' is one comment token, and a keyword
     * inside "..." is taken with the string when scanning reaches the quote first. Backslash
     * escapes keep \" from ending a string.
     */
    public static final Regex codeTokenPattern = new Regex("(//[^\\n]*|#[^\\n]*|/\\*[\\s\\S]*?\\*/|\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])*'|`(?:\\\\.|[^`\\\\])*`|@[A-Za-z_][A-Za-z0-9_]*|\\b(?:fun|val|var|class|interface|object|data|sealed|enum|override|private|internal|public|protected|suspend|inline|return|if|else|elif|when|switch|case|for|while|do|try|catch|except|finally|throw|raise|import|from|package|as|is|in|def|lambda|yield|with|pass|async|await|const|let|function|export|default|type|struct|namespace|using|void|int|long|float|double|boolean|bool|char|string|String|Int|Long|Float|Double|Boolean|Unit|List|Map|Set|true|false|null|None|True|False|self|this|super|new|delete|select|where|insert|into|update|join|left|right|inner|outer|group|order|by|limit|create|alter|drop|table|values|and|or|not)\\b|\\b\\d+(?:\\.\\d+)?[fFdDlL]?\\b)");
    public static final long colorSurface = z_2.d(4288323750L);
    public static final long colorOutline = z_2.d(4286695829L);
    public static final long colorPrimary = z_2.d(4287280376L);
    public static final long colorError = z_2.d(4294825571L);
    public static final long colorTertiary = z_2.d(4286110188L);

    public static final void writeString(d_2 builder, String str) {
        Intrinsics.i("value", str);
        builder.a(str);
    }

    // Reuses the cached URL match while it still lies at or after the index; a remembered miss position avoids searching again.
    public static final h_2 getOrLoadCachedValue(ObjectRef objectRef, ee.v_2 intRef, String str, int i) {
        h_2 match = (h_2) objectRef.a;
        if (match != null && ((k_2) match).b().a >= i) {
            return match;
        }
        if (match == null) {
            int lastIndex = intRef.a;
            if (lastIndex >= 0 && lastIndex <= i) {
                return null;
            }
        }
        intRef.a = i;
        k_2 result = bareUrlPattern.b(str, i);
        objectRef.a = result;
        return result;
    }

    /**
     * Returns false under two characters, then true on the first strong sign of code.
     * assignmentLinePattern is tried only when none of those signs match, and even then CJK text
     * vetoes it. If the processed line is 'x = 1' the result is true; for 'name = 你好' it is false.
     */
    public static final boolean isAsciiCodeLine(String line) {
        String digestText = Utils.digestText(line, "<this>", line);
        if (digestText.length() < 2) {
            return false;
        }
        if (arithmeticEquationPattern.f(digestText) || declarationLinePattern.a(digestText)) {
            return true;
        }
        // The markup test needs '<', '>' and '/' together, so text such as 'a < b' does not
        // qualify here.
        if ((controlFlowLinePattern.a(digestText) && (x_2.b0(digestText, ":", false) || x_2.b0(digestText, "{", false))) || x_2.m0(digestText, "#include", false) || x_2.m0(digestText, "using namespace", false) || (x_2.m0(digestText, "<", false) && x_2.b0(digestText, ">", false) && q_2.s0(digestText, "/", false))) {
            return true;
        }
        if (x_2.b0(digestText, ";", false) && !q_2.s0(digestText, "；", false)) {
            return true;
        }
        switch (digestText) {
            case "{":
            case "}":
            case "};":
                return true;
        }
        if (!assignmentLinePattern.a(digestText)) {
            return false;
        }
        // An assignment that contains CJK, kana or Hangul text is treated as prose.
        for (int i = 0; i < digestText.length(); i++) {
            char charAt = digestText.charAt(i);
            // The bounds cover U+4E00–U+9FFF, U+3400–U+4DBF, U+3040–U+30FF and U+AC00–U+D7AF.
            if (('一' <= charAt && charAt < 40960) || (('㐀' <= charAt && charAt < 19904) || (('぀' <= charAt && charAt < 12544) || ('가' <= charAt && charAt < 55216)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A string that fits comes back unchanged, and a negative maxChars yields an empty string.
     * Take 'ab', an emoji (a surrogate pair) and 'c', length 5, with maxChars 3: the cut falls
     * between the pair's halves, so end drops to 2 and 'ab' is returned. The result can therefore
     * be one char shorter than maxChars.
     */
    public static final String truncateSafely(int maxChars, String str) {
        Intrinsics.i("<this>", str);
        if (str.length() <= maxChars) {
            return str;
        }
        int end = maxChars < 0 ? 0 : maxChars;
        // Do not cut a surrogate pair in half.
        if (1 <= end && end < str.length() && Character.isHighSurrogate(str.charAt(end - 1)) && Character.isLowSurrogate(str.charAt(end))) {
            end--;
        }
        String substring = str.substring(0, end);
        Intrinsics.h("substring(...)", substring);
        return substring;
    }
}
