/*
 * Tells protobuf whether an enum number is known. A number is in range exactly when forNumber
 * returns a constant for it. Kind 0 checks CalendarPeriod, and any other kind checks DayOfWeek.
 * Two shared instances cover the two cases.
 */
package type.proto;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;
import com.google.type.DayOfWeek;

public final class EnumRangeChecker implements Internal.EnumVerifier {

    public static final EnumRangeChecker CALENDAR_PERIOD_CHECK = new EnumRangeChecker(0);

    public static final EnumRangeChecker DAY_OF_WEEK_CHECK = new EnumRangeChecker(1);

    public final int kind;

    public EnumRangeChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int number) {
        switch (this.kind) {
            case 0:
                return CalendarPeriod.forNumber(number) != null;
            default:
                return DayOfWeek.forNumber(number) != null;
        }
    }
}
