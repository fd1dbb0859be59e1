package app.chat3;

/**
 * One request to load a page in a web view: the browser task's generation and id, and the url.
 * Requests compare by value, so asking again for the same page does not restart it.
 */
public final class PageRequest {
    public final long generation;
    public final String id;
    public final String url;

    public PageRequest(long generation, String id, String url) {
        ee.l_2.i("id", id);
        ee.l_2.i("url", url);
        this.generation = generation;
        this.id = id;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRequest)) {
            return false;
        }
        PageRequest other = (PageRequest) obj;
        return this.generation == other.generation && ee.l_2.e(this.id, other.id) && ee.l_2.e(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode() + ((this.id.hashCode() + (Long.hashCode(this.generation) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PageRequest(generation=" + this.generation + ", id=" + this.id + ", url=" + this.url + ')';
    }
}
