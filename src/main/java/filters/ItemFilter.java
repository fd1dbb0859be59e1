package filters;

/**
 * A filter a traversal looks for (app.agent.ui2.SwitchLambda's default kind: each visited app.dispatch2.Tracker is
 * asked whether it matches it). No member is read.
 */
public interface ItemFilter {
}
