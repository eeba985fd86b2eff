/*
 * Declares two direction constants, RANGE and EARLY, with no behavior attached.
 */
package com.torlanix.product.firstscreen.model

enum class DranoToDirection {
    RANGE,
    EARLY
}
