package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

/**
 * Reads a JSON element from [reader]; objects are read through the recursive scope.
 */
internal class JsonElementReader(
    private val reader: JsonTreeReader,
) {

    /**
     * Picks the read by the next token of the lexer and fails on any other token.
     */
    val readElement: suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement = {
        val lexer = reader.lexer
        when (lexer.peekNextToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            // Only this branch receives the running scope, which it uses for the recursive read.
            6 -> reader.readObject(this)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
