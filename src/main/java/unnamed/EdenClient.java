/*
 * Talks HTTP to a reading server. normalizeBaseUrl cleans the server address, and openConnection
 * applies the common timeouts and headers. loginForSession and signInAccount each turn credentials
 * into an eden_sid cookie value. That session id is then passed to openComic, which builds a
 * /comics/ URL and hands back the open connection wrapped in a ComicResponse that the caller must
 * close; downloadToFile and fetchComicText are the two callers shown. Failures surface as
 * IOException, or as UnauthorizedException on a 401, and sneakyThrow rethrows them unchecked in
 * the methods that declare nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/**
 * Network calls to an Eden server: signing in, and fetching comic files with the
 * session cookie, which is carried by hand in every request.
 */
public abstract class EdenClient {

    /**
     * Shared JSON codec, used here only by signInAccount to decode a SignInResponse; its settings
     * come from the ByteTransform passed to SerializationHelper.create.
     */
    public static final JsonCodec JSON = SerializationHelper.create(new ByteTransform((byte) 27));

    /**
     * Trims the address, drops trailing slashes and adds https:// when no scheme is given.
     */
    public static String normalizeBaseUrl(String input) {
        String trimmed = StringsKt.trim(input).toString();
        int end = trimmed.length();
        while (end > 0 && trimmed.charAt(end - 1) == '/') {
            end--;
        }
        String clean = trimmed.subSequence(0, end).toString();
        String result;
        if (clean.startsWith("http://") || clean.startsWith("https://")) {
            result = clean;
        } else {
            result = "https://" + clean;
        }
        return result;
    }

    /**
     * Downloads a comic file to {@code destination}. The bytes go to a ".part" file first,
     * which replaces the destination only when its length matches the promised Content-Length.
     */
    public static void downloadToFile(String eden, String sid, String requestedPath, File destination) {
        try {
            // Creates missing parent folders; a bare file name has no parent, so that step is
            // skipped.
            File parentFile = destination.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The partial file sits beside the destination, and the real name is only touched once
            // the byte count has checked out.
            File partial = new File(destination.getParentFile(), destination.getName() + ".part");
            // openComic throws on any status other than 200, so reaching the copy means the body
            // is the file itself; the ComicResponse must be closed on every path, which the
            // closeFinally calls below do.
            ComicResponse webResponse = openComic(eden, sid, requestedPath);
            URLConnection connection = webResponse.connection;
            try {
                InputStream response = connection.getInputStream();
                try {
                    FileOutputStream out = new FileOutputStream(partial);
                    try {
                        // Streams with a 64 KiB buffer instead of holding the whole file in
                        // memory.
                        ByteStreamsKt.copyTo(response, out, 65536);
                    } catch (Throwable th) {
                        // Rethrows the copy failure while closing the stream, as Kotlin's use
                        // does: closeFinally attaches any error from closing to the original one
                        // as suppressed.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(out, th);
                        }
                    }
                    out.close();
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(response, th2);
                    }
                }
                response.close();
                // getContentLengthLong gives -1 when the server sent no length, and that skips the
                // check; a promised 1048576 bytes with only 900000 on disk deletes the partial
                // file and fails.
                long promised = connection.getContentLengthLong();
                if (promised >= 0 && partial.length() != promised) {
                    partial.delete();
                    throw new IOException("A download was cut short.");
                }
            } catch (Throwable th3) {
                // Any failure here, including the short-download IOException above, closes the
                // ComicResponse before it propagates.
                try {
                    throw th3;
                } finally {
                    CloseableKt.closeFinally(webResponse, th3);
                }
            }
            CloseableKt.closeFinally(webResponse, null);
            // File.renameTo does not reliably replace an existing file on every platform, so the
            // old destination is deleted first.
            if (destination.exists()) {
                destination.delete();
            }
            if (!partial.renameTo(destination)) {
                throw new IOException(TextJoin.concat("Could not save ", destination.getName(), "."));
            }
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so they leave through sneakyThrow;
            // callers still receive the original IOException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens a comic path on the server with the session cookie. Each path segment is passed
     * through the segment transform before the path is joined again.
     */
    public static ComicResponse openComic(String eden, String sid, String path) throws IOException {
        String base = normalizeBaseUrl(eden);
        String separator = "/";
        // Splits on every "/" and keeps empty pieces: "a/b c/x" gives ["a", "b c", "x"] and "a//x"
        // gives ["a", "", "x"]. A path with no slash becomes a one-element list.
        int index = StringsKt.indexOf(path, separator, 0, false);
        List segments;
        if (index != -1) {
            ArrayList parts = new ArrayList<>(10);
            segments = parts;
            int start = 0;
            do {
                parts.add(path.subSequence(start, index).toString());
                start = separator.length() + index;
                index = StringsKt.indexOf(path, separator, start, false);
            } while (index != -1);
            parts.add(path.subSequence(start, path.length()).toString());
        } else {
            segments = CollectionsKt.listOf(path.toString());
        }
        // Each segment goes through the ByteTransform on its own before the pieces are rejoined
        // with "/", so the original separators stay separators. The base is already normalized, so
        // no doubled slash appears before "comics".
        String url = base + "/comics/" + CollectionHelpers.joinToString(segments, "/", null, null, new ByteTransform((byte) 28), 30);
        HttpURLConnection connection = openConnection(url);
        // The session id is set explicitly as a Cookie header on this request rather than taken
        // from any stored cookies.
        connection.setRequestProperty("Cookie", "eden_sid=" + sid);
        // getResponseCode sends the request. A 401 becomes UnauthorizedException, which sets an
        // expired or rejected session apart from other errors, and both error paths disconnect
        // because no ComicResponse will own the connection.
        int status = connection.getResponseCode();
        if (status == 401) {
            connection.disconnect();
            throw new UnauthorizedException();
        } else if (status != 200) {
            connection.disconnect();
            throw new IOException("Eden answered " + status + " for " + path + ".");
        } else {
            // Only a 200 reaches here; the connection is handed over open, and closing the
            // ComicResponse is the caller's job.
            return new ComicResponse(connection);
        }
    }

