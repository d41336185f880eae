package j3

/** The loader task's listener: hands each loaded list on to [callback]. */
class JsonAdapter2(private val callback: ListCallbackAdapter) : ListCallbackAdapter by callback
