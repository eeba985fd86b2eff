/*
 * Serializes a value to a JSON request body: the TypeAdapter writes through a Gson JsonWriter into
 * an in-memory okio Buffer as UTF-8, and the buffered bytes become a RequestBody tagged
 * application/json.
 */
package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        Buffer buffer_ = new Buffer();

        Writer writer = new OutputStreamWriter(buffer_.outputStream(), CHARSET);
        // newJsonWriter applies the Gson instance's settings, such as null serialization and
        // pretty printing.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter; without it bytes could stay in the writer and
        // the body would be cut short.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer_.readByteString());
    }
}
