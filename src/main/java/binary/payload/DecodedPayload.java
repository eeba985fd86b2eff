/*
 * Keeps two byte arrays by reference and decodes a third as UTF-8 into utf8Text, so callers read
 * text without handling the charset themselves.
 */
package binary.payload;

import java.io.UnsupportedEncodingException;

public class DecodedPayload {

    public byte[] firstBytes;
    public byte[] secondBytes;
    public String utf8Text;

    public DecodedPayload(byte[] firstBytes, byte[] secondBytes, byte[] utf8Bytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, utf8Text would stay null.
            this.utf8Text = new String(utf8Bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
