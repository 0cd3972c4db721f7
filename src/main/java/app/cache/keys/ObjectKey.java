/*
 * Wraps any non-null object as a Glide Key whose identity follows that object's own equals,
 * hashCode and toString.
 */
package app.cache.keys;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;


    public ObjectKey(Object object) {
        // Null is rejected here because every method below dereferences the object.
        Preconditions.checkNotNull(object);
        this.object = object;
    }


    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk digest uses only the toString text, so two objects that are unequal but print
        // the same produce the same disk digest.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) other).object);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
