/*
 * Serves two unrelated roles, chosen by kind: a media3 Subtitle over parallel collections of event
 * times and cues, and an HttpCallback that reacts to a finished request. As a subtitle, kind 0
 * reads payload as a sorted List of Long times with owner as a list of cue lists. Every other kind
 * reads payload as a long array and owner as a Cue array. Over HTTP, kind 0 resolves a URL for a
 * ListFilter, kind 1 completes a WebSocket upgrade for a SocketSession, and any other kind parses
 * the response for an ApiCall and reports to its ApiCallback.
 */
package app.cast2;

import android.util.Log;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import androidx.media3.common.text.Cue;

import common.SearchUtils;

import connection.SocketStreams;
import connection.StreamExchange;

import filter.ListFilter;

import http.HttpCall;
import http.HttpCallback;
import http.HttpHeaders;
import http.HttpRequest;
import http.HttpResponse;

import internal.ClientInfo;
import internal.HttpUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import ranges.Progression;
import ranges.Range;

import strings.Numbers;
import strings.StringTrimmer;

import androidx.media3.extractor.text.Subtitle;

import views.ViewBindings;

import websocket.DeflateSettings;
import websocket.SocketSession;

public final class MultiModeCallback implements HttpCallback, Subtitle {

    /**
     * Branch selector for every method. The subtitle methods test only for 0, while the HTTP
     * methods test for 0 and 1, so the kind 2 set by the API constructor lands in each default
     * branch.
     */
    public final int kind;

    /**
     * Receiver or cue store, typed by kind and role: a ListFilter or a list of cue lists for 0, a
     * SocketSession for HTTP kind 1, and otherwise an ApiCallback or a Cue array.
     */
    public final Object owner;

    /**
     * Input of the branch: a URL string or a list of Long times for 0, the upgrade HttpRequest for
     * HTTP kind 1, and otherwise an ApiCall or a long array of times.
     */
    public final Object payload;

    public MultiModeCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds the API adapter, with the call as payload and the callback as owner.
     */
    public MultiModeCallback(ApiCall call, ApiCallback callback) {
        this.kind = 2;
        this.payload = call;
        this.owner = callback;
    }

    /**
     * For kind 0, returns the index of the first time strictly greater than j, or -1 when there is
     * none. Other kinds use SearchUtils.ceilIndex over the array.
     */
    @Override
    public int getNextEventTimeIndex(long j) {
        int kind = this.kind;

        Object payload = this.payload;

        switch (kind) {

            case 0: {

                List list = (List) payload;
                Long l = j;

                int index = SearchUtils.sdkInt;
                // An exact hit may land anywhere inside a run of equal times, so the loop walks
                // forward past all of them. For times [10, 20, 20, 30] and j = 20, the search hits
                // 1 or 2 and the loop ends at 3.
                int binarySearch = Collections.binarySearch(list, l);
                if (binarySearch >= 0) {
                    int size = list.size();
                    while (true) {
                        binarySearch++;
                        if (binarySearch < size && ((Comparable) list.get(binarySearch)).compareTo(l) == 0) {
                        } else {
                            index = binarySearch;
                            break;
                        }
                    }
                } else {
                    // A miss returns minus the insertion point minus one, and XOR with -1 recovers
                    // the insertion point. With j = 25, the search returns -4 and the result is 3.
                    index = binarySearch ^ (-1);
                }
                // An index equal to the size means no time lies after j. With j = 30 the loop
                // reaches 4 and the method returns -1.
                return index < list.size() ? index : -1;
            }

            default: {

                long[] times = (long[]) payload;

                int index = SearchUtils.ceilIndex(times, j, false);

                // A ceilIndex result equal to the array length maps to -1, as in the list branch.
                return index < times.length ? index : -1;
            }
        }
    }

