/*
 * Callback for a swipe-dismiss action on a view, returning whether the dismissal happened.
 */
package com.google.android.material.button;

import android.view.View;

/**
 * The swipe-to-dismiss accessibility action that ProfileViewHolder performs for a
 * SwipeDismissBehavior: true when the view was dismissed.
 */
public interface a_2 {
    boolean swipeDismiss(View view);
}
