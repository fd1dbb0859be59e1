/*
 * Turns chat message text into display elements: parseBlocks splits text into code blocks and
 * line-classified blocks such as tables, headings, quotes, lists, dividers, paragraphs and
 * detected code, while parseInline turns one string into annotated text with link, inline code,
 * math and emphasis spans. parseBlocks walks each line once and keeps separate pending buffers for
 * paragraph, bullet, ordered, code and table lines. Before one kind of line is buffered, the other
 * buffers go through the flush methods, which append finished elements to the output list and
 * clear their buffer. flushCodeBlock can move rejected code lines into the paragraph buffer, so it
 * runs before flushParagraph wherever both are called. parseTableRow serves both line
 * classification and flushTable, so both split cells the same way.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Markdown parsing into inline annotated text and block elements.
 */
public abstract class MarkdownParser {

    /**
     * Ordered-list test used by parseBlocks: one to four digits, then '.', ')' or '、', then a char
     * that is whitespace or a non-digit, then optional spaces and at least one more char. "1. Buy"
     * and "2)next" match, but "3.14" fails because the char after '.' is a digit, so decimals and
     * version numbers stay prose.
     */
    public static final ah.o_2 orderedListPattern = new ah.o_2("\\d{1,4}[.)、](?=\\s|[^\\d\\s])\\s*.+");
    /**
     * Cell test for table divider rows: an optional colon, one or more hyphens and an optional
     * colon, as in "---", ":--" or ":-:".
     */
    public static final ah.o_2 tableDividerPattern = new ah.o_2(":?-+:?");
    public static final float listIndentWidth = 13;

