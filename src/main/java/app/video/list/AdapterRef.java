/*
 * Wraps a VideoDetailAdapter in one final field so the delete option's listener can be handed the
 * adapter.
 */
package app.video.list;

public final class AdapterRef {
    public final VideoDetailAdapter adapter;

    public AdapterRef(VideoDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
