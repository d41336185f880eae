/*
 * Maps a wire number to its ChangeType, FieldBehavior or LaunchStage constant, chosen by kind. The
 * result is null for a number that enum does not define.
 */
package app.proto;

import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LaunchStage;

public final class EnumValueFinder implements com.google.protobuf.Internal.EnumLiteMap {

    public final int kind;

    public EnumValueFinder(int i) {
        this.kind = i;
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final com.google.protobuf.Internal.EnumLite findValueByNumber(int i) {
        switch (this.kind) {
        case 0:
            return ChangeType.forNumber(i);
        case 1:
            return FieldBehavior.forNumber(i);
        // Every kind other than 0 and 1 selects LaunchStage.
        default:
            return LaunchStage.forNumber(i);
        }
    }
}
