package com.google.android.gms.cast;

/**
 * Stand-in: Google Cast (play-services-cast) is not served by the registry; a cast item: its
 * content URL, stream type (1 buffered, 2 live), content (MIME) type and metadata, built with
 * MediaInfo.Builder.
 */
public class MediaInfo {
    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;

    MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** Builds a MediaInfo for one content URL. */
    public static class Builder {
        private final String contentId;
        private int streamType = -1;
        private String contentType;
        private MediaMetadata metadata;

        public Builder(String contentId) {
            if (contentId == null) {
                throw new IllegalArgumentException("contentId cannot be null");
            }
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, contentType, metadata);
        }
    }
}
