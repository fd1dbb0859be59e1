package app.browser;

/**
 * One browser automation action (click, find, navigate ...).
 */
public interface Action {
}
