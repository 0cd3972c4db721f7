/*
 * Filters a list of StreamDataModel objects by a search text and returns a new list of the matches
 * in their original order, leaving the input list unchanged. A stream matches when its name
 * contains the query ignoring case. Failing that, it matches when the raw name, or the string form
 * of its num, contains the query as typed.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FilterStreamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList streams;
    public final String query;

    public FilterStreamsCoroutine(String query, ArrayList streams, Continuation continuation) {
        super(2, continuation);
        this.streams = streams;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList streams = this.streams;
        return new FilterStreamsCoroutine(this.query, streams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterStreamsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList streams = this.streams;
        ArrayList matches = new ArrayList();
        Iterator it = streams.iterator();
        while (it.hasNext()) {
            StreamDataModel streamDataModel = (StreamDataModel) it.next();
            String name = streamDataModel.getName();
            // A null name counts as empty, so such a stream can match only by its num.
            if (name == null) {
                name = "";
            }
            // Locale.ROOT keeps the lower-casing independent of the device language, for example
            // for the Turkish dotted and dotless i.
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            String lowerQuery = this.query.toLowerCase(locale);
            if (!StringsKt.contains(lowerName, lowerQuery, false)) {
                String originalName = streamDataModel.getName();
                String plainName = originalName == null ? "" : originalName;
                String query = this.query;
                // For example, query "12" and a num whose string form is "120" match here even
                // when the name has no digits. An empty query matches every stream at the first
                // test.
                if (!StringsKt.contains(plainName, query, false) && !StringsKt.contains(String.valueOf(streamDataModel.getNum()), query, false)) {
                    continue;
                }
            }
            matches.add(streamDataModel);
        }
        return matches;
    }
}
