/*
 * Three public fields of a ring buffer; head and tail start at 0, so it starts empty.
 */
package u0;

/**
 * The ring buffer of EventLoop's task queue: c holds the elements (its length a power of two), a
 * is the head index and b the tail index; EventLoop does the adding, growing and taking.
 */
public final class b_2 {
    public int a;
    public int b;
    public Object c;

    public b_2(int capacity) {
        this.c = new Object[capacity];
    }
}
