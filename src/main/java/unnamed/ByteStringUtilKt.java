/*
 * Static, stateless helpers for byte-level work: checking offset and count ranges, comparing array
 * ranges, hex formatting, masking, byte-order reversal, and shifts and rotations. No method calls
 * another, and only checkOffsetAndCount can signal failure, by throwing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByteStringUtilKt {
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // An OR of offset and byteCount is negative if either one is, and testing size - offset
        // avoids overflow of offset + byteCount. Example: size 10, offset 4, byteCount 7 gives 6 <
        // 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final long minLength(int value, long other) {
        // The int widens to long before the comparison.
        return Math.min(value, other);
    }

    public static final long minLength(long value, int other) {
        return Math.min(value, other);
    }

    public static final boolean rangeEquals(@NotNull byte[] segment, int segmentPos, @NotNull byte[] bytes, int bytesOffset, int byteCount) {
        // A byteCount of 0 returns true, and callers must keep both ranges in bounds.
        for (int i = 0; i < byteCount; i++) {
            if (segment[segmentPos + i] != bytes[bytesOffset + i]) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public static final String toHexString(byte b) {
        char[] cArr = new char[2];
        // Masking with 15 drops the sign bits of a negative byte, so (byte) 0xAB gives "ab"; the
        // result is always two digits, as in "05".
        cArr[0] = Character.forDigit((b >> 4) & 15, 16);
        cArr[1] = Character.forDigit(b & 15, 16);
        return new String(cArr);
    }

    @NotNull
    public static final String toHexString(int value) {
        // Without this, the loop below would strip every digit.
        if (value == 0) {
            return "0";
        }
        char[] cArr = new char[8];
        cArr[0] = Character.forDigit((value >> 28) & 15, 16);
        cArr[1] = Character.forDigit((value >> 24) & 15, 16);
        cArr[2] = Character.forDigit((value >> 20) & 15, 16);
        cArr[3] = Character.forDigit((value >> 16) & 15, 16);
        cArr[4] = Character.forDigit((value >> 12) & 15, 16);
        cArr[5] = Character.forDigit((value >> 8) & 15, 16);
        cArr[6] = Character.forDigit((value >> 4) & 15, 16);
        cArr[7] = Character.forDigit(value & 15, 16);
        // 去掉前导的 '0'
        int firstNonZero = 0;
        // For 0x1F, "0000001f" becomes "1f", while -1 keeps all eight digits.
        while (firstNonZero < cArr.length && cArr[firstNonZero] == '0') {
            firstNonZero++;
        }
        return new String(cArr, firstNonZero, cArr.length - firstNonZero);
    }

    @NotNull
    public static final String toHexString(long value) {
        if (value == 0) {
            return "0";
        }
        char[] cArr = new char[16];
        cArr[0] = Character.forDigit((int) ((value >> 60) & 15), 16);
        cArr[1] = Character.forDigit((int) ((value >> 56) & 15), 16);
        cArr[2] = Character.forDigit((int) ((value >> 52) & 15), 16);
        cArr[3] = Character.forDigit((int) ((value >> 48) & 15), 16);
        cArr[4] = Character.forDigit((int) ((value >> 44) & 15), 16);
        cArr[5] = Character.forDigit((int) ((value >> 40) & 15), 16);
        cArr[6] = Character.forDigit((int) ((value >> 36) & 15), 16);
        cArr[7] = Character.forDigit((int) ((value >> 32) & 15), 16);
        cArr[8] = Character.forDigit((int) ((value >> 28) & 15), 16);
        cArr[9] = Character.forDigit((int) ((value >> 24) & 15), 16);
        cArr[10] = Character.forDigit((int) ((value >> 20) & 15), 16);
        cArr[11] = Character.forDigit((int) ((value >> 16) & 15), 16);
        cArr[12] = Character.forDigit((int) ((value >> 12) & 15), 16);
        cArr[13] = Character.forDigit((int) ((value >> 8) & 15), 16);
        cArr[14] = Character.forDigit((int) ((value >> 4) & 15), 16);
        cArr[15] = Character.forDigit((int) (value & 15), 16);
        // 去掉前导的 '0'
        int firstNonZero = 0;
        while (firstNonZero < cArr.length && cArr[firstNonZero] == '0') {
            firstNonZero++;
        }
        return new String(cArr, firstNonZero, cArr.length - firstNonZero);
    }

    public static final int bitAnd(byte value, int other) {
        // The byte is sign-extended first: bitAnd((byte) 0x80, 0xFF) is 0x80, but bitAnd((byte)
        // 0x80, -1) is -128.
        return value & other;
    }

    public static final long bitAnd(byte value, long other) {
        return other & value;
    }

    public static final long bitAnd(int value, long other) {
        return value & other;
    }

    public static final int reverseBytes(int value) {
        // Each byte moves to its mirrored slot, and the top one uses >>> so no sign bits come in:
        // 0x12345678 becomes 0x78563412.
        int i = ((-16777216) & value) >>> 24;
        int i2 = value & 16711680;
        int i3 = i2 >>> 8;
        int i4 = value & 65280;
        return i | i3 | (i4 << 8) | ((value & 255) << 24);
    }

    public static final long reverseBytes(long value) {
        // Same pattern over eight bytes: 0x0102030405060708 becomes 0x0807060504030201.
        long i = (-72057594037927936L) & value;
        long j = i >>> 56;
        long j2 = value & 71776119061217280L;
        long j3 = j2 >>> 40;
        long j4 = value & 280375465082880L;
        long j5 = j4 >>> 24;
        long j6 = value & 1095216660480L;
        long j7 = j6 >>> 8;
        long j8 = value & 4278190080L;
        long j9 = j8 << 8;
        long j10 = value & 16711680;
        long j11 = j10 << 24;
        long j12 = value & 65280;
        return j | j3 | j5 | j7 | j9 | j11 | (j12 << 40) | ((value & 255) << 56);
    }

    public static final short reverseBytes(short another) {
        // Masking to 16 bits keeps a negative short's sign out of the result, so (short) 0xFF00
        // becomes 0x00FF.
        int unsigned = another & 65535;
        int i = unsigned & 255;
        int i2 = unsigned & 65280;
        return (short) ((i << 8) | (i2 >>> 8));
    }

    public static final int rotateLeft(int value, int by) {
        // Shift counts are masked to five bits, so by = 0 returns value, and by = 8 turns
        // 0x12345678 into 0x34567812.
        return (value >>> (32 - by)) | (value << by);
    }

    public static final int shiftLeft(byte value, int another) {
        // The sign carries into the int: shiftLeft((byte) 0x80, 1) is -256.
        return value << another;
    }

    public static final int shiftRight(byte value, int another) {
        // The arithmetic shift keeps the sign: (byte) 0x80 shifted by 4 gives -8.
        return value >> another;
    }

    public static final long rotateRight(long value, int by) {
        // As in rotateLeft, by = 0 returns value, because long shift counts are masked to six
        // bits.
        return (value << (64 - by)) | (value >>> by);
    }
}
