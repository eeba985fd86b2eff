package pythia

import com.apollographql.apollo.api.Error

/**
 * The data and errors of one Apollo response; errors is empty when the response had none.
 */
class ResponseWrapper<T>(val data: T?, val errors: List<Error>)
