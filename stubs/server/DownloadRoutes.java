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
            server.route("/down/" + video.getKey(), request -> VideoWallpaperRoutes.mp4(video.getKey(), 28 + seconds * 1024));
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
}
