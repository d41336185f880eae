/*
 * Logs each string in an emitted list under the purchases repository tag, through one shared
 * INSTANCE.
 */
package easy.launcher.iap;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConsumedLogCollector implements FlowCollector {
    public static final ConsumedLogCollector INSTANCE = new ConsumedLogCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is cast to List<String>; emit returns Unit straight away and never
        // suspends.
        for (String str : (List<String>) obj) {
            Log.d(PurchasesRepository.TAG, "Consumed: " + str);
        }
        return Unit.INSTANCE;
    }
}
