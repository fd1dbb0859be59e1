package app.chat3;

import java.util.List;

/**
 * The <details> splitter's helpers under the name DetailsContentParser (variant 0) reads them by. READINGS (its patterns
 * and renderer are not in the first commit): the splitter parses a message only when its text holds a details element,
 * so the three patterns look for a details start tag (stopPattern, also what flags an html code block), a summary
 * start tag and a details end tag; the normalizer drops HTML comments before parsing; accumulateLength counts the
 * non-blank text seen so far (the splitter's "HTML text already seen"); renderNodes writes parsed nodes back as markup
 * (text as it reads, elements as tags with their attributes) and puts each code block's raw text back where its
 * placeholder stands.
 */
public final class StopContinuation {
    public static final ah.o_2 stopPattern = new ah.o_2("(?i)<details(?=[\\s>/])");
    public static final ah.o_2 blockPattern = new ah.o_2("(?i)<summary(?=[\\s>/])");
    public static final ah.o_2 riskPattern = new ah.o_2("(?i)</details\\s*>");
    public static final ah.o_2 normalizer = new ah.o_2("(?s)<!--.*?-->");

    private static final java.util.regex.Pattern CODE_PLACEHOLDER = java.util.regex.Pattern.compile("\ue000MCA_HTML_CODE_(\\d+)\ue001");

    private StopContinuation() {
    }

    /** The running length of the non-blank text seen, saturating. */
    public static int accumulateLength(int accumulated, String text) {
        int added = text == null ? 0 : text.trim().length();
        long sum = (long) accumulated + added;
        return sum > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) sum;
    }

    /** The nodes written back as markup, code placeholders replaced by their code blocks' raw text. */
    public static String renderNodes(List codeSnippets, List nodes) {
        StringBuilder out = new StringBuilder();
        for (Object node : nodes) {
            render(out, (yl.p_2) node);
        }
        java.util.regex.Matcher matcher = CODE_PLACEHOLDER.matcher(out);
        StringBuffer restored = new StringBuffer();
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(1));
            String code = index < codeSnippets.size() ? String.valueOf(codeSnippets.get(index)) : "";
            matcher.appendReplacement(restored, java.util.regex.Matcher.quoteReplacement(code));
        }
        matcher.appendTail(restored);
        return restored.toString();
    }

    private static void render(StringBuilder out, yl.p_2 node) {
        if (node instanceof yl.v_2) {
            out.append(((yl.v_2) node).D());
            return;
        }
        if (!(node instanceof yl.k_2)) {
            return;
        }
        yl.k_2 element = (yl.k_2) node;
        String name = element.Y.s;
        out.append('<').append(name);
        for (java.util.Map.Entry<String, String> attribute : element.attributes.entrySet()) {
            out.append(' ').append(attribute.getKey());
            if (!attribute.getValue().isEmpty()) {
                out.append("=\"").append(attribute.getValue().replace("\"", "&quot;")).append('"');
            }
        }
        out.append('>');
        if (HtmlSummaryParser.voidTags.contains(name)) {
            return;
        }
        for (Object child : element.g()) {
            render(out, (yl.p_2) child);
        }
        out.append("</").append(name).append('>');
    }
}
