package unnamed;

import java.io.File;

public class MaxFileCountLimiter extends FileLimiter {
  public final int maxCount;

  public MaxFileCountLimiter(int maxCount) {
    if (maxCount <= 0) {
      throw new IllegalArgumentException("Max count must be positive number!");
    }
    this.maxCount = maxCount;
  }

  @Override
  public boolean isWithinLimit(File file, long size, int fileCount) {
    // Size is ignored. A count equal to maxCount still passes.
    return fileCount <= maxCount;
  }
}
