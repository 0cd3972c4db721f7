/*
 * Runs as its own daemon thread so the measuring can poll isFinished(). That flag turns true in a
 * finally block, even when a request or a JSON parse throws. It reads the saved login, normalizes
 * the base URL, makes two player_api.php requests and builds at most one host entry. The entry is
 * added under the list's lock and getHosts() copies the list under the same lock, so readers never
 * see it while it changes.
 */
package speedtest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.AppPreferences;

/**
 * Fetches the speed test's hosts: the server of the logged-in account (the "url", "username" and
 * "password" preferences; "http://" added when the url has no scheme). It logs in through
 * player_api.php and lists the live streams, and keeps one host entry per server that answered:
 * index 0 the server's base URL, 1 the file that the download test fetches (the first live
 * stream), 2 the host's location as the server reports it, 3 the upload URL and 4 the ping URL.
 * The measuring (SpeedTestJob) waits for {@link #isFinished()}; an empty list then means no
 * server could be reached.
 */
public final class SpeedTestThread extends Thread {
    /**
     * Index constants into each host entry; fetchHost builds the entry in exactly this order.
     */
    public static final int BASE_URL = 0;
    public static final int DOWNLOAD_URL = 1;
    public static final int LOCATION = 2;
    public static final int UPLOAD_URL = 3;
    public static final int PING_URL = 4;

    private final List<List<String>> hosts = new ArrayList<>();
    /**
     * Volatile so the waiting thread sees the flag turn true; the write comes after the add, so a
     * reader that sees true also sees the added host.
     */
    private volatile boolean finished;

    public SpeedTestThread() {
        super("speed-test-hosts");
        // A daemon thread does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            String base = baseUrl(AppPreferences.getString("url", ""));
            String user = AppPreferences.getString("username", "");
            String password = AppPreferences.getString("password", "");
            // Without a server address or a user name no request is made and the list stays empty;
            // an empty password is still sent.
            if (!base.isEmpty() && !user.isEmpty()) {
                List<String> host = fetchHost(base, user, password);
                if (host != null) {
                    synchronized (hosts) {
                        hosts.add(host);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a timeout, an HTTP error or a body that is not JSON, leaves the
            // list empty.
            e.printStackTrace();
        } finally {
            finished = true;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /** A copy of the hosts found; complete once {@link #isFinished()} is true. */
    public List<List<String>> getHosts() {
        synchronized (hosts) {
            return new ArrayList<>(hosts);
        }
    }

    /** "host:port" or "http://host:port/" as the login stores it, as "http://host:port". */
    static String baseUrl(String url) {
        String base = url == null ? "" : url.trim();
        if (base.isEmpty()) {
            return "";
        }
        if (!base.startsWith("http://") && !base.startsWith("https://")) {
            base = "http://" + base;
        }
        // Every trailing slash is removed, so appending "/player_api.php" never makes a double
        // slash.
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    /** One host entry, or null when the login is refused or the account has no live stream. */
    private static List<String> fetchHost(String base, String user, String password) throws Exception {
        String query = base + "/player_api.php?username=" + URLEncoder.encode(user, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8");
        JSONObject login = new JSONObject(get(query));
        JSONObject userInfo = login.optJSONObject("user_info");
        // Only an auth value of exactly 1 counts as a login; a missing user_info object or auth
        // field is refused.
        if (userInfo == null || userInfo.optInt("auth", 0) != 1) {
            return null;
        }
        // Repeats the login query with the action added, so the stream list is fetched with the
        // same credentials.
        JSONArray streams = new JSONArray(get(query + "&action=get_live_streams"));
        if (streams.length() == 0) {
            return null;
        }
        // Only the first stream is used as the download file; a missing stream_id leaves the id
        // empty.
        String streamId = streams.getJSONObject(0).optString("stream_id");
        String download = base + "/live/" + user + "/" + password + "/" + streamId + ".ts";
        // The panel names its address and time zone; it gives no coordinates.
        JSONObject server = login.optJSONObject("server_info");
        String location = base.replaceFirst("^https?://", "");
        // Example: url "panel.host", port "8080" and timezone "UTC" give "panel.host:8080 (UTC)";
        // without a url, the base without its scheme is used.
        if (server != null && !server.optString("url").isEmpty()) {
            String port = server.optString("port");
            String zone = server.optString("timezone");
            location = server.optString("url") + (port.isEmpty() ? "" : ":" + port) + (zone.isEmpty() ? "" : " (" + zone + ")");
        }
        // Wrapped in a new ArrayList, because the list from Arrays.asList alone has a fixed size.
        return new ArrayList<>(Arrays.asList(base, download, location, base + "/speedtest/upload", base + "/speedtest/ping"));
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Each request fails after ten seconds without a connection, or ten seconds without data.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // getInputStream throws on an error status, so such answers reach run()'s catch instead of
        // being parsed.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The whole body is read before decoding, so a multi-byte character split between
            // reads is still decoded correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