    @Override
    public long getEventTime(int i) {
        // z starts true and becomes false only when i is not below the count. It is handed to
        // c_2.t, together with i >= 0, before the element is read.
        boolean z = true;
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {

            case 0: {

                com.bumptech.glide.c_2.t(i >= 0);
                List list = (List) payload;
                if (i >= list.size()) {
                    z = false;
                }
                com.bumptech.glide.c_2.t(z);
                return (Long) list.get(i);
            }

            default: {

                com.bumptech.glide.c_2.t(i >= 0);
                long[] times = (long[]) payload;
                if (i >= times.length) {
                    z = false;
                }
                com.bumptech.glide.c_2.t(z);
                return times[i];
            }
        }
    }

    /**
     * The index SearchUtils picks in the times is used directly in owner, so the cue collection
     * must line up index for index with payload. A result of -1 gives an empty list.
     */
    @Override
    public List getCues(long j) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;

        switch (kind) {

            case 0: {

                int i = SearchUtils.floorIndex((List) payload, j, false);
                return i == -1 ? Collections.emptyList() : (List) ((List) owner).get(i);
            }

            default: {

                long[] times = (long[]) payload;

                int i = SearchUtils.floorIndexOf(times, j, false);
                if (i != -1) {
                    Cue cue = ((Cue[]) owner)[i];

                    // Cue.EMPTY entries give an empty list rather than a list holding the empty
                    // cue.
                    if (cue != Cue.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
            }
        }
    }

    /**
     * Counts the times in payload; the cue collection in owner is not consulted.
     */
    @Override
    public int getEventTimeCount() {
        int kind = this.kind;
        Object payload = this.payload;

        switch (kind) {

            case 0: {

                return ((List) payload).size();
            }

            default: {

                return ((long[]) payload).length;
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Object payload = this.payload;
        int kind = this.kind;
        Object owner = this.owner;

        switch (kind) {

            case 0: {

                // Even when the call fails, the URL first given in payload reaches the ListFilter,
                // so the receiver still gets a URL to use.
                e.printStackTrace();
                ((ListFilter) owner).accept((String) payload);
                Log.e("chrome cast ====>  ", "Unable to cast,please try again");
                return;
            }

            // A transport failure fails the WebSocket session with no response attached.
            case 1: {

                ((SocketSession) owner).fail(e, null);
                return;
            }

            default: {

                // A throwable from the ApiCallback goes to ViewBindings.throwIfFatal and, if that
                // returns, is printed, so it does not propagate back into the HTTP layer.
                try {
                    ((ApiCallback) owner).onFailure((ApiCall) payload, e);
                } catch (Throwable th) {
                    ViewBindings.throwIfFatal(th);
                    th.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {

        switch (this.kind) {

            case 0: {

                Object payload = this.payload;
                Object owner = this.owner;

                HttpRequest request = response.request;

                // When the response is flagged as redirected, the URL of its final request is
                // passed on. Otherwise the status code decides.
                if (response.redirected) {

                    String string = request.url.urlString;

                    Log.e("redirected url", "url->" + string);
                    ((ListFilter) owner).accept(string);

                } else {

                    int i = response.code;
                    // A 302 goes to RedirectFollower.follow with the request URL and the same
                    // filter, while a 200 or 404 hands the unchanged payload URL to the filter.
                    if (i == 301 || i == 302) {

                        RedirectFollower.follow(request.url.urlString, (ListFilter) owner);
                    } else {
                        ((ListFilter) owner).accept((String) payload);
                    }
                }
                return;
            }

            case 1: {

                Object request = this.payload;
                Object session = this.owner;

                StreamExchange exchange = response.exchange;
                SocketStreams streams;
                // If the upgrade check or stream creation throws, the exchange is completed when
                // present, the session fails with this response, and the response is closed.
                // Nothing below runs in that case.
                try {
                    ((SocketSession) session).checkUpgrade(response, exchange);
                    streams = exchange.newSocketStreams();
                } catch (IOException e2) {
                    if (exchange != null) {
                        exchange.complete(true, true, null);
                    }
                    ((SocketSession) session).fail(e2, response);
                    HttpUtils.closeQuietly(response);
                    return;
                }

                // Parses the negotiated "Sec-WebSocket-Extensions" response headers.
                HttpHeaders headers = response.headers;
                // Headers are read by index with name and value, so the loop runs over half the
                // length of the array; six entries hold three headers.
                int length = headers.namesAndValues.length / 2;
                boolean perMessageDeflate = false;
                boolean clientNoContextTakeover = false;
                boolean serverNoContextTakeover = false;
                Integer clientMaxWindowBits = null;
                Integer serverMaxWindowBits = null;
                boolean unexpectedValues = false;
                for (int i2 = 0; i2 < length; i2++) {
                    if (StringTrimmer.equals(headers.name(i2), "Sec-WebSocket-Extensions", true)) {
                        String header = headers.value(i2);
                        int pos = 0;
                        // Each pass reads one comma-separated extension. extensionEnd marks where
                        // it ends, and tokenEnd marks where its name ends at the first semicolon.
                        while (pos < header.length()) {
                            int extensionEnd = HttpUtils.delimiterOffsetFrom(header, ',', pos, 0, 4);
                            int tokenEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd);
                            String token = HttpUtils.trimSubstring(pos, tokenEnd, header);
                            pos = tokenEnd + 1;
                            // A repeated permessage-deflate marks the response unexpected, and so
                            // does any other extension name.
                            if (StringTrimmer.equals(token, "permessage-deflate", true)) {
                                if (perMessageDeflate) {
                                    unexpectedValues = true;
                                }
                                int parameterEnd;
                                // Parameters run from pos to extensionEnd, each cut at a semicolon
                                // and then at the equals sign. A parameter without an equals sign
                                // gets a null value, and a quoted value of two or more characters
                                // loses its quotes, so "12" becomes 12.
                                for (; pos < extensionEnd; pos = parameterEnd) {
                                    parameterEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd);
                                    int equalsIndex = HttpUtils.delimiterOffset(header, '=', pos, parameterEnd);
                                    String name = HttpUtils.trimSubstring(pos, equalsIndex, header);
                                    String value;
                                    if (equalsIndex < parameterEnd) {
                                        value = HttpUtils.trimSubstring(equalsIndex + 1, parameterEnd, header);
                                        if (value.length() >= 2 && StringTrimmer.startsWith(value, "\"") && StringTrimmer.endsWith(value, "\"")) {
                                            value = value.substring(1, value.length() - 1);
                                        }
                                    } else {
                                        value = null;
                                    }
                                    // Steps past the semicolon, so that the loop update starts the
                                    // next parameter after it.
                                    parameterEnd++;
                                    // For client_max_window_bits, =10 stores 10 and moves on. A
                                    // repeat marks the response unexpected, and a missing value,
                                    // or one that toIntOrNull maps to null, falls through to the
                                    // unexpected mark below.
                                    if (StringTrimmer.equals(name, "client_max_window_bits", true)) {
                                        if (clientMaxWindowBits != null) {
                                            unexpectedValues = true;
                                        }
                                        if (value != null) {
                                            clientMaxWindowBits = Numbers.toIntOrNull(value);
                                        } else {
                                            clientMaxWindowBits = null;
                                        }
                                        if (clientMaxWindowBits != null) {
                                            continue;
                                        }
                                    } else {
                                        // The no-context-takeover flags must appear once and carry
                                        // no value. A repeat or a value marks the response
                                        // unexpected, but the flag is still set.
                                        if (StringTrimmer.equals(name, "client_no_context_takeover", true)) {
                                            if (clientNoContextTakeover) {
                                                unexpectedValues = true;
                                            }
                                            if (value != null) {
                                                unexpectedValues = true;
                                            }
                                            clientNoContextTakeover = true;
                                            continue;
                                        }
                                        if (StringTrimmer.equals(name, "server_max_window_bits", true)) {
                                            if (serverMaxWindowBits != null) {
                                                unexpectedValues = true;
                                            }
                                            if (value != null) {
                                                serverMaxWindowBits = Numbers.toIntOrNull(value);
                                            } else {
                                                serverMaxWindowBits = null;
                                            }
                                            if (serverMaxWindowBits != null) {
                                                continue;
                                            }
                                        } else if (StringTrimmer.equals(name, "server_no_context_takeover", true)) {
                                            if (serverNoContextTakeover) {
                                                unexpectedValues = true;
                                            }
                                            if (value != null) {
                                                unexpectedValues = true;
                                            }
                                            serverNoContextTakeover = true;
                                            continue;
                                        }
                                    }
                                    // Reached for unknown parameter names and for window-bits
                                    // parameters that ended up null.
                                    unexpectedValues = true;
                                }
                                // Set after the parameters are read, so a second
                                // permessage-deflate in the same headers finds it already true.
                                perMessageDeflate = true;
                                continue;
                            }
                            unexpectedValues = true;
                        }
                    }
                }
                // The parsed settings are stored on the session, whatever the outcome of the check
                // that follows.
                DeflateSettings extensions = new DeflateSettings(perMessageDeflate, clientMaxWindowBits,
                        clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
                ((SocketSession) session).extensions = extensions;
                boolean accepted;
                // The response is accepted only when nothing was unexpected,
                // client_max_window_bits is absent, and any server_max_window_bits lies between 8
                // and the last value of the range. A server value of 7, or any client value, is
                // rejected.
                if (!unexpectedValues && clientMaxWindowBits == null) {
                    if (serverMaxWindowBits != null) {
                        Progression range = new Range(8, 15);
                        int bits = serverMaxWindowBits;
                        accepted = 8 <= bits && bits <= range.last;
                    } else {
                        accepted = true;
                    }
                } else {
                    accepted = false;
                }
                // On rejection, queued messages are dropped and a close with code 1010 is
                // requested under the session lock. Execution then goes on to start the streams.
                if (!accepted) {
                    SocketSession socketSession = (SocketSession) session;
                    synchronized (socketSession) {
                        socketSession.messageQueue.clear();
                        socketSession.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
                    }
                }
                // The stream name joins ClientInfo.clientName, the word WebSocket and the redacted
                // request URL. The listener's onOpen is called before readLoop starts, and an
                // exception from any of these fails the session with no response.
                try {
                    String name = ClientInfo.clientName + " WebSocket " + ((HttpRequest) request).url.redact();
                    ((SocketSession) session).startStreams(name, streams);
                    SocketSession openedSession = (SocketSession) session;
                    openedSession.listener.onOpen(openedSession, response);
                    ((SocketSession) session).readLoop();
                } catch (Exception e) {
                    ((SocketSession) session).fail(e, null);
                }
                return;
            }

            default: {

                Object payload = this.payload;
                ApiResponse parsed;
                // The response is parsed first. A parse failure goes to the callback's onFailure
                // instead of onResponse, and a throwable from that call is printed after
                // throwIfFatal.
                try {

                    parsed = ((ApiCall) payload).parseResponse(response);

                } catch (Throwable th) {
                    ViewBindings.throwIfFatal(th);

                    try {
                        ((ApiCallback) this.owner).onFailure((ApiCall) this.payload, th);
                        return;
                    } catch (Throwable th2) {
                        ViewBindings.throwIfFatal(th2);
                        th2.printStackTrace();
                        return;
                    }
                }

                // Only a successfully parsed response reaches onResponse, and a throwable it
                // raises is checked and printed the same way.
                try {

                    ((ApiCallback) this.owner).onResponse((ApiCall) payload, parsed);
                } catch (Throwable th) {
                    ViewBindings.throwIfFatal(th);
                    th.printStackTrace();
                }

                return;
            }
        }
    }
}
