package hexcodec;



public class HexDecoder {

    public static final org.spongycastle.util.encoders.HexEncoder encoder = new org.spongycastle.util.encoders.HexEncoder();

    public static byte[] decode(String data) {
        // The library's Hex.decode(String) runs this same HexEncoder decode and throws its
        // DecoderException (a constructor only the library can call) on bad input.
        return org.spongycastle.util.encoders.Hex.decode(data);
    }
}
