/*
 * Turns the content of one chat message into structured output in one of two ways, chosen by
 * variant. Variant 0 merges the message's text blocks and HTML code blocks into one HTML string,
 * hides other code blocks behind numbered placeholders, and parses the result. It then lifts
 * top-level details elements out into Details values and returns an ordered list of TextContent
 * and Details parts, or null when the content does not qualify. Variant 1 walks the text blocks
 * with a hand-written tag scanner that feeds an HtmlTreeBuilder, which keeps a stack of open
 * elements plus limit and skip counters, and returns an HtmlRenderResult. Both paths start in
 * invoke, which builds a fresh instance through create and runs invokeSuspend on it.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import app.inference.ChatMessage2;

/**
 * Holds only the message and the variant given at construction; neither is changed afterwards, so
 * each instance made by create repeats the same work for the same message.
 */
public final class DetailsContentParser extends ud.i_2 implements app.callbacks.BinaryFunction {
    /** 0 splits the content into text and details parts, 1 renders it into an HTML node tree. */
    public final int variant;
    /**
     * The message whose content field is the only input both variants read.
     */
    public final ChatMessage2 source;

    public DetailsContentParser(ChatMessage2 chatMessage, sd.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = chatMessage;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        switch (variant) {
            case 0:
                return new DetailsContentParser(this.source, continuation, 0);
            default:
                return new DetailsContentParser(this.source, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        dh.a0_2 scope = (dh.a0_2) scopeArg;
        sd.d_2 continuation = (sd.d_2) continuationArg;
        switch (variant) {
            case 0:
                return ((DetailsContentParser) create(scope, continuation)).invokeSuspend(nd.a0_2.a);
            default:
                return ((DetailsContentParser) create(scope, continuation)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatMessage2 chatMessage2 = this.source;
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                String text = chatMessage2.content;
                ah.o_2 regex = StopContinuation.stopPattern;
                ee.l_2.i("content", text);
                // Content that fails the ah.q_2.J0 check, or that is longer than 120000
                // characters, gets no details split at all; the caller receives null.
                if (ah.q_2.J0(text) || text.length() > 120000) {
                    return null;
                }
                // MessageRole.parse splits the content into an ordered list of blocks. The loop
                // further down accepts only TextState and CodeBlock entries and throws on anything
                // else.
                List<MarkdownBlock> mdBlocks = MessageRole.parse(text);
                List<CodeBlock> mdCodeList = new ArrayList<>();
                for (MarkdownBlock block : mdBlocks) {
                    if (block instanceof CodeBlock) {
                        mdCodeList.add((CodeBlock) block);
                    }
                }
                List textBlocks = new ArrayList();
                for (MarkdownBlock block : mdBlocks) {
                    if (block instanceof TextState) {
                        textBlocks.add(block);
                    }
                }
                // Only the text blocks go into joinedText, so markup that sits inside code fences
                // cannot trigger the pattern checks below.
                String joinedText = od.p_2.T0(textBlocks, "", null, null, new app.agent.ui2.MappingLambda(25), 30);
                // Without any plain text, an HTML code block may carry the markup instead.
                boolean hasHtmlCode = false;
                // The html code blocks are searched only when joinedText fails ah.q_2.J0 and at
                // least one code block exists. A message that also carries prose therefore never
                // sets hasHtmlCode.
                if (ah.q_2.J0(joinedText) && !mdCodeList.isEmpty()) {
                    for (CodeBlock codeBlock : mdCodeList) {
                        if (ah.x_2.d0(codeBlock.language, "html", true) && regex.a(codeBlock.code)) {
                            hasHtmlCode = true;
                            break;
                        }
                    }
                }
                // The content must match one of the three StopContinuation patterns, or carry an
                // html code block found above; otherwise the result is null and nothing is parsed.
                if (!(regex.a(joinedText) || StopContinuation.blockPattern.a(joinedText) || StopContinuation.riskPattern.a(joinedText) || hasHtmlCode)) {
                    return null;
                }
                List codeSnippets = new ArrayList();
                StringBuilder sb = new StringBuilder();
                // Updated only by text blocks and inlined html blocks. It decides whether later
                // css and html code blocks count as part of the markup.
                int accumulatedLength = 0;
                for (MarkdownBlock chatElement : mdBlocks) {
                    if (chatElement instanceof TextState) {
                        String str = ((TextState) chatElement).raw;
                        sb.append(str);
                        accumulatedLength = StopContinuation.accumulateLength(accumulatedLength, str);
                        continue;
                    }
                    if (!(chatElement instanceof CodeBlock)) {
                        // Reached only for a block that is neither TextState nor CodeBlock.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    CodeBlock codeBlock2 = (CodeBlock) chatElement;
                    String code = codeBlock2.code;
                    String language = codeBlock2.language;
                    // A css block is dropped once markup is known to be present: either
                    // hasHtmlCode is set, or some text has already been added. A css block that
                    // comes before all text, in a message without html code, falls through and
                    // becomes a placeholder.
                    if (ah.x_2.d0(language, "css", true) && (hasHtmlCode || accumulatedLength > 0)) {
                        continue;
                    }
                    // Under the same condition, an html block's code is joined into the markup.
                    // Without it, the block is kept aside like any other code.
                    if (ah.x_2.d0(language, "html", true) && (accumulatedLength > 0 || hasHtmlCode)) {
                        sb.append(code);
                        accumulatedLength = StopContinuation.accumulateLength(accumulatedLength, code);
                        continue;
                    }
                    // Other code blocks are kept out of the HTML parser behind numbered placeholders.
                    String placeholder = "\ue000MCA_HTML_CODE_" + codeSnippets.size() + "\ue001";
                    // The placeholder number is the list size before the add, so it equals the raw
                    // block's index. For example, the first kept block becomes placeholder 0 at
                    // codeSnippets index 0, and the second becomes 1. The newlines around it keep
                    // it on a line of its own.
                    codeSnippets.add(codeBlock2.raw);
                    sb.append('\n');
                    sb.append(placeholder);
                    sb.append('\n');
                }
                String string = sb.toString();
                Object parsed;
                try {
                    // The StopContinuation.normalizer result is parsed. Any throwable is wrapped
                    // by a.a_2.s rather than thrown, so a parse failure turns into a null return
                    // below instead of an exception.
                    parsed = qf.d_2.A(StopContinuation.normalizer.i(string, "")).M();
                } catch (Throwable th) {
                    parsed = a.a_2.s(th);
                }
                // A wrapped failure, an nd.m_2, is mapped to null, which ends variant 0 with null.
                yl.k_2 body = (yl.k_2) (parsed instanceof nd.m_2 ? null : parsed);
                if (body == null) {
                    return null;
                }
                wl.b_2.R("details");
                am.s_2 selectorCompile = am.u_2.k("details");
                wl.b_2.T(selectorCompile);
                selectorCompile.c();
                // Builds the list of every yl.k_2 under body that passes the compiled "details"
                // selector, in the order the stream visits them.
                am.g elementListSelect = StreamSupport.stream(Spliterators.spliteratorUnknownSize(new yl.q_2(body, yl.k_2.class), 273), false).filter(new am.h_2(0, selectorCompile, body)).collect(Collectors.toCollection(new am.a_2(0)));
                ee.l_2.h("select(...)", elementListSelect);
                // Only details elements that are not nested inside another details element.
                ArrayList topLevelDetails = new ArrayList();
                candidates:
                for (Object candidate : elementListSelect) {
                    yl.k_2 element = (yl.k_2) candidate;
                    am.g ancestors = new am.g();
                    // Collects ancestors by following the a link. The walk stops at null or at the
                    // node that answers true to o("#root").
                    for (yl.k_2 parent = (yl.k_2) element.a; parent != null && !parent.o("#root"); parent = (yl.k_2) parent.a) {
                        ancestors.add(parent);
                    }
                    // A details element with a details ancestor is skipped. It stays inside its
                    // outer element's content and is rendered as part of that, rather than
                    // becoming a part of its own.
                    for (Object ancestor : ancestors) {
                        if (ee.l_2.e(((yl.k_2) ancestor).Y.s, "details")) {
                            continue candidates;
                        }
                    }
                    topLevelDetails.add(candidate);
                }
                ArrayList detailsList = new ArrayList();
                for (Object item : topLevelDetails) {
                    yl.k_2 detailsElement = (yl.k_2) item;
                    List children = detailsElement.D();
                    yl.k_2 summary = null;
                    // Only direct children from D() are searched, and the first summary wins. A
                    // summary nested deeper stays in the content.
                    for (Object child : new am.g(children)) {
                        if (ee.l_2.e(((yl.k_2) child).Y.s, "summary")) {
                            summary = (yl.k_2) child;
                            break;
                        }
                    }
                    // This fixed title is used when there is no summary, or when the rendered
                    // summary is null or fails ah.q_2.J0.
                    String summaryTitle = "状态栏";
                    if (summary != null) {
                        List summaryNodes = summary.g();
                        ee.l_2.h("childNodes(...)", summaryNodes);
                        String renderedSummary = StopContinuation.renderNodes(codeSnippets, summaryNodes);
                        if (renderedSummary != null && !ah.q_2.J0(renderedSummary)) {
                            summaryTitle = renderedSummary;
                        }
                    }
                    List childNodes = detailsElement.g();
                    ee.l_2.h("childNodes(...)", childNodes);
                    ArrayList contentNodes = new ArrayList();
                    for (Object childNode : childNodes) {
                        // The summary is left out by identity, so any other summary children stay
                        // in the content.
                        if (childNode != summary) {
                            contentNodes.add(childNode);
                        }
                    }
                    String renderedContent = StopContinuation.renderNodes(codeSnippets, contentNodes);
                    boolean open = detailsElement.l("open");
                    Details details = new Details(summaryTitle, renderedContent, open);
                    // A details element with no summary and with content that fails ah.q_2.J0 is
                    // handed to y() instead of being kept. The Details value built just above is
                    // then discarded, and its index is not used.
                    if (summary == null && ah.q_2.J0(renderedContent)) {
                        detailsElement.y();
                    } else {
                        // The index is taken before the add, so placeholder N refers to
                        // detailsList entry N. The element gets the placeholder text node through
                        // A, which the scan of the rendered body relies on finding.
                        int size = detailsList.size();
                        detailsList.add(details);
                        detailsElement.A(new yl.v_2("\ue002MCA_HTML_DETAILS_" + size + "\ue003"));
                    }
                }
                List bodyNodes = body.g();
                ee.l_2.h("childNodes(...)", bodyNodes);
                // Body nodes are rendered with codeSnippets as well, so code placeholders are
                // handled by StopContinuation.renderNodes in the same way as inside details.
                String renderedBody = StopContinuation.renderNodes(codeSnippets, bodyNodes);
                ah.o_2 placeholderRegex = new ah.o_2("\ue002MCA_HTML_DETAILS_(\\d+)\ue003");
                List parts = new ArrayList();
                zg.c_2 matches = placeholderRegex.c(renderedBody, 0);
                c1.d_2 matchIterator = new c1.d_2(matches);
                int lastEnd = 0;
                while (matchIterator.hasNext()) {
                    ah.k_2 matchResult = (ah.k_2) (ah.h_2) matchIterator.next();
                    // Text before each placeholder is kept as it is, whitespace included; only an
                    // empty slice is dropped.
                    String before = renderedBody.substring(lastEnd, matchResult.b().a);
                    if (before.length() <= 0) {
                        before = null;
                    }
                    if (before != null) {
                        parts.add(new TextContent(before));
                    }
                    Details details2 = (Details) od.p_2.P0(detailsList, Integer.parseInt(matchResult.a().get(1)));
                    if (details2 != null) {
                        parts.add(details2);
                    }
                    // The next slice starts one past b().s, and b().a is where this match starts.
                    lastEnd = matchResult.b().s + 1;
                }
                String strSubstring = renderedBody.substring(lastEnd);
                ee.l_2.h("substring(...)", strSubstring);
                // Only the text after the last placeholder passes through ah.q_2.l1; an empty
                // result adds no part.
                String trimmedTail = ah.q_2.l1(strSubstring).toString();
                if (trimmedTail.length() <= 0) {
                    trimmedTail = null;
                }
                if (trimmedTail != null) {
                    parts.add(new TextContent(trimmedTail));
                }
                // With no placeholders and an empty tail, the whole rendered body is returned as a
                // single TextContent.
                return !parts.isEmpty() ? parts : ad.n0_2.O(new TextContent(renderedBody));
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                String content = chatMessage2.content;
                Set htmlTags = HtmlSupport.htmlTags;
                HtmlRenderOptions options = new HtmlRenderOptions();
                ee.l_2.i("content", content);
                HtmlRenderResult renderResult;
                // Content that fails ah.q_2.J0 ends at once with the (false, 12) result, and no
                // truncation flag is set.
                if (ah.q_2.J0(content)) {
                    renderResult = new HtmlRenderResult(false, 12);
                } else {
                    // Longer content is cut through ah.q_2.j1 with 200000, and the truncated flag
                    // is carried into the limited flag of the final result.
                    boolean truncated = content.length() > 200000;
                    if (truncated) {
                        content = ah.q_2.j1(200000, content);
                    }
                    // The whole content must first pass HtmlSupport.looksLikeHtml; if it does not,
                    // the result is (truncated, 8), the same result returned when no single text
                    // block looks like HTML.
                    if (ah.q_2.J0(content) || !HtmlSupport.looksLikeHtml(Math.min(content.length(), 200000), content)) {
                        renderResult = new HtmlRenderResult(truncated, 8);
                    } else {
                        List<MarkdownBlock> blocks = MessageRole.parse(content);
                        // The tree is built only when at least one text block passes looksLikeHtml
                        // on its own raw text.
                        boolean hasHtmlText = false;
                        for (MarkdownBlock block : blocks) {
                            if (block instanceof TextState) {
                                String raw = ((TextState) block).raw;
                                if (HtmlSupport.looksLikeHtml(raw.length(), raw)) {
                                    hasHtmlText = true;
                                    break;
                                }
                            }
                        }
                        if (hasHtmlText) {
                            HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder(options);
                            Iterator iterator = blocks.iterator();
                            od.k_2 openElements;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // openElements is read before the exit check, so the variable is
                                // set when the loop ends and the closing loop below can use it.
                                openElements = treeBuilder.openElements;
                                if (!hasNext) {
                                    break;
                                }
                                MarkdownBlock block = (MarkdownBlock) iterator.next();
                                if (block instanceof TextState) {
                                    String html = ((TextState) block).raw;
                                    ee.l_2.i("html", html);
                                    // Text blocks that fail ah.q_2.J0 add nothing to the tree.
                                    if (!ah.q_2.J0(html)) {
                                        StringBuilder textBuffer = new StringBuilder();
                                        int pos = 0;
                                        while (pos < html.length()) {
                                            // Each pass copies text up to the next '<' through
                                            // appendText, then handles one construct and moves pos
                                            // past it. If no '<' remains, the rest is appended and
                                            // the scan ends.
                                            int tagStart = ah.q_2.G0(html, '<', pos, 4);
                                            if (tagStart < 0) {
                                                HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, pos, html.length());
                                                break;
                                            }
                                            if (tagStart > pos) {
                                                HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, pos, tagStart);
                                            }
                                            // A comment adds nothing. The end marker is searched
                                            // from just past "<!--", and an unterminated comment
                                            // drops the rest of the block.
                                            if (ah.x_2.l0(tagStart, html, "<!--", false)) {
                                                int commentEnd = ah.q_2.H0(html, "-->", tagStart + 4, false, 4);
                                                pos = commentEnd < 0 ? html.length() : commentEnd + 3;
                                                continue;
                                            }
                                            // The 9 skips the length of "<![CDATA[", so only the
                                            // inner text is appended. Without "]]>", everything
                                            // after the opener is appended as text.
                                            if (ah.x_2.l0(tagStart, html, "<![CDATA[", true)) {
                                                int cdataEnd = ah.q_2.H0(html, "]]>", tagStart, false, 4);
                                                if (cdataEnd < 0) {
                                                    HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, tagStart + 9, html.length());
                                                    pos = html.length();
                                                    continue;
                                                }
                                                HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, tagStart + 9, cdataEnd);
                                                pos = cdataEnd + 3;
                                                continue;
                                            }
                                            // Other declarations and processing instructions are
                                            // dropped up to the next '>', or to the end of the
                                            // block if there is none.
                                            if (ah.x_2.l0(tagStart, html, "<!", false) || ah.x_2.l0(tagStart, html, "<?", false)) {
                                                int declarationEnd = ah.q_2.G0(html, '>', tagStart, 4);
                                                pos = declarationEnd < 0 ? html.length() : declarationEnd + 1;
                                                continue;
                                            }
                                            // Find the closing '>' of the tag, skipping quoted attribute values.
                                            int nameStart = tagStart + 1;
                                            // tagEnd ends on the '>' that closes the tag, or is
                                            // set to -1 when the block runs out first.
                                            int tagEnd = nameStart;
                                            Character quote = null;
                                            while (true) {
                                                if (tagEnd >= html.length()) {
                                                    tagEnd = -1;
                                                    break;
                                                }
                                                char ch = html.charAt(tagEnd);
                                                // Inside quotes only the matching quote ends the
                                                // quoted run, so in <a title="x>y"> the inner '>' is
                                                // passed over and tagEnd lands on the last one.
                                                if (quote != null) {
                                                    if (ch == quote.charValue()) {
                                                        quote = null;
                                                    }
                                                    tagEnd++;
                                                    continue;
                                                }
                                                if (ch == '"' || ch == '\'') {
                                                    quote = ch;
                                                    tagEnd++;
                                                    continue;
                                                }
                                                if (ch == '>') {
                                                    break;
                                                }
                                                tagEnd++;
                                            }
                                            // An unterminated tag is kept as literal text starting
                                            // from its '<'.
                                            if (tagEnd < 0) {
                                                HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, tagStart, html.length());
                                                pos = html.length();
                                                continue;
                                            }
                                            String tagBody = html.substring(nameStart, tagEnd);
                                            ee.l_2.h("substring(...)", tagBody);
                                            // closing comes from ah.x_2.m0 and selfClosing from
                                            // ah.x_2.b0, both applied with "/". The name is then
                                            // matched on tagText, which is tagBody after ah.q_2.S0
                                            // and T0 with "/".
                                            boolean closing = ah.x_2.m0(tagBody, "/", false);
                                            boolean selfClosing = ah.x_2.b0(tagBody, "/", false);
                                            String tagText = ah.q_2.T0(ah.q_2.S0("/", tagBody), "/");
                                            ah.k_2 nameMatch = HtmlSupport.tagNamePattern.b("<".concat(tagText), 0);
                                            String rawName;
                                            String tagName;
                                            if (nameMatch != null && (rawName = (String) od.p_2.P0(nameMatch.a(), 1)) != null) {
                                                // Names are lowercased with Locale.ROOT so that set
                                                // lookups and skipTag comparisons do not depend on
                                                // case or on the device locale.
                                                tagName = rawName.toLowerCase(Locale.ROOT);
                                            } else {
                                                tagName = null;
                                            }
                                            if (tagName == null) {
                                                // Text that does not match the tag name pattern is
                                                // kept as literal text. The '<' is added only when
                                                // no skipped region is open, and the rest is
                                                // appended through the closing '>'.
                                                if (treeBuilder.skipDepth == 0) {
                                                    textBuffer.append('<');
                                                }
                                                HtmlTreeBuilder.appendText(treeBuilder, textBuffer, html, nameStart, tagEnd + 1);
                                            } else if (closing) {
                                                HtmlTreeBuilder.flushText(textBuffer, treeBuilder);
                                                // Pending text is flushed first so it lands in the
                                                // current parent before closeElement changes the
                                                // open stack.
                                                treeBuilder.closeElement(tagName);
                                            } else {
                                                HtmlTreeBuilder.flushText(textBuffer, treeBuilder);
                                                // Every opening of a skipped tag is counted, even
                                                // one already inside a skipped region. The count is
                                                // reported as skippedTagCount in the result.
                                                if (HtmlSupport.skippedTags.contains(tagName)) {
                                                    treeBuilder.skippedTagCount++;
                                                    // Self-closing and void skipped tags open no region.
                                                    // A nested opening of the same tag raises skipDepth,
                                                    // so the region is meant to end only at its matching
                                                    // close.
                                                    if (!selfClosing && !HtmlTreeBuilder.voidSkippedTags.contains(tagName)) {
                                                        if (treeBuilder.skipDepth == 0) {
                                                            treeBuilder.skipTag = tagName;
                                                            treeBuilder.skipDepth = 1;
                                                        } else if (ee.l_2.e(treeBuilder.skipTag, tagName)) {
                                                            treeBuilder.skipDepth++;
                                                        }
                                                    }
                                                } else if (treeBuilder.skipDepth > 0) {
                                                    // Inside a skipped region, other tags add nothing,
                                                    // but a nested opening with the same name as skipTag
                                                    // deepens the region.
                                                    if (tagName.equals(treeBuilder.skipTag)) {
                                                        treeBuilder.skipDepth++;
                                                    }
                                                } else if (++treeBuilder.elementCount > 500) {
                                                    treeBuilder.limitReached = true;
                                                } else {
                                                    String attributeText = ah.q_2.c1(tagText, tagName, "");
                                                    Map attributes = new LinkedHashMap<>();
                                                    // Attributes are matched on what ah.q_2.c1 leaves of
                                                    // tagText after the tag name.
                                                    zg.c_2 attributeMatches = HtmlTreeBuilder.attributePattern.c(attributeText, 0);
                                                    c1.d_2 attributeIterator = new c1.d_2(attributeMatches);
                                                    while (attributeIterator.hasNext()) {
                                                        ah.k_2 attributeMatch = (ah.k_2) (ah.h_2) attributeIterator.next();
                                                        String rawAttributeName = attributeMatch.a().get(1);
                                                        String attributeName = rawAttributeName.toLowerCase(Locale.ROOT);
                                                        // The value comes from whichever quoting alternative matched.
                                                        CharSequence value = (CharSequence) attributeMatch.a().get(3);
                                                        // A value that fails ah.q_2.J0 in one group passes
                                                        // to the next group, up to group 6.
                                                        if (ah.q_2.J0(value)) {
                                                            value = attributeMatch.a().get(4);
                                                        }
                                                        if (ah.q_2.J0(value)) {
                                                            value = attributeMatch.a().get(5);
                                                        }
                                                        if (ah.q_2.J0(value)) {
                                                            value = attributeMatch.a().get(6);
                                                        }
                                                        String attributeValue = (String) value;
                                                        // Only open, name and title are kept; every other
                                                        // attribute is dropped. A repeated name overwrites
                                                        // the earlier entry in the LinkedHashMap, but keeps
                                                        // that entry's position.
                                                        switch (attributeName) {
                                                            case "open":
                                                                // open is stored as "true" whatever its written
                                                                // value, so a bare open attribute also counts.
                                                                attributes.put("open", "true");
                                                                break;
                                                            case "name":
                                                            case "title":
                                                                attributes.put(attributeName, ah.q_2.l1(HtmlTreeBuilder.decodeEntities(attributeValue)).toString());
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                    ArrayList elementChildren = new ArrayList<>();
                                                    HtmlElementNode element = new HtmlElementNode(tagName, attributes, elementChildren);
                                                    // Only non-void, non-self-closing elements are
                                                    // pushed to become the parent of later nodes. Once
                                                    // 32 elements are open, a new one is neither
                                                    // appended nor pushed, and limitReached is set.
                                                    if (!selfClosing && !HtmlTreeBuilder.voidTags.contains(tagName)) {
                                                        if (openElements.size() >= 32) {
                                                            treeBuilder.limitReached = true;
                                                        } else {
                                                            treeBuilder.appendNode(element);
                                                            openElements.addLast(element);
                                                        }
                                                    } else {
                                                        treeBuilder.appendNode(element);
                                                    }
                                                }
                                            }
                                            // Scanning resumes just past the '>' for every branch
                                            // that reaches this point.
                                            pos = tagEnd + 1;
                                        }
                                        // Text left at the end of a block is flushed before the
                                        // next block starts, so text never carries across a code
                                        // block.
                                        HtmlTreeBuilder.flushText(textBuffer, treeBuilder);
                                    }
                                } else {
                                    if (!(block instanceof CodeBlock)) {
                                        throw new androidx.media3.exoplayer.q0(false);
                                    }
                                    // A code block becomes a pre element holding one text node
                                    // made from its raw text through ah.q_2.l1. It is added to the
                                    // current parent unless a skipped region is open, and it
                                    // counts toward neither limit.
                                    String code = ah.q_2.l1(((CodeBlock) block).raw).toString();
                                    ArrayList preChildren = ad.n0_2.T(new HtmlNode[]{new HtmlTextNode(code)});
                                    od.x_2 emptyAttributes = od.x_2.a;
                                    HtmlElementNode pre = new HtmlElementNode("pre", emptyAttributes, preChildren);
                                    if (treeBuilder.skipDepth <= 0) {
                                        treeBuilder.appendNode(pre);
                                    }
                                }
                            }
                            // Close every element still left open.
                            while (!openElements.isEmpty()) {
                                // This loop ends only if closeElement removes the last open
                                // element; each pass closes the innermost one by its tag.
                                treeBuilder.closeElement(((HtmlElementNode) openElements.last()).tag);
                            }
                            ArrayList nodes = treeBuilder.buildNodes(treeBuilder.rootNodes);
                            // Either cutting the input or hitting the element or depth limit marks
                            // the result as limited.
                            boolean limited = truncated || treeBuilder.limitReached;
                            int skippedTagCount = treeBuilder.skippedTagCount;
                            return new HtmlRenderResult(skippedTagCount, nodes, true, limited);
                        }
                        // Reached when the whole content looks like HTML but no single text block
                        // does; only a code block then carries the markup, and no tree is built.
                        renderResult = new HtmlRenderResult(truncated, 8);
                    }
                }
                return renderResult;
            }
        }
    }
}
