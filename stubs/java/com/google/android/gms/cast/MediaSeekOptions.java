package com.google.android.gms.cast;

/**
 * Stand-in: Google Cast (play-services-cast) is not served by the registry; where a seek goes:
 * a position in ms, or the live edge when seek-to-infinite is set.
 */
public class MediaSeekOptions {
    private final long position;
    private final boolean seekToInfinite;

    MediaSeekOptions(long position, boolean seekToInfinite) {
        this.position = position;
        this.seekToInfinite = seekToInfinite;
    }

    public long getPosition() {
        return position;
    }

    public boolean isSeekToInfinite() {
        return seekToInfinite;
    }

    /** Builds seek options. */
    public static class Builder {
        private long position;
        private boolean seekToInfinite;

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setIsSeekToInfinite(boolean seekToInfinite) {
            this.seekToInfinite = seekToInfinite;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position, seekToInfinite);
        }
    }
}
