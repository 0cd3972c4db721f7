/*
 * Retrofit callback that turns one short-EPG call into exactly one call on callBack.listener:
 * either onResult with callBack.item and the listings, or onError with the item.
 */
package app.net;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.SingleEPGModel;

import java.util.ArrayList;

import app.epg.EpgCallback;
import app.media.DatabaseProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of DatabaseProvider.loadShortEpg's get_short_epg call: the channel's listings go to
 * the request's listener; an error answer, an empty list or a failed call go to its onError.
 */
public final class ShortEpgCallback implements Callback<SingleEPGModel> {
    public final EpgCallback callBack;
    public final DatabaseProvider provider;
    public final String streamId;
    public final boolean withLimit;

    public ShortEpgCallback(EpgCallback callBack, DatabaseProvider provider, String streamId, boolean withLimit) {
        this.callBack = callBack;
        this.provider = provider;
        this.streamId = streamId;
        this.withLimit = withLimit;
    }

    @Override
    public void onResponse(Call<SingleEPGModel> call, Response<SingleEPGModel> response) {
        // A non-2xx status and a null body both give null here, so a server error, a missing list
        // and an empty list all end in onError.
        SingleEPGModel body = response.isSuccessful() ? response.body() : null;
        ArrayList<EpgListing> listings = body != null ? body.getEpgListings() : null;
        if (listings == null || listings.isEmpty()) {
            callBack.listener.onError(callBack.item);
        } else {
            callBack.listener.onResult(callBack.item, listings);
        }
    }

    @Override
    public void onFailure(Call<SingleEPGModel> call, Throwable t) {
        // onFailure covers network and conversion errors; after the trace is printed, the listener
        // gets onError, the same as for a bad answer.
        t.printStackTrace();
        callBack.listener.onError(callBack.item);
    }
}
