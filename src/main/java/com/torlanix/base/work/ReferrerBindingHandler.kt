/*
 * Reads a URL that carries a referrer binding action and builds a map of numeric ids, a click time
 * and a stored identifier. It then either schedules a network-bound background job with that map
 * or saves it locally. handleReferrerUrl is the only entry point: the URL must first match
 * UrlPatterns.actionPattern. Next, regex lookbehinds pull out the Action value and each key listed
 * for it in UrlPatterns.linkParams. An active session sends the map to WorkManager; without one,
 * the values go to RefereePreferences.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.ReflectionUtils
import app.config3.RefereePreferences
import app.work.UrlPatterns
import java.util.regex.Pattern

/**
 * Parses referrer binding links. With an active session the binding is sent by [RefereeWorker],
 * otherwise it is kept in [RefereePreferences].
 */
class ReferrerBindingHandler(
    private val appContext: Context
) {
    private val store: RefereePreferences = RefereePreferences(appContext)
    /**
     * The queued job runs only once the device has a network connection.
     */
    private val bindingConstraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * key names the entry in referrerMap that selects this action; UNKNOWN is the fallback when no
     * key matches.
     */
    enum class ReferrerAction(val key: String) {
        BIND_REFEREE("ReferrerBindingLink"),
        UNKNOWN("")
    }

    fun handleReferrerUrl(url: String?) {
        if (url != null && UrlPatterns.actionPattern.matches(url)) {
            val referrerMap = mutableMapOf<String, Any>()
            val referrerBindingLinkMap = mutableMapOf<String, Any>()
            // The inline (?i) makes the "Action=" prefix case-insensitive, and group 1 is the word
            // that follows, so "...?action=ReferrerBindingLink&x=1" yields "ReferrerBindingLink".
            with(
                Pattern.compile("(?<=(?i)Action=)(\\w+)").matcher(url)
            ) {
                (if (find()) {
                    group(1)
                } else {
                    null
                }).also {
                    // This comparison is case-sensitive, so any other action value leaves
                    // referrerMap empty and the method does nothing further.
                    if (it == "ReferrerBindingLink") {
                        UrlPatterns.linkParams["ReferrerBindingLink"]?.let { keys ->
                            keys.forEach { key ->
                                // Missing ids are stored as -1
                                val id = with(
                                    Pattern.compile("(?<=(?i)$key=)(\\d+)").matcher(url)
                                ) {
                                    if (find()) {
                                        // Because \d+ matched, the group always holds digits, so
                                        // "EmployeeId=42" stores 42; a number beyond Int range
                                        // makes Integer.valueOf throw.
                                        Integer.valueOf(group(1) ?: "0").toInt()
                                    } else {
                                        -1
                                    }
                                }
                                referrerBindingLinkMap[key] = id
                            }
                            // The click time is added only when linkParams has an entry for this
                            // action.
                            referrerBindingLinkMap += ("RefereeClickTime" to System.currentTimeMillis())
                        }
                        // The inner map is held by reference, so the identifier added to it later
                        // is still seen through referrerMap.
                        referrerMap += ("ReferrerBindingLink" to referrerBindingLinkMap)
                    }
                }
            }

            // Only a recognised action fills the map
            if (referrerMap.isNotEmpty()) {
                val spSetting = appContext.getSharedPreferences(
                    "com.torlanix.shared.preference",
                    Context.MODE_PRIVATE
                )
                // A missing stored identifier becomes a blank String, so the value passed to Data
                // is never null.
                referrerBindingLinkMap += ("GUID_Key" to (spSetting.getString(
                    "com.torlanix.app.guid",
                    ""
                ) ?: ""))

                // The fold keeps the last enum entry whose key is present in referrerMap; UNKNOWN
                // stays the result only if no key matches.
                val referrerAction = ReferrerAction.values().fold(ReferrerAction.UNKNOWN) { action, mapAction ->
                    if (referrerMap[mapAction.key] != null) mapAction else action
                }
                when (referrerAction) {
                    ReferrerAction.BIND_REFEREE -> {
                        if (ReflectionUtils.hasActiveSession()) {
                            val bindDataMap =
                                referrerMap[ReferrerAction.BIND_REFEREE.key] as Map<String, Any>? ?: return
                            WorkManager.getInstance(appContext).let {
                                val inputData = Data.Builder().apply {
                                    // The values here are Int, Long and String, all types that
                                    // Data accepts.
                                    putAll(bindDataMap)
                                }.build()
                                val request = OneTimeWorkRequest.Builder(RefereeWorker::class.java)
                                    .setInputData(inputData)
                                    .setConstraints(bindingConstraints)
                                    .build()
                                // REPLACE cancels any pending "referee_work" job, so only the most
                                // recent link is sent.
                                it.enqueueUniqueWork(
                                    "referee_work", ExistingWorkPolicy.REPLACE,
                                    request
                                )
                            }
                        } else {
                            (referrerMap[ReferrerAction.BIND_REFEREE.key] as Map<String, Any>?)?.let { bindReferee ->
                                store.refereeLocationId = bindReferee["LocationId"] as Int
                                // These casts need the "LocationId" and "EmployeeId" keys among
                                // the linkParams keys; an absent key gives null and the cast
                                // throws.
                                store.refereeId = bindReferee["EmployeeId"] as Int
                                store.refereeSavedTime = bindReferee["RefereeClickTime"] as Long
                                // The flag records that referee data is stored for later use.
                                store.hasReferee = true
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
