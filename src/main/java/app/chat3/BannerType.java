package app.chat3;

/**
 * Which banner the chat screen shows for a banner text: a guidance banner when the text parses as
 * guidance (ordinal 0), else the plain composer banner with its dismiss action (ordinal 1).
 */
public enum BannerType {
    GUIDANCE,
    COMPOSER
}
