// Stand-in replacement of the app's back ends (BRCP proxy, TopView API, media CDN) for local runs and
// tests; NOT the real service. Builds a package's media ZIP at request time: packageImage.jpeg plus
// <TourCode>.html and <TourCode>.jpeg for each tour, all at the archive root, with placeholder content.
package stubs.backend;

import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class PackageZip {
    private static final long ENTRY_TIME = 1_700_000_000_000L; // fixed, so the same data gives the same bytes (and ETag)

    private PackageZip() {}

    static byte[] build(String packageName, List<JsonObject> tours) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "packageImage.jpeg", jpeg(packageName));
            for (JsonObject t : tours) {
                String code = Store.s(t, "TourCode");
                put(zip, code + ".html", html(packageName, t).getBytes(StandardCharsets.UTF_8));
                put(zip, code + ".jpeg", jpeg(code));
            }
            zip.finish();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTime(ENTRY_TIME);
        zip.putNextEntry(e);
        zip.write(data);
        zip.closeEntry();
    }

    /** A small solid-colour JPEG whose colour is derived from the seed text. */
    private static byte[] jpeg(String seed) throws IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x303030 | (seed.hashCode() & 0xC0C0C0);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(img, "jpeg", out)) throw new IOException("no JPEG writer");
        return out.toByteArray();
    }

    /** A short self-contained page (inline style only: the app loads it with a null base URL). */
    private static String html(String packageName, JsonObject t) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{font-family:sans-serif;margin:16px}</style></head><body>"
            + "<h1>" + esc(Store.s(t, "Name")) + "</h1>"
            + "<p>Category: " + esc(Store.s(t, "Category")) + "</p>"
            + "<p>Included in: " + esc(packageName) + "</p>"
            + "<p>Reservation required: " + ("true".equals(Store.s(t, "ReservationRequired")) ? "yes" : "no") + "</p>"
            + "<p>Tour code: " + esc(Store.s(t, "TourCode")) + "</p>"
            + "<p><small>Placeholder page from the local stand-in back end.</small></p></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
