/*
 * Extracts every entry of a zip file under a target folder, keeping each entry's relative path.
 * Directory entries only create folders. File entries create their parent folders and are copied
 * through an 8 KB buffer, overwriting any file already there. An IOException ends the extraction
 * and goes to the caller, leaving files already written in place, and the try-with-resources
 * blocks close the archive and streams in every case.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Unzips an archive into a folder (java.util.zip). */
public final class ZipUtils {
    public static void unzip(String zipPath, String targetPath) throws IOException {
        File target = new File(targetPath);
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
