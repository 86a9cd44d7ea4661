package unnamed

/**
 * Reads a JSON element from [reader]; objects are read through the recursive scope.
 */
internal class JsonElementReader(
    private val reader: k00,
) {

    /**
     * Picks the read by the next token of the lexer and fails on any other token.
     */
    val readElement: suspend ta0<Unit, g91>.(Unit) -> g91 = {
        val lexer = reader.b as af
        when (lexer.s().toInt()) {
            1 -> reader.p(true)
            0 -> reader.p(false)
            // Only this branch receives the running scope, which it uses for the recursive read.
            6 -> reader.m(this)
            8 -> reader.j()
            else -> lexer.o("Can't begin reading element, unexpected token")
        }
    }
}
