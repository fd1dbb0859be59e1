package app.ui2;

/**
 * The recommended list's view mode (DeviceScope, DETAIL / COMPACT, implements it) under the name
 * ScreenContentLambda2 kind 6, RecommendationList's restart lambda, holds its second argument by:
 * the list's mode state (MenuContentLambda2 kind 3 hands the same value on).
 */
public interface HubFilter {
}
