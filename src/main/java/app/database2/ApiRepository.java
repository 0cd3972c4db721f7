/*
 * Turns Retrofit responses into Resource results and runs API calls on the dispatcher held by a
 * CoroutineHolder. A 2xx reply with a body becomes Success, a 2xx reply without one becomes
 * Failure with EmptyBodyError, and other statuses become Failure wrapping an HttpException. The
 * exception is a 301 or 302 reply that carries a Location header. For that reply, the part of the
 * Location before /player_api.php is saved under the preference key url and returned inside an
 * Error.
 */
package app.database2;

import android.content.SharedPreferences;

import com.google.android.material.internal.k_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.database.ToastMaker;
import app.net.EmptyBodyError;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import retrofit2.HttpException;
import app.media.CoroutineHolder;
import app.net.Error;
import app.net.Failure;
import app.net.Resource;
import app.net.Success;
import kotlin.text.Regex;

import java.util.Collection;

public abstract class ApiRepository {
    public final ToastMaker apiService;
    public final CoroutineHolder dispatcher;

    public ApiRepository(ToastMaker toastProvider, CoroutineHolder dispatcherProvider) {
        this.apiService = toastProvider;
        this.dispatcher = dispatcherProvider;
    }

    public static final Resource parseResponse(ApiRepository apiRepository, Response response) {
        Resource success;
        Number code = response.code();
        int intValue = code.intValue();
        // Setting code to null for any 2xx status lets the null check below separate success from
        // every other status.
        if (200 <= intValue && intValue < 300) {
            code = null;
        }
        if (code != null) {
            int statusCode = code.intValue();
            // Only 301 and 302 qualify, so 303 and every other 3xx code fall through to Failure.
            boolean isRedirect = 301 <= statusCode && statusCode < 303;
            if (isRedirect) {
                okhttp3.Response raw = response.raw();
                String location = raw.header("Location", null);
                if (location != null) {
                    // The pattern is a regular expression, so its dot matches any character. When
                    // nothing matches, the array holds the whole Location. For a Location of
                    // X/player_api.php?q=1, the first part is X.
                    String[] parts = (String[]) ((Collection) new Regex("/player_api.php").split(location, 0)).toArray(new String[0]);
                    String url = parts[0];
                    // The url is stored and applied only when the editor read from k_2.l is
                    // non-null, but the Error below is returned either way.
                    SharedPreferences.Editor editor = k_2.l;
                    if (editor != null) {
                        editor.putString("url", url);
                    }
                    SharedPreferences.Editor editor2 = k_2.l;
                    if (editor2 != null) {
                        editor2.apply();
                    }
                    // The redirect gives an Error resource that carries the new base, not a
                    // Failure.
                    success = new Error(parts[0]);
                } else {
                    com.bumptech.glide.d_2 wrapError = ToastMaker.wrapError(new HttpException(response));
                    success = new Failure(wrapError);
                }
            } else {
                com.bumptech.glide.d_2 wrapError2 = ToastMaker.wrapError(new HttpException(response));
                success = new Failure(wrapError2);
            }
        } else {
            Object body = response.body();
            // A 2xx reply with a null body, such as a 204, counts as a failure.
            if (body != null) {
                success = new Success(body);
            } else {
                success = new Failure(EmptyBodyError.INSTANCE);
            }
        }
        return success;
    }

    /**
     * withContext suspends the caller while the SafeCallWrapper runs on the holder's dispatcher.
     * It returns either the result or the suspension marker through the continuation.
     */
    public final Object safeCall(Function1 function1, ContinuationImpl continuation) {
        return BuildersKt.withContext((CoroutineDispatcher) this.dispatcher.dispatcher, new SafeCallWrapper(function1, this, null), continuation);
    }
}
