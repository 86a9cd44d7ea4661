package unnamed

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** slf4j names as the compiled code calls them. */
object ek1 {
    @JvmStatic
    fun b(type: Class<*>): Logger = LoggerFactory.getLogger(type)
}

fun Logger.o(argument: Any?, format: String) = debug(format, argument)

fun Logger.d(format: String, vararg arguments: Any?) = debug(format, *arguments)

fun Logger.f(): Boolean = isDebugEnabled
