/** Stands for Compose foundation's KeyboardActionScope (the receiver of a KeyboardActions callback) under the name app.ui.KeyboardActionScope (stand-in interface: the text field stand-in runs no IME actions, so nothing implements it). */
package app.ui;

public interface KeyboardActionScope {
}
