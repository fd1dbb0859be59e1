package app.chat3;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a message's markdown into prose and fenced code blocks. A fence is a line starting
 * (after up to three spaces) with three or more backticks or tildes; the block runs to a line
 * of at least as many of the same mark, or to the end of the text (then it is not closed).
 * The info string after the opening fence gives the language (its first word) and, when a
 * second word follows, the file name.
 */
public final class BlockSplitter {
    private BlockSplitter() {
    }

    public static List<MarkdownBlock> split(String text) {
        List<MarkdownBlock> blocks = new ArrayList<>();
        ArrayList<LineRange> lines = splitLineRanges(text);
        StringBuilder prose = new StringBuilder();
        int i = 0;
        while (i < lines.size()) {
            LineRange open = lines.get(i);
            String line = text.substring(open.start, open.end);
            String fence = fenceOf(line);
            if (fence == null) {
                prose.append(line);
                i++;
                continue;
            }
            if (prose.length() > 0) {
                blocks.add(new TextState(prose.toString()));
                prose.setLength(0);
            }
            String info = stripEnd(line).trim().substring(fence.length()).trim();
            StringBuilder code = new StringBuilder();
            boolean closed = false;
            int end = open.end;
            i++;
            while (i < lines.size()) {
                LineRange range = lines.get(i);
                String body = text.substring(range.start, range.end);
                end = range.end;
                i++;
                String closing = fenceOf(body);
                if (closing != null && closing.charAt(0) == fence.charAt(0) && closing.length() >= fence.length()
                        && stripEnd(body).trim().length() == closing.length()) {
                    closed = true;
                    break;
                }
                code.append(body);
            }
            String codeText = code.toString();
            if (codeText.endsWith("\n")) {
                codeText = codeText.substring(0, codeText.length() - 1);
                if (codeText.endsWith("\r")) {
                    codeText = codeText.substring(0, codeText.length() - 1);
                }
            }
            String[] words = info.isEmpty() ? new String[0] : info.split("\\s+");
            String language = words.length > 0 ? words[0] : null;
            String fileName = words.length > 1 ? words[1] : null;
            blocks.add(new CodeBlock(text.substring(open.start, end), codeText, language, fileName,
                    info.isEmpty() ? null : info, closed));
        }
        if (prose.length() > 0) {
            blocks.add(new TextState(prose.toString()));
        }
        return blocks;
    }

    /** The lines of text, each range ending after its "\n" (the last one may have none); an empty text has none. */
    public static ArrayList<LineRange> splitLineRanges(String text) {
        ArrayList<LineRange> ranges = new ArrayList<>();
        int start = 0;
        int length = text.length();
        while (start < length) {
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? length : newline + 1;
            ranges.add(new LineRange(start, end));
            start = end;
        }
        return ranges;
    }

    /** The opening run of backticks or tildes when the line is a fence, else null. */
    private static String fenceOf(String line) {
        int indent = 0;
        while (indent < line.length() && indent < 4 && line.charAt(indent) == ' ') {
            indent++;
        }
        if (indent > 3 || indent >= line.length()) {
            return null;
        }
        char mark = line.charAt(indent);
        if (mark != '`' && mark != '~') {
            return null;
        }
        int end = indent;
        while (end < line.length() && line.charAt(end) == mark) {
            end++;
        }
        if (end - indent < 3) {
            return null;
        }
        if (mark == '`' && line.indexOf('`', end) >= 0) {
            return null;
        }
        return line.substring(indent, end);
    }

    private static String stripEnd(String line) {
        int end = line.length();
        while (end > 0 && (line.charAt(end - 1) == '\n' || line.charAt(end - 1) == '\r')) {
            end--;
        }
        return line.substring(0, end);
    }
}
