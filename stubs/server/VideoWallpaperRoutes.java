/*
 * Stand-in for the video host of the wallpaper videos (ApiManage.getVideoURL()): each video named in
 * data/videos.json, as an MP4 container of the size given there (an ftyp box, then an mdat box of bytes
 * following from the name). The covers are WallpaperRoutes' plain images.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.Consumer;

public final class VideoWallpaperRoutes implements Consumer<StandInServer> {
    @Override
    public void accept(StandInServer server) {
        server.route("/wallpaper/video", request -> {
            JsonObject sizes = JsonParser.parseString(StandInServer.data("videos.json")).getAsJsonObject();
            String name = request.query.get("name");
            if (name == null || !sizes.has(name)) {
                return new StandInServer.Response(404, "text/plain", ("no video " + name).getBytes(StandardCharsets.UTF_8));
            }
            return mp4(name, sizes.get(name).getAsInt());
        });
    }

    /** An MP4 of the given size (at least 28 bytes): an ftyp box, then an mdat box of bytes following from the name. */
    static StandInServer.Response mp4(String name, int size) {
        ByteBuffer mp4 = ByteBuffer.allocate(Math.max(28, size));
        mp4.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isom".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(mp4.capacity() - 20).put("mdat".getBytes(StandardCharsets.US_ASCII));
        byte[] payload = new byte[mp4.remaining()];
        new Random(name.hashCode()).nextBytes(payload);
        mp4.put(payload);
        return new StandInServer.Response(200, "video/mp4", mp4.array());
    }
}
