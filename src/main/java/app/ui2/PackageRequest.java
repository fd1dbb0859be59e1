package app.ui2;

/**
 * The value of a package request row that ComposeLambda kind 1 renders through
 * ModelHubSections.renderRow (which shows it as text, with the row's long-press action). No member
 * of it is read.
 */
public interface PackageRequest {
}
