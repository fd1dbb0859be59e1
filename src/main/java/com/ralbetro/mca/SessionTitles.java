package com.ralbetro.mca;

/**
 * How a chat session gets its title from the first user message (SupportUtils.upsertSession): the
 * first line that is not only decoration; failing that the name of the first uploaded file
 * ("【上传文件：name】"), then of the first uploaded image; markup is stripped and white space
 * collapsed.
 */
public final class SessionTitles {
    /** An uploaded file's marker; group 1 is the file name. */
    public static final ah.o_2 primaryTitleRegex = new ah.o_2("\u3010\u4e0a\u4f20\u6587\u4ef6\uff1a([^\u3011\\n]+)\u3011");
    /** An uploaded image's marker; group 1 is the image name. */
    public static final ah.o_2 fallbackTitleRegex = new ah.o_2("\u3010\u4e0a\u4f20\u56fe\u7247\uff1a([^\u3011\\n]+)\u3011");
    /** Markdown markup: emphasis, code, heading and quote marks, link brackets. */
    public static final ah.o_2 markupRegex = new ah.o_2("[*_`#>~\\[\\]]+");
    public static final ah.o_2 whitespaceRegex = new ah.o_2("\\s+");
    /** A line of markup or punctuation only, such as a rule ("---") or a code fence. */
    private static final ah.o_2 decorationRegex = new ah.o_2("^[\\s\\p{Punct}\\p{S}\u3000-\u303f\uff01-\uff0f]*$");

    private SessionTitles() {
    }

    public static boolean isDecorationLine(String line) {
        return decorationRegex.f(line);
    }
}
