package hexcodec;

import android.support.v4.media.e_2;

import java.io.ByteArrayOutputStream;

import org.spongycastle.util.encoders.DecoderException;

public class HexDecoder {

    public static final org.spongycastle.util.encoders.HexEncoder encoder = new org.spongycastle.util.encoders.HexEncoder();

    public static byte[] decode(String data) {
        ByteArrayOutputStream stringOutput = new ByteArrayOutputStream();
        try {
            encoder.decode(data, stringOutput);
        } catch (Exception e) {
            throw new DecoderException(com.google.firebase.perf.util.a_2.a(e, e_2.a("exception decoding Hex string: ")), e);
        }
        return stringOutput.toByteArray();
    }
}
