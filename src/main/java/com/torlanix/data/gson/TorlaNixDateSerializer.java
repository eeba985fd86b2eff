/*
 * Writes a TorlanixDate back as one JSON string by wrapping getRaw() in "/Date(" and ")/", the
 * shape the deserializer's patterns read.
 */
package com.torlanix.data.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;

public class TorlaNixDateSerializer implements JsonSerializer<TorlanixDate> {
    @Override
    public JsonElement serialize(TorlanixDate src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive("/Date(" + src.getRaw() + ")/");
    }
}
