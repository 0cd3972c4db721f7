/*
 * Stores an alert confirm action as a fixed kind and target. The listener has no behaviour of its
 * own, so the click code decides what the pair means.
 */
package actions;

import app.listeners.ActionListener;

/**
 * The action behind an alert's confirm button: kind 0 holds the dashboard (opened again), any
 * other kind the stream options screen (reloaded). The click code reads kind and target.
 */
public final class ActionHandler implements ActionListener {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
