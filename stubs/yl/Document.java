/** Stands for jsoup's Document under the name yl.Document (stand-in: the "#root" element holding html > head, body; M() = body()). */
package yl;

public class Document extends k_2 {
    final k_2 html = new k_2("html");
    final k_2 head = new k_2("head");
    final k_2 body = new k_2("body");

    public Document() {
        super("#root");
        appendChild(html);
        html.appendChild(head);
        html.appendChild(body);
    }

    /** body(). */
    public k_2 M() {
        return body;
    }
}
