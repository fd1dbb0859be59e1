/*
 * Turns a tree of parsed HTML nodes into a flat list of display blocks: text items, key-value
 * pairs, tables, expandable sections and placeholders for unrecognised tags. While parsing,
 * addBlock and closeTag keep a stack of open elements in openTags, so a new node is attached to
 * the innermost open element or, with an empty stack, to blocks. skipTag and skipDepth hold back
 * text inside a skipped element. flushPlainText turns raw text runs into normalised TextElement
 * nodes under a character budget shared across calls. buildBlocks then walks a node list,
 * buffering inline text and calling flushText before each block-level element so text and blocks
 * keep document order, with textOf and collectTableRows reading text and cells back out of the
 * tree.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import app.importer.SharedHelpers;
import app.runtime3.StringFormatter;
import app.task.CollectionMerger;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import app.task.StringQueue;
import common.HashUtils;
import math.MathUtils;
import text.IntegerParser;
import text.MatchGroups;
import text.StringUtils;

/**
 * 把 HTML 片段解析成可展示的结构块。
 */
public final class HtmlSummaryParser {
    public static final Set selfClosingTags = SetFactory.toSet(new String[]{"br", "hr", "img", "input", "meta", "link"});
    public static final Set voidTags = SetFactory.toSet(new String[]{"meta", "link", "input", "embed", "img", "br", "hr", "source", "track", "wbr", "area", "base", "col", "param"});
    /**
     * Group 1 captures an attribute name; the optional '=' part puts the value in group 3 for
     * double quotes, group 4 for single quotes or group 5 when unquoted, so a bare name such as
     * disabled matches with no value groups.
     */
    public static final ah.o_2 attributePattern = new ah.o_2("([A-Za-z_:][-A-Za-z0-9_:.]*)(\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+)))?");

    /**
     * Top-level results, filled by addBlock whenever no element is open.
     */
    public final ArrayList blocks = new ArrayList();
    /**
     * Stack of open elements with the innermost last; addBlock and closeTag read it from the end
     * and cast its entries to ParsedElement.
     */
    public final StringQueue openTags = new StringQueue();
    public int pendingCount;
    /**
     * While skipDepth is above zero, appendRange and flushPlainText keep no text and closeTag only
     * counts closing tags named skipTag; reaching zero clears skipTag.
     */
    public String skipTag;
    public int skipDepth;
    /**
     * Running count of non-whitespace characters kept by flushPlainText across all calls on this
     * parser; the spaces and newlines it inserts are not counted.
     */
    public int textLength;
    /**
     * Set once the 10,000,000 character budget is spent and a character is dropped; nothing shown
     * here resets it.
     */
    public boolean truncated;
    public int listDepth;

    public HtmlSummaryParser(HtmlParseContext context) {
    }

    /**
     * Copies str[i, i2) into sb unless a skipped element is open; an empty or reversed range
     * returns early instead of reaching StringBuilder.append, which throws when start exceeds end.
     */
    public static final void appendRange(HtmlSummaryParser htmlSummaryParser, StringBuilder sb, String str, int i, int i2) {
        if (htmlSummaryParser.skipDepth != 0 || i >= i2) {
            return;
        }
        sb.append((CharSequence) str, i, i2);
    }

