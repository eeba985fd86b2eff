package app.shoppingcart;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Helpers for channel creation, required-value checks and UTF-8 validation.
 */
public class ShoppingCartUtils {
    /**
     * Creates a channel for the given capacity. Mask bit 1 of {@code defaults} selects a capacity
     * of 0, mask bit 2 selects {@link BufferOverflow#SUSPEND}.
     */
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaults) {
        // The defaults bits override the passed arguments, so with bit 1 set any capacity becomes
        // 0.
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        Channel channel;
        // -2 means buffered: 1 slot, or the default capacity when overflow suspends.
        if (capacity == -2) {
            int bufferCapacity = 1;
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                bufferCapacity = Channel.BUFFERED;
            }
            channel = ChannelKt.Channel(bufferCapacity, onBufferOverflow, null);
        } else if (capacity == -1) {
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        } else if (capacity == 0) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
            } else {
                // A rendezvous channel cannot drop elements, so a non-suspending policy gets a
                // one-slot array.
                channel = ChannelKt.Channel(1, onBufferOverflow, null);
            }
        } else if (capacity == Integer.MAX_VALUE) {
            channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        } else if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        } else {
            channel = ChannelKt.Channel(capacity, onBufferOverflow, null);
        }
        return channel;
    }

    /**
     * Throws IllegalStateException naming the class when o is null.
     */
    public static <T> void requireSet(T o, Class<T> clazz) {
        if (o == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return ShoppingCartUtils.validateUtf8Range(bytes, index, limit) == 0;
    }

    /**
     * Validates a sub-range of bytes as valid UTF-8.
     *
     * <p>The basic encoding rules for UTF-8:
     *
     * <ul>
     *   <li>If the most significant bit of a byte is '0', the byte is the ASCII byte.
     *   <li>If the most significant bit of a byte is '1' and the second most significant bit is '0',
     *       the byte is a continuation byte.
     *   <li>If the most significant bit of a byte is '1', the sequence of '1' in the most
     *       significant bits of that byte indicates the number of bytes of that character. Followed
     *       by that number minus one of continuation bytes.
     * </ul>
     *
     * @param bytes    bytes array
     * @param index  index in the array that where the validation is starting
     * @param limit  index in the array that where the validation is ending (first not validated byte)
     * @return 0 is it's a valid UTF-8 sequence, -1 if it's won't be valid no matter what bytes
     *     follows, otherwise a nonzero value built from the incomplete trailing bytes
     * @throws ArrayIndexOutOfBoundsException if any index from {@code [index, limit)} is out of
     *     bounds for {@code bytes}
     */
    public static int validateUtf8Range(final byte[] bytes, int index, final int limit) {
      int i = index;
        // Optimize for ASCII: skip the leading run of ASCII bytes.
        while (i < limit && bytes[i] >= 0) {
            i++;
        }

        while (i < limit) {
            int byte1 = bytes[i++];
            if (byte1 >= 0) {
                // Optimize for interior runs of ASCII bytes.
                continue;
            }

            if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                if (i == limit) {
                    // A lone lead byte at the end is returned as the negative byte value, which
                    // marks an incomplete sequence.
                    return byte1;
                }

                // Comparing a byte to -0x41 is a trick to see if the byte is a trailing byte,
                // (not
                // starting with binary 10xxxxxx).
                if (byte1 < (byte) 0xC2 || bytes[i++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form.
                if (i >= limit - 1) { // Insufficient bytes to fully verify this form of UTF-8.
                    return ShoppingCartUtils.trailingByteCount(bytes, i, limit);
                }
                int byte2 = bytes[i++];
                if (byte2 > (byte) 0xBF
                        // overlong
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // surrogate
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        // byte3 trailing-byte test
                        || bytes[i++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form.
                if (i >= limit - 2) { // Insufficient bytes to fully verify this form of UTF-8.
                    return ShoppingCartUtils.trailingByteCount(bytes, i, limit);
                }
                int byte2 = bytes[i++];
                if (byte2 > (byte) 0xBF
                        // Check that 1 <= plane <= 16 and that the form is not overlong.
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        // byte3 trailing-byte test
                        || bytes[i++] > (byte) 0xBF
                        // byte4 trailing-byte test
                        || bytes[i++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }

        return 0;
    }

    /**
     * Packs the 0 to 2 trailing bytes after a lead byte at index-1 into one int so that a later
     * chunk can resume validation.
     */
    public static int trailingByteCount(byte[] bytes, int index, int limit) {
      byte firstByte = bytes[index - 1];  // firstByte is the last of the consecutive bytes we've seen
      switch (limit - index) {
        case 0:
          // Lead bytes above 0xF4 would encode code points beyond U+10FFFF.
          return firstByte > (byte) 0xF4 ? -1 : firstByte;
        case 1:
          return combineTwoBytes(firstByte, bytes[index]);
        case 2:
          return combineThreeBytes(firstByte, bytes[index], bytes[index + 1]);
        default:
          // Callers only pass a remaining count of 0 to 2 bytes.
          throw new AssertionError();
      }
    }

    public static int combineTwoBytes(int firstByte, int secondByte) {
      if (firstByte > (byte) 0xF4 // invalid lead byte
          // Test secondByte is a trailing-byte
          || secondByte > (byte) 0xBF
      ) {
        return -1;
      }
      // Example: lead 0xE2 (-30) and 0x82 (-126) give -30 ^ (-126 << 8).
      return firstByte ^ (secondByte << 8);
    }

    public static int combineThreeBytes(int firstByte, int secondByte, int thirdByte) {
      if (firstByte > (byte) 0xF4 // invalid lead byte
          // Test secondByte is a trailing-byte
          || secondByte > (byte) 0xBF
          // Test thirdByte is a trailing-byte
          || thirdByte > (byte) 0xBF
      ) {
        return -1;
      }
      return firstByte ^ (secondByte << 8) ^ (thirdByte << 16);
    }
}
