package com.torlanix.pelsato.newlocation

/**
 * What the title above the store list names: every store, the overseas stores, one city, or one
 * area of a city.
 */
enum class LocationTitleType {
    All,
    Oversea,
    City,
    Area
}
