package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.torlanix.base.retrofit.NyJsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads the whole body as UTF-8 text before parsing, so the raw text can be attached when parsing
 * fails.
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // Get inputstream from response body
        InputStream input = value.byteStream();
        // Create a byte array to write to
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Prepare a chunk for writing
        byte[] chunk = new byte[1024];
        // Integer that keeps the amount of bytes read from inputstream
        int read;
        // Create a loop for reading inputstream
        while ((read = input.read(chunk)) != -1) {
            // Write chunk to ByteArrayOutputStream
            baos.write(chunk, 0, read);
        }
        // Convert byteArrayOutputStream to String
        String body = baos.toString("UTF-8");
        // The body has been fully read here, so closing in finally releases the connection on
        // success and on failure.
        try {
            return adapter.fromJson(body);
        } catch (JsonSyntaxException excepction) {
            NyJsonSyntaxException e = new NyJsonSyntaxException(excepction);
            // Carries the raw response text so the caller can see what failed to parse.
            e.setBody(body);
            throw e;
        } finally {
            value.close();
        }
    }
}