    /**
     * Builds annotated text from value by scanning it with pos. At each position the first case
     * that applies wins: a '[' link, a bare-URL match starting at pos, a backtick code span, '$'
     * math, "**", "__", and otherwise a plain run up to the next marker. A marker whose closing
     * part is missing or empty is copied as a single literal character and pos moves on by one, so
     * a failed marker never stalls the loop.
     */
    public static final u2.g parseInline(String value, Composer composer, int changed) {
        ComposerImpl it = (ComposerImpl) composer;
        long textColor = ((s0.z0_2) it.k(s0.a1_2.a)).a;
        // onSurfaceVariant is r1.t_2.b applied to 0.52 and field c, and it feeds the code-span
        // style below; textColor colours both links and code text.
        long onSurfaceVariant = r1.t_2.b(0.52F, ((s0.z0_2) it.k(s0.a1_2.a)).c);
        // This reads the same field a as textColor, so it holds the same value; it only takes part
        // in the change check below.
        long inverseOnSurface = ((s0.z0_2) it.k(s0.a1_2.a)).a;
        // Because & binds tighter than ^, the first test is ((changed & 0xE) ^ 6) > 4. For changed
        // = 0 it is 6 > 4, so it.g(value) is consulted. For changed = 4 it is 2, but (changed & 6)
        // == 4 makes the result true without calling it.g. For changed = 2 both tests are false.
        boolean invalidObject =
                ((changed & 0xE ^ 6) > 4 && it.g(value)) || (changed & 6) == 4;
        invalidObject |= it.f(textColor);
        invalidObject |= it.f(onSurfaceVariant);
        invalidObject |= it.f(inverseOnSurface);
        // The object already stored in next is returned as is, unless a check above set
        // invalidObject or the slot holds androidx.compose.runtime.l_2.a; only then is the text
        // rebuilt and written back with it.n0.
        Object next = it.R();
        if (invalidObject || next == androidx.compose.runtime.l_2.a) {
            u2.d_2 builder = new u2.d_2();
            // matchCache and cacheIndex are made once per rebuild, with cacheIndex.a starting at
            // -1. The same pair goes to every getOrLoadCachedValue call in this loop, so whatever
            // they hold carries across positions of this value only.
            ee.x_2 matchCache = new ee.x_2(0);
            ee.v_2 cacheIndex = new ee.v_2(0);
            cacheIndex.a = -1;
            int pos = 0;
            while (pos < value.length()) {
                boolean atMarker = (ah.x_2.l0(pos, value, "[", false));
                if (atMarker) {
                    ah.k_2 linkMatch = ContentPatterns.markdownLinkPattern.b(value, pos);
                    // The link match must begin exactly at pos. If there is no match, or the match
                    // is found further on, only the '[' is copied and scanning resumes at the next
                    // char.
                    if (linkMatch == null || linkMatch.b().a != pos) {
                        ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                        pos++;
                        continue;
                    }
                    // Group 2 of the link match becomes the annotation value and group 1 the
                    // visible text; only group 1 is appended to the output text.
                    String url = linkMatch.a().get(2);
                    {
                        // The annotation is pushed before the style, and the finally blocks pass
                        // their indices back to builder.d in reverse order. This puts the appended
                        // link text inside both, and each push is paired with a d call even if
                        // appending throws.
                        int pushedStringAnnotation_1 =
                                builder.e(new u2.l_2(url, null, 6));
                        try {
                            int pushedStyle_1 = builder.f(new u2.e0_2(
                                    textColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    f3.l_2.c,
                                    null,
                                    61438));
                            try {
                                String linkText = linkMatch.a().get(1);
                                builder.a(linkText);
                            } finally {
                                builder.d(pushedStyle_1);
                            }
                        } finally {
                            builder.d(pushedStringAnnotation_1);
                        }
                    }
                    // Scanning resumes one past linkMatch.b().s, the same step the bare-URL branch
                    // takes.
                    pos = linkMatch.b().s + 1;
                    continue;
                }
                // This check runs at every position not taken by '[', ahead of the backtick, '$'
                // and emphasis checks. A match starting here is emitted in one piece as its c()
                // string, which is both annotation value and visible text, so markers inside it
                // are not parsed.
                ah.h_2 bareUrlMatch = ContentPatterns.getOrLoadCachedValue(matchCache, cacheIndex, value, pos);
                if (bareUrlMatch != null && ((ah.k_2) bareUrlMatch).b().a == pos) {
                    // The lookup is repeated with the same arguments; if it yields null this time,
                    // the char at pos is copied literally instead.
                    ah.h_2 bareUrlMatch2 = ContentPatterns.getOrLoadCachedValue(matchCache, cacheIndex, value, pos);
                    if (bareUrlMatch2 != null) {
                        ah.k_2 bareUrlMatchValue = (ah.k_2) bareUrlMatch2;
                        int pushedStringAnnotation_2 = builder.e(
                                new u2.l_2(bareUrlMatchValue.c(), null, 6));
                        try {
                            int pushedStyle_2 = builder.f(new u2.e0_2(
                                    textColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    f3.l_2.c,
                                    null,
                                    61438));
                            try {
                                builder.a(bareUrlMatchValue.c());
                            } finally {
                                builder.d(pushedStyle_2);
                            }
                        } finally {
                            builder.d(pushedStringAnnotation_2);
                        }

                        pos = bareUrlMatchValue.b().s + 1;
                    } else {
                        ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                        pos++;
                    }
                    continue;
                }
                atMarker = (ah.x_2.l0(pos, value, "`", false));
                if (atMarker) {
                    // Only a closeIdx beyond pos + 1 starts a span; otherwise one '`' is copied
                    // and pos moves by one, so a pair with nothing between is never styled.
                    int closeIdx = ah.q_2.G0(value, '`', pos + 1, 4);
                    if (closeIdx > pos + 1) {
                        {
                            int pushedStyle_3 = builder.f(new u2.e0_2(
                                    textColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    y2.q_2.c,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    onSurfaceVariant,
                                    null,
                                    null,
                                    63454));
                            try {
                                // Only the text between the backticks is appended, and it is not
                                // parsed further, so "**" or '[' inside a code span stays literal.
                                builder.a(value.substring(pos + 1, closeIdx));
                            } finally {
                                builder.d(pushedStyle_3);
                            }
                        }
                        pos = closeIdx + 1;
                        continue;
                    } else {
                        ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                        pos++;
                        continue;
                    }
                }
                atMarker = (ah.x_2.l0(pos, value, "$", false));
                if (atMarker) {
                    // Inline math between $ or $$ delimiters, kept only when its content looks like a formula.
                    MathSpan mathSpan = null;
                    String delimiter = "$";
                    // A "$$" start switches the delimiter, so texStart skips two chars and the
                    // closing search uses "$$"; a single '$' closes at the next "$".
                    if (pos < value.length() && value.charAt(pos) == '$') {
                        if (ah.x_2.l0(pos, value, "$$", false)) {
                            delimiter = "$$";
                        }
                        int texStart = delimiter.length() + pos;
                        int closeIdx = ah.q_2.H0(value, delimiter, texStart, false, 4);
                        // closeIdx must lie beyond texStart, so empty content never forms a span.
                        if (closeIdx > texStart) {
                            String tex = value.substring(texStart, closeIdx);
                            // If the t0 check of tex against '\n' is true, no span is formed and
                            // the '$' is copied literally.
                            if (!ah.q_2.t0(tex, '\n')) {
                                boolean looksLikeMath = false;
                                if (tex.length() != 0) {
                                    boolean hasTexSyntax = false;
                                    for (int j = 0; j < tex.length(); j++) {
                                        char ch = tex.charAt(j);
                                        if (ch == '\\' || ch == '^' || ch == '_') {
                                            hasTexSyntax = true;
                                            break;
                                        }
                                    }
                                    boolean hasMathSymbol = false;
                                    for (int j = 0; j < tex.length(); j++) {
                                        if (ah.q_2.t0("\u2248\u2264\u2265\u2260\u00b1\u00d7\u00f7\u221a\u2211\u222b\u221e\u2202\u2207\u2192\u2190\u21d2\u00b7\u00b0\u03c0",
                                                tex.charAt(j))) {
                                            hasMathSymbol = true;
                                            break;
                                        }
                                    }
                                    boolean hasOperator = false;
                                    for (int j = 0; j < tex.length(); j++) {
                                        if (ah.q_2.t0("=+*/<>", tex.charAt(j))) {
                                            hasOperator = true;
                                            break;
                                        }
                                    }
                                    boolean hasCjk = false;
                                    for (int j = 0; j < tex.length(); j++) {
                                        char ch = tex.charAt(j);
                                        if ('\u4e00' <= ch && ch < '\ua000'
                                                || '\u3400' <= ch && ch < '\u4dc0') {
                                            hasCjk = true;
                                            break;
                                        }
                                    }
                                    looksLikeMath = hasTexSyntax || hasMathSymbol || (hasOperator && !hasCjk);
                                }
                                // Otherwise accept only a short single token without spaces or CJK text.
                                if (!looksLikeMath && tex.length() != 0 && tex.length() <= 24) {
                                    boolean shortToken = true;
                                    for (int j = 0; j < tex.length(); j++) {
                                        if (tex.charAt(j) == ' ') {
                                            shortToken = false;
                                            break;
                                        }
                                    }
                                    if (shortToken) {
                                        for (int j = 0; j < tex.length(); j++) {
                                            char ch = tex.charAt(j);
                                            if ('\u4e00' <= ch && ch < '\ua000'
                                                    || '\u3400' <= ch && ch < '\u4dc0') {
                                                shortToken = false;
                                                break;
                                            }
                                        }
                                    }
                                    looksLikeMath = shortToken;
                                }
                                if (looksLikeMath) {
                                    // endExclusive is the index just past the closing delimiter.
                                    // For "$x^2$" at pos 0, texStart is 1, and with closeIdx 4,
                                    // tex is "x^2" and endExclusive is 5.
                                    mathSpan = new MathSpan(delimiter.length() + closeIdx, tex);
                                }
                            }
                        }
                    }
                    if (mathSpan != null) {
                        // Math gets no span style: tex goes through TexToText.toPlainText and is
                        // appended without its delimiters.
                        builder.a(TexToText.toPlainText(mathSpan.tex));
                        pos = mathSpan.endExclusive;
                    } else {
                        ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                        pos++;
                    }
                    continue;
                } else if (ah.x_2.l0(pos, value, "**", false)) {
                    int closeIdx = ah.q_2.H0(value, "**", pos + 2, false, 4);
                    // Only a closeIdx past pos + 2 forms a span; otherwise one '*' is copied and
                    // the next char is rescanned, so an empty pair is not styled.
                    if (closeIdx > pos + 2) {
                        {
                            int pushedStyle_5 = builder.f(new u2.e0_2(
                                    0L,
                                    0L,
                                    y2.k_2.o0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    65531));
                            try {
                                builder.a(value.substring(pos + 2, closeIdx));
                            } finally {
                                builder.d(pushedStyle_5);
                            }
                        }
                        // The two closing chars are skipped as well, so they never reach the
                        // output.
                        pos = closeIdx + 2;
                        continue;
                    } else {
                        ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                        pos++;
                        continue;
                    }
                } else if (ah.x_2.l0(pos, value, "__", false)) {
                    // The same rule applies as for "**": underscores need a closeIdx past pos + 2,
                    // otherwise one '_' is copied.
                    int closeIdx = ah.q_2.H0(value, "__", pos + 2, false, 4);
                    if (closeIdx > pos + 2) {
                        {
                            int pushedStyle_6 = builder.f(new u2.e0_2(
                                    0L,
                                    0L,
                                    y2.k_2.o0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    65531));
                            try {
                                builder.a(value.substring(pos + 2, closeIdx));
                            } finally {
                                builder.d(pushedStyle_6);
                            }
                        }
                        pos = closeIdx + 2;
                        continue;
                    }
                    ContentPatterns.writeString(builder, String.valueOf(value.charAt(pos)));
                    pos++;
                    continue;
                } else {
                    // Copy plain text until the next special parsing boundary.
                    ah.h_2 nextBoundary =
                            ContentPatterns.getOrLoadCachedValue(matchCache, cacheIndex, value, pos);
                    je.h_2 boundaryRange;
                    int end;
                    // end starts at the start index of the bare-URL lookup result, or at the end
                    // of value when there is none.
                    if (nextBoundary != null && (boundaryRange = ((ah.k_2) nextBoundary).b()) != null) {
                        end = boundaryRange.a;
                    } else {
                        end = value.length();
                    }
                    // Each search starts at pos and can only lower end, so the run stops before
                    // the nearest '$', '`', "**", "__" or '[', which is then handled on the next
                    // pass.
                    int idx = ah.q_2.G0(value, '$', pos, 4);
                    if (idx >= 0 && idx < end) {
                        end = idx;
                    }
                    idx = ah.q_2.G0(value, '`', pos, 4);
                    if (idx >= 0 && idx < end) {
                        end = idx;
                    }
                    idx = ah.q_2.H0(value, "**", pos, false, 4);
                    if (idx >= 0 && idx < end) {
                        end = idx;
                    }
                    idx = ah.q_2.H0(value, "__", pos, false, 4);
                    if (idx >= 0 && idx < end) {
                        end = idx;
                    }
                    idx = ah.q_2.G0(value, '[', pos, 4);
                    if (idx >= 0 && idx < end) {
                        end = idx;
                    }
                    builder.a(value.substring(pos, end));
                    pos = end;
                }
            }
            // The built text is written back with it.n0 and also returned, so a later call with
            // unchanged inputs finds it in next.
            u2.g annotatedText = builder.g();
            it.n0(annotatedText);
            next = annotatedText;
        }
        return (u2.g) next;
    }

