/** Stands for jsoup's Node under the markup visitor's names (extends the yl.p_2 jsoup stand-in). */
package app.markup.node;

public abstract class Node extends yl.p_2 {
}
