/*
 * Stands in for the record-view library (com.devlomi.record_view, not served): told when the
 * cancel (basket) animation of a dropped recording has ended.
 */
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
