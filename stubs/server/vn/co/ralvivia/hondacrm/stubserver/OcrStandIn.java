/*
 * Stand-in for the OCR server that reads vehicle papers (the app's invoice-extraction host; it
 * cannot be reached from here): the uploaded picture is handed to Debian's tesseract-ocr
 * (`tesseract picture stdout`) and the fields are taken from the text it reads: the VIN (a
 * 17-character word, after a frame-number label when there is one; O, I and Q read as 0, 1 and 0), the first date (answered
 * dd-MM-yyyy, as the app shows it with slashes) and the owner's name. Served: mc-reg-extraction
 * (a registration) and invoice-extraction (an invoice).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OcrStandIn {
    private static final Pattern VIN = Pattern.compile("\\b[A-Z0-9]{17}\\b");
    private static final Pattern FRAME_VIN = Pattern.compile("(?i)(?:frame|vin|s[oố] khung)[^:\\n]*:\\s*([A-Z0-9]{17})\\b");
    private static final Pattern DATE = Pattern.compile("\\b(\\d{4})-(\\d{2})-(\\d{2})\\b|\\b(\\d{2})/(\\d{2})/(\\d{4})\\b");
    private static final Pattern OWNER = Pattern.compile("(?im)^\\s*(?:owner|name|customer|buyer|t[eê]n[^:\\n]*)\\s*:\\s*(.+?)\\s*$");

    private final StubServer server;
    private final AccountApi account;

    OcrStandIn(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("POST", "mc-reg-extraction", (request, path) -> extraction(request));
        server.route("POST", "invoice-extraction", (request, path) -> extraction(request));
    }

    /** The VIN and date read from the picture sent as "image" (empty when not found), as InvoiceExtractionResponse holds them. */
    private Object extraction(Request request) throws Exception {
        account.user(request);
        String text = read(request, "image");
        JsonObject fields = new JsonObject();
        fields.addProperty("VIN", vin(text));
        fields.addProperty("date", date(text));
        return fields;
    }

    /** The text tesseract reads in the file part name of request ("" for none). */
    static String read(Request request, String name) throws IOException, InterruptedException {
        byte[] picture = request.files.get(name);
        if (picture == null || picture.length == 0) {
            return "";
        }
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, picture);
            Process tesseract = new ProcessBuilder("tesseract", file.toString(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            StubServer.log("OCR read: " + text.replace('\n', '|'));
            return text;
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /**
     * The VIN in text: the one after a frame-number label, else the first VIN-like word; "" for none.
     * A VIN never holds O, I or Q, so these are read as 0, 1 and 0.
     */
    static String vin(String text) {
        String upper = text.toUpperCase(Locale.ROOT);
        Matcher labelled = FRAME_VIN.matcher(upper);
        String found = labelled.find() ? labelled.group(1) : "";
        Matcher any = VIN.matcher(upper);
        while (found.isEmpty() && any.find()) {
            if (any.group().matches(".*\\d.*") && any.group().matches(".*[A-Z].*")) {
                found = any.group();
            }
        }
        return found.replace('O', '0').replace('I', '1').replace('Q', '0');
    }

    /** The first date in text (yyyy-MM-dd or dd/MM/yyyy) as dd-MM-yyyy, "" for none. */
    static String date(String text) {
        Matcher date = DATE.matcher(text);
        if (!date.find()) {
            return "";
        }
        LocalDate found = date.group(1) != null
                ? LocalDate.of(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3)))
                : LocalDate.of(Integer.parseInt(date.group(6)), Integer.parseInt(date.group(5)), Integer.parseInt(date.group(4)));
        return found.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The owner's name in text ("Owner: ..." or "Name: ..."), or "". */
    static String owner(String text) {
        Matcher owner = OWNER.matcher(text);
        return owner.find() ? owner.group(1) : "";
    }
}
