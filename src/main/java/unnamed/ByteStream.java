package unnamed;

/**
 * 字节流接口
 */
public interface ByteStream {
  /**
   * read takes a long position, but write takes an int. Any method except isFinished may throw
   * StreamException.
   */
  int read(byte[] buf, long pos, int len) throws StreamException;

  boolean isFinished();

  long available() throws StreamException;

  void write(byte[] buf, int pos) throws StreamException;

  void complete() throws StreamException;

  void close() throws StreamException;
}
