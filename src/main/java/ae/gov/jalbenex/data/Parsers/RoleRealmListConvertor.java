/*
 * Converts the role value between JSON and a RealmList of RealmRoleString. Reading accepts an
 * array, a single string or null and always returns a list, even an empty one. Writing always
 * produces an array of each element's getValue.
 */
package ae.gov.jalbenex.data.Parsers;

import ae.gov.jalbenex.data.realm.RealmRoleString;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Gson adapter for the role claim of a token, which is a single string or an array of strings.
 */
public class RoleRealmListConvertor implements JsonSerializer<RealmList<RealmRoleString>>, JsonDeserializer<RealmList<RealmRoleString>> {

    @Override
    public RealmList<RealmRoleString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmRoleString> list = new RealmList<>();
        // For example, ["a","b"] gives two entries, "a" gives one and null gives an empty list. An
        // array element that is an object or null makes getAsString throw
        // UnsupportedOperationException.
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(new RealmRoleString(element.getAsString()));
            }
        } else if (!json.isJsonNull()) {
            list.add(new RealmRoleString(json.getAsString()));
        }
        return list;
    }

    @Override
    public JsonElement serialize(RealmList<RealmRoleString> src, Type typeOfSrc, JsonSerializationContext context) {
        // A list with one role is written as a one-element array, so reading "a" and writing it
        // back yields ["a"].
        JsonArray jsonArray = new JsonArray();
        for (RealmRoleString element : src) {
            jsonArray.add(new JsonPrimitive(element.getValue()));
        }
        return jsonArray;
    }
}
