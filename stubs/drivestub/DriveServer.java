/*
 * Stand-in for Google Drive (the Drive v3 REST service at www.googleapis.com) that BackupRestore
 * talks to through the real google-api-services-drive client. A small working HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) that keeps the files in a folder and serves the calls the
 * app makes:
 *   GET    /drive/v3/files?q=mimeType ='..'&spaces=appDataFolder&fields=files(..)   files.list
 *   POST   /upload/drive/v3/files?uploadType=resumable   files.create, resumable initiation (metadata)
 *   PUT    /upload/drive/v3/files?uploadType=resumable&upload_id=..   the bytes, Content-Range honoured
 *   GET    /download/drive/v3/files/{id}?alt=media (also /drive/v3/files/{id}?alt=media), Range honoured
 *   DELETE /drive/v3/files/{id}                                                     files.delete
 * Every request must carry an Authorization header, which the GoogleAccountCredential stand-in adds.
 *
 * The app finds it through the system property "drive.rootUrl"
 * (GoogleAccountCredential.ROOT_URL_PROPERTY): tests call start(0) and setRootUrlProperty(); the
 * README starts it on its own with
 *   java -cp <stubs classes>:<gson jar> drivestub.DriveServer <folder> [port]
 * and the app's JVM then gets -Ddrive.rootUrl=<the printed URL>.
 *
 * Folder layout: each file is <id> (its bytes) beside <id>.json (its metadata: id, name, mimeType,
 * parents, createdTime, modifiedTime, size).
 */