    /**
     * Splits content with BlockSplitter and returns UI elements in order: each CodeBlock becomes
     * one CodeBlockElement, and each TextState is classified line by line. When fullContent
     * differs from content, it supplies the code of the code block with the same number, so a code
     * element built from part of the text can still carry the full code. A text block that yields
     * no element still comes out as one Paragraph of its raw text.
     */
    public static final ArrayList<Object> parseBlocks(String content, String fullContent) {
        Iterable<MarkdownBlock> partBlocks = BlockSplitter.split(content);
        List<CodeBlock> fullCodeBlocks;
        // When content equals fullContent, the blocks already split are reused instead of
        // splitting again; both paths list code blocks in their split order.
        if (!content.equals(fullContent)) {
            Iterable<MarkdownBlock> source = BlockSplitter.split(fullContent);
            List<CodeBlock> destination = new ArrayList<>();
            for (Object element : source) {
                if (element instanceof CodeBlock) {
                    destination.add((CodeBlock) element);
                }
            }
            fullCodeBlocks = destination;
        } else {
            Iterable<MarkdownBlock> source2 = partBlocks;
            List<CodeBlock> destination2 = new ArrayList<>();
            for (Object element2 : source2) {
                if (element2 instanceof CodeBlock) {
                    destination2.add((CodeBlock) element2);
                }
            }
            fullCodeBlocks = destination2;
        }
        ArrayList<Object> uiBlocks = new ArrayList<>();
        int codeBlockIndex = 0;
        for (MarkdownBlock block : partBlocks) {
            if (block instanceof CodeBlock) {
                // Code blocks are paired by position: the k-th code block of content takes the
                // code of the k-th entry in fullCodeBlocks. When P0 returns null for that index,
                // the block's own code is used as the full code.
                int thisCodeIndex = codeBlockIndex++;
                CodeBlock fullMatch =
                        (CodeBlock) od.p_2.P0(fullCodeBlocks, thisCodeIndex);
                uiBlocks.addAll(ad.n0_2.O(new CodeBlockElement(
                        ((CodeBlock) block).language,
                        ((CodeBlock) block).code,
                        ((CodeBlock) block).fileName,
                        fullMatch != null ? fullMatch.code : ((CodeBlock) block).code)));
            } else if (block instanceof TextState) {
                // Each buffer below collects consecutive lines of one kind, and a line of another
                // kind flushes them into blockOut, so the output order follows the line order.
                String blockText = ((TextState) block).raw;
                ArrayList<Object> blockOut = new ArrayList<>();
                ArrayList<String> markdownParagraph = new ArrayList<>();
                ArrayList<String> markdownListItems = new ArrayList<>();
                ArrayList<OrderedMarkdownItem> orderedListItems = new ArrayList<>();
                // scratch.a records whether the pending list is ordered; flushList reads it to
                // pick which list to emit.
                ee.t_2 scratch = new ee.t_2(0);
                ArrayList<String> codeLines = new ArrayList<>();
                ArrayList<String> tableRows = new ArrayList<>();
                ArrayList lineRanges = BlockSplitter.splitLineRanges(blockText);
                ArrayList<String> lines = new ArrayList<>(od.q_2.t0(lineRanges, 10));
                for (LineRange range : (ArrayList<LineRange>) lineRanges) {
                    lines.add(blockText.substring(range.start, range.end));
                }
                for (String line : lines) {
                    // The paragraph and code buffers receive the raw line, but tableRows receives
                    // line2, and every test uses line2 or text derived from it.
                    String line2 = ah.q_2.T0(ah.q_2.T0(line, "\n"), "\r");
                    String visible = ah.q_2.l1(line2).toString();
                    if (ah.q_2.t0(visible, '|') != false) {
                        TableRow tableRow = parseTableRow(visible);
                        // A line counts as a table row when parseTableRow finds at least two
                        // separators and a pipe at the start or end. "| a | b |" has 3 and "a | b
                        // |" has 2 with a trailing pipe, but "a | b" has 1 and no edge pipe, so it
                        // goes on as ordinary text.
                        if (tableRow.separatorCount >= 2
                                && (tableRow.leadingPipe || tableRow.trailingPipe)) {
                            // flushCodeBlock runs before flushParagraph because it may move
                            // non-code lines into markdownParagraph, which is then emitted ahead
                            // of the table.
                            flushCodeBlock(codeLines, blockOut, markdownParagraph);
                            flushParagraph(markdownParagraph, blockOut);
                            flushList(scratch, orderedListItems, blockOut, markdownListItems);
                            tableRows.add(line2);
                            continue;
                        }
                    }
                    // A line that passes the J0 check ends a table and closes any pending
                    // paragraph and list, but it does not end code. Inside code it is kept as part
                    // of the code; otherwise it is added to the paragraph just before that
                    // paragraph is flushed.
                    if (ah.q_2.J0(line2) != false) {
                        flushTable(tableRows, blockOut);
                        if (!codeLines.isEmpty()) {
                            codeLines.add(line);
                        } else {
                            markdownParagraph.add(line);
                            flushParagraph(markdownParagraph, blockOut);
                            flushList(scratch, orderedListItems, blockOut, markdownListItems);
                        }
                        continue;
                    }
                    String thematicLead = ah.q_2.l1(line2).toString();
                    // Lines of three or more chars made only of '-', '_', '*' or chars accepted by
                    // ge.a_2.a0 become a DividerItem after every buffer is flushed. "---" and
                    // "***" qualify, while "- x" fails on the 'x'.
                    if (thematicLead.length() >= 3) {
                        boolean isThematicBreak = true;
                        for (char ch : thematicLead.toCharArray()) {
                            if (ch != '-' && ch != '_' && ch != '*' && !ge.a_2.a0(ch)) {
                                isThematicBreak = false;
                                break;
                            }
                        }
                        if (isThematicBreak) {
                            flushTable(tableRows, blockOut);
                            flushCodeBlock(codeLines, blockOut, markdownParagraph);
                            flushParagraph(markdownParagraph, blockOut);
                            flushList(scratch, orderedListItems, blockOut, markdownListItems);
                            blockOut.add(DividerItem.INSTANCE);
                            continue;
                        }
                    }
                    boolean inCode = !codeLines.isEmpty();
                    String truncated = ah.q_2.l1(line2).toString();
                    // This decides prose versus code. A line takes the markdown branch only when
                    // it fails the J0 check, fails the m0 checks for four spaces and a tab, and is
                    // not flagged by isAsciiCodeLine, controlFlowLinePattern or
                    // printStatementPattern. While code is pending, it also must not match the
                    // closing-brace, else, elif, except, finally, catch, "//" or "# " tests, which
                    // keep such continuation lines inside a running code block.
                    if (!ah.q_2.J0(truncated) && !ah.x_2.m0(line2, "    ", false)
                            && !ah.x_2.m0(line2, "\t", false)
                            && (!inCode
                                    || (!truncated.equals("}")
                                            && !truncated.equals("};")
                                            && !ah.x_2.m0(truncated, "}", false)
                                            && !ah.x_2.m0(truncated, "else", false)
                                            && !ah.x_2.m0(truncated, "elif", false)
                                            && !ah.x_2.m0(truncated, "except", false)
                                            && !ah.x_2.m0(truncated, "finally", false)
                                            && !ah.x_2.m0(truncated, "catch", false)
                                            && !ah.x_2.m0(truncated, "//", false)
                                            && !ah.x_2.m0(truncated, "# ", false)))
                            && !ContentPatterns.isAsciiCodeLine(truncated)
                            && !ContentPatterns.controlFlowLinePattern.a(truncated)
                            && !ContentPatterns.printStatementPattern.a(truncated)) {
                        String plainLine = ah.q_2.p1(line2).toString();
                        // For a heading, the run of leading '#' is counted after flushing and
                        // passed to ge.a_2.p with 1 and 4 to give the level. The text after the
                        // hashes, through l1, becomes the DiffPartDelete text.
                        if (ah.x_2.m0(plainLine, "#", false) != false) {
                            flushTable(tableRows, blockOut);
                            flushCodeBlock(codeLines, blockOut, markdownParagraph);
                            flushParagraph(markdownParagraph, blockOut);
                            flushList(scratch, orderedListItems, blockOut, markdownListItems);
                            String headingLine = ah.q_2.p1(line2).toString();
                            int leadingHashes = 0;
                            while (leadingHashes < headingLine.length()
                                    && headingLine.charAt(leadingHashes) == '#') {
                                leadingHashes++;
                            }
                            int hashCount = ge.a_2.p(leadingHashes, 1, 4);
                            blockOut.add(new DiffPartDelete(
                                    ah.q_2.l1(
                                                    ah.q_2.v0(leadingHashes, headingLine))
                                            .toString(),
                                    hashCount));
                            continue;
                        }
                        // A line for which the m0 check with ">" holds becomes one QuoteItem;
                        // consecutive quote lines are not merged, and each gives its own item.
                        if (ah.x_2.m0(plainLine, ">", false) != false) {
                            flushTable(tableRows, blockOut);
                            flushCodeBlock(codeLines, blockOut, markdownParagraph);
                            flushParagraph(markdownParagraph, blockOut);
                            flushList(scratch, orderedListItems, blockOut, markdownListItems);
                            String quote = ah.q_2.l1(
                                            ah.q_2.S0(
                                                    ">",
                                                    ah.q_2.p1(line2).toString()))
                                    .toString();
                            blockOut.add(new QuoteItem(quote));
                            continue;
                        }
                        String listLine = ah.q_2.p1(line2).toString();
                        // The list kind itself comes from NumberedListPatterns.numberedItemPattern
                        // on line2, so a line may pass orderedListPattern here yet still be stored
                        // as a bullet item.
                        if (ah.x_2.m0(listLine, "- ", false)
                                || ah.x_2.m0(listLine, "* ", false)
                                || orderedListPattern.f(listLine)) {
                            flushTable(tableRows, blockOut);
                            flushCodeBlock(codeLines, blockOut, markdownParagraph);
                            flushParagraph(markdownParagraph, blockOut);
                            // Flush the pending list when the list type changes between
                            // ordered and unordered items.
                            boolean isOrderedItem =
                                    NumberedListPatterns.numberedItemPattern.f(line2);
                            // Pending items of the other kind are emitted first. For "1. a"
                            // followed by "- b", the result is a NumberedList and then a
                            // BulletList.
                            if ((!orderedListItems.isEmpty() || !markdownListItems.isEmpty())
                                    && scratch.a != isOrderedItem) {
                                flushList(scratch, orderedListItems, blockOut, markdownListItems);
                            }
                            scratch.a = isOrderedItem;
                            if (isOrderedItem) {
                                OrderedMarkdownItem lastItem =
                                        (OrderedMarkdownItem)
                                                od.p_2.X0(orderedListItems);
                                // The fallback number is one more than the last pending item, or 1
                                // for the first item.
                                int defaultNumber = lastItem != null ? lastItem.number + 1 : 1;
                                OrderedMarkdownItem numberedItem = null;
                                {
                                    ah.k_2 orderedItemMatch =
                                            NumberedListPatterns.numberedItemPattern.e(line2);
                                    if (orderedItemMatch != null) {
                                        Integer parsedNumber =
                                                ah.x_2.p0(
                                                        (String)
                                                                orderedItemMatch.a()
                                                                        .get(
                                                                                1));
                                        int number;
                                        // An explicit number from group 1 wins and is raised to 1
                                        // if below it, so an explicit 0 becomes 1. When p0 gives
                                        // null, the fallback number is used.
                                        if (parsedNumber != null) {
                                            number = parsedNumber;
                                            if (number < 1) {
                                                number = 1;
                                            }
                                        } else if (defaultNumber >= 1) {
                                            number = defaultNumber;
                                        } else {
                                            number = 1;
                                        }
                                        // Group 2, through l1, is the item text. The number is
                                        // kept as written rather than renumbered, so "3." after
                                        // "1." stays 3.
                                        numberedItem =
                                                new OrderedMarkdownItem(
                                                        number,
                                                        ah.q_2.l1(
                                                                        (String)
                                                                                ((ah.i_2)
                                                                                                orderedItemMatch
                                                                                                        .a())
                                                                                        .get(
                                                                                                2))
                                                                .toString());
                                    }
                                }
                                // Only a match of numberedItemPattern adds an item to the ordered
                                // buffer.
                                if (numberedItem != null) {
                                    orderedListItems.add(numberedItem);
                                }
                            } else {
                                String bulletLine = ah.q_2.p1(line2).toString();
                                String itemText;
                                // A bullet line that still matches numberedItemPattern after p1
                                // keeps only group 2 as its text; other lines go through S0 with
                                // "- " and then with "* ".
                                if (NumberedListPatterns.numberedItemPattern.f(bulletLine)) {
                                    ah.k_2 bulletMatch =
                                            NumberedListPatterns.numberedItemPattern.e(bulletLine);
                                    String matchedText = bulletMatch != null
                                            ? bulletMatch.a().get(2)
                                            : null;
                                    if (matchedText != null) {
                                        itemText = ah.q_2.l1(matchedText).toString();
                                    } else {
                                        itemText = ah.q_2.p1(bulletLine).toString();
                                    }
                                } else {
                                    itemText = ah.q_2.S0("* ", ah.q_2.S0("- ", bulletLine));
                                }
                                markdownListItems.add(itemText);
                            }
                            continue;
                        }
                        // A prose line ends any table, code run and list. flushCodeBlock may first
                        // push rejected code lines into markdownParagraph, so they join the same
                        // paragraph as this line.
                        flushTable(tableRows, blockOut);
                        flushCodeBlock(codeLines, blockOut, markdownParagraph);
                        flushList(scratch, orderedListItems, blockOut, markdownListItems);
                        markdownParagraph.add(line);
                    } else {
                        // A code line ends tables, paragraphs and lists but not code, so
                        // consecutive code lines, including J0 lines between them, gather in
                        // codeLines.
                        flushTable(tableRows, blockOut);
                        flushParagraph(markdownParagraph, blockOut);
                        flushList(scratch, orderedListItems, blockOut, markdownListItems);
                        codeLines.add(line);
                    }
                }
                // The same flush order runs once at the end of the block so that nothing stays
                // buffered.
                flushTable(tableRows, blockOut);
                flushCodeBlock(codeLines, blockOut, markdownParagraph);
                flushParagraph(markdownParagraph, blockOut);
                flushList(scratch, orderedListItems, blockOut, markdownListItems);
                List<Object> candidate = blockOut;
                // If no element came out, the whole raw block text is kept as one Paragraph, so
                // the block is never dropped.
                if (candidate.isEmpty()) {
                    candidate = ad.n0_2.O(new Paragraph(blockText));
                }
                uiBlocks.addAll(candidate);
            } else {
                // Any MarkdownBlock that is neither a CodeBlock nor a TextState throws.
                throw new androidx.media3.exoplayer.q0(false);
            }
        }
        return uiBlocks;
    }

