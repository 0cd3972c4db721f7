package app.cache;

/** Glide's MultiClassKey under the name ExternalPlayerViewHolder's list cache uses: equal when all three classes are. */
public final class ClassKey extends com.bumptech.glide.util.MultiClassKey {
    public ClassKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
