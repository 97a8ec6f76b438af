package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Media of the backend stand-in (part of {@link BackendServer}): the placeholder files that the
 * stand-in serves for the content it names. Images are plain solid PNGs whose colour follows the
 * name, audio is a short quiet tone as WAV, and lesson, news, share and agreement pages are plain
 * text in a minimal HTML page.
 */
final class Media {
    private Media() {
    }

    /** A solid 200x200 PNG; the colour is derived from the name so different images differ. */
    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A 3-second 440 Hz quiet tone, 8 kHz mono 8-bit PCM. */
    static byte[] wav() {
        int rate = 8000, n = rate * 3;
        byte[] b = new byte[44 + n];
        put(b, 0, "RIFF");
        le(b, 4, 36 + n, 4);
        put(b, 8, "WAVEfmt ");
        le(b, 16, 16, 4);
        le(b, 20, 1, 2);          // PCM
        le(b, 22, 1, 2);          // mono
        le(b, 24, rate, 4);
        le(b, 28, rate, 4);       // byte rate
        le(b, 32, 1, 2);          // block align
        le(b, 34, 8, 2);          // bits per sample
        put(b, 36, "data");
        le(b, 40, n, 4);
        for (int i = 0; i < n; i++) {
            b[44 + i] = (byte) (128 + (int) (20 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b;
    }

    /** A minimal HTML page holding the title and the text as plain paragraphs. */
    static byte[] page(String title, String text) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(title)).append("</title></head><body><h3>").append(esc(title)).append("</h3>");
        for (String p : text.split("\n")) {
            sb.append("<p>").append(esc(p)).append("</p>");
        }
        return sb.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void le(byte[] b, int at, int v, int len) {
        for (int i = 0; i < len; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