    /**
     * Emits the pending list into markdownListItems, which receives output elements, and then
     * empties both item buffers. hasListItems.a chooses the kind: true emits a NumberedList from
     * lastOrderedListItem, and false emits a BulletList from markdownBlocks. An empty chosen
     * buffer emits nothing. parseBlocks only fills the buffer that matches hasListItems.a, so
     * clearing both loses no items.
     */
    public static final void flushList(
            ee.t_2 hasListItems,
            ArrayList<OrderedMarkdownItem> lastOrderedListItem,
            ArrayList<Object> markdownListItems,
            ArrayList<String> markdownBlocks) {
        if (hasListItems.a && !lastOrderedListItem.isEmpty()) {
            markdownListItems.add(new NumberedList(od.p_2.u1(lastOrderedListItem)));
        } else if (!hasListItems.a && !markdownBlocks.isEmpty()) {
            markdownListItems.add(new BulletList(od.p_2.u1(markdownBlocks)));
        }
        markdownBlocks.clear();
        lastOrderedListItem.clear();
    }

    /**
     * Joins the pending lines with an empty separator; if the joined text is empty, no Paragraph
     * is added. The buffer is cleared in both cases.
     */
    public static final void flushParagraph(
            ArrayList<String> trimmedInner,
            ArrayList<Object> markdownListItems) {
        String inner = od.p_2.T0(trimmedInner, "", null, null, null, 62);
        if (inner.length() > 0) {
            markdownListItems.add(new Paragraph(inner));
        }
        trimmedInner.clear();
    }

