/*
 * Finds the app's distribution channel from the installed APK. readMetaChannel scans the archive
 * for a META-INF entry whose name starts with the channel key and keeps the text after the entry
 * name's first underscore. getChannel caches that string in memory, and getChannelSimplify cuts it
 * down to its second underscore-separated part.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.base.app.BaseMainApp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    // 渠道的key
    public static final String channelKey = "cztchannel";

    // 缓存渠道值，内存缓存
    public static String channelCache = "";

    /**
     * 获取渠道
     * @return 渠道号
     */
    public static String getChannel() {
        // readMetaChannel never returns an empty string, so after the first call the cached value
        // is reused unless channelCache is reassigned.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = readMetaChannel(channelKey);
        }
        return channelCache;
    }

    /**
     * 获取简化的渠道号
     * @return 渠道号按"_"分割后的第二段
     */
    public static String getChannelSimplify() {
        String channel = ChannelHelper.getChannel();
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        if ("migua_test".equals(channel)) {
            return "migua_test";
        }
        // For example, channel "abc_def" gives "def", the fallback "migua_mubao" gives "mubao",
        // and a channel with no underscore gives an empty string.
        String[] split = channel.split("_");
        if (split.length < 2) {
            return "";
        }
        String result = split[1];
        Logger.log("CU", "!--->getChannelSimplify----:"+result);
        return result;
    }


    /**
     * 在APK的META-INF中查找以key开头的文件，取文件名中第一个"_"之后的部分作为渠道号
     */
    public static String readMetaChannel(String key) {
        ZipFile zipFile = null;
        String v_source_dir = BaseMainApp.getContext().getApplicationInfo().sourceDir;
        String key_zip_meta = "META-INF/" + key;
        String channel = "";
        try {
            zipFile = new ZipFile(v_source_dir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String getName = ((ZipEntry) entries.nextElement()).getName();
                if (getName.startsWith(key_zip_meta)) {
                    channel = getName;
                    break;
                }
            }
        } catch (IOException e1) {
            // An unreadable APK leaves channel empty, and the code below then turns that into the
            // fallback.
            e1.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] strings = channel.split("_");
        String cztchannel = "";
        if (strings != null && strings.length >= 2) {
            // For example, entry "META-INF/cztchannel_abc_def" has first part
            // "META-INF/cztchannel", so the substring after it is "abc_def". An entry with no
            // underscore, or no matching entry, ends in the fallback.
            cztchannel = channel.substring(strings[0].length() + 1);
        }
        if (TextUtils.isEmpty(cztchannel)) {
            cztchannel = "migua_mubao";
        }
        return cztchannel;
    }

}
