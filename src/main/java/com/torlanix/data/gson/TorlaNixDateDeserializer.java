/*
 * Parses date strings of the form /Date(millis±offset)/ into a TorlanixDate. The result keeps the
 * whole inner text alongside separate timestamp and offset parts. The two regexes run
 * independently over the same string, and a field keeps its "0" default only when its pattern
 * finds nothing.
 */
package com.torlanix.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TorlaNixDateDeserializer implements JsonDeserializer {

    /**
     * ex: /Date(1523259067000-0000)/
     */
    public static final Pattern timestampOffsetPattern = Pattern.compile("Date\\((-{0,1}\\d+)([-+]\\d+)?\\)");
    /**
     * The greedy group captures everything between "Date(" and the last ")", offset included.
     */
    public static final Pattern datePattern            = Pattern.compile("Date\\((.*)\\)");

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        String timestamp = "0";
        String offset    = "0";
        String date      = "0";

        String tString = json.getAsString();

        Matcher timestampOffsetPatternMatcher = timestampOffsetPattern.matcher(tString);

        // For "/Date(1000+0100)/" group 1 is "1000" and group 2 is "+0100". Without a sign suffix
        // group 2 is null, so offset becomes null rather than "0".
        if (timestampOffsetPatternMatcher.find()) {
            timestamp = timestampOffsetPatternMatcher.group(1);
            offset = timestampOffsetPatternMatcher.group(2);
        }

        Matcher dateMatcher = datePattern.matcher(tString);

        if (dateMatcher.find()) {
            // For the same input, date becomes "1000+0100".
            date = dateMatcher.group(1);
        }

        return new TorlanixDate(date, timestamp, offset);
    }
}
