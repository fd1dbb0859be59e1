/*
 * Converts a TeX math string into plain Unicode text for display. toPlainText scans the input
 * once, left to right, and decides at each character whether it starts a command, a brace, a
 * superscript or subscript marker, a tilde, or plain text. readToken supplies command and script
 * arguments by returning the position after an argument together with its text. The argument text
 * of fractions, roots, decorations and unknown commands is converted by calling toPlainText again
 * on it. Four static lookup tables are shared by these calls, and the finished string is trimmed
 * and its runs of spaces collapsed.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.task.CollectionUtils;
import app.task.MapUtils;
import app.task.SetFactory;
import kotlin.Pair;
import text.StringUtils;
import text.TextPattern;

/**
 * Every member is static, and the class is abstract, so it cannot be instantiated directly.
 */
public abstract class TexToText {
    /**
     * Names of commands whose first braced argument is emitted as it stands, without converting it
     * again; any further arguments are discarded.
     */
    public static final Set<String> textCommands = SetFactory.fromArray(new String[]{"text", "textrm", "textnormal", "textup", "textit", "textbf", "textsf", "texttt", "mathrm", "mathbf", "mathit", "mathsf", "mathtt", "mathcal", "mathbb", "mathfrak", "operatorname", "mbox", "hbox", "bm", "boldsymbol", "emph"});
    /**
     * Matches only ASCII spaces, so the non-breaking space produced for '~' is never collapsed.
     */
    public static final TextPattern multiSpacePattern = new TextPattern(" {2,}");
    /**
     * Maps command names to replacement strings. It is declared as Object and cast to Map where it
     * is looked up; the spacing commands map to one or two plain spaces.
     */
    public static final Object symbolMap = MapUtils.fromPairs(new Pair[]{new Pair("approx", "\u2248"), new Pair("neq", "\u2260"), new Pair("ne", "\u2260"), new Pair("equiv", "\u2261"), new Pair("sim", "\u223c"), new Pair("leq", "\u2264"), new Pair("le", "\u2264"), new Pair("geq", "\u2265"), new Pair("ge", "\u2265"), new Pair("ll", "\u226a"), new Pair("gg", "\u226b"), new Pair("propto", "\u221d"), new Pair("in", "\u2208"), new Pair("notin", "\u2209"), new Pair("subset", "\u2282"), new Pair("supset", "\u2283"), new Pair("times", "\u00d7"), new Pair("div", "\u00f7"), new Pair("pm", "\u00b1"), new Pair("mp", "\u2213"), new Pair("cdot", "\u00b7"), new Pair("ast", "\u2217"), new Pair("star", "\u22c6"), new Pair("circ", "\u2218"), new Pair("bullet", "\u2022"), new Pair("sum", "\u2211"), new Pair("prod", "\u220f"), new Pair("int", "\u222b"), new Pair("oint", "\u222e"), new Pair("partial", "\u2202"), new Pair("nabla", "\u2207"), new Pair("infty", "\u221e"), new Pair("to", "\u2192"), new Pair("rightarrow", "\u2192"), new Pair("leftarrow", "\u2190"), new Pair("leftrightarrow", "\u2194"), new Pair("Rightarrow", "\u21d2"), new Pair("Leftarrow", "\u21d0"), new Pair("Leftrightarrow", "\u21d4"), new Pair("uparrow", "\u2191"), new Pair("downarrow", "\u2193"), new Pair("mapsto", "\u21a6"), new Pair("alpha", "\u03b1"), new Pair("beta", "\u03b2"), new Pair("gamma", "\u03b3"), new Pair("delta", "\u03b4"), new Pair("epsilon", "\u03b5"), new Pair("varepsilon", "\u03b5"), new Pair("zeta", "\u03b6"), new Pair("eta", "\u03b7"), new Pair("theta", "\u03b8"), new Pair("vartheta", "\u03d1"), new Pair("iota", "\u03b9"), new Pair("kappa", "\u03ba"), new Pair("lambda", "\u03bb"), new Pair("mu", "\u03bc"), new Pair("nu", "\u03bd"), new Pair("xi", "\u03be"), new Pair("pi", "\u03c0"), new Pair("varpi", "\u03d6"), new Pair("rho", "\u03c1"), new Pair("sigma", "\u03c3"), new Pair("varsigma", "\u03c2"), new Pair("tau", "\u03c4"), new Pair("upsilon", "\u03c5"), new Pair("phi", "\u03c6"), new Pair("varphi", "\u03c6"), new Pair("chi", "\u03c7"), new Pair("psi", "\u03c8"), new Pair("omega", "\u03c9"), new Pair("Gamma", "\u0393"), new Pair("Delta", "\u0394"), new Pair("Theta", "\u0398"), new Pair("Lambda", "\u039b"), new Pair("Xi", "\u039e"), new Pair("Pi", "\u03a0"), new Pair("Sigma", "\u03a3"), new Pair("Upsilon", "\u03a5"), new Pair("Phi", "\u03a6"), new Pair("Psi", "\u03a8"), new Pair("Omega", "\u03a9"), new Pair("degree", "\u00b0"), new Pair("angle", "\u2220"), new Pair("perp", "\u22a5"), new Pair("parallel", "\u2225"), new Pair("forall", "\u2200"), new Pair("exists", "\u2203"), new Pair("neg", "\u00ac"), new Pair("land", "\u2227"), new Pair("lor", "\u2228"), new Pair("quad", " "), new Pair("qquad", "  "), new Pair("space", " "), new Pair("thinspace", " "), new Pair("dots", "\u2026"), new Pair("ldots", "\u2026"), new Pair("cdots", "\u22ef"), new Pair("vdots", "\u22ee"), new Pair("ddots", "\u22f1")});
    /**
     * Character-to-character table for superscripts. Space maps to itself so a group such as "{2
     * 3}" can still be converted; some letters, such as 'q', have no entry.
     */
    public static final Object superscriptMap = MapUtils.fromPairs(new Pair[]{new Pair('0', '\u2070'), new Pair('1', '\u00b9'), new Pair('2', '\u00b2'), new Pair('3', '\u00b3'), new Pair('4', '\u2074'), new Pair('5', '\u2075'), new Pair('6', '\u2076'), new Pair('7', '\u2077'), new Pair('8', '\u2078'), new Pair('9', '\u2079'), new Pair('+', '\u207a'), new Pair('-', '\u207b'), new Pair('=', '\u207c'), new Pair('(', '\u207d'), new Pair(')', '\u207e'), new Pair('n', '\u207f'), new Pair('i', '\u2071'), new Pair('x', '\u02e3'), new Pair('y', '\u02b8'), new Pair('a', '\u1d43'), new Pair('b', '\u1d47'), new Pair('c', '\u1d9c'), new Pair('d', '\u1d48'), new Pair('e', '\u1d49'), new Pair('f', '\u1da0'), new Pair('g', '\u1d4d'), new Pair('h', '\u02b0'), new Pair('j', '\u02b2'), new Pair('k', '\u1d4f'), new Pair('l', '\u02e1'), new Pair('m', '\u1d50'), new Pair('o', '\u1d52'), new Pair('p', '\u1d56'), new Pair('r', '\u02b3'), new Pair('s', '\u02e2'), new Pair('t', '\u1d57'), new Pair('u', '\u1d58'), new Pair('v', '\u1d5b'), new Pair('w', '\u02b7'), new Pair('z', '\u1dbb'), new Pair(' ', ' ')});
    /**
     * Character-to-character table for subscripts, covering fewer letters than the superscript
     * table (for example 'b' is absent).
     */
    public static final Object subscriptMap = MapUtils.fromPairs(new Pair[]{new Pair('0', '\u2080'), new Pair('1', '\u2081'), new Pair('2', '\u2082'), new Pair('3', '\u2083'), new Pair('4', '\u2084'), new Pair('5', '\u2085'), new Pair('6', '\u2086'), new Pair('7', '\u2087'), new Pair('8', '\u2088'), new Pair('9', '\u2089'), new Pair('+', '\u208a'), new Pair('-', '\u208b'), new Pair('=', '\u208c'), new Pair('(', '\u208d'), new Pair(')', '\u208e'), new Pair('a', '\u2090'), new Pair('e', '\u2091'), new Pair('h', '\u2095'), new Pair('i', '\u1d62'), new Pair('j', '\u2c7c'), new Pair('k', '\u2096'), new Pair('l', '\u2097'), new Pair('m', '\u2098'), new Pair('n', '\u2099'), new Pair('o', '\u2092'), new Pair('p', '\u209a'), new Pair('r', '\u1d63'), new Pair('s', '\u209b'), new Pair('t', '\u209c'), new Pair('u', '\u1d64'), new Pair('v', '\u1d65'), new Pair('x', '\u2093'), new Pair(' ', ' ')});

