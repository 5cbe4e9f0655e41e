package app.crash

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Turns a throwable into the text logged with the start-up failure events.
 */
object StackTraceUtils {

    @JvmStatic
    fun getStackTraceString(throwable: Throwable?): String {
        if (throwable == null) return ""
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
