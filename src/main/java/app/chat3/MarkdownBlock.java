package app.chat3;

/** A top-level block of a message's markdown: prose (TextState) or a fenced code block (CodeBlock). */
public interface MarkdownBlock {

    /** A prose block holding text as it stands. */
    static MarkdownBlock Paragraph(String text) {
        return new TextState(text);
    }
}
