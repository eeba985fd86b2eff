/*
 * Maps the ProductTag GraphQL fragment to and from a three-level tree of immutable data classes: a
 * tag holds groups, and each group holds keys. Each level has its own private RESPONSE_FIELDS
 * array. Its companion invoke reads fields by index into a new instance, and its marshaller writes
 * the same fields back in the same order, reaching child lists through each child's own
 * marshaller. Mapper wraps invoke for callers that need a ResponseFieldMapper. The array order,
 * read order, write order and FRAGMENT_DEFINITION's selection must stay aligned, since each index
 * names a field.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.BooleanReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * __typename defaults to the schema type name for objects built in code; parsing passes the
 * server's value instead, so a tag that is read and then written keeps what the response said.
 */
data class ProductTag(
        val __typename: String = "ItemTag",
        val isGroupShowMore: Boolean,
        val groups: List<Group>
) {
    fun marshaller(): ResponseFieldMarshaller {
        // Writes are positional: index 0 is __typename, 1 is isGroupShowMore and 2 is groups,
        // matching the outer RESPONSE_FIELDS. For a tag with two groups of one key each, this
        // writes two scalar fields, then a list of two objects, each writing five fields and a
        // one-item keys list.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductTag.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ProductTag.isGroupShowMore)
            // A null list would add no items; groups is non-null here, so every group is written
            // in list order through Group.marshaller.
            writer.writeList(RESPONSE_FIELDS[2], this@ProductTag.groups,
                    { list: List<Group>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        list?.forEach { item: Group ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    })
        }
    }

    data class Group(
            val __typename: String = "ItemTagGroup",
            val groupDisplayName: String,
            val groupId: String,
            val isKeyShowMore: Boolean,
            val keys: List<Key>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Indices here refer to Group's own RESPONSE_FIELDS, not the outer array, so
            // reordering one array does not shift the other.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Group.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Group.groupDisplayName)
                writer.writeString(RESPONSE_FIELDS[2], this@Group.groupId)
                writer.writeBoolean(RESPONSE_FIELDS[3], this@Group.isKeyShowMore)
                writer.writeList(RESPONSE_FIELDS[4], this@Group.keys,
                        { list: List<Key>?, listItemWriter: ResponseWriter.ListItemWriter ->
                            list?.forEach { item: Key ->
                                listItemWriter.writeObject(item.marshaller())
                            }
                        })
            }
        }

        companion object {
            /**
             * Order defines the indices used by invoke and marshaller; all five fields are
             * declared non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("groupDisplayName", "groupDisplayName", null, false, null),
                    ResponseField.forString("groupId", "groupId", null, false, null),
                    ResponseField.forBoolean("isKeyShowMore", "isKeyShowMore", null, false, null),
                    ResponseField.forList("keys", "keys", null, false, null)
            )

            /**
             * Delegates to invoke so the reading logic lives in one place.
             */
            fun Mapper(): ResponseFieldMapper<Group> {
                return ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): Group {
                // Each !! throws NullPointerException when a required string is null, so a partial
                // response fails instead of producing a Group with null names.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val groupDisplayName = reader.readString(RESPONSE_FIELDS[1])!!
                val groupId = reader.readString(RESPONSE_FIELDS[2])!!
                // The boolean is read through BooleanReader rather than reader.readBoolean, and
                // the result goes straight into a non-null property.
                val isKeyShowMore = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[3])
                // Each list item is built by Key's companion invoke; the !! and map { it!! }
                // reject a null list or any null key, and an empty list stays empty.
                val keys = reader.readList(
                        RESPONSE_FIELDS[4],
                        { listItemReader ->
                            listItemReader.readObject { Key.Companion(it) }
                        }
                )!!.map { it!! }
                return Group(__typename, groupDisplayName, groupId, isKeyShowMore, keys)
            }
        }
    }

    data class Key(
            val __typename: String = "ItemTagKey",
            val keyDisplayName: String,
            val keyId: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Key.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Key.keyDisplayName)
                writer.writeString(RESPONSE_FIELDS[2], this@Key.keyId)
            }
        }

        companion object {
            /**
             * Three non-optional string fields, read and written in this index order.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("keyDisplayName", "keyDisplayName", null, false, null),
                    ResponseField.forString("keyId", "keyId", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Key> {
                return ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }
            }

            /**
             * Same null rule as Group: a null keyDisplayName or keyId throws rather than
             * defaulting.
             */
            operator fun invoke(reader: ResponseReader): Key {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val keyDisplayName = reader.readString(RESPONSE_FIELDS[1])!!
                val keyId = reader.readString(RESPONSE_FIELDS[2])!!
                return Key(__typename, keyDisplayName, keyId)
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isGroupShowMore", "isGroupShowMore", null, false, null),
                ResponseField.forList("groups", "groups", null, false, null)
        )

        /**
         * Lists the same fields, in the same nesting and order, as the three RESPONSE_FIELDS
         * arrays; trimIndent removes the common leading indentation.
         */
        val FRAGMENT_DEFINITION = """
  fragment ProductTag on ItemTag {
    __typename
    isGroupShowMore
    groups {
      __typename
      groupDisplayName
      groupId
      isKeyShowMore
      keys {
        __typename
        keyDisplayName
        keyId
      }
    }
  }
  """.trimIndent()

        fun Mapper(): ResponseFieldMapper<ProductTag> {
            return ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }

        /**
         * Reads top-down: the tag's fields first, then each group, which in turn reads its keys,
         * so one call parses the whole tree.
         */
        operator fun invoke(reader: ResponseReader): ProductTag {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val isGroupShowMore = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1])
            // As with keys, a null groups list or a null group throws; map builds a new list typed
            // with non-null items.
            val groups = reader.readList(
                    RESPONSE_FIELDS[2],
                    { listItemReader ->
                        listItemReader.readObject { Group.Companion(it) }
                    }
            )!!.map { it!! }
            return ProductTag(__typename, isGroupShowMore, groups)
        }
    }
}