    // Reads one argument at pos: a braced group, an escaped character or a single character.
    // Returns the position after it and its text, or a null text at the end of the input.
    public static final Pair<Integer, String> readToken(int pos, String tex) {
        // The position is returned unchanged with a null text, and callers treat the null as
        // "nothing left to read".
        if (pos >= tex.length()) {
            return new Pair<>(Integer.valueOf(pos), null);
        }
        if (tex.charAt(pos) == '{') {
            // Depth starts at zero because the opening brace at pos is counted inside the loop;
            // for "{a{b}c}" the matching close gives the text "a{b}c" and the position after it.
            int depth = 0;
            for (int i = pos; i < tex.length(); i++) {
                char c = tex.charAt(i);
                if (c == '{') {
                    depth++;
                } else if (c == '}') {
                    depth--;
                    if (depth == 0) {
                        String group = tex.substring(pos + 1, i);
                        return new Pair<>(Integer.valueOf(i + 1), group);
                    }
                }
            }
            // Unclosed group: take the rest of the input
            String unclosedGroup = tex.substring(pos + 1);
            return new Pair<>(Integer.valueOf(tex.length()), unclosedGroup);
        }
        // A backslash needs a following character to form a two-character token, so "\alpha"
        // yields only "\a". A backslash in the last position is returned as a single character.
        if (tex.charAt(pos) == '\\' && pos + 1 < tex.length()) {
            String escaped = tex.substring(pos, pos + 2);
            return new Pair<>(Integer.valueOf(pos + 2), escaped);
        }
        return new Pair<>(Integer.valueOf(pos + 1), String.valueOf(tex.charAt(pos)));
    }

