/*
 * Saves an M3U playlist login as a multi-user profile of type "xtream code m3u", unless the
 * database already reports that profile as existing. The URL is stored as P3 and the name as
 * given, while the username and password are pulled from the URL. The coroutine returns true
 * whether or not a row was inserted.
 */
package app.database2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import app.database.MultiUserDatabase;
import kotlin.text.StringsKt;
import app.ui.MultiHandler;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveM3uUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginRepository repository;
    public final String url;
    public final String name;

    public SaveM3uUser(LoginRepository repository, String url, String name, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.url = url;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveM3uUser(this.repository, this.url, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveM3uUser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MultiHandler multiHandler = this.repository.multiHandler;
        String url = this.url;
        String name = this.name;
        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        model.setP3(url);
        model.setType("xtream code m3u");
        try {
            // Username and password are taken from the values of the first two query parameters
            List list = StringsKt.split(url, new String[]{"&"}, false, 0);
            if (list.size() >= 2) {
                String username = ((String) list.get(0))
                        .substring(StringsKt.indexOf((CharSequence) list.get(0), "=", 0, false) + 1);
                model.setP1(username);
                String password = ((String) list.get(1))
                        .substring(StringsKt.indexOf((CharSequence) list.get(1), "=", 0, false) + 1);
                model.setP2(password);
                model.setName(name);
            } else {
                // With fewer than two parts, as in a URL with no "&", both credentials are set to
                // the fixed string "playlist".
                model.setP1("playlist");
                model.setP2("playlist");
                model.setName(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while parsing falls back to the same fixed credentials, so the model is
            // still saved.
            model.setP1("playlist");
            model.setP2("playlist");
            model.setName(name);
        }
        // The insert is skipped when exists finds the model already stored.
        if (!((MultiUserDatabase) multiHandler.multiUserDatabase).exists(model)) {
            ((MultiUserDatabase) multiHandler.multiUserDatabase).insert(model);
        }
        return Boolean.TRUE;
    }
}