    /**
     * Decides whether pending code lines in markdownListItems become a CodeBlockElement in
     * markdownBlocks or go back as prose into inner, the paragraph buffer. Two or more lines that
     * fail the J0 check are always kept as code; a single one is code only if isAsciiCodeLine
     * accepts it. With none, the lines return to inner as one joined string. The buffer is cleared
     * on every path except the empty early return.
     */
    public static final void flushCodeBlock(
            ArrayList<String> markdownListItems,
            ArrayList<Object> markdownBlocks,
            ArrayList<String> inner) {
        if (markdownListItems.isEmpty()) {
            return;
        }
        List<String> nonBlank = new ArrayList<>();
        for (String element : markdownListItems) {
            if (!ah.q_2.J0(element)) {
                nonBlank.add(element);
            }
        }
        boolean allAsciiCode = nonBlank.size() >= 2;
        if (!allAsciiCode) {
            if (nonBlank.isEmpty()) {
                inner.add(od.p_2.T0(markdownListItems, "", null, null, null, 62));
                markdownListItems.clear();
                return;
            } else {
                boolean anyAsciiCode = false;
                for (String element : nonBlank) {
                    if (ContentPatterns.isAsciiCodeLine(element)) {
                        anyAsciiCode = true;
                        break;
                    }
                }
                allAsciiCode = anyAsciiCode;
            }
        }
        if (!allAsciiCode) {
            inner.add(od.p_2.T0(markdownListItems, "", null, null, null, 62));
            markdownListItems.clear();
            return;
        }
        // Language hints test only the non-J0 lines, joined with "\n" after ChatUiLambdas(14) is
        // applied. The checks run in a fixed order and the first hit wins, so text matching both
        // the Python and SQL patterns is labelled python. "#include" or "std::" gives cpp, and a
        // lowercased "<html" or a "</" gives html; with no hit the hint stays null.
        String joined =
                od.p_2.T0(nonBlank, "\n", null, null, new ChatUiLambdas(14), 30);
        String lower = joined.toLowerCase(Locale.ROOT);
        String languageHint = null;
        if (ContentPatterns.pythonStatementPattern.a(joined)) {
            languageHint = "python";
        } else if (ContentPatterns.kotlinStatementPattern.a(joined)) {
            languageHint = "kotlin";
        } else if (ContentPatterns.jsStatementPattern.a(joined)) {
            languageHint = "typescript";
        } else if (ah.q_2.s0(joined, "#include", false) != false
                || ah.q_2.s0(joined, "std::", false) != false) {
            languageHint = "cpp";
        } else if (ContentPatterns.javaDeclarationPattern.a(joined)) {
            languageHint = "java";
        } else if (ContentPatterns.sqlStatementPattern.a(joined)) {
            languageHint = "sql";
        } else if (ah.q_2.s0(lower, "<html", false) != false
                || ah.q_2.s0(joined, "</", false) != false) {
            languageHint = "html";
        }
        // The element's code keeps every pending line, J0 ones included, joined with no separator.
        // It is passed as both code and full code, with no file name.
        String fullCode = od.p_2.T0(markdownListItems, "", null, null, null, 62);
        markdownBlocks.add(new CodeBlockElement(languageHint, fullCode, null, fullCode));
        markdownListItems.clear();
    }