    /**
     * Trades the password for the session cookie that keeps the reading logged in.
     */
    public static String loginForSession(String eden, String password) {
        try {
            HttpURLConnection connection = openConnection(normalizeBaseUrl(eden).concat("/api/auth/login"));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The body is {"a":[<password>]} with the password escaped by quoteJson, so ab"c is
            // sent as {"a":["ab\"c"]}.
            String body = TextJoin.concat("{\"a\":[", quoteJson(password), "]}");
            OutputStream sink = connection.getOutputStream();
            try {
                byte[] bytes = body.getBytes(Charsets.UTF_8);
                sink.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(sink, th);
                }
            }
            sink.close();
            int status = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream on error statuses, so the error stream
            // is read instead; that stream can be null, which leaves the body empty.
            InputStream answer = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String json = null;
            if (answer != null) {
                try {
                    byte[] bytes2 = ByteStreamsKt.readBytes(answer);
                    json = new String(bytes2, Charsets.UTF_8);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(answer, th2);
                    }
                }
                answer.close();
            }
            String json2 = json == null ? "" : json;
            // Any 4xx or 5xx fails with the status alone, before the body is looked at.
            if (status >= 400) {
                throw new IOException(TextJoin.format("Eden answered ", status, "."));
            }
            // Success is a plain substring test for "ok":true with no spaces, not a JSON parse;
            // any other body counts as a refusal.
            if (!StringsKt.contains(json2, "\"ok\":true", false)) {
                // Takes the first "error":"..." string as the message, so {"ok":false,"error":"Bad
                // password"} throws "Bad password"; a missing or empty error falls back to the
                // fixed text.
                Pattern pattern = Pattern.compile("\"error\":\"([^\"]+)\"");
                Matcher matcher = pattern.matcher(json2);
                RegexMatch match = RegexUtils.firstMatch(matcher, 0, json2);
                String error = null;
                if (match != null) {
                    // The groups are built lazily and cached on the RegexMatch, so later reads
                    // reuse them.
                    MatchGroups groups = (MatchGroups) match.groups;
                    if (groups == null) {
                        groups = new MatchGroups(match);
                        match.groups = groups;
                    }
                    error = (String) groups.get(1);
                }
                throw new IOException(error == null ? "Eden would not sign in." : error);
            }
            // Header names are compared case-insensitively, and the null key that
            // HttpURLConnection uses for the status line is skipped.
            Iterable<Map.Entry<String, List<String>>> headers = connection.getHeaderFields().entrySet();
            ArrayList cookieHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : headers) {
                String key = header.getKey();
                if (key == null ? false : key.equalsIgnoreCase("Set-Cookie")) {
                    cookieHeaders.add(header);
                }
            }
            // All Set-Cookie values are flattened into one list, in header order.
            ArrayList cookies = new ArrayList<>();
            for (Object header : cookieHeaders) {
                Iterable values = (Iterable) ((Map.Entry) header).getValue();
                CollectionsKt.addAll(cookies, values);
            }
            String sid = null;
            // The first cookie carrying eden_sid wins, and its value runs up to the first
            // semicolon, so "eden_sid=abc; Path=/" yields "abc".
            for (Object cookie : cookies) {
                String cookieText = (String) cookie;
                Pattern pattern = Pattern.compile("eden_sid=([^;]+)");
                Matcher matcher = pattern.matcher(cookieText);
                RegexMatch match = RegexUtils.firstMatch(matcher, 0, cookieText);
                String group = null;
                if (match != null) {
                    MatchGroups groups = (MatchGroups) match.groups;
                    if (groups == null) {
                        groups = new MatchGroups(match);
                        match.groups = groups;
                    }
                    group = (String) groups.get(1);
                }
                if (group != null) {
                    sid = group;
                    break;
                }
            }
            // A success body without the cookie still fails, since no later request could carry a
            // session.
            if (sid == null) {
                throw new IOException("Eden signed in but gave no session.");
            }
            return sid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens a connection with the timeouts and identity every caller needs.
     */
    public static HttpURLConnection openConnection(String address) throws IOException {
        URL url = new URL(address);
        URLConnection openConnection = url.openConnection();
        // The cast assumes an http or https address; other schemes open a different connection
        // type, and the cast then throws ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) openConnection;
        // Connecting waits at most 15 seconds and each read 30. Redirects are followed by default,
        // and signInAccount turns that off for its one hop.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("User-Agent", "Funnies/0.4.2 (Android phone)");
        return connection;
    }

    /**
     * Quotes and escapes a string as a JSON string literal.
     */
    public static String quoteJson(String exact) {
        StringBuilder builder = new StringBuilder("\"");
        int length = exact.length();
        for (int i = 0; i < length; i++) {
            char character = exact.charAt(i);
            if (character != '\t') {
                if (character != '\n') {
                    if (character != '\r') {
                        if (character != '\"') {
                            if (character != '\\') {
                                if (character < ' ') {
                                    builder.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(character)}, 1)));
                                } else {
                                    builder.append(character);
                                }
                            } else {
                                builder.append("\\\\");
                            }
                        } else {
                            builder.append("\\\"");
                        }
                    } else {
                        builder.append("\\r");
                    }
                } else {
                    builder.append("\\n");
                }
            } else {
                builder.append("\\t");
            }
        }
        builder.append('\"');
        return builder.toString();
    }

    /**
     * Signs in to the Eden account service, which answers with a link to the reader's server.
     * That link is followed once with no redirects allowed, so the session cookie it sets is
     * read from the first answer.
     */
    public static EdenSession signInAccount(String email, String password) throws IOException {
        // A system property can override the account service address; this connection follows
        // redirects like any other.
        HttpURLConnection connection = openConnection(System.getProperty("funnies.signin.url", "https://signin.service.example/api/signin"));
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        OutputStream sink = connection.getOutputStream();
        try {
            // The email is trimmed before quoting, but the password is sent exactly as given.
            String body = "{\"email\":" + quoteJson(StringsKt.trim(email).toString()) + ",\"password\":" + quoteJson(password) + "}";
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            sink.write(bytes);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(sink, th);
            }
        }
        sink.close();
        int status = connection.getResponseCode();
        InputStream answer = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String json = null;
        if (answer != null) {
            try {
                byte[] bytes2 = ByteStreamsKt.readBytes(answer);
                json = new String(bytes2, Charsets.UTF_8);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(answer, th2);
                }
            }
            answer.close();
        }
        // A body that cannot be parsed counts as no answer at all.
        Object outcome;
        try {
            String text = json == null ? "" : json;
            outcome = (SignInResponse) JSON.decode((DecodeStrategy) SignInResponse.Companion.serializer(), text);
        } catch (Throwable th3) {
            outcome = new Failure(th3);
        }
        // A Failure marks a body that did not parse and is turned into null here, so a non-JSON
        // answer ends in the generic status message below.
        SignInResponse signInResponse = (SignInResponse) (outcome instanceof Failure ? null : outcome);
        String edenBase = signInResponse != null ? signInResponse.url : null;
        String sid = null;
        // The sign-in holds only when the body parsed, ok is true and a url is present. Otherwise
        // the service's own error text is used, or "answered <status>" when it gave none.
        if (signInResponse == null || !signInResponse.ok || edenBase == null) {
            String str = signInResponse != null ? signInResponse.error : null;
            String error = str;
            if (str == null) {
                error = TextJoin.format("The Eden account service answered ", status, ".");
            }
            throw new IOException(error);
        }
        HttpURLConnection hop = openConnection(edenBase);
        // With redirects off, a Set-Cookie sent on a redirect answer is read here; a followed
        // redirect would expose only the final response's headers.
        hop.setInstanceFollowRedirects(false);
        // The status is ignored; the call just sends the request and loads the headers.
        hop.getResponseCode();
        Iterable<Map.Entry<String, List<String>>> headers = hop.getHeaderFields().entrySet();
        ArrayList cookieHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : headers) {
            String key = header.getKey();
            if (key == null ? false : key.equalsIgnoreCase("Set-Cookie")) {
                cookieHeaders.add(header);
            }
        }
        ArrayList cookies = new ArrayList<>();
        for (Object header : cookieHeaders) {
            Iterable values = (Iterable) ((Map.Entry) header).getValue();
            CollectionsKt.addAll(cookies, values);
        }
        // Same cookie rule as loginForSession: the first eden_sid value wins, cut at the first
        // semicolon.
        for (Object cookie : cookies) {
            String cookieText = (String) cookie;
            Pattern pattern = Pattern.compile("eden_sid=([^;]+)");
            Matcher matcher = pattern.matcher(cookieText);
            RegexMatch match = RegexUtils.firstMatch(matcher, 0, cookieText);
            String group = null;
            if (match != null) {
                MatchGroups groups = (MatchGroups) match.groups;
                if (groups == null) {
                    groups = new MatchGroups(match);
                    match.groups = groups;
                }
                group = (String) groups.get(1);
            }
            if (group != null) {
                sid = group;
                break;
            }
        }
        hop.disconnect();
        URL followed = new URL(edenBase);
        // Only scheme and authority are kept, so a link on host:8443 with path /go and query t=1
        // reduces to its scheme plus "://host:8443".
        String eden = followed.getProtocol() + "://" + followed.getAuthority();
        // No cookie from the link means no session was issued, and that is reported as the server
        // not answering.
        if (sid == null) {
            throw new IOException("Eden is not answering through its link just now. Is the home computer on?");
        }
        // Pairs the reduced base with the session id, ready to pass as the eden and sid arguments
        // of the comic calls.
        return new EdenSession(eden, sid);
    }

    /**
     * Reads a comic file whole as UTF-8 text.
     */
    public static String fetchComicText(String eden, String sid, String path) throws IOException {
        // Holds the whole body in memory, unlike downloadToFile; the ComicResponse is closed on
        // success and on failure.
        ComicResponse webResponse = openComic(eden, sid, path);
        String str;
        try {
            InputStream response = webResponse.connection.getInputStream();
            byte[] bytes = ByteStreamsKt.readBytes(response);
            str = new String(bytes, Charsets.UTF_8);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(webResponse, th);
            }
        }
        CloseableKt.closeFinally(webResponse, null);
        return str;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves as
        // itself. The RuntimeException return type lets callers write "throw sneakyThrow(x)", and
        // the method never actually returns.
        throw (T) thrown;
    }
}
