/*
 * Node of a circular doubly linked list. A new entry links to itself, a one-element ring, until it
 * is spliced into a list; values starts null.
 */
package app.pool;

import java.util.ArrayList;

/** An entry of Glide's GroupedLinkedMap: a key, its values, and links that start pointing at itself. */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
