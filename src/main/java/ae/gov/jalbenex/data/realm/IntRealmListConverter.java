/*
 * Gson adapter converting between a JSON array of integers and a RealmList of RealmInt wrappers,
 * one wrapper per element in array order.
 */
package ae.gov.jalbenex.data.realm;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class IntRealmListConverter implements JsonSerializer<RealmList<RealmInt>>, JsonDeserializer<RealmList<RealmInt>>
{
    @Override
    public RealmList<RealmInt> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The list is created before the loop, so elements parsed before a failing one are still
        // returned. A JsonParseException is recorded in Crashlytics and logged, not rethrown.
        RealmList<RealmInt> list = new RealmList();
        // This sits outside the try: a non-array element throws IllegalStateException to the
        // caller.
        JsonArray jsonArray = json.getAsJsonArray();

        try {
            for (JsonElement element : jsonArray) {
                // A JSON null element deserializes to a null Integer, and unboxing it throws
                // NullPointerException, which the catch does not cover.
                int value = context.deserialize(element, Integer.class);
                list.add(new RealmInt(value)); }
        } catch (JsonParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("JsonParseException",e.getMessage()+"");
        }
        return list;
    }

    @Override
    public JsonElement serialize(RealmList<RealmInt> src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray jsonArray = new JsonArray();
        for (final RealmInt element : src) {
            // Each RealmInt goes through the context, so the shape of each array entry depends on
            // how Gson serializes RealmInt.
            final JsonElement jsonElement = context.serialize(element);  jsonArray.add(jsonElement);
        }
        return jsonArray;
    }
}
