/*
 * A listener with one callback for each kind of player change: settings, media info, list, timed
 * metadata, captions, repository and state. An implementer gets each change as its own call.
 */
package playback;

import androidx.media3.common.Metadata;

import java.util.List;

import captions.CaptionGroup;

/** The player listener that MultiCallback's onPlayerEvent notifies. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public interface CategoryViewHolder {
    void onSettingsChanged(PlayerSettings settings);

    void onMediaInfoChanged(MediaInfo mediaInfo);

    void onListChanged(List list);

    void onMetadata(Metadata metadata);

    void onCaptions(CaptionGroup captions);

    void onRepositoryChanged(MainRepository repository);

    void onStateUpdate(StateUpdate update);
}
