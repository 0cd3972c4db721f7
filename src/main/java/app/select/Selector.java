/*
 * A Handler for EventDatabase that returns a new, separate list on every call, so a caller may
 * modify it without affecting later calls.
 */
package app.select;

import java.util.ArrayList;

import app.storage.Handler;

/** A database query chosen by kind; with no stored events it yields an empty list. */
public final class Selector implements Handler {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return new ArrayList();
    }
}
