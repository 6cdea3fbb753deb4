package unnamed;

public interface SeekableReader {
    void close() throws StreamException;

    long length() throws StreamException;

    int read(byte[] bArr) throws StreamException;

    void seek(long j) throws StreamException;
}
