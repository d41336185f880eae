package di.modules

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes values to [mapper]; [variant] only tells the construction sites apart.
 */
class MappingSuccessListener(val mapper: (Any?) -> Any?, variant: Int) : OnSuccessListener<Any?> {
    /**
     * The mapper's return value is discarded; only its side effects count.
     */
    override fun onSuccess(result: Any?) {
        mapper(result)
    }

    fun map(value: Int): Any? = mapper(value)
}
