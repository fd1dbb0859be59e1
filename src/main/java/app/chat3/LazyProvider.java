package app.chat3;

/**
 * One part of a message body that DetailsContentParser splits around its HTML details blocks:
 * plain text (TextContent) or a collapsible details block (Details). Declares no members.
 */
public interface LazyProvider {
}
