package com.ralbetro.mca;

import app.diagnostics.SpecializedCanaryViolation;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;
import support.HashUtils;

public class LambdaDispatcher2 implements app.callbacks.UnaryFunction {
    /**
     * Any value outside 0 to 28, including negatives, runs the default branch, whose code is the
     * same as case 28.
     */
    public final int caseId;

    public LambdaDispatcher2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object c(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    return TuningProbeWorkerService.describeViolation((SpecializedCanaryViolation) obj);
                case 1:
                    return TuningProbeWorkerService.reportViolation((SpecializedCanaryViolation) obj);
                case 2:
                    return TuningProbeWorkerService.recordViolation((SpecializedCanaryViolation) obj);
                // Masking with 0xff turns a negative byte into the range 0 to 255 first, so byte
                // -1 becomes 255 and prints as ff, and 10 prints as 0a.
                case 3:
                    // Two lower-case hex digits of the unsigned byte value
                    return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{((Byte) obj) & 0xff}, 1));
                // Cases 4, 5 and 6 run the same code, each handing the match to
                // SettingsSerializer.parseLastLineInt.
                case 4: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    return SettingsSerializer.parseLastLineInt(match);
                }
                case 5: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    return SettingsSerializer.parseLastLineInt(match);
                }
                case 6: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    return SettingsSerializer.parseLastLineInt(match);
                }
                case 7:
                    return Formatter.surround((Integer) obj, "[", "]");
                // Cases 8 and 9 pass the same two fixed messages and false; they differ only in
                // that case 9 also passes WebSearchTurnMode.FOLLOW, and in the mask that
                // WebSearchFields.copy reads, 215 against 203.
                case 8: {
                    WebSearchFields webSearchFields = (WebSearchFields) obj;
                    ee.l_2.i("it", webSearchFields);
                    return WebSearchFields.copy(webSearchFields, null, null, null, false,
                            "\u8bf7\u5148\u5728\u7cfb\u7edf\u8bbe\u7f6e > \u8054\u7f51\u68c0\u7d22 \u542f\u7528\u8054\u7f51",
                            null, null, "\u8bf7\u5148\u542f\u7528\u8054\u7f51\u68c0\u7d22", 215);
                }
                case 9: {
                    WebSearchFields webSearchFields = (WebSearchFields) obj;
                    ee.l_2.i("it", webSearchFields);
                    return WebSearchFields.copy(webSearchFields, null, WebSearchTurnMode.FOLLOW, null, false,
                            "\u8bf7\u5148\u5728\u7cfb\u7edf\u8bbe\u7f6e > \u8054\u7f51\u68c0\u7d22 \u542f\u7528\u8054\u7f51",
                            null, null, "\u8bf7\u5148\u542f\u7528\u8054\u7f51\u68c0\u7d22", 203);
                }
                // Passes od.w_2.a and one fixed message with mask 159, leaving the other arguments
                // null or false.
                case 10: {
                    WebSearchFields webSearchFields = (WebSearchFields) obj;
                    ee.l_2.i("it", webSearchFields);
                    return WebSearchFields.copy(webSearchFields, null, null, null, false, null, od.w_2.a, null,
                            "\u5df2\u6e05\u7a7a\u8054\u7f51\u68c0\u7d22\u8bb0\u5f55", 159);
                }
                case 11: {
                    String uri = (String) obj;
                    ee.l_2.i("it", uri);
                    if (!ah.x_2.m0(ah.q_2.l1(uri).toString(), "content://", false)
                            && !ah.x_2.m0(ah.q_2.l1(uri).toString(), "file://", false)) {
                        return false;
                    }
                    break;
                }
                case 12: {
                    String host = (String) obj;
                    ee.l_2.i("host", host);
                    // InetAddress.getAllByName throws the checked UnknownHostException when the
                    // name cannot be resolved, and that exception leaves c through
                    // rethrowUnchecked. Otherwise the list has one string per address in the order
                    // returned, with "" standing in for a null host address so the positions still
                    // line up.
                    InetAddress[] allByName = InetAddress.getAllByName(host);
                    ee.l_2.h("getAllByName(...)", allByName);
                    ArrayList arrayList = new ArrayList(allByName.length);
                    for (InetAddress inetAddress : allByName) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress == null) {
                            hostAddress = "";
                        }
                        arrayList.add(hostAddress);
                    }
                    return arrayList;
                }
                case 13: {
                    WebSearchConfig webSearchConfig = (WebSearchConfig) obj;
                    ee.l_2.i("it", webSearchConfig);
                    // Joins the provider enum name, "@" and the resolved endpoint URL into one
                    // string.
                    return StringFormatter.concat3(webSearchConfig.provider.name(), "@", webSearchConfig.resolveEndpointUrl());
                }
                case 14: {
                    // Numeric character reference: decimal, or hexadecimal after an "x" prefix
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("match", match);
                    // Group 1 of the match holds the digits; a missing group becomes "" rather
                    // than null.
                    ah.k_2 matchResult = (ah.k_2) match;
                    String digits = (String) od.p_2.P0(matchResult.a(), 1);
                    if (digits == null) {
                        digits = "";
                    }
                    Number codePoint = ah.x_2.m0(digits, "x", true)
                            ? ah.x_2.o0(16, ah.q_2.v0(1, digits)) : ah.x_2.p0(digits);
                    // Returns the decoded character only for a parsed value inside Unicode's
                    // range: 65 gives "A" and 0x1F600 gives a two-char surrogate pair, while
                    // 0x110000 or a null parse falls back to matchResult.c().
                    if (codePoint != null && Character.isValidCodePoint(codePoint.intValue())) {
                        char[] chars = Character.toChars(codePoint.intValue());
                        ee.l_2.h("toChars(...)", chars);
                        return new String(chars);
                    }
                    return matchResult.c();
                }
                case 15: {
                    String text = (String) obj;
                    ee.l_2.i("it", text);
                    return HtmlTextUtils.normalizeText(text);
                }
                case 16: {
                    String text = (String) obj;
                    ee.l_2.i("it", text);
                    // Strings under 24 characters give false; 24 or more reach return true.
                    if (text.length() < 24) {
                        return false;
                    }
                    break;
                }
                case 17: {
                    String line = (String) obj;
                    ee.l_2.i("line", line);
                    // Both patterns are compiled on every call. Images are removed first, because
                    // the link pattern would otherwise turn "![i](p.png)" into "!i"; for example
                    // "a ![i](p.png) [docs](u)" becomes "a   docs" before the final ah.q_2.l1
                    // call.
                    Pattern imagePattern = Pattern.compile("!\\[[^\\]]*]\\([^)]+\\)");
                    ee.l_2.h("compile(...)", imagePattern);
                    String withoutImages = imagePattern.matcher(line).replaceAll(" ");
                    Pattern linkPattern = Pattern.compile("\\[(.*?)]\\((.*?)\\)");
                    ee.l_2.h("compile(...)", linkPattern);
                    String withoutLinks = linkPattern.matcher(withoutImages).replaceAll("$1");
                    ee.l_2.h("replaceAll(...)", withoutLinks);
                    return ah.q_2.l1(withoutLinks).toString();
                }
                case 18: {
                    String line = (String) obj;
                    ee.l_2.i("line", line);
                    // The case returns true when any of the four ah.x_2.m0 checks passes or the
                    // line equals "Markdown Content:" ignoring case; otherwise it returns false.
                    if (!ah.x_2.m0(line, "Title:", true)
                            && !ah.x_2.m0(line, "URL Source:", true)
                            && !ah.x_2.m0(line, "Published Time:", true)
                            && !ah.x_2.m0(line, "Warning:", true)
                            && !line.equalsIgnoreCase("Markdown Content:")) {
                        return false;
                    }
                    break;
                }
                case 19: {
                    String text = (String) obj;
                    ee.l_2.i("it", text);
                    // Hands ah.q_2.q1 the five characters #, -, *, > and space along with the
                    // text, then passes the result through HtmlTextUtils.normalizeText as case 15
                    // does.
                    return HtmlTextUtils.normalizeText(ah.q_2.q1(text, Arrays.copyOf(new char[]{'#', '-', '*', '>', ' '}, 5)));
                }
                case 20: {
                    String text = (String) obj;
                    ee.l_2.i("it", text);
                    // Same length test as case 16 but with a threshold of 20 characters.
                    if (text.length() < 20) {
                        return false;
                    }
                    break;
                }
                case 21: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("match", match);
                    String token = ((ah.k_2) match).c();
                    pd.b_2 tokens = ad.n0_2.r();
                    tokens.add(token);
                    // Tokens shorter than 4 characters contribute only themselves; longer ones
                    // also add each part that od.p_2.p1 returns for ah.q_2.r1(1, token) and 8.
                    if (token.length() >= 4) {
                        for (Object part : od.p_2.p1(ah.q_2.r1(1, token), 8)) {
                            tokens.add((String) part);
                        }
                    }
                    return ad.n0_2.l(tokens);
                }
                case 22: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    // Passes the match text to ah.q_2.o1 together with the four punctuation marks
                    // . , ; and :.
                    return ah.q_2.o1(((ah.k_2) match).c(), '.', ',', ';', ':');
                }
                case 23: {
                    WebSearchDocument webSearchDocument = (WebSearchDocument) obj;
                    ee.l_2.i("it", webSearchDocument);
                    // Joins title, snippet and the result of ah.q_2.j1(800, content), separated by
                    // single spaces.
                    return HashUtils.concat(webSearchDocument.title, " ", webSearchDocument.snippet, " ",
                            ah.q_2.j1(800, webSearchDocument.content));
                }
                case 24: {
                    String text = (String) obj;
                    ee.l_2.i("text", text);
                    // Maps each NUMBER_REGEX match from offset 0 through a new
                    // LambdaDispatcher2(29), which lands in the default branch; case 26 does the
                    // same through case 28, whose code is identical.
                    return zg.l_2.o0(WebSearchPatterns.NUMBER_REGEX.c(text, 0), new LambdaDispatcher2(29));
                }
                case 25: {
                    int year = (Integer) obj;
                    // This accepts 2000 through next year. The bound is read on every call.
                    return 2000 <= year && year <= Calendar.getInstance().get(Calendar.YEAR) + 1;
                }
                case 26: {
                    String text = (String) obj;
                    ee.l_2.i("text", text);
                    return zg.l_2.o0(WebSearchPatterns.NUMBER_REGEX.c(text, 0), new LambdaDispatcher2(28));
                }
                case 27: {
                    int year = (Integer) obj;
                    // Same range as case 25: with calendar year Y, the years 2000 through Y + 1
                    // give true, so 1999 and Y + 2 give false.
                    return 2000 <= year && year <= Calendar.getInstance().get(Calendar.YEAR) + 1;
                }
                case 28: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    return ah.x_2.p0(((ah.k_2) match).c());
                }
                default: {
                    ah.h_2 match = (ah.h_2) obj;
                    ee.l_2.i("it", match);
                    return ah.x_2.p0(((ah.k_2) match).c());
                }
            }
            // Reached only by cases 11, 16, 18 and 20, after their check passes.
            return true;
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves c as the same Throwable; rethrowUnchecked
            // never returns, and the throw keyword only lets c end without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from host lookup) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is,
        // without wrapping.
        throw (T) thrown;
    }
}
