/*
 * A Retrofit converter factory that handles only String bodies: outgoing strings are sent as
 * text/plain, and incoming bodies are read whole into a String. For any other type both methods
 * return null, which tells Retrofit to try the next registered factory.
 */
package com.torlanix.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {

    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    // TEXT_PLAIN names no charset, so OkHttp encodes the string as UTF-8 and adds
                    // that charset to the content type.
                    return RequestBody.create(TEXT_PLAIN, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it, so each response
                    // yields one complete String.
                    return value.string();
                }
            };
        }
        return null;
    }

}
