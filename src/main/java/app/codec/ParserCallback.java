/*
 * Every create() builds a new DigestHolder, so no two pool entries share state; selector and owner
 * do not change the result.
 */
package app.codec;

/** The factory of the digest pool (selector 22): each create() gives a fresh SHA-256 holder. */
public final class ParserCallback {
    public final int selector;
    public final Object owner;

    public ParserCallback(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    public Object create() {
        return new app.digest.DigestHolder();
    }
}
