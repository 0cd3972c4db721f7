package app.hls;

/** An HLS multivariant playlist (media3 HlsMultivariantPlaylist's role; exoplayer-hls is not in the build). */
public class MultivariantPlaylist {
}
