/*
 * Represents one activity entry, identified only by its shop id string.
 */
package com.torlanix.data.model.graphqlactivity

data class Activity(val shopId: String)
