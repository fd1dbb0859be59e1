/** Stands for an outside library type under the short name ui.e_2 (app.recovery2.PayloadHolder's kind 4 keeps one as the source of a date range; no member is called on it, so which class it is is not worked out; stand-in). */
package ui;

public class e_2 {
}
