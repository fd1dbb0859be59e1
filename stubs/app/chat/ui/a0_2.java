/** Stands for Compose foundation's SelectionAdjustment under its short name app.chat.ui.a0_2 (stand-in interface: how a dragged selection snaps, passed through unread). */
package app.chat.ui;

public interface a0_2 {
}