package drivestub;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class DriveServer {

    private static final Pattern FILE_PATH = Pattern.compile("^/(?:download/)?drive/v3/files/([^/]+)$");
    /**
     * Only terms of the form field = 'value', joined by "and", with backslash escapes inside the
     * quotes, are understood. Real Drive also accepts other operators such as contains, !=, in, or
     * and not, and unquoted values such as trashed = false; this stub answers all of those with
     * 400.
     */
    private static final Pattern QUERY_TERM = Pattern.compile("^\\s*(\\w+)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*$");
    private static final Pattern CONTENT_RANGE = Pattern.compile("^bytes (\\*|(\\d+)-(\\d+))/(\\*|\\d+)$");
    private static final Pattern RANGE = Pattern.compile("^bytes=(\\d*)-(\\d*)$");

    private final File folder;
    private final Gson gson = new Gson();
    /**
     * Open resumable uploads by upload_id.
     */
    private final Map<String, Upload> uploads = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private static class Upload {
        JsonObject metadata;
        String contentType;
        File part;
        long received;
    }

    /**
     * @param folder where the files are kept; created if missing. Files already there are served.
     */
    public DriveServer(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    /**
     * Starts listening on 127.0.0.1; port 0 takes an ephemeral port. Returns the port.
     */
    public synchronized int start(int port) throws IOException {
        // Serves plain HTTP on the loopback address only, whereas real Drive is reached over
        // HTTPS.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            if (getRootUrl().equals(System.getProperty(GoogleAccountCredential.ROOT_URL_PROPERTY))) {
                System.clearProperty(GoogleAccountCredential.ROOT_URL_PROPERTY);
            }
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    /**
     * "http://127.0.0.1:<port>/" of the running server.
     */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points the GoogleAccountCredential stand-in of this JVM at this server.
     */
    public void setRootUrlProperty() {
        System.setProperty(GoogleAccountCredential.ROOT_URL_PROPERTY, getRootUrl());
    }

    public File getFolder() {
        return folder;
    }

    /**
     * Puts a file on the server as a finished upload would, in the appDataFolder space when that is
     * among the parents. Returns its id.
     */
    public synchronized String addFile(String name, String mimeType, List<String> parents, byte[] content) throws IOException {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("name", name);
        metadata.addProperty("mimeType", mimeType);
        JsonArray parentArray = new JsonArray();
        for (String parent : parents) {
            parentArray.add(parent);
        }
        metadata.add("parents", parentArray);
        File part = File.createTempFile("upload", ".part", folder);
        Files.write(part.toPath(), content);
        return store(metadata, part).get("id").getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Any value that starts with "Bearer " passes and the token itself is never checked,
            // whereas real Drive answers 401 for a token it does not accept.
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                sendError(exchange, 401, "Request is missing required authentication credential.", "UNAUTHENTICATED");
                return;
            }
            Matcher fileMatcher = FILE_PATH.matcher(path);
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(exchange, query);
            } else if (path.equals("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))
                    && method.equals("POST") && !query.containsKey("upload_id")) {
                startUpload(exchange, query);
            } else if (path.equals("/upload/drive/v3/files") && query.containsKey("upload_id")
                    && (method.equals("PUT") || method.equals("POST"))) {
                continueUpload(exchange, query);
            } else if (fileMatcher.matches() && method.equals("GET") && "media".equals(query.get("alt"))) {
                download(exchange, fileMatcher.group(1));
            } else if (fileMatcher.matches() && method.equals("DELETE")) {
                delete(exchange, fileMatcher.group(1));
            } else {
                drain(exchange);
                sendError(exchange, 404, "Not Found", "NOT_FOUND");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendError(exchange, 500, String.valueOf(e), "INTERNAL");
        } finally {
            exchange.close();
        }
    }

    // ---- files.list

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        List<String[]> terms = new ArrayList<>();
        String q = query.get("q");
        if (q != null && !q.trim().isEmpty()) {
            for (String term : q.split("(?i)\\s+and\\s+")) {
                Matcher m = QUERY_TERM.matcher(term);
                if (!m.matches()) {
                    sendError(exchange, 400, "Invalid Value", "INVALID_ARGUMENT");
                    return;
                }
                terms.add(new String[]{m.group(1), m.group(2).replaceAll("\\\\(.)", "$1")});
            }
        }
        List<String> spaces = Arrays.asList(query.getOrDefault("spaces", "drive").split("\\s*,\\s*"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
            if (files != null) {
                for (File file : files) {
                    JsonObject metadata = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    // Every authorised caller sees every space here, whereas real Drive shows
                    // appDataFolder files only to the app that created them and only with the
                    // drive.appdata scope.
                    if (spaces.contains(spaceOf(metadata)) && matches(metadata, terms)) {
                        found.add(metadata);
                    }
                }
            }
        }
        // Results are always sorted by createdTime ascending and sent in one response: orderBy,
        // pageSize and pageToken are never read and no nextPageToken is returned, unlike real
        // Drive, which honours those parameters and pages long lists.
        found.sort((a, b) -> a.get("createdTime").getAsString().compareTo(b.get("createdTime").getAsString()));
        List<String> fields = fileFields(query.get("fields"));
        JsonObject result = new JsonObject();
        if (fields == null) {
            result.addProperty("kind", "drive#fileList");
            result.addProperty("incompleteSearch", false);
        }
        JsonArray array = new JsonArray();
        for (JsonObject metadata : found) {
            array.add(select(metadata, fields));
        }
        result.add("files", array);
        sendJson(exchange, 200, result);
    }

    private static String spaceOf(JsonObject metadata) {
        for (JsonElement parent : metadata.getAsJsonArray("parents")) {
            if (parent.getAsString().equals("appDataFolder")) {
                return "appDataFolder";
            }
        }
        return "drive";
    }

    private static boolean matches(JsonObject metadata, List<String[]> terms) {
        for (String[] term : terms) {
            JsonElement value = metadata.get(term[0]);
            if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(term[1])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The field names inside "files(...)" of the fields parameter, or null for Drive's default set.
     */
    private static List<String> fileFields(String fields) {
        if (fields == null) {
            return null;
        }
        Matcher m = Pattern.compile("files\\(([^)]*)\\)").matcher(fields);
        List<String> names = new ArrayList<>();
        if (m.find()) {
            for (String name : m.group(1).split(",")) {
                names.add(name.trim());
            }
        }
        return names;
    }

    /**
     * Drive sends int64 values such as size as JSON strings.
     */
    private static JsonObject select(JsonObject metadata, List<String> fields) {
        JsonObject out = new JsonObject();
        if (fields == null) {
            out.addProperty("kind", "drive#file");
            fields = Arrays.asList("id", "name", "mimeType");
        }
        for (String field : fields) {
            JsonElement value = metadata.get(field);
            if (value != null) {
                out.add(field, value);
            }
        }
        return out;
    }

    // ---- files.create (resumable)

    private void startUpload(HttpExchange exchange, Map<String, String> query) throws IOException {
        byte[] body = readBody(exchange);
        JsonObject metadata = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        Upload upload = new Upload();
        upload.metadata = metadata;
        upload.contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
        upload.part = File.createTempFile("upload", ".part", folder);
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            uploads.put(uploadId, upload);
        }
        exchange.getResponseHeaders().set("Location",
                getRootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
        exchange.sendResponseHeaders(200, -1);
    }

    /**
     * Takes one chunk ("Content-Range: bytes a-b/total", "bytes a-b/*" while the length is unknown,
     * or "bytes * /total" to ask how far the upload got). Answers 308 with the Range received so far
     * until the last byte, then 200 with the new file.
     */
    private void continueUpload(HttpExchange exchange, Map<String, String> query) throws IOException {
        Upload upload;
        synchronized (this) {
            upload = uploads.get(query.get("upload_id"));
        }
        byte[] body = readBody(exchange);
        if (upload == null) {
            sendError(exchange, 404, "Upload session not found", "NOT_FOUND");
            return;
        }
        String contentRange = exchange.getRequestHeaders().getFirst("Content-Range");
        long total = -1;
        if (contentRange != null) {
            Matcher m = CONTENT_RANGE.matcher(contentRange.trim());
            if (!m.matches()) {
                sendError(exchange, 400, "Invalid Content-Range", "INVALID_ARGUMENT");
                return;
            }
            if (!m.group(4).equals("*")) {
                total = Long.parseLong(m.group(4));
            }
            if (m.group(2) != null) {
                long first = Long.parseLong(m.group(2));
                long last = Long.parseLong(m.group(3));
                // Bytes already held are skipped; a gap is refused with the range held so far.
                if (first <= upload.received && last + 1 > upload.received && body.length == last - first + 1) {
                    try (RandomAccessFile out = new RandomAccessFile(upload.part, "rw")) {
                        out.seek(upload.received);
                        out.write(body, (int) (upload.received - first), (int) (last + 1 - upload.received));
                    }
                    upload.received = last + 1;
                }
            }
        } else {
            // No Content-Range: the body is the whole content.
            Files.write(upload.part.toPath(), body);
            upload.received = body.length;
            total = body.length;
        }
        if (total >= 0 && upload.received >= total) {
            if (upload.contentType != null && !upload.metadata.has("mimeType")) {
                upload.metadata.addProperty("mimeType", upload.contentType);
            }
            JsonObject metadata;
            synchronized (this) {
                uploads.remove(query.get("upload_id"));
                metadata = store(upload.metadata, upload.part);
            }
            sendJson(exchange, 200, select(metadata, null));
        } else {
            if (upload.received > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.received - 1));
            }
            exchange.sendResponseHeaders(308, -1);
        }
    }

    /**
     * Gives the content in part an id and keeps it with its metadata. Returns the full metadata.
     */
    private synchronized JsonObject store(JsonObject metadata, File part) throws IOException {
        String id = "1" + UUID.randomUUID().toString().replace("-", "");
        File data = new File(folder, id);
        Files.move(part.toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String now = rfc3339(new Date());
        metadata.addProperty("id", id);
        if (!metadata.has("name")) {
            metadata.addProperty("name", "Untitled");
        }
        if (!metadata.has("mimeType")) {
            metadata.addProperty("mimeType", "application/octet-stream");
        }
        if (!metadata.has("parents")) {
            JsonArray parents = new JsonArray();
            parents.add("root");
            metadata.add("parents", parents);
        }
        metadata.addProperty("createdTime", now);
        metadata.addProperty("modifiedTime", now);
        metadata.addProperty("size", String.valueOf(data.length()));
        Files.write(new File(folder, id + ".json").toPath(), gson.toJson(metadata).getBytes(StandardCharsets.UTF_8));
        return metadata;
    }

    private static String rfc3339(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // ---- files.get alt=media

    /**
     * Serves "Range: bytes=a-b" (also "a-" and "-n") with 206 and Content-Range; without a Range
     * header the whole file with 200.
     */
    private void download(HttpExchange exchange, String id) throws IOException {
        File data = new File(folder, id);
        if (!validId(id) || !data.isFile()) {
            sendError(exchange, 404, "File not found: " + id + ".", "NOT_FOUND");
            return;
        }
        long total = data.length();
        String range = exchange.getRequestHeaders().getFirst("Range");
        long first = 0;
        long last = total - 1;
        int status = 200;
        if (range != null && total > 0) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    first = Math.max(0, total - Long.parseLong(m.group(2)));
                } else {
                    first = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) {
                        last = Math.min(last, Long.parseLong(m.group(2)));
                    }
                }
                if (first >= total || first > last) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + total);
                    sendError(exchange, 416, "Request range not satisfiable", "OUT_OF_RANGE");
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + total);
            }
        }
        long length = last - first + 1;
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        if (length > 0) {
            try (RandomAccessFile in = new RandomAccessFile(data, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(first);
                byte[] buffer = new byte[64 * 1024];
                long left = length;
                while (left > 0) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
        }
    }

    // ---- files.delete

    private void delete(HttpExchange exchange, String id) throws IOException {
        drain(exchange);
        boolean deleted;
        synchronized (this) {
            File data = new File(folder, id);
            deleted = validId(id) && data.isFile();
            if (deleted) {
                data.delete();
                new File(folder, id + ".json").delete();
            }
        }
        if (deleted) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            sendError(exchange, 404, "File not found: " + id + ".", "NOT_FOUND");
        }
    }

    // ---- helpers

    private boolean validId(String id) {
        return id.matches("[A-Za-z0-9_-]+") && new File(folder, id + ".json").isFile();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /**
     * The client gzips JSON bodies (Content-Encoding: gzip).
     */
    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        try (InputStream in = body) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void drain(HttpExchange exchange) throws IOException {
        readBody(exchange);
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Drive's error body, which the client turns into a GoogleJsonResponseException.
     */
    private void sendError(HttpExchange exchange, int status, String message, String statusName) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        error.addProperty("status", statusName);
        JsonObject body = new JsonObject();
        body.add("error", error);
        sendJson(exchange, status, body);
    }

    /**
     * Runs the server on its own: args are the folder and an optional port (default 0, any free
     * port). Prints the root URL to give the app as -Ddrive.rootUrl=... and serves until killed.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: drivestub.DriveServer <folder> [port]");
            System.exit(2);
        }
        DriveServer server = new DriveServer(new File(args[0]));
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Drive stand-in serving " + new File(args[0]).getAbsolutePath());
        System.out.println("-D" + GoogleAccountCredential.ROOT_URL_PROPERTY + "=" + server.getRootUrl());
    }
}
