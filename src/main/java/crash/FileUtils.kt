package crash

import java.io.File

/** File helpers of the crash reporter. */
object FileUtils {
    /** Deletes one crash or exception log; true when it is gone. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = file.delete()
}
