package config;

/**
 * The page store's settings, handed to pageui.PageScreen.show (com.ralbetro.mca.ComposeLambda kind 0, built nowhere): no member of it is read.
 */
public final class PageSettings {
}
