/*
 * Reads and writes the stored UserDataEntity as JSON for an AndroidX DataStore, and supplies a
 * freshly built entity as the default value.
 */
package com.ralvolia.feature.remote.data.seralizers;

import androidx.datastore.core.Serializer;

import com.ralvolia.feature.remote.data.models.UserDataEntity;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

public final class UserDataSerializer implements Serializer {
    /**
     * A single shared instance is enough because the serializer keeps no state.
     */
    public static final UserDataSerializer INSTANCE = new UserDataSerializer();

    @Override
    public final Object getDefaultValue() {
        return new UserDataEntity();
    }

    @Override
    public final Object readFrom(InputStream input, Continuation continuation) {
        UserDataEntity entity;
        try {
            Json json = Json.Default;
            // The whole stream is read into bytes, decoded as UTF-8 text, then parsed with the
            // generated serializer.
            entity = json.decodeFromString(UserDataEntity.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(input)));
        } catch (SerializationException e) {
            e.printStackTrace();
            entity = new UserDataEntity();
        }
        return entity;
    }

    @Override
    public final Object writeTo(Object value, OutputStream output, Continuation continuation) {
        UserDataEntity entity = (UserDataEntity) value;
        // writeUserDataEntity does the encoding, and Unit is returned directly, so this method
        // never suspends.
        UserDataEntityWriterKt.writeUserDataEntity(output, entity);
        return Unit.INSTANCE;
    }
}
