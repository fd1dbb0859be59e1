package app.bridge2;

/**
 * Answers the bridge's "/usage" route (see RoutePaths) with the apps in the foreground lately,
 * as DshUsageApp rows; ResultMapper's kind 2 tidies each row's label.
 */
public interface UsageRouteHandler {
}
