// Stand-in shop server (see README): answers a GraphQL query from the data an operation's handler
// gives, field by field as the query's selection sets ask (aliases, inline and named fragments by
// type, @include and @skip), with `__typename` on every object.
package shopserver

/** The part of a query's selection set that one object answers. */
private class Selection(
    val key: String,
    val name: String,
    val children: List<Any>?,
    val skip: String? = null,
    val include: String? = null,
)

/** An inline fragment or a named fragment's body under its type condition. */
private class Fragment(val type: String?, val selections: List<Any>, val spread: String? = null)

private class Parser(text: String) {
    private val tokens = Regex("""\.\.\.|[{}():@$!=\[\],]|"(?:\\.|[^"\\])*"|[-\w.]+""").findAll(text.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
    private var at = 0
    val fragments = mutableMapOf<String, Fragment>()

    private fun peek() = tokens.getOrNull(at)
    private fun next() = tokens[at++]

    /** The first operation's selection set; fragment definitions go to [fragments]. */
    fun document(): List<Any> {
        var operation: List<Any>? = null
        while (peek() != null) {
            if (peek() == "fragment") {
                next()
                val name = next()
                next() // on
                val type = next()
                skipDirectives()
                fragments[name] = Fragment(type, selections())
            } else {
                while (peek() != "{") {
                    if (next() == "(") skipBalanced("(", ")")
                }
                val set = selections()
                // Only the first operation's selection set is kept and no operation name is read,
                // unlike GraphQL, which runs the operation the request names.
                if (operation == null) operation = set
            }
        }
        return operation ?: emptyList()
    }

    private fun skipBalanced(open: String, close: String) {
        var depth = 1
        while (depth > 0) {
            val token = next()
            if (token == open) depth++ else if (token == close) depth--
        }
    }

    private fun skipDirectives(): Pair<String?, String?> {
        var skip: String? = null
        var include: String? = null
        while (peek() == "@") {
            next()
            val directive = next()
            if (peek() == "(") {
                next()
                next() // if
                next() // :
                val value = if (peek() == "$") next() + next() else next()
                if (directive == "skip") skip = value else if (directive == "include") include = value
                skipBalanced("(", ")")
            }
        }
        return skip to include
    }

    private fun selections(): List<Any> {
        next() // {
        val list = mutableListOf<Any>()
        while (peek() != "}") {
            if (peek() == "...") {
                next()
                if (peek() == "on") {
                    next()
                    val type = next()
                    // Directives on fragments are read and dropped, so @skip and @include there
                    // never apply, unlike GraphQL, which honours them.
                    skipDirectives()
                    list += Fragment(type, selections())
                } else if (peek() == "{") {
                    list += Fragment(null, selections())
                } else {
                    list += Fragment(null, emptyList(), spread = next())
                    skipDirectives()
                }
                continue
            }
            var name = next()
            var key = name
            if (peek() == ":") {
                next()
                name = next()
            }
            if (peek() == "(") {
                next()
                // Field arguments are skipped, so a field gets the handler's data unchanged,
                // unlike GraphQL, which passes arguments to the field.
                skipBalanced("(", ")")
            }
            val (skip, include) = skipDirectives()
            val children = if (peek() == "{") selections() else null
            list += Selection(key, name, children, skip, include)
        }
        next() // }
        return list
    }
}

/** The answer's `data` for [query] from [root], the handler's data. */
fun select(query: String, root: J?, variables: J): J? {
    if (root == null) return null
    val parser = Parser(query)
    val set = parser.document()
    return project(root, "Query", set, parser.fragments, variables, top = true)
}

private fun project(value: J, typename: String, set: List<Any>, fragments: Map<String, Fragment>, variables: J, top: Boolean = false): J {
    val type = value["__typename"] as? String ?: typename
    val out = linkedMapOf<String, Any?>()
    if (!top) out["__typename"] = type
    fun collect(selections: List<Any>) {
        for (item in selections) {
            when (item) {
                is Fragment -> {
                    val fragment = item.spread?.let { fragments[it] } ?: item
                    // A type condition matches only the exact __typename, unlike GraphQL, where a
                    // fragment on an interface or union also matches its member types.
                    if (fragment.type == null || fragment.type == type) collect(fragment.selections)
                }
                is Selection -> {
                    if (item.skip != null && truth(item.skip, variables)) continue
                    if (item.include != null && !truth(item.include, variables)) continue
                    if (item.name == "__typename") {
                        if (!top) out[item.key] = type
                        continue
                    }
                    out[item.key] = answer(value[item.name], item, fragments, variables, (out[item.key] as? J))
                }
            }
        }
    }
    collect(set)
    return out
}

private fun answer(value: Any?, item: Selection, fragments: Map<String, Fragment>, variables: J, earlier: J?): Any? {
    val children = item.children ?: return value
    val typename = item.name.replaceFirstChar { it.uppercase() }
    @Suppress("UNCHECKED_CAST")
    return when (value) {
        null -> null
        is List<*> -> value.map { element -> (element as? J)?.let { project(it, typename, children, fragments, variables) } }
        is Map<*, *> -> project(value as J, typename, children, fragments, variables).let { if (earlier != null) earlier + it else it }
        else -> value
    }
}

private fun truth(condition: String, variables: J): Boolean =
    if (condition.startsWith("$")) variables[condition.substring(1)] == true else condition == "true"
