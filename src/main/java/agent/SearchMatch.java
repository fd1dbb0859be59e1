package agent;

/**
 * One match of a text search in the task's files: the file's logical path, the 1-based line, and
 * the line's text (cut to 240 characters by the directory tool). Equal when all three are.
 */
public final class SearchMatch {
    public final String path;
    public final int line;
    public final String snippet;

    public SearchMatch(String path, int line, String snippet) {
        ee.l_2.i("path", path);
        ee.l_2.i("snippet", snippet);
        this.path = path;
        this.line = line;
        this.snippet = snippet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchMatch)) return false;
        SearchMatch that = (SearchMatch) other;
        return line == that.line && path.equals(that.path) && snippet.equals(that.snippet);
    }

    @Override
    public int hashCode() {
        return (path.hashCode() * 31 + line) * 31 + snippet.hashCode();
    }

    @Override
    public String toString() {
        return "SearchMatch(path=" + path + ", line=" + line + ", snippet=" + snippet + ")";
    }
}
