/**
 * Stands for jsoup's Jsoup.parse(html) under the stand-in's node names (yl): a plain tag-soup parser. Text between tags
 * becomes text nodes (the common entities decoded), tags become elements with their attributes under the open element,
 * a closing tag closes up to its element (a stray one is dropped), void elements and self-closing tags take no
 * children, script / style / textarea / title keep their text raw, comments and doctypes are dropped; html, head and
 * body tags fold into the document's own. Unclosed elements end at the end of the input.
 */
package yl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class HtmlParser {
    private static final Set<String> VOID = new HashSet<>(Arrays.asList("area", "base", "br", "col", "embed", "hr", "img",
            "input", "link", "meta", "param", "source", "track", "wbr"));
    private static final Set<String> RAW = new HashSet<>(Arrays.asList("script", "style", "textarea", "title"));

    private HtmlParser() {
    }

    public static Document parse(String html) {
        Document document = new Document();
        List<k_2> open = new ArrayList<>();
        open.add(document.body);
        int length = html.length();
        int index = 0;
        StringBuilder text = new StringBuilder();
        while (index < length) {
            char c = html.charAt(index);
            if (c == '<' && index + 1 < length) {
                char next = html.charAt(index + 1);
                if (html.startsWith("<!--", index)) {
                    flush(text, open);
                    int end = html.indexOf("-->", index + 4);
                    index = end < 0 ? length : end + 3;
                    continue;
                }
                if (next == '!' || next == '?') {
                    flush(text, open);
                    int end = html.indexOf('>', index);
                    index = end < 0 ? length : end + 1;
                    continue;
                }
                if (next == '/' && index + 2 < length && Character.isLetter(html.charAt(index + 2))) {
                    flush(text, open);
                    int end = html.indexOf('>', index);
                    String name = (end < 0 ? html.substring(index + 2) : html.substring(index + 2, end)).trim()
                            .toLowerCase(Locale.ROOT);
                    int space = indexOfSpace(name);
                    if (space >= 0) {
                        name = name.substring(0, space);
                    }
                    close(open, name);
                    index = end < 0 ? length : end + 1;
                    continue;
                }
                if (Character.isLetter(next)) {
                    flush(text, open);
                    index = openTag(html, index + 1, open);
                    continue;
                }
            }
            text.append(c);
            index++;
        }
        flush(text, open);
        return document;
    }

    private static int indexOfSpace(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.isWhitespace(s.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    private static void flush(StringBuilder text, List<k_2> open) {
        if (text.length() > 0) {
            open.get(open.size() - 1).appendChild(new v_2(decode(text.toString())));
            text.setLength(0);
        }
    }

    private static void close(List<k_2> open, String name) {
        if (name.equals("html") || name.equals("head") || name.equals("body")) {
            return;
        }
        for (int i = open.size() - 1; i >= 1; i--) {
            if (open.get(i).Y.s.equals(name)) {
                while (open.size() > i) {
                    open.remove(open.size() - 1);
                }
                return;
            }
        }
    }

    /** Reads a start tag from just after its '<'; gives the index after its '>'. */
    private static int openTag(String html, int start, List<k_2> open) {
        int length = html.length();
        int index = start;
        while (index < length && !Character.isWhitespace(html.charAt(index)) && html.charAt(index) != '>' && html.charAt(index) != '/') {
            index++;
        }
        String name = html.substring(start, index).toLowerCase(Locale.ROOT);
        k_2 element = new k_2(name);
        boolean selfClosing = false;
        while (index < length) {
            char c = html.charAt(index);
            if (c == '>') {
                index++;
                break;
            }
            if (c == '/') {
                selfClosing = true;
                index++;
                continue;
            }
            if (Character.isWhitespace(c)) {
                index++;
                continue;
            }
            int nameStart = index;
            while (index < length && !Character.isWhitespace(html.charAt(index)) && html.charAt(index) != '='
                    && html.charAt(index) != '>' && html.charAt(index) != '/') {
                index++;
            }
            String attribute = html.substring(nameStart, index).toLowerCase(Locale.ROOT);
            String value = "";
            while (index < length && Character.isWhitespace(html.charAt(index))) {
                index++;
            }
            if (index < length && html.charAt(index) == '=') {
                index++;
                while (index < length && Character.isWhitespace(html.charAt(index))) {
                    index++;
                }
                if (index < length && (html.charAt(index) == '"' || html.charAt(index) == '\'')) {
                    char quote = html.charAt(index);
                    int end = html.indexOf(quote, index + 1);
                    value = end < 0 ? html.substring(index + 1) : html.substring(index + 1, end);
                    index = end < 0 ? length : end + 1;
                } else {
                    int valueStart = index;
                    while (index < length && !Character.isWhitespace(html.charAt(index)) && html.charAt(index) != '>') {
                        index++;
                    }
                    value = html.substring(valueStart, index);
                }
            }
            if (!attribute.isEmpty()) {
                element.attributes.put(attribute, decode(value));
            }
        }
        if (name.equals("html") || name.equals("head") || name.equals("body")) {
            return index;
        }
        open.get(open.size() - 1).appendChild(element);
        if (RAW.contains(name)) {
            int end = -1;
            String closing = "</" + name;
            for (int at = html.indexOf("</", index); at >= 0; at = html.indexOf("</", at + 2)) {
                if (html.regionMatches(true, at, closing, 0, closing.length())) {
                    end = at;
                    break;
                }
            }
            String raw = end < 0 ? html.substring(index) : html.substring(index, end);
            if (!raw.isEmpty()) {
                element.appendChild(new v_2(raw));
            }
            if (end < 0) {
                return length;
            }
            int close = html.indexOf('>', end);
            return close < 0 ? length : close + 1;
        }
        if (!selfClosing && !VOID.contains(name)) {
            open.add(element);
        }
        return index;
    }

    /** The common character references: the named ones HTML text uses most and numeric ones. */
    static String decode(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int index = 0;
        while (index < text.length()) {
            char c = text.charAt(index);
            int semicolon = c == '&' ? text.indexOf(';', index) : -1;
            if (semicolon > index && semicolon - index <= 10) {
                String entity = text.substring(index + 1, semicolon);
                String replacement = null;
                switch (entity) {
                    case "amp": replacement = "&"; break;
                    case "lt": replacement = "<"; break;
                    case "gt": replacement = ">"; break;
                    case "quot": replacement = "\""; break;
                    case "apos": replacement = "'"; break;
                    case "nbsp": replacement = "\u00a0"; break;
                    default:
                        if (entity.startsWith("#x") || entity.startsWith("#X")) {
                            try {
                                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
                            } catch (IllegalArgumentException e) {
                                replacement = null;
                            }
                        } else if (entity.startsWith("#")) {
                            try {
                                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(1))));
                            } catch (IllegalArgumentException e) {
                                replacement = null;
                            }
                        }
                }
                if (replacement != null) {
                    out.append(replacement);
                    index = semicolon + 1;
                    continue;
                }
            }
            out.append(c);
            index++;
        }
        return out.toString();
    }
}
