/*
 * Stand-in for the app's wallpaper file host ("/down/<name>", the download and set-wallpaper urls): each image or
 * video that data/downloads.json names is served as a small file made from its entry (a plain JPEG of that size;
 * an MP4 header followed by as many bytes per second as the entry's length), not fetched art.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public final class DownloadRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        JsonObject data;
        try {
            data = JsonParser.parseString(StandInServer.data("downloads.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, com.google.gson.JsonElement> image : data.getAsJsonObject("images").entrySet()) {
            JsonObject size = image.getValue().getAsJsonObject();
            server.route("/down/" + image.getKey(), request -> image(image.getKey(), size.get("width").getAsInt(), size.get("height").getAsInt()));
        }
        for (Map.Entry<String, com.google.gson.JsonElement> video : data.getAsJsonObject("videos").entrySet()) {
            int seconds = video.getValue().getAsJsonObject().get("seconds").getAsInt();
            server.route("/down/" + video.getKey(), request -> video(video.getKey(), seconds));
        }
    }

    private static StandInServer.Response image(String name, int width, int height) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return new StandInServer.Response(200, "image/jpeg", out.toByteArray());
    }

    /** An ftyp box, then an mdat box of 1024 bytes a second derived from the name. */
    private static StandInServer.Response video(String name, int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
        out.write(ftyp, 0, ftyp.length);
        int length = 8 + seconds * 1024;
        out.write(new byte[] {(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length}, 0, 4);
        out.write("mdat".getBytes(StandardCharsets.US_ASCII), 0, 4);
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < seconds * 1024; i++) {
            out.write(seed[i % seed.length] ^ i);
        }
        return new StandInServer.Response(200, "video/mp4", out.toByteArray());
    }
}
