package unnamed

import kotlin.coroutines.Continuation

/** kotlin-stdlib names as the compiled Kotlin code calls them. */
typealias k50 = Continuation<Any?>

typealias he2 = Result<*>

/** A Result's value, or its failure thrown. */
val Result<*>.d: Any?
    get() = getOrThrow()

object c60 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object yb1 {
    @JvmStatic
    fun l(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun s(message: String) {
        throw IllegalArgumentException(message)
    }
}

object t71 {
    @JvmStatic
    fun q(propertyName: String) {
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }
}

/** The label as a number, or null: a name whose labels all give one is an IP address. */
fun String.t(): Int? = toIntOrNull()