    public static final String toPlainText(String tex) {
        StringBuilder result = new StringBuilder(tex.length());
        int i = 0;
        while (i < tex.length()) {
            char c = tex.charAt(i);
            if (c == '\\') {
                // The command name is the longest run of letters after the backslash; in "\alpha2"
                // the name is "alpha" and the '2' is handled on a later pass.
                int nameStart = i + 1;
                int nameEnd = nameStart;
                while (nameEnd < tex.length() && Character.isLetter(tex.charAt(nameEnd))) {
                    nameEnd++;
                }
                // No letters follow the backslash, so the next single character is the control
                // symbol.
                if (nameEnd == nameStart) {
                    // Control symbol such as \, or \{
                    if (nameEnd < tex.length()) {
                        char ch = tex.charAt(nameEnd);
                        String replacement = "";
                        // "\!" gives nothing; "\,", "\:" and "\;" give a space; "\\" gives a
                        // newline; every other character, including the listed punctuation, is
                        // emitted as itself. Placing default in the middle does not change which
                        // case matches.
                        switch (ch) {
                            case ' ':
                                replacement = " ";
                                break;
                            case '!':
                                break;
                            default:
                                replacement = String.valueOf(ch);
                                break;
                            case '#':
                                replacement = "#";
                                break;
                            case '$':
                                replacement = "$";
                                break;
                            case '%':
                                replacement = "%";
                                break;
                            case '&':
                                replacement = "&";
                                break;
                            case ',':
                                replacement = " ";
                                break;
                            case ':':
                                replacement = " ";
                                break;
                            case ';':
                                replacement = " ";
                                break;
                            case '\\':
                                replacement = "\n";
                                break;
                            case '_':
                                replacement = "_";
                                break;
                            case '{':
                                replacement = "{";
                                break;
                            case '}':
                                replacement = "}";
                                break;
                        }
                        result.append(replacement);
                        // Skips both the backslash and the symbol character.
                        i = nameEnd + 1;
                    } else {
                        // A lone trailing backslash emits nothing and ends the scan.
                        i = nameEnd;
                    }
                } else {
                    String name = tex.substring(nameStart, nameEnd);
                    List args = new ArrayList(2);
                    int argPos = nameEnd;
                    // Only brace groups that follow the name directly are taken as arguments, so a
                    // space or other character stops collection; "\frac 12" collects none.
                    while (argPos < tex.length() && tex.charAt(argPos) == '{') {
                        Pair<Integer, String> token = readToken(argPos, tex);
                        argPos = token.getFirst().intValue();
                        String argText = token.getSecond();
                        if (argText == null) {
                            break;
                        }
                        args.add(argText);
                    }
                    // Symbol lookup comes first, and its arguments have already been consumed, so
                    // "\cdot{x}" yields only the symbol and drops "x".
                    String sym = (String) ((Map) symbolMap).get(name);
                    if (sym != null) {
                        result.append(sym);
                    } else if (textCommands.contains(name)) {
                        // Missing arguments give an empty string rather than null.
                        String textArg = (String) CollectionUtils.firstOrNull(args);
                        result.append(textArg != null ? textArg : "");
                    } else if (name.equals("frac") && args.size() >= 2) {
                        result.append(toPlainText((String) args.get(0)));
                        result.append('/');
                        result.append(toPlainText((String) args.get(1)));
                    } else if (name.equals("sqrt") && !args.isEmpty()) {
                        // Emits the character with code 8730 followed by the converted first
                        // argument; any further arguments are ignored.
                        result.append((char) 8730);
                        result.append(toPlainText((String) args.get(0)));
                    } else if (name.equals("overline") || name.equals("underline") || name.equals("vec")) {
                        String decoratedArg = (String) CollectionUtils.firstOrNull(args);
                        String converted = decoratedArg != null ? toPlainText(decoratedArg) : null;
                        result.append(converted != null ? converted : "");
                    } else if (!name.equals("left") && !name.equals("right") && !name.equals("displaystyle") && !name.equals("textstyle") && !name.equals("limits") && !name.equals("nolimits") && !name.equals("begin") && !name.equals("end")) {
                        // Unknown command: keep its arguments, or its name if it has none
                        if (!args.isEmpty()) {
                            Iterator it = args.iterator();
                            while (it.hasNext()) {
                                String convertedArg = toPlainText((String) it.next());
                                result.append(convertedArg);
                            }
                        } else {
                            result.append(name);
                        }
                    }
                    // Scanning resumes after the last collected argument.
                    i = argPos;
                }
            } else if (c == '{') {
                i++;
            } else if (c == '}') {
                i++;
            } else if (c == '^' || c == '_') {
                // scriptStart is the first character after '^' or '_', where the script argument
                // begins.
                int scriptStart = i + 1;
                // The choice of table depends only on the marker character, and both branches
                // below use the same start position.
                Map mapping = c == '^' ? (Map) superscriptMap : (Map) subscriptMap;
                Pair<Integer, String> scriptToken = readToken(scriptStart, tex);
                int afterToken = scriptToken.getFirst().intValue();
                String scriptText = scriptToken.getSecond();
                Pair<Integer, String> mapped;
                // Conversion is all or nothing: "^{ab}" becomes two superscript letters, but one
                // character without an entry leaves the whole group unconverted.
                if (scriptText != null) {
                    // Use Unicode super/subscript characters only if every character has one
                    StringBuilder out = new StringBuilder(scriptText.length());
                    boolean allMapped = true;
                    int j = 0;
                    while (true) {
                        if (j >= scriptText.length()) {
                            break;
                        }
                        // Characters are boxed so that lookups match the Character keys the tables
                        // were built with.
                        Character map = (Character) mapping.get(Character.valueOf(scriptText.charAt(j)));
                        if (map == null) {
                            allMapped = false;
                            break;
                        } else {
                            out.append(map.charValue());
                            j++;
                        }
                    }
                    // An empty group such as "x^{}" gives an empty but non-null string, so nothing
                    // is emitted and the braces are skipped.
                    String mappedText = allMapped ? out.toString() : null;
                    // On failure the position falls back to scriptStart so the argument can be
                    // read again below.
                    mapped = mappedText != null ? new Pair<>(Integer.valueOf(afterToken), mappedText) : new Pair<>(Integer.valueOf(scriptStart), null);
                } else {
                    mapped = new Pair<>(Integer.valueOf(scriptStart), null);
                }
                int mappedEnd = mapped.getFirst().intValue();
                String mValue = mapped.getSecond();
                if (mValue != null) {
                    result.append(mValue);
                    i = mappedEnd;
                } else {
                    // The argument is read a second time from scriptStart and emitted after a
                    // plain '^' or '_' without braces: "x^{q}" becomes "x^q" and "x^{10q}" becomes
                    // "x^10q".
                    Pair<Integer, String> rawToken = readToken(scriptStart, tex);
                    int rawEnd = rawToken.getFirst().intValue();
                    String rawText = rawToken.getSecond();
                    // Occurs only when the marker is the last character; the marker is dropped and
                    // the loop ends.
                    if (rawText == null) {
                        i = rawEnd;
                    } else {
                        result.append(c == '^' ? "^" : "_");
                        result.append(rawText);
                        i = rawEnd;
                    }
                }
            } else if (c == '~') {
                // A tilde becomes a non-breaking space, which the final space collapsing leaves
                // alone.
                result.append('\u00a0');
                i++;
            } else {
                result.append(c);
                i++;
            }
        }
        String rawResult = result.toString();
        // Trimming happens before collapsing. For example, "a\quad\quad b" first becomes "a", a
        // space, a space, then " b" (three spaces in a row), and the pattern then reduces it to "a
        // b".
        String trimmed = StringUtils.trim(rawResult).toString();
        return multiSpacePattern.replaceAll(trimmed, " ");
    }
}
