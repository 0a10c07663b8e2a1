/*
 * Converts JSON string arrays to a RealmList of RealmString and back, one element at a time. JSON
 * nulls stay null in both directions, so element count and positions survive a round trip.
 */
package ae.gov.jalbenex.data.Parsers;

import ae.gov.jalbenex.data.realm.RealmString;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Gson adapter between JSON string arrays and RealmList<RealmString>.
 */
public class StringRealmListConvertor implements JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> list = new RealmList<>();
        // Unlike the role adapter, this one requires an array: a bare string makes getAsJsonArray
        // throw IllegalStateException.
        for (JsonElement element : json.getAsJsonArray()) {
            // For example, ["x", null] becomes two entries, and the second holds a null value.
            list.add(new RealmString(element.isJsonNull() ? null : element.getAsString()));
        }
        return list;
    }

    @Override
    public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray jsonArray = new JsonArray();
        for (RealmString element : src) {
            jsonArray.add(element.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(element.getValue()));
        }
        return jsonArray;
    }
}
