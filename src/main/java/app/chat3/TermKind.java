package app.chat3;

/** Where an index term of the tag dictionary comes from: the tag itself, one of its aliases, or a translation; each is matched by prefix. */
public enum TermKind {
    TAG_PREFIX,
    ALIAS_PREFIX,
    TRANSLATION_PREFIX
}
