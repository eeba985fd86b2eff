/*
 * Resolves field values from a cached RecordSet. Scalars are read from its fields map by computed
 * key, and references in object or list fields are replaced by the records a RecordLoader returns
 * for their keys. State lives in untyped Any? fields that are cast at each use, so the first
 * constructor needs a delegate that is also a ReferenceResolver, CommonHeaders and Lazy,
 * components that are also a RecordLoader, and a type resolver that is also OperationVariables.
 */
package app.records

import android.graphics.Typeface
import api.ApiPackage
import cache.RecordReference
import cache.RecordSet
import cache.ReferenceKind
import cache.ReferenceResolver
import components.ComponentsHolder
import components.TypeParameterResolver
import declarations.DeclarationProvider
import graphql.Operation
import graphql.ResponseField
import header.CommonHeaders
import resolution.FieldKeyResolverImpl
import com.apollographql.apollo.api.internal.FieldValueResolver
import settings.Settings

class RecordReader : FieldValueResolver<RecordSet> {

    /**
     * Throws when the computed key is absent from the record, but returns null when the key is
     * present with a null value.
     */
    fun <T> readField(recordSet: RecordSet, field: ResponseField): T? {
        val fieldKey = (fieldKeyResolver as FieldKeyResolver).computeFieldKey(
            field = field,
            variables = typeParameterResolver as Operation.OperationVariables
        )
        if (!recordSet.fields.containsKey(fieldKey)) throw IllegalStateException("Missing value: ${field.responseName}")
        return recordSet.fields[fieldKey] as T?
    }

    /**
     * Stores the delegate in two fields so both name one object; the key resolver receives this
     * reader and the type resolver.
     */
    constructor(components: ComponentsHolder, typeParameterResolver: TypeParameterResolver, delegateForDefaultTypeQualifiers: Lazy<*>) {
        this.kind = 2
        this.components = components
        this.typeParameterResolver = typeParameterResolver
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers
        this.defaultTypeQualifiers = delegateForDefaultTypeQualifiers
        this.fieldKeyResolver = FieldKeyResolverImpl(this, typeParameterResolver)
    }

    fun getPackageFragment(): ApiPackage {
        return (defaultTypeQualifiers as Lazy<*>).value as ApiPackage
    }

    override fun readFieldValue(recordSet: RecordSet, field: ResponseField): Any? {
        return when (field.type) {
            ResponseField.ResponseFieldType.OBJECT -> {

                // EMPTY means the reference is stored in the record itself; any other kind already
                // carries the key.
                val referenceKind: ReferenceKind
                referenceKind = (delegateForDefaultTypeQualifiers as ReferenceResolver).resolve(
                    field,
                    typeParameterResolver as Operation.OperationVariables
                )

                val reference = if (referenceKind == ReferenceKind.EMPTY) {
                    readField<RecordReference>(recordSet, field)
                } else {
                    RecordReference(referenceKind.key)
                }

                // A field stored as null yields null; a reference whose record fails to load
                // throws a cache-miss IllegalStateException.
                reference?.let {
                    val loadRecord =
                        (components as RecordLoader).loadRecord(
                            key = it.key,
                            headers = defaultTypeQualifiers as CommonHeaders
                        )

                    loadRecord
                        ?: throw IllegalStateException("Cache MISS: failed to find record in cache by reference");
                }

            }

            ResponseField.ResponseFieldType.LIST -> resolveReferences(readField<List<Any?>>(recordSet, field))
            else -> readField(recordSet, field)
        }
    }

    /**
     * Recursively swaps each reference for its loaded record and each nested list for its resolved
     * copy, keeping other values: [ref(a), [ref(b), 3]] becomes [recA, [recB, 3]].
     */
    fun resolveReferences(list: List<Any?>?): List<Any?>? {
        return list?.map { obj ->
            when (obj) {
                is RecordReference -> {
                    val it = obj
                    val loadRecord =
                        (components as RecordLoader).loadRecord(
                            key = it.key, headers = defaultTypeQualifiers as CommonHeaders
                        )

                    loadRecord
                        ?: throw IllegalStateException("Cache MISS: failed to find record in cache by reference");
                }
                is List<*> -> {
                    resolveReferences(obj)
                }
                else -> obj
            }
        }
    }

    var components: Any? = null
    var typeParameterResolver: Any? = null
    var delegateForDefaultTypeQualifiers: Any? = null
    var defaultTypeQualifiers: Any? = null
    var fieldKeyResolver: Any? = null


    fun getSettings(): Settings {
        return (components as ComponentsHolder).settings
    }

    fun getDeclarationProvider(): DeclarationProvider {
        return (components as ComponentsHolder).declarationProvider
    }

    /**
     * Puts the name in fieldKeyResolver and the Typeface in components, which are not the types
     * the reading methods expect.
     */
    constructor(kind: String, type: Typeface) {
        this.kind = 1
        this.fieldKeyResolver = kind
        this.components = type
    }

    // Tells which constructor built this instance; 1 makes toString return the stored name.
    val kind: Int

    override fun toString(): String {
        return when (this.kind) {
            1 -> this.fieldKeyResolver as String
            else -> super.toString()
        }

    }
}
