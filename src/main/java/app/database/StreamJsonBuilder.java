package app.database;

import com.velbevel.devplayer.models.StreamDataModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The backup JSON of a stream list for the coroutines that must not throw: ToastMaker.createResult,
 * with a list that cannot be written giving null, as an empty one does.
 */
public final class StreamJsonBuilder {

    private StreamJsonBuilder() {
    }

    public static JSONArray toJson(String type, ArrayList<StreamDataModel> list) {
        return ToastMaker.createResult(type, list);
    }
}