    /**
     * Turns the pending table lines in codeBlocks into one Table in markdownBlocks and clears
     * them. Rows are split with parseTableRow, divider rows are removed, and every row is padded
     * with "" up to the widest row's cell count. If every line is a divider row, no Table is
     * added, but the buffer is still cleared.
     */
    public static final void flushTable(
            ArrayList<String> codeBlocks,
            ArrayList<Object> markdownBlocks) {
        if (codeBlocks.isEmpty()) {
            return;
        }
        // Divider rows such as |---|:-:| are dropped.
        List<String> validTableLines = new ArrayList<>();
        for (String element : codeBlocks) {
            List<String> cells =
                    parseTableRow(ah.q_2.l1(element).toString()).cells;
            boolean hasNonEmptyCell = false;
            for (String cell : cells) {
                if (cell.length() > 0) {
                    hasNonEmptyCell = true;
                    break;
                }
            }
            boolean allCellsDividerish = true;
            for (String cell : cells) {
                // A row counts as a divider only if it has a non-empty cell and every cell matches
                // tableDividerPattern. So "| --- | :-: |" is dropped, while "| --- | x |" stays.
                if (!hasNonEmptyCell || !tableDividerPattern.f(cell)) {
                    allCellsDividerish = false;
                    break;
                }
            }
            if (!cells.isEmpty() && !allCellsDividerish) {
                validTableLines.add(element);
            }
        }
        // Rows are split again after filtering. parseTableRow always returns at least one cell, so
        // the isEmpty filter below keeps every row.
        List<List<String>> matchedBlocks = new ArrayList<>();
        for (String element : validTableLines) {
            matchedBlocks.add(parseTableRow(ah.q_2.l1(element).toString()).cells);
        }
        List<List<String>> tableRows = new ArrayList<>();
        for (List<String> element : matchedBlocks) {
            if (!element.isEmpty()) {
                tableRows.add(element);
            }
        }
        if (!tableRows.isEmpty()) {
            Iterator<List<String>> rowIterator = tableRows.iterator();
            if (!rowIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // maxColumns is the largest cell count among the kept rows, for example 3 when the
            // rows have 3 and 2 cells.
            int maxColumns = rowIterator.next().size();
            while (rowIterator.hasNext()) {
                int size = rowIterator.next().size();
                if (maxColumns < size) {
                    maxColumns = size;
                }
            }

            ArrayList<List<String>> aligned = new ArrayList<>();
            for (List<String> element : tableRows) {
                List<String> row = element;
                // A shorter row gets maxColumns minus its size empty strings through od.p_2.f1, so
                // a 2-cell row in a 3-column table gains one "" cell; rows already at full width
                // are kept as they are.
                if (row.size() != maxColumns) {
                    int n = maxColumns - row.size();
                    List<String> placeholders = new ArrayList<>(n);
                    for (int j = 0; j < n; j++) {
                        placeholders.add("");
                    }
                    row = od.p_2.f1(row, placeholders);
                }
                aligned.add(row);
            }
            markdownBlocks.add(new Table(aligned));
        }

        codeBlocks.clear();
    }

    /**
     * Splits one table line into cells and reports how many separators it has and whether it opens
     * or closes with a pipe. For "| a | b |" there are two cells holding a and b, separatorCount
     * is 3 and both flags are true. For "a | b", separatorCount is 1 and both flags are false. A
     * line with no pipe yields one cell holding its whole text.
     */
    public static final TableRow parseTableRow(String line) {
        String trimmed = ah.q_2.l1(line).toString();
        int length = trimmed.length();
        boolean leadingPipe = ah.x_2.m0(trimmed, "|", false);
        boolean trailingPipe = false;
        // length must exceed 1 when there is a leading pipe, so a lone "|" counts as leading only
        // and is not also taken as the closing pipe.
        if (length > (leadingPipe ? 1 : 0) && trimmed.charAt(length - 1) == '|') {
            // A trailing pipe escaped by an odd number of backslashes is cell text.
            int slashRun = 0;
            for (int j = length - 2; j >= 0 && trimmed.charAt(j) == '\\'; j--) {
                slashRun++;
            }
            // For "a\|" the run is 1, so the '|' stays cell text; for "a\\|" the run is 2 and the
            // '|' closes the row.
            trailingPipe = slashRun % 2 != 1;
        }
        // contentEnd excludes a closing pipe, and the loop starts after a leading one, so edge
        // pipes never create empty edge cells.
        int contentEnd = length - (trailingPipe ? 1 : 0);
        List<String> cells = new ArrayList<>(4);
        StringBuilder current = new StringBuilder();
        int pipeCount = 0;
        int inlineCodeRun = 0;
        for (int i = leadingPipe ? 1 : 0; i < contentEnd; ) {
            char ch = trimmed.charAt(i);
            if (ch == '\\') {
                int backslashCount = 1;
                while (i + backslashCount < contentEnd
                        && trimmed.charAt(i + backslashCount) == '\\') {
                    backslashCount++;
                }
                int afterBackslashes = i + backslashCount;
                // Inside a row, an odd run of backslashes before '|' escapes it: the last
                // backslash is dropped and '|' becomes text, so "a\|b" is one cell. An even run is
                // copied whole and the '|' is left for the next pass, where it splits the cell.
                if (afterBackslashes < contentEnd && trimmed.charAt(afterBackslashes) == '|') {
                    if (backslashCount % 2 == 1) {
                        for (int j = 0; j < backslashCount - 1; j++) {
                            current.append('\\');
                        }
                        current.append('|');
                        i = afterBackslashes + 1;
                    } else {
                        for (int j = 0; j < backslashCount; j++) {
                            current.append('\\');
                        }
                        i = afterBackslashes;
                    }
                } else {
                    // Backslashes not followed by '|' are copied unchanged, however many there
                    // are.
                    for (int j = 0; j < backslashCount; j++) {
                        current.append('\\');
                    }
                    i = afterBackslashes;
                }
                continue;
            }
            if (ch == '`') {
                // Pipes inside inline code spans do not split cells.
                int tickCount = 1;
                while (i + tickCount < contentEnd
                        && trimmed.charAt(i + tickCount) == '`') {
                    tickCount++;
                }
                // A run of n backticks opens a code span when none is open, and only a later run
                // of exactly n closes it. So in "``a`|b``" the single tick and the pipe stay
                // inside one cell.
                if (inlineCodeRun == 0) {
                    inlineCodeRun = tickCount;
                } else if (tickCount == inlineCodeRun) {
                    inlineCodeRun = 0;
                }
                for (int j = 0; j < tickCount; j++) {
                    current.append('`');
                }
                i += tickCount;
                continue;
            }
            // An unclosed code span keeps every later pipe as text, so the rest of the row stays
            // in one cell.
            if (ch == '|' && inlineCodeRun == 0) {
                pipeCount++;
                cells.add(ah.q_2.l1(current.toString()).toString());
                current.setLength(0);
            } else {
                current.append(ch);
            }
            i++;
        }
        // The text after the last separator always becomes a cell, even when it is empty.
        cells.add(ah.q_2.l1(current.toString()).toString());
        // separatorCount counts the splitting pipes plus the unescaped edge pipes; escaped pipes
        // and pipes inside code spans are not counted.
        int separatorCount = pipeCount + (leadingPipe ? 1 : 0) + (trailingPipe ? 1 : 0);
        return new TableRow(
                cells,
                separatorCount,
                leadingPipe,
                trailingPipe);
    }
}
