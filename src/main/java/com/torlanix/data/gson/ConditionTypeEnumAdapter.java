/*
 * Maps PromotionConditionType to its integer code in JSON and back, using Gson's streaming reader
 * and writer. A null value becomes a JSON null on write, and on read a JSON null, a number or any
 * other token is handled in turn.
 */
package com.torlanix.data.gson;

import app.promotion.condition.PromotionConditionType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ConditionTypeEnumAdapter extends TypeAdapter<PromotionConditionType> {

    @Override
    public void write(@NonNull JsonWriter jsonWriter, @Nullable PromotionConditionType conditionType) throws IOException {
        if (conditionType == null) {
            jsonWriter.nullValue();
            return;
        }
        // Only toInt() is written, so the code is all that read gets back to rebuild the value.
        jsonWriter.value(conditionType.toInt());
    }

    @Nullable
    @Override
    public PromotionConditionType read(@NonNull JsonReader jsonReader) throws IOException {
        PromotionConditionType promotionConditionType = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else if (jsonReader.peek() == JsonToken.NUMBER) {
            // nextDouble then an int cast drops any fraction (2.9 becomes 2), and a code beyond
            // int range saturates at Integer.MAX_VALUE or MIN_VALUE.
            double code = jsonReader.nextDouble();
            promotionConditionType = PromotionConditionType.from((int) code);
        } else {
            // Any non-numeric token is skipped entirely so the stream stays aligned, and null is
            // returned.
            jsonReader.skipValue();
        }
        return promotionConditionType;
    }

}
