/*
 * Zero-argument Kotlin function whose result depends on its kind; the six shared instances cover
 * kinds 0 to 5. Kinds 0 and 1 return a fresh StringBuilder on each call, kind 2 returns
 * kotlin.Unit, and kinds 3 and up defer to getTrailers().
 */
package app.player;

import okhttp3.Headers;

public final class LazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final LazyProvider stringBuilderFactory = new LazyProvider(0);
    public static final LazyProvider stringBuilderFactoryAlt = new LazyProvider(1);
    public static final LazyProvider unitFactory = new LazyProvider(2);
    public static final LazyProvider trailersFactory = new LazyProvider(3);
    public static final LazyProvider trailersFactoryAlt = new LazyProvider(4);
    public static final LazyProvider unusedFactory = new LazyProvider(5);
    public final int kind;

    public LazyProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        LazyProvider provider = this;
        switch (provider.kind) {
            case 0:
                return new StringBuilder();
            case 1:
                return new StringBuilder();
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return provider.getTrailers();
            case 4:
                return provider.getTrailers();
            default:
                return provider.getTrailers();
        }
    }

    public final Headers getTrailers() {
        // Only kind 3 yields trailers, an empty Headers; kind 4 and every other kind throw
        // IllegalStateException with the same message, so kinds 0 to 2 would throw here too.
        switch (this.kind) {
            case 3:
                return Headers.of();
            case 4:
                throw new IllegalStateException("trailers not available".toString());
            default:
                throw new IllegalStateException("trailers not available".toString());
        }
    }
}
