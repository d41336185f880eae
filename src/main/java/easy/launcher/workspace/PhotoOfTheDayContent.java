package easy.launcher.workspace;

import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;

import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoOfTheDayContent implements Function2 {
    public final int variant;
    public final PhotoOfTheDay day;

    public PhotoOfTheDayContent(PhotoOfTheDay photoOfTheDay, int i2) {
        this.variant = i2;
        this.day = photoOfTheDay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    z3_2.b(this.day.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Copyright text wrapped in a link to the photo's URL
                    androidx.compose.ui.text.d_2 builder = new androidx.compose.ui.text.d_2();
                    androidx.compose.ui.text.l_2 link = new androidx.compose.ui.text.l_2(this.day.getUrl(), null, 6);
                    int length = builder.a.length();
                    ArrayList arrayList = builder.d;
                    androidx.compose.ui.text.c_2 range = new androidx.compose.ui.text.c_2(length, 0, 12, link);
                    ArrayList arrayList2 = builder.e;
                    // The same range object goes into both e and d, and size - 1 below is its
                    // index in e.
                    arrayList2.add(range);
                    arrayList.add(range);
                    int size = arrayList2.size() - 1;
                    try {
                        builder.c(this.day.getCopyright());
                    } finally {
                        builder.d(size);
                    }
                    androidx.compose.ui.text.g_2 spanStyle = builder.f();
                    a1_2 localTypography = Y3_2.a;
                    // The W3_2 value is read through the composer with Y3_2.a as the key, so it
                    // depends on what the surrounding composition supplies.
                    W3_2 typography = (W3_2) ((androidx.compose.runtime.o_2) composer).k(localTypography);
                    z3_2.c(spanStyle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, typography.k, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
