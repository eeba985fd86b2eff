/*
 * Carries the list of Activity entries that ActivityListV2 holds as its data.
 */
package com.torlanix.data.model.graphqlactivity

data class Data(val activityList: List<Activity>)
