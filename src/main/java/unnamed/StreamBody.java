package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamBody extends BaseStreamBody {
   public final InputStream inputStream;
   /**
    * The length is kept as an int and widened to long on read, so it cannot describe more than
    * Integer.MAX_VALUE bytes.
    */
   public final int contentLength;
   public final String fileName;
   public final StreamOwner owner;

   @Override
   public InputStream getInputStream() {
      // Returns the same stream on every call, so reading it once consumes it for later callers.
      return this.inputStream;
   }

   @Override
   public long getContentLength() throws IOException {
      return (long) this.contentLength;
   }

   @Override
   public String getFileName() {
      return this.fileName;
   }

   public StreamBody(StreamOwner owner, String fileName, int contentLength, InputStream inputStream) {
      this.owner = owner;
      this.fileName = fileName;
      this.contentLength = contentLength;
      this.inputStream = inputStream;
   }

}
