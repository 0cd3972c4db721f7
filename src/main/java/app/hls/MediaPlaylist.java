package app.hls;

/** An HLS media playlist (media3 HlsMediaPlaylist's role; exoplayer-hls is not in the build). */
public class MediaPlaylist {
}
