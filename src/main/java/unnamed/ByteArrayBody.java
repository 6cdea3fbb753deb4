package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayBody extends BodyPart {
    public final String name;
    public final byte[] data;

    public ByteArrayBody(String str, byte[] bArr) {
        this.name = str;
        this.data = bArr;
        super();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Equals the array length, so it always matches the number of bytes writeTo writes.
     */
    @Override
    public final long contentLength() {
        return (long) this.data.length;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(this.data);
    }
}
