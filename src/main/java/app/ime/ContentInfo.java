/*
 * Describes committed content: its URI, description, link URI, permission request and underlying
 * object.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Object getInfoObject();

    Uri getContentUri();

    ClipDescription getDescription();

    void requestPermission2();

    Uri getLinkUri();
}