    /**
     * Walks table, thead and tbody elements recursively and adds one list of trimmed cell texts
     * per tr to rows. Only direct td and th children of a tr count, and only direct element
     * children of the container tags are visited, so rows under tfoot or any other wrapper are
     * skipped. A row with at least one cell is kept even when every cell is blank. Example: table
     * > tbody > tr holding td "a" and th " b " adds ["a", "b"].
     */
    public static final void collectTableRows(ArrayList rows, HtmlSummaryParser htmlSummaryParser, ParsedElement parsedElement) {
        String str = parsedElement.name;
        ArrayList children = parsedElement.children;
        // The switch matches String.hashCode values first and each case confirms with equals,
        // because different strings can share a hash.
        switch (str.hashCode()) {
            case 3710:
                if (str.equals("tr")) {
                    ArrayList elements = new ArrayList();
                    for (Object obj : children) {
                        if (obj instanceof ParsedElement) {
                            elements.add(obj);
                        }
                    }
                    ArrayList cells = new ArrayList();
                    for (Object obj2 : elements) {
                        if (((ParsedElement) ((ChatElement) obj2)).name.equals("td") || ((ParsedElement) ((ChatElement) obj2)).name.equals("th")) {
                            cells.add(obj2);
                        }
                    }
                    ArrayList texts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(cells, 10));
                    Iterator it = cells.iterator();
                    while (it.hasNext()) {
                        texts.add(StringUtils.trim(htmlSummaryParser.textOf((ChatElement) it.next())).toString());
                    }
                    if (texts.isEmpty()) {
                        return;
                    }
                    rows.add(texts);
                    return;
                }
                return;
            case 110115790:
                if (!str.equals("table")) {
                    return;
                }
                break;
            case 110157846:
                if (!str.equals("tbody")) {
                    return;
                }
                break;
            case 110326868:
                if (!str.equals("thead")) {
                    return;
                }
                break;
            default:
                return;
        }
        ArrayList nested = new ArrayList();
        for (Object obj3 : children) {
            if (obj3 instanceof ParsedElement) {
                nested.add(obj3);
            }
        }
        Iterator it2 = nested.iterator();
        while (it2.hasNext()) {
            collectTableRows(rows, htmlSummaryParser, (ParsedElement) ((ChatElement) it2.next()));
        }
    }

    /**
     * Takes and clears the buffer, decodes entities, collapses whitespace and adds the result as a
     * TextElement through addBlock. Example: "  a \t b\n\n c" gives "a b\nc": the leading spaces
     * are dropped because the output is still empty, the space-tab-space run becomes one space,
     * and the two newlines become one that also absorbs the space after them.
     */
    public static final void flushPlainText(StringBuilder sb, HtmlSummaryParser htmlSummaryParser) {
        String string = sb.toString();
        ee.l_2.h("toString(...)", string);
        sb.setLength(0);
        if (StringUtils.isBlank(string)) {
            return;
        }
        // Blankness is tested before entities are decoded, so input made only of "&nbsp;" still
        // yields an empty text item.
        String decoded = decodeEntities(string);
        StringBuilder sb2 = new StringBuilder(decoded.length());
        int newlines = 0;
        boolean pendingSpace = false;
        // 空格和制表符合并为单个空格，换行收拢为单个换行，回车忽略
        for (int i2 = 0; i2 < decoded.length(); i2++) {
            char c = decoded.charAt(i2);
            // Tabs and spaces fall through to set pendingSpace; only other characters are written.
            if (c != '\t') {
                if (c == '\n') {
                    newlines++;
                    pendingSpace = false;
                    continue;
                }
                if (c == '\r') {
                    continue;
                }
                if (c != ' ') {
                    // A pending newline takes precedence over a pending space; trailing spaces are
                    // removed first so the line does not end in one, and no newline is written at
                    // the very start.
                    if (newlines > 0) {
                        while (sb2.length() > 0 && StringUtils.last(sb2) == ' ') {
                            sb2.setLength(sb2.length() - 1);
                        }
                        if (sb2.length() > 0) {
                            sb2.append('\n');
                        }
                        newlines = 0;
                    } else if (pendingSpace && sb2.length() > 0) {
                        sb2.append(' ');
                    }
                    // Once the shared budget is spent, later characters are dropped while the
                    // spacing before them is still written.
                    if (htmlSummaryParser.textLength < 10000000) {
                        sb2.append(c);
                        htmlSummaryParser.textLength++;
                    } else {
                        htmlSummaryParser.truncated = true;
                    }
                    pendingSpace = false;
                    continue;
                }
            }
            pendingSpace = true;
        }
        String string2 = sb2.toString();
        ee.l_2.h("toString(...)", string2);
        String string3 = StringUtils.trim(string2).toString();
        TextElement textItem = new TextElement(string3);
        // The item is built in every case but attached only when no skipped element is open.
        if (htmlSummaryParser.skipDepth <= 0) {
            htmlSummaryParser.addBlock(textItem);
        }
    }

    /**
     * Attaches to the children of the innermost open element, or to the top-level blocks when none
     * is open.
     */
    public final void addBlock(ChatElement chatElement) {
        StringQueue stringQueue = this.openTags;
        ArrayList arrayList = stringQueue.isEmpty() ? this.blocks : ((ParsedElement) stringQueue.last()).children;
        arrayList.add(chatElement);
    }

    /**
     * Without skipping, finds the nearest open element with this name and pops it together with
     * every element opened after it, so unclosed inner tags close implicitly; a close with no
     * matching open element is ignored. Example: stack [div, p, b] and a close of "p" finds index
     * 1 and leaves [div].
     */
    public final void closeTag(String str) {
        if (this.skipDepth <= 0) {
            StringQueue stringQueue = this.openTags;
            ListIterator listIterator = stringQueue.listIterator(stringQueue.getSize());
            int i;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    i = -1;
                    break;
                }
                if (((ParsedElement) listIterator.previous()).name.equals(str)) {
                    // After previous() has returned the match, nextIndex() equals that match's
                    // index.
                    i = listIterator.nextIndex();
                    break;
                }
            }
            if (i < 0) {
                return;
            }
            while (stringQueue.count > i) {
                stringQueue.removeLast();
            }
            return;
        }
        // While skipping, only closes named skipTag count the depth down, so nested elements of
        // the same name each need their own close.
        if (str.equals(this.skipTag)) {
            int i = this.skipDepth - 1;
            this.skipDepth = i;
            if (i == 0) {
                this.skipTag = null;
            }
        }
    }

    /**
     * Converts nodes to display blocks in order. Text and inline tags collect in sb, and each
     * block-level case calls flushText first so buffered text lands before the new block. Nested
     * content goes through recursive calls, each with its own buffer, and the final flushText at
     * the end of the list empties whatever text remains.
     */
    public final ArrayList buildBlocks(List list) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                flushText(sb, this, arrayList);
                return arrayList;
            }
            ChatElement chatElement = (ChatElement) it.next();
            if (chatElement instanceof TextElement) {
                // Adjacent text nodes get one separating space unless the buffer already ends in
                // whitespace; inline tags further down get no such separator.
                if (sb.length() > 0 && !MathUtils.isWhitespace(StringUtils.last(sb))) {
                    sb.append(' ');
                }
                sb.append(((TextElement) chatElement).text);
            } else if (chatElement instanceof ParsedElement) {
                ParsedElement parsedElement = (ParsedElement) chatElement;
                ArrayList children = parsedElement.children;
                Object obj = parsedElement.attributes;
                String str = parsedElement.name;
                // A br only adds a newline to the buffer, which flushText later treats as a line
                // break between items.
                if (str.equals("br")) {
                    sb.append('\n');
                } else if (str.equals("hr")) {
                    flushText(sb, this, arrayList);
                    arrayList.add(new UnknownTag("hr", ""));
                } else if (str.equals("details")) {
                    flushText(sb, this, arrayList);
                    ArrayList elements = new ArrayList();
                    Iterator it2 = children.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (next instanceof ParsedElement) {
                            elements.add(next);
                        }
                    }
                    Iterator it3 = elements.iterator();
                    Object summary;
                    while (true) {
                        if (!it3.hasNext()) {
                            summary = null;
                            break;
                        }
                        summary = it3.next();
                        if (((ParsedElement) summary).name.equals("summary")) {
                            break;
                        }
                    }
                    ParsedElement summaryElement = (ParsedElement) summary;
                    // The title falls back to this default when no direct summary child exists or
                    // its text is blank; only the first direct summary child supplies the title,
                    // while every direct summary child is left out of the content.
                    String title = "详情";
                    if (summaryElement != null) {
                        String string = StringUtils.trim(textOf(summaryElement)).toString();
                        if (string != null && !StringUtils.isBlank(string)) {
                            title = string;
                        }
                    }
                    ArrayList content = new ArrayList();
                    for (Object child : children) {
                        if (!(child instanceof ParsedElement) || !((ParsedElement) ((ChatElement) child)).name.equals("summary")) {
                            content.add(child);
                        }
                    }
                    ArrayList contentBlocks = buildBlocks(content);
                    boolean open = ee.l_2.e(((Map) obj).get("open"), "true");
                    arrayList.add(new ExpandableSection(title, contentBlocks, open));
                } else if (str.equals("status") || str.equals("statusblock") || str.equals("status-block")) {
                    flushText(sb, this, arrayList);
                    // The title comes from the title attribute, then a non-blank name attribute,
                    // then a fixed default; these sections are always created collapsed.
                    String title = (String) ((Map) obj).get("title");
                    if (title == null || StringUtils.isBlank(title)) {
                        String name = (String) ((Map) obj).get("name");
                        title = (name == null || StringUtils.isBlank(name)) ? null : name;
                        if (title == null) {
                            title = "状态";
                        }
                    }
                    arrayList.add(new ExpandableSection(title, buildBlocks(children), false));
                } else if (str.equals("table")) {
                    flushText(sb, this, arrayList);
                    ArrayList rows = new ArrayList();
                    collectTableRows(rows, this, parsedElement);
                    // Without any tr rows the table falls back to its trimmed text, or to nothing
                    // when that text is blank.
                    if (rows.isEmpty()) {
                        if (!StringUtils.isBlank(textOf(chatElement))) {
                            arrayList.add(new TextItem(StringUtils.trim(textOf(chatElement)).toString()));
                        }
                    } else {
                        arrayList.add(new TableContent(rows));
                    }
                } else if (str.equals("ul") || str.equals("ol")) {
                    flushText(sb, this, arrayList);
                    boolean ordered = str.equals("ol");
                    ArrayList elements = new ArrayList();
                    Iterator it4 = children.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        if (next2 instanceof ParsedElement) {
                            elements.add(next2);
                        }
                    }
                    ArrayList items = new ArrayList();
                    Iterator it5 = elements.iterator();
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        if (((ParsedElement) ((ChatElement) next3)).name.equals("li")) {
                            items.add(next3);
                        }
                    }
                    // The counter advances for every li, blank ones included, so in an ol with
                    // items "a", "" and "c" the third item gets counter value 3 while the blank
                    // one is not shown.
                    int i = 1;
                    Iterator it6 = items.iterator();
                    while (it6.hasNext()) {
                        ChatElement item = (ChatElement) it6.next();
                        String marker = ordered ? HashUtils.withSuffix(i, ".") : "•";
                        String itemText = StringUtils.trim(textOf(item)).toString();
                        if (!StringUtils.isBlank(itemText)) {
                            arrayList.add(new TextItem(StringFormatter.concat(marker, " ", itemText)));
                        }
                        i++;
                    }
                } else if (str.equals("pre")) {
                    flushText(sb, this, arrayList);
                    // Pre content bypasses flushText, so its lines stay in one TextItem and are
                    // never split into key-value pairs.
                    String preText = StringUtils.trim(CollectionUtils.joinToString(children, "", null, null, new ChildLabelMapper(this, 0), 30)).toString();
                    if (!StringUtils.isBlank(preText)) {
                        arrayList.add(new TextItem(preText));
                    }
                } else if (str.equals("summary") || str.equals("p") || str.equals("div") || str.equals("h1") || str.equals("h2") || str.equals("h3") || str.equals("h4") || str.equals("h5") || str.equals("h6") || str.equals("blockquote")) {
                    flushText(sb, this, arrayList);
                    ArrayList nestedBlocks = buildBlocks(children);
                    if (!nestedBlocks.isEmpty()) {
                        CollectionMerger.addAll(arrayList, nestedBlocks);
                    }
                } else if (HtmlTagDetector.inlineTags.contains(str)) {
                    sb.append(textOf(chatElement));
                } else {
                    flushText(sb, this, arrayList);
                    // Any other element becomes an UnknownTag carrying its name and its trimmed
                    // text.
                    arrayList.add(new UnknownTag(str, StringUtils.take(20000, StringUtils.trim(textOf(chatElement)).toString())));
                }
            } else {
                // Only TextElement and ParsedElement are expected here. Any other ChatElement
                // throws.
                throw new androidx.media3.exoplayer.q0(false);
            }
        }
    }

    /**
     * Plain text of a node: a text node's own text, a newline for br, an empty string for tags in
     * HtmlTagDetector.blockedTags, otherwise its children's text joined with no separator.
     */
    public final String textOf(ChatElement chatElement) {
        if (chatElement instanceof TextElement) {
            return ((TextElement) chatElement).text;
        }
        if (!(chatElement instanceof ParsedElement)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        ParsedElement parsedElement = (ParsedElement) chatElement;
        String str = parsedElement.name;
        if (str.equals("br")) {
            return "\n";
        }
        if (HtmlTagDetector.blockedTags.contains(str)) {
            return "";
        }
        return CollectionUtils.joinToString(parsedElement.children, "", null, null, new ChildLabelMapper(this, 1), 30);
    }

    /**
     * Splits the buffered text on newlines and adds one block per trimmed, non-empty line: a
     * KeyValue from trimmed groups 1 and 2 when the line matches HtmlTagDetector.keyValuePattern,
     * otherwise text. Consecutive non-matching lines merge into one TextItem joined by newlines,
     * but the start index restricts merging to a TextItem added in this same call, so text is not
     * merged into an item from an earlier flush. Example: lines "a", "b" and "c" with no match
     * give one item "a\nb\nc", while a matching line between "a" and "c" leaves two text items
     * around the KeyValue.
     */
    public static final void flushText(StringBuilder sb, HtmlSummaryParser htmlSummaryParser, ArrayList arrayList) {
        String string = sb.toString();
        ee.l_2.h("toString(...)", string);
        sb.setLength(0);
        if (StringUtils.isBlank(string)) {
            return;
        }
        int start = arrayList.size();
        Iterator it = StringUtils.split(string, new char[]{'\n'}, 0, 6).iterator();
        while (it.hasNext()) {
            String line = StringUtils.trim((String) it.next()).toString();
            if (line.length() == 0) {
                continue;
            }
            ah.k_2 match = HtmlTagDetector.keyValuePattern.e(line);
            if (match != null) {
                String key = StringUtils.trim((String) ((MatchGroups) match.a()).get(1)).toString();
                String value = StringUtils.trim((String) ((MatchGroups) match.a()).get(2)).toString();
                arrayList.add(new KeyValue(key, value));
            } else {
                ContentBlock contentBlock = (ContentBlock) CollectionUtils.lastOrNull(arrayList);
                if (contentBlock instanceof TextItem && arrayList.size() > start) {
                    int lastIndex = SharedHelpers.lastIndex(arrayList);
                    String merged = ((TextItem) contentBlock).text + "\n" + line;
                    ee.l_2.i("text", merged);
                    arrayList.set(lastIndex, new TextItem(merged));
                } else {
                    arrayList.add(new TextItem(StringUtils.take(20000, line)));
                }
            }
        }
    }

    /**
     * Returns the input unchanged when it has no '&'. "&amp;" is replaced last, so "&amp;lt;"
     * becomes the literal "&lt;" rather than "<"; replacing it earlier would decode escaped
     * entities a second time.
     */
    public static String decodeEntities(String str) {
        if (!StringUtils.contains(str, '&')) {
            return str;
        }
        return IntegerParser.replace(IntegerParser.replace(IntegerParser.replace(IntegerParser.replace(
                IntegerParser.replace(IntegerParser.replace(IntegerParser.replace(str, "&nbsp;", " ", true),
                "&lt;", "<", true), "&gt;", ">", true), "&quot;", "\"", true), "&#39;", "'", true),
                "&apos;", "'", true), "&amp;", "&", true);
    }
}
