/*
 * Tells protobuf whether a number is a known constant of ChangeType, FieldBehavior or LaunchStage
 * from com.google.api. It asks that enum's forNumber and checks for null. The three shared
 * constants fix kind at 0, 1 and 2.
 */
package app.proto;

import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LaunchStage;

public final class EnumRangeChecker implements com.google.protobuf.Internal.EnumVerifier {

    public static final EnumRangeChecker CHANGE_TYPE_CHECKER = new EnumRangeChecker(0);
    public static final EnumRangeChecker FIELD_BEHAVIOR_CHECKER = new EnumRangeChecker(1);
    public static final EnumRangeChecker LAUNCH_STAGE_CHECKER = new EnumRangeChecker(2);
    public final int kind;

    public EnumRangeChecker(int i) {
        this.kind = i;
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        switch (this.kind) {
        case 0:
            return ChangeType.forNumber(i) != null;
        case 1:
            return FieldBehavior.forNumber(i) != null;
        // Any kind other than 0 or 1 also lands here and checks LaunchStage.
        default:
            return LaunchStage.forNumber(i) != null;
        }
    }
}
