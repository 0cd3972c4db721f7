/*
 * Two factory methods: one takes no playlists, the other takes a multivariant and media playlist
 * pair.
 */
package app.hls;

/** Makes the playlist parser (media3 HlsPlaylistParserFactory's role). */
public interface StreamSource {
    app.upstream.Pipeline buildSource();

    app.upstream.Pipeline buildSource(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist);
}
