/** Stands for lifecycle-viewmodel's R.id under its short name: the view-tree tag ids, which the app keeps in app.viewmodel.ViewTreeIds (extends it). */
package i4;

public class f_2 extends app.viewmodel.ViewTreeIds {
}
