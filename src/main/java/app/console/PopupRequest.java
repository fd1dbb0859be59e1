/*
 * Builds a popup ticket and rejects it in the constructor unless every check passes, in order:
 * positive id, URL length and characters, URL parse, scheme, host, absence of user info, then
 * timing. The host is parsed from the URL a second time and stored in host, which toString prints
 * in place of the full URL. equals and hashCode cover id, url, kind and both times but not host,
 * which follows from url.
 */
package app.console;

import a.a_2;
import ah.q_2;
import ah.x_2;
import ee.l_2;
import java.net.URI;
import nd.m_2;

/**
 * A popup ticket: an id, a URL, a requested kind, and its lifetime. The constructor rejects
 * malformed URLs (non-http(s) scheme, missing host, embedded credentials).
 */
public final class PopupRequest {

  public final long id;

  public final String url;

  public final PopupKind kind;

  public final long createdAtMillis;

  public final long deadlineMillis;

  public final String host;

  public PopupRequest(
      long id, String url, PopupKind kind, long createdAtMillis, long deadlineMillis) {
    this.id = id;
    this.url = url;
    this.kind = kind;
    this.createdAtMillis = createdAtMillis;
    this.deadlineMillis = deadlineMillis;
    if (id < 1) {
      throw new IllegalArgumentException("popup ticket id must be positive");
    }
    // url is dereferenced here, so a null url throws NullPointerException; valid lengths run from
    // 1 to 4096 characters.
    if (url.length() <= 0 || url.length() > 4096) {
      throw new IllegalArgumentException("popup URL must be a bounded absolute URL");
    }
    for (int i = 0; i < url.length(); i++) {
      char c = url.charAt(i);
      // Rejects chars below a space and U+007F through U+009F, the same rule ConsoleLimits
      // applies.
      if (c < ' ' || (c >= (char) 0x7f && c < (char) 0xa0)) {
        throw new IllegalArgumentException("popup URL must not carry control characters");
      }
    }
    Object parsed1;
    try {
      // Any throwable from parsing is caught below; a result that is an m_2 instance becomes null
      // and ends in the malformed error.
      parsed1 = new URI(this.url);
    } catch (Throwable x) {
      parsed1 = a_2.s(x);
    }
    URI parsed = (URI) (parsed1 instanceof m_2 ? null : parsed1);
    if (parsed == null) {
      throw new IllegalArgumentException("popup URL is malformed");
    }
    if (!(x_2.d0(parsed.getScheme(), "http", true)
        || x_2.d0(parsed.getScheme(), "https", true))) {
      throw new IllegalArgumentException("popup URL must be http(s)");
    }
    String h = parsed.getHost();
    if (h == null || q_2.J0(h)) {
      throw new IllegalArgumentException("popup URL must carry a host");
    }
    if (parsed.getRawUserInfo() != null) {
      throw new IllegalArgumentException("popup URL must not carry credentials");
    }
    // created is checked before the subtraction below; with created at least 0 and deadline above
    // it, deadline − created cannot overflow.
    if (this.createdAtMillis < 0) {
      throw new IllegalArgumentException("popup creation time must be non-negative");
    }
    if (this.deadlineMillis <= this.createdAtMillis) {
      throw new IllegalArgumentException("popup deadline must follow its creation");
    }
    // The lifetime limit is 120,000 ms: created 1,000 with deadline 121,000 passes, while deadline
    // 121,001 throws.
    if (this.deadlineMillis - this.createdAtMillis > 120_000L) {
      throw new IllegalArgumentException("popup lifetime exceeds the contract limit");
    }
    Object parsed2;
    try {
      // Parses the same url again; by the checks above this yields the same non-null host.
      parsed2 = new URI(this.url).getHost();
    } catch (Throwable x) {
      parsed2 = a_2.s(x);
    }
    String parsedHost = (String) (parsed2 instanceof m_2 ? null : parsed2);
    if (parsedHost == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    this.host = parsedHost;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PopupRequest)) {
      return false;
    }
    PopupRequest o = (PopupRequest) other;
    if (id != o.id) {
      return false;
    }
    if (!l_2.e(url, o.url)) {
      return false;
    }
    if (kind != o.kind) {
      return false;
    }
    if (createdAtMillis != o.createdAtMillis) {
      return false;
    }
    return deadlineMillis == o.deadlineMillis;
  }

  public int hashCode() {
    int result = Long.hashCode(id);
    result = 31 * result + url.hashCode();
    result = 31 * result + kind.hashCode();
    result = 31 * result + Long.hashCode(createdAtMillis);
    result = 31 * result + Long.hashCode(deadlineMillis);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DshPopupRequest(id=");
    sb.append(id);
    sb.append(", kind=");
    sb.append(kind);
    sb.append(", host=");
    sb.append(host);
    sb.append(", deadline=");
    sb.append(deadlineMillis);
    sb.append(")");
    return sb.toString();
  }
}
