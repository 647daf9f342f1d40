package com.salesforce.android.sos.liveagent.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

import java.lang.reflect.Type;

/**
 * GSON Type Adapter that converts a {@link SosSessionInfo} JSON body to an object.
 */
public class SosSessionInfoDeserializer implements JsonDeserializer<SosSessionInfo> {
    /**
     * This is a plain Gson without this adapter registered, so parsing SosSessionInfo below does
     * not call back into this deserializer.
     */
    private static final Gson GSON = new Gson();

    @Override
    public SosSessionInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Default parsing fills the ordinary fields. Meta is always replaced below.
        SosSessionInfo session = GSON.fromJson(json, SosSessionInfo.class);

        JsonObject object = json.getAsJsonObject();

        // The meta is carried as a JSON string, which may be absent, null or empty, so it is deserialized manually.
        String metaString = null;
        if (object.has("meta") && !object.get("meta").isJsonNull()) {
            metaString = object.get("meta").getAsString();
        }

        // Only a non-empty string is parsed. A missing key, a null or an empty string gets a new
        // empty Meta instead.
        if (metaString != null && !metaString.isEmpty()) {
            Meta meta = GSON.fromJson(metaString, Meta.class);
            session.setMeta(meta);
        } else { // If the string is absent or empty, use an empty Meta
            session.setMeta(new Meta());
        }

        return session;
    }
}
