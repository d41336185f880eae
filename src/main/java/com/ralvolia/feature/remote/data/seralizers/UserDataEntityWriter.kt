/*
 * Writes a UserDataEntity to a stream as UTF-8 JSON using the default Json settings; flushing and
 * closing the stream stay with the caller.
 */
package com.ralvolia.feature.remote.data.seralizers

import com.ralvolia.feature.remote.data.models.UserDataEntity
import java.io.OutputStream
import kotlinx.serialization.json.Json

fun OutputStream.writeUserDataEntity(t: UserDataEntity) {
    this.write(Json.encodeToString(UserDataEntity.serializer(), t).encodeToByteArray())
}
