/*
 * Contract for objects that render themselves as a non-null JSONObject, which may fail with
 * JSONException.
 */
package app.json;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSource {
    @NonNull
    JSONObject toJson() throws JSONException;
}
