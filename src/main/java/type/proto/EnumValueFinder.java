/*
 * Maps a wire number to an enum constant for protobuf, using CalendarPeriod for kind 0 and
 * DayOfWeek for any other kind. Unknown numbers yield null, as forNumber returns.
 */
package type.proto;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;
import com.google.type.DayOfWeek;

public final class EnumValueFinder implements Internal.EnumLiteMap {

    public final int kind;

    public EnumValueFinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            case 0:
                return CalendarPeriod.forNumber(number);
            default:
                return DayOfWeek.forNumber(number);
        }
    }
}
