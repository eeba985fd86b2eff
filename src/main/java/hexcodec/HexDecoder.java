package hexcodec;


import java.io.ByteArrayOutputStream;

import org.spongycastle.util.encoders.DecoderException;

public class HexDecoder {

    public static final org.spongycastle.util.encoders.HexEncoder encoder = new org.spongycastle.util.encoders.HexEncoder();

    public static byte[] decode(String data) {
        ByteArrayOutputStream stringOutput = new ByteArrayOutputStream();
        try {
            encoder.decode(data, stringOutput);
        } catch (Exception e) {
            throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
        }
        return stringOutput.toByteArray();
    }
}
