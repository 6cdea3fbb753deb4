/*
 * Stand-in for the app's wallpaper API (unnamed.WallpaperApiService): the categories of data/wallpapers.json and,
 * per category, the page asked for out of the count of wallpapers the data file gives it; each wallpaper's cover
 * is a plain image served here too. The wallpapers of a category the data file gives videos are live wallpapers,
 * each with one of those videos (in turn) on the file host (DownloadRoutes).
 */
package server;

import static server.StandInServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public final class WallpaperRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/wallpaper/categories", request -> {
            JsonObject data = JsonParser.parseString(StandInServer.data("wallpapers.json")).getAsJsonObject();
            if (!"wallpaper".equals(request.query.get("type"))) {
                return answer(400, "unknown type " + request.query.get("type"), null);
            }
            return answer(0, "ok", data.getAsJsonArray("categories"));
        });
        server.route("/wallpaper/papers", request -> {
            JsonObject data = JsonParser.parseString(StandInServer.data("wallpapers.json")).getAsJsonObject();
            String code = request.query.get("titleCode");
            int page;
            int pageSize;
            try {
                page = Integer.parseInt(request.query.get("page"));
                pageSize = Integer.parseInt(request.query.get("pageSize"));
            } catch (NumberFormatException e) {
                return answer(400, "page and pageSize must be numbers", null);
            }
            if (code == null || !data.getAsJsonObject("counts").has(code) || page < 1 || pageSize < 1) {
                return answer(400, "no such category or page", null);
            }
            int count = data.getAsJsonObject("counts").get(code).getAsInt();
            JsonArray videos = data.getAsJsonObject("videos").getAsJsonArray(code);
            JsonArray images = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(count, page * pageSize); i++) {
                JsonObject image = new JsonObject();
                int id = Math.abs(code.hashCode() % 1000) * 1000 + i + 1;
                image.addProperty("id", id);
                image.addProperty("materialId", id);
                image.addProperty("title", code + " " + (i + 1));
                image.addProperty("type", i % 5 == 4 ? 1 : 0);
                image.addProperty("isVideo", videos == null ? 0 : 1);
                if (videos != null) {
                    image.addProperty("videoUrl", server.url() + "/down/" + videos.get(i % videos.size()).getAsString());
                }
                image.addProperty("likes", (i * 7919) % 30000);
                String url = server.url() + "/wallpaper/image?name=" + code + "_" + (i + 1);
                image.addProperty("imageUrl", url);
                image.addProperty("cover", url);
                images.add(image);
            }
            JsonObject entity = new JsonObject();
            entity.add("images", images);
            entity.add("biZhiText", data.get("biZhiText"));
            return answer(0, "ok", entity);
        });
        server.route("/wallpaper/image", request -> image(String.valueOf(request.query.get("name"))));
    }

    /** A plain image whose color follows its name. */
    private static StandInServer.Response image(String name) throws IOException {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f));
        g.fillRect(0, 0, 90, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StandInServer.Response(200, "image/png", out.toByteArray());
    }
}
