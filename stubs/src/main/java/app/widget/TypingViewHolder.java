/* Stands in for an unserved library's interface that app/widget/CompositeHelper implements (not served): no member is called. */
package app.widget;

public interface TypingViewHolder {
}
