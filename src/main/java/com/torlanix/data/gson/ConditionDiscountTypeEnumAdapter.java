/*
 * Converts DiscountKind to and from its integer code in JSON using Gson's streaming API. write
 * emits toInt() or a JSON null, and read turns a numeric token back into a value through
 * DiscountKind.from.
 */
package com.torlanix.data.gson;

import app.promotion.condition.DiscountKind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ConditionDiscountTypeEnumAdapter extends TypeAdapter<DiscountKind> {

    @Override
    public void write(@NonNull JsonWriter jsonWriter, @Nullable DiscountKind conditionDiscountType) throws IOException {
        if (conditionDiscountType == null) {
            jsonWriter.nullValue();
            return;
        }

        // Only the integer code reaches the JSON, so read has to parse a number to restore the
        // value.
        jsonWriter.value(conditionDiscountType.toInt());
    }

    @Nullable
    @Override
    public DiscountKind read(@NonNull JsonReader jsonReader) throws IOException {
        DiscountKind discountKind = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else if (jsonReader.peek() == JsonToken.NUMBER) {
            // The number is read as a double and cast to int, so a fractional code truncates
            // toward zero: 3.7 is looked up as 3.
            double code = jsonReader.nextDouble();
            discountKind = DiscountKind.from((int) code);
        } else {
            // A string, boolean, array or object is consumed whole so the reader stays on the next
            // value, and the result stays null.
            jsonReader.skipValue();
        }
        return discountKind;
    }

}
