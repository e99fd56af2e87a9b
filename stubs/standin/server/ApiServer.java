// Stand-in (not first-commit code) for the remote servers the app calls, which can't be had here: the maker's
// backend (feedback, upload token, web-office documents and templates), the file-convert API of
// data/net/pdf/ConvertApi.kt, the conversion-task API that data/net/MainApi.kt names by its own host, the Qiniu
// object storage of QiniuUtil, the CCB pay gateway of pay/ccb (unpaid), and the download of every URL it hands out. Listens on 127.0.0.1 only, keeps
// everything in memory and converts for real with PDFBox and Apache POI (image text with Tesseract OCR when installed).
package standin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.util.Units;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer implements HttpHandler {
    /** Base URL of the running stand-in (http://127.0.0.1:PORT/); where the clients are built it replaces every API host. */
    public static final String BASE_PROPERTY = "scanner.api.base";
    private static final String OFFICE = "/resourceManage/app/web-office/";

    private final Gson gson = new Gson();
    private final String base;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> documents = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tasks = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> files = new ConcurrentHashMap<>();
    private final Map<String, Future<String>> converts = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in converter");
        t.setDaemon(true);
        return t;
    });

    private record Part(String filename, byte[] data) {
        String text() { return new String(data, UTF_8); }
    }

    private ApiServer(String base) throws IOException {
        this.base = base;
        template("空白文档.docx", "w");
        template("空白表格.xlsx", "s");
    }

    /** Starts the stand-in on 127.0.0.1:port (0: any free port) and sets {@link #BASE_PROPERTY} to it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", new ApiServer(base));
        http.start();
        System.setProperty(BASE_PROPERTY, base);
        return http;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(System.getProperty(BASE_PROPERTY));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), form(ex.getRequestURI().getRawQuery()),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
        } catch (NoSuchElementException e) {
            status = 404;
            answer = map("code", status, "msg", String.valueOf(e.getMessage()));
        } catch (SecurityException e) {
            status = 401;
            answer = map("code", status, "msg", e.getMessage());
        } catch (Exception e) {
            status = 400;
            answer = map("code", status, "msg", e.toString());
        }
        boolean raw = answer instanceof byte[];
        byte[] out = raw ? (byte[]) answer : gson.toJson(answer).getBytes(UTF_8);
        String html = raw && ex.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : null;
        ex.getResponseHeaders().set("Content-Type", html != null ? html : raw ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private Object route(String method, String path, Map<String, String> query, byte[] body, String type) throws Exception {
        switch (method + " " + path) {
            // the maker's backend; answers of @ResponseConvert calls (and feedback) are wrapped in {code, msg, data}
            // (data never null where the app reads it as a WpsResult, whose data is non-null)
            case "POST /feedback":
                objects.put("feedback/" + ids.incrementAndGet() + ".json", body);
                return ok(null);
            case "GET /resourceManage/app/auth/app_qn_oss/up_token":
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return ok(token);
            case "GET " + OFFICE + "list":
                return new ArrayList<>(documents.values());
            case "GET " + OFFICE + "templates":
                return templates.values().stream().filter(t -> t.get("type").equals(query.get("type"))).collect(Collectors.toList());
            case "POST " + OFFICE + "blank/templates":
                Object kind = json(body).get("type");
                return newDocument(templates.values().stream().filter(t -> t.get("type").equals(kind)).findFirst().orElseThrow());
            case "POST " + OFFICE + "open":
                return newDocument(found(templates.get(id(json(body).get("id")))));
            case "DELETE " + OFFICE + "remove":
                objects.remove(keyOf((String) found(documents.remove(id(query.get("id")))).get("url")));
                return ok(true);
            case "PUT " + OFFICE + "rename": {
                Map<String, Object> m = json(body);
                Map<String, Object> doc = found(documents.get(id(m.get("id"))));
                String name = String.valueOf(m.get("name")), ext = "." + ext((String) doc.get("name"));
                doc.put("name", name.endsWith(ext) ? name : name + ext);
                doc.put("modifyTime", System.currentTimeMillis() / 1000);
                return ok(true);
            }
            // the maker's VIP goods and the version code of the app's latest release (answers not wrapped)
            case "GET /goods":
                return List.of(map("name", "月度会员", "price", 18.0, "originalPrice", 38.0, "angleCopy", "", "bottomCopy", ""),
                        map("name", "年度会员", "price", 68.0, "originalPrice", 198.0, "angleCopy", "推荐", "bottomCopy", "每月不到6元"),
                        map("name", "永久会员", "price", 128.0, "originalPrice", 398.0, "angleCopy", "", "bottomCopy", "一次购买，永久使用"));
            case "GET /app/version":
                return 2;
            // Qiniu form upload (fields token, key, file); the object is then served at its key
            case "POST /": {
                Map<String, Part> m = multipart(body, type);
                // The only check is whether the token was handed out by the up_token route; Qiniu
                // itself verifies the upload token's signature, scope and deadline.
                if (m.get("token") == null || !tokens.contains(m.get("token").text())) throw new SecurityException("bad token");
                // Without a key field a random UUID names the object, where Qiniu by default names
                // it by the file's content hash.
                String key = m.containsKey("key") ? m.get("key").text() : UUID.randomUUID().toString();
                objects.put(key, found(m.get("file")).data());
                // The reply holds only the key, while Qiniu's default reply to a form upload also
                // carries the file's hash.
                return map("key", key);
            }
            // the file-convert API
            case "POST /file-convert/word2pdf":
                return submit(form(new String(body, UTF_8)).get("fileUrl"), "pdf");
            case "POST /file-convert/pdf2word": {
                Map<String, String> m = form(new String(body, UTF_8));
                return submit(m.get("fileUrl"), m.get("type"));
            }
            case "POST /file-convert/result":
                return result(form(new String(body, UTF_8)).get("convertTaskId"));
            // the bank's app-pay gateway (pay/ccb): a billing service, so every order is unpaid
            case "POST /CCBIS/B2CMainPlat_13":
                return map("SUCCESS", "false", "ERRCODE", "UNPAID", "ERRMSG", "未支付");
            // the user agreement and privacy policy pages that config/ApiConfig.kt names, in their plainest form
            case "GET /agreement/user.html":
                return page("用户协议");
            case "GET /agreement/privacy.html":
                return page("隐私政策");
            // the conversion-task API (answers not wrapped)
            case "POST /server/v1/file/upload": {
                Map<String, Part> m = multipart(body, type);
                Map<String, Object> task = found(tasks.get(found(m.get("taskId")).text()));
                Part file = found(m.get("file"));
                String fileKey = UUID.randomUUID().toString(), source = "source/" + fileKey + "/" + file.filename();
                objects.put(source, file.data());
                files.put(fileKey, map("fileKey", fileKey, "taskId", task.get("taskId"), "fileName", file.filename(), "status", "waiting"));
                ((List<String>) task.get("fileKeys")).add(fileKey);
                return map("taskId", task.get("taskId"), "fileKey", fileKey, "fileUrl", url(source));
            }
            case "GET /server/v1/execute/start": {
                Map<String, Object> task = found(tasks.get(query.get("taskId")));
                task.put("taskStatus", "TaskProcessing");
                for (String fileKey : (List<String>) task.get("fileKeys")) {
                    Map<String, Object> file = with(files.get(fileKey), "status", "processing");
                    files.put(fileKey, file);
                    worker.submit(() -> convertFile(task, file));
                }
                return task;
            }
            case "GET /server/v1/file/fileInfo":
                return found(files.get(query.get("fileKey")));
            case "POST /server/v1/oauth/token":
                Map<String, Object> keys = json(body);
                return map("accessToken", UUID.randomUUID().toString(), "expiresIn", "7200", "projectName", String.valueOf(keys.get("publicKey")),
                        "scope", "convert", "tokenType", "bearer");
            default:
                if (method.equals("GET") && path.startsWith("/server/v1/task/")) {
                    String[] p = path.split("/");
                    String taskId = UUID.randomUUID().toString();
                    tasks.put(taskId, new ConcurrentHashMap<>(map("taskId", taskId, "sourceType", p[4], "targetType", p[5],
                            "taskStatus", "TaskStart", "fileKeys", new CopyOnWriteArrayList<String>())));
                    return tasks.get(taskId);
                }
                if (method.equals("GET")) return found(objects.get(path.substring(1)));
                throw new NoSuchElementException(method + " " + path);
        }
    }

    private void template(String name, String type) throws IOException {
        int id = ids.incrementAndGet();
        String key = "templates/" + id + "." + ext(name);
        byte[] blank = write(ext(name), "");
        objects.put(key, blank);
        templates.put(id, map("id", id, "name", name, "size", blank.length, "sort", 0, "type", type, "url", url(key)));
    }

    private int newDocument(Map<String, Object> template) {
        int id = ids.incrementAndGet();
        String name = (String) template.get("name"), key = "office/" + id + "." + ext(name);
        byte[] data = found(objects.get(keyOf((String) template.get("url"))));
        objects.put(key, data);
        documents.put(id, map("id", id, "modifyTime", System.currentTimeMillis() / 1000, "name", name, "size", data.length,
                "type", template.get("type"), "url", url(key)));
        return id;
    }

    private void convertFile(Map<String, Object> task, Map<String, Object> file) {
        String fileKey = (String) file.get("fileKey"), name = (String) file.get("fileName");
        try {
            String out = stem(name) + "." + task.get("targetType"), key = "result/" + fileKey + "/" + out;
            objects.put(key, convert(objects.get("source/" + fileKey + "/" + name), (String) task.get("sourceType"), (String) task.get("targetType")));
            files.put(fileKey, with(file, "status", "success", "url", url(key), "downloadUrl", url(key), "downFileName", out));
        } catch (Exception e) {
            files.put(fileKey, with(file, "status", "failed", "failureReason", e.toString()));
        }
        @SuppressWarnings("unchecked") List<String> keys = (List<String>) task.get("fileKeys");
        if (keys.stream().noneMatch(k -> "processing".equals(files.get(k).get("status")))) task.put("taskStatus", "TaskFinish");
    }

    private Object submit(String fileUrl, String to) {
        String source = keyOf(fileUrl), id = UUID.randomUUID().toString(), key = "result/" + id + "/" + stem(source) + "." + to;
        byte[] data = found(objects.get(source));
        converts.put(id, worker.submit(() -> {
            objects.put(key, convert(data, ext(source), to));
            return url(key);
        }));
        return convertBean(200, map("convertTaskId", id), "success", id);
    }

    private Object result(String id) throws InterruptedException {
        Future<String> job = found(converts.get(id));
        if (!job.isDone()) return convertBean(202, map(), "converting", id);
        try {
            return convertBean(200, map("urls", List.of(job.get())), "success", id);
        } catch (ExecutionException e) {
            return convertBean(500, map(), e.getCause().toString(), id);
        }
    }

    private static Object convertBean(int code, Object data, String msg, String taskNo) {
        return ok(map("code", code, "data", data, "msg", msg, "success", code == 200, "taskNo", taskNo));
    }

    private static byte[] page(String title) {
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>" + title
                + "</h1>\n<p>这是替身服务器（stand-in）的" + title + "页面。</p></body></html>\n").getBytes(UTF_8);
    }

    // ---- conversion: images are placed as they are; everything else goes through its text ----

    static byte[] convert(byte[] in, String from, String to) throws Exception {
        if (List.of("img", "jpg", "jpeg", "png").contains(from)) return image(in, to);
        String text;
        if (from.equals("pdf")) {
            try (PDDocument d = Loader.loadPDF(in)) {
                text = new PDFTextStripper().getText(d);
            }
        } else if (from.equals("txt")) {
            text = new String(in, UTF_8);
        } else {
            try (POITextExtractor x = ExtractorFactory.createExtractor(new ByteArrayInputStream(in))) {
                text = x.getText();
            }
        }
        return write(to, text);
    }

    private static byte[] write(String to, String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] lines = text.split("\r?\n");
        switch (to) {
            case "txt":
                return text.getBytes(UTF_8);
            case "pdf":
                return pdf(lines);
            case "docx":
                try (XWPFDocument d = new XWPFDocument()) {
                    for (String line : lines) d.createParagraph().createRun().setText(line);
                    d.write(out);
                }
                break;
            case "xlsx":
                try (XSSFWorkbook w = new XSSFWorkbook()) {
                    XSSFSheet sheet = w.createSheet();
                    for (int r = 0; r < lines.length; r++) {
                        Row row = sheet.createRow(r);
                        String[] cells = lines[r].split("\t");
                        for (int c = 0; c < cells.length; c++) row.createCell(c).setCellValue(cells[c]);
                    }
                    w.write(out);
                }
                break;
            case "pptx":
                try (XMLSlideShow show = new XMLSlideShow()) {
                    for (int i = 0; i < lines.length; i += 15) {
                        XSLFTextBox box = show.createSlide().createTextBox();
                        box.setAnchor(new Rectangle(36, 36, 648, 468));
                        box.setText(String.join("\n", List.of(lines).subList(i, Math.min(lines.length, i + 15))));
                    }
                    show.write(out);
                }
                break;
            default:
                throw new IllegalArgumentException("can't convert to " + to);
        }
        return out.toByteArray();
    }

    private static byte[] pdf(String[] text) throws IOException {
        PDFont font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        List<String> lines = new ArrayList<>();
        for (String line : text) {
            StringBuilder b = new StringBuilder();
            for (char c : line.replace('\t', ' ').toCharArray()) {
                try {
                    font.encode(String.valueOf(c));
                    b.append(c);
                } catch (IllegalArgumentException e) {
                    b.append('?');
                }
            }
            for (int i = 0; i == 0 || i < b.length(); i += 90) lines.add(b.substring(i, Math.min(b.length(), i + 90)));
        }
        try (PDDocument d = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < lines.size(); i += 50) {
                PDPage page = new PDPage(PDRectangle.A4);
                d.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(d, page)) {
                    s.beginText();
                    s.setFont(font, 11);
                    s.setLeading(14);
                    s.newLineAtOffset(50, 780);
                    for (String line : lines.subList(i, Math.min(lines.size(), i + 50))) {
                        s.showText(line);
                        s.newLine();
                    }
                    s.endText();
                }
            }
            d.save(out);
            return out.toByteArray();
        }
    }

    private static byte[] image(byte[] in, String to) throws Exception {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(in));
        if (img == null) throw new IOException("not an image");
        boolean png = in[0] == (byte) 0x89;
        double scale = Math.min(1, 450.0 / img.getWidth());
        int w = (int) (img.getWidth() * scale), h = (int) (img.getHeight() * scale);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (to) {
            case "pdf":
                try (PDDocument d = new PDDocument()) {
                    PDPage page = new PDPage(new PDRectangle(img.getWidth(), img.getHeight()));
                    d.addPage(page);
                    try (PDPageContentStream s = new PDPageContentStream(d, page)) {
                        s.drawImage(PDImageXObject.createFromByteArray(d, in, "image"), 0, 0);
                    }
                    d.save(out);
                }
                break;
            case "docx":
                try (XWPFDocument d = new XWPFDocument()) {
                    d.createParagraph().createRun().addPicture(new ByteArrayInputStream(in),
                            png ? XWPFDocument.PICTURE_TYPE_PNG : XWPFDocument.PICTURE_TYPE_JPEG, "image", Units.toEMU(w), Units.toEMU(h));
                    d.write(out);
                }
                break;
            case "xlsx":
                try (XSSFWorkbook wb = new XSSFWorkbook()) {
                    int picture = wb.addPicture(in, png ? XSSFWorkbook.PICTURE_TYPE_PNG : XSSFWorkbook.PICTURE_TYPE_JPEG);
                    wb.createSheet().createDrawingPatriarch().createPicture(
                            new XSSFClientAnchor(0, 0, 0, 0, 0, 0, Math.max(1, w / 48), Math.max(1, h / 15)), picture);
                    wb.write(out);
                }
                break;
            case "pptx":
                try (XMLSlideShow show = new XMLSlideShow()) {
                    show.createSlide().createPicture(show.addPicture(in, png ? PictureData.PictureType.PNG : PictureData.PictureType.JPEG));
                    show.write(out);
                }
                break;
            case "txt":
                return ocr(in);
            default:
                throw new IllegalArgumentException("no text recognition here: can't turn an image into " + to);
        }
        return out.toByteArray();
    }

    /** The image's text as read by Debian's tesseract (package tesseract-ocr); fails when it is not installed. */
    private static byte[] ocr(byte[] in) throws Exception {
        Path image = Files.createTempFile("ocr", ".img"), text = Files.createTempFile("ocr", ".txt");
        try {
            Files.write(image, in);
            Process p;
            try {
                p = new ProcessBuilder("tesseract", image.toString(), "stdout").redirectOutput(text.toFile()).redirectError(Redirect.DISCARD).start();
            } catch (IOException e) {
                throw new IllegalArgumentException("no text recognition here: tesseract is not installed");
            }
            if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
            if (p.isAlive() || p.exitValue() != 0) throw new IOException("tesseract failed");
            return Files.readAllBytes(text);
        } finally {
            Files.delete(image);
            Files.delete(text);
        }
    }

    // ---- small helpers ----

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "msg", "success", "data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static Map<String, Object> with(Map<String, Object> m, Object... pairs) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        copy.putAll(map(pairs));
        return copy;
    }

    private static <T> T found(T value) {
        if (value == null) throw new NoSuchElementException("not found");
        return value;
    }

    private static int id(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }

    private static String ext(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static String stem(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    private String url(String key) {
        return base + URLEncoder.encode(key, UTF_8).replace("+", "%20").replace("%2F", "/");
    }

    /** Any host's URL names an object of this server by its path (all hosts point here). */
    private static String keyOf(String url) {
        return URLDecoder.decode(url.replaceFirst("^[a-zA-Z]+://[^/]+/", "").replace("+", "%2B"), UTF_8);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> json(byte[] body) {
        return gson.fromJson(new String(body, UTF_8), Map.class);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return m;
    }

    private static Map<String, Part> multipart(byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Map<String, Part> parts = new HashMap<>();
        for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head < 0 ? "" : chunk.substring(0, head));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(chunk.substring(0, head));
            String filename = file.find() ? new String(file.group(1).getBytes(ISO_8859_1), UTF_8) : null;
            parts.put(name.group(1), new Part(filename, chunk.substring(head + 4, chunk.length() - 2).getBytes(ISO_8859_1)));
        }
        return parts;
    }
}
