/*
 * Wraps an outcome: Success carries data, and Error carries a message with null data.
 */
package com.sytebex.topview.util

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T): Resource<T>(data)
    class Error<T>(message: String): Resource<T>(null, message)
}
