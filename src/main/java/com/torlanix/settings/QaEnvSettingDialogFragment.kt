/*
 * Switches the app's server addresses to a named QA environment. onCreateDialog shows an edit box
 * filled with the qa label of the current cyteRoServer host and passes that box to
 * DialogClickHandler for the OK button. findEnvProfile turns an environment name into a full
 * ServerConfig. applyEnvProfile writes that config into the shared AppConfig, reinitializes the
 * API services, and shows a toast with the qa labels.
 */
package com.torlanix.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.config2.AppConfig
import app.cms.page.DialogClickHandler
import app.config3.ServerConfig
import network.ApiServiceInitializer
import com.torlanix.R
@Suppress("SameParameterValue")
class QaEnvSettingDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_ENV_INDEX = 0
    }

    fun findEnvProfile(newEnv: String): ServerConfig {
        return try {
            // single throws both when no environment has this name and when more than one does.
            // Either case falls into the catch, which builds the config from the "default" entry.
            AppConfig.serverEnvs.single {
                it.envName == newEnv
            }.domain
        } catch (e: Exception) {
            val prodEnv = AppConfig.serverEnvs.filter {
                it.envName == "default"
            }
            // Only the first "default" entry is used. For newEnv "qa3", a host label written as
            // qa{n} becomes qa3.
            if (prodEnv.isNotEmpty()) {
                prodEnv[DEFAULT_ENV_INDEX].domain.run {
                    ServerConfig(
                        api2Server = api2Server.replaceQaPlaceholder(newEnv),
                        apiServer = apiServer.replaceQaPlaceholder(newEnv),
                        appCdnServer = appCdnServer.replaceQaPlaceholder(newEnv),
                        appServer = appServer.replaceQaPlaceholder(newEnv),
                        cdnServer = cdnServer.replaceQaPlaceholder(newEnv),
                        cmsServer = cmsServer.replaceQaPlaceholder(newEnv),
                        cyteRoServer = cyteRoServer.replaceQaPlaceholder(newEnv),
                        graphQLServer = graphQLServer.replaceQaPlaceholder(newEnv),
                        trackServer = trackServer.replaceQaPlaceholder(newEnv),
                        webServer = webServer.replaceQaPlaceholder(newEnv)
                    )
                }
            } else {
                // When there is no "default" entry either, the exception goes up to the caller.
                throw IllegalStateException()
            }
        }
    }

    /**
     * Only the exact text "qa{n}" is replaced. Strings without it come back unchanged, so hosts
     * with no placeholder keep their address.
     */
    fun String.replaceQaPlaceholder(newEnv: String): String {
        val qaMarker = "qa{n}"
        return if (this.contains(qaMarker)) {
            this.replace(qaMarker, newEnv)
        } else {
            this
        }
    }

    fun applyEnvProfile(profile: ServerConfig) {
        AppConfig.apply {
            apiServer = profile.apiServer
            appServer = profile.appServer
            webServer = profile.webServer
            cdnServer = profile.cdnServer
            api2Server = profile.api2Server
            cyteRoServer = profile.cyteRoServer
            cmsServer = profile.cmsServer
            trackingServer = profile.trackServer
            graphQLServer = profile.graphQLServer
            appCdnServer = profile.appCdnServer
        }

        // AppConfig is filled before it is passed to initialize, so that call receives the new
        // addresses.
        ApiServiceInitializer.initialize(
            AppConfig,
            requireContext()
        )

        val configQaEnv = AppConfig.cyteRoServer.split(".").filter { it.startsWith("qa") }
        val profileQaEnv = profile.cyteRoServer.split(".").filter { it.startsWith("qa") }
        // The toast appears only when both host names contain a dot-separated label that starts
        // with qa. The first such label from each is shown.
        if (configQaEnv.isNotEmpty() && profileQaEnv.isNotEmpty()) {
            Toast.makeText(context!!.applicationContext,
                "您已將環境設為${configQaEnv[0]}/${profileQaEnv[0]}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity = activity ?: throw IllegalStateException("activity can not be null")
        val builder = AlertDialog.Builder(activity)

        val view = activity.layoutInflater.inflate(R.layout.setting_qa_env_dialog, null)
        val message: TextView = view.findViewById(R.id.qa_env_message)
        val option: EditText = view.findViewById(R.id.qa_env_edit)
        // single throws when no label, or more than one label, starts with qa; the box and the
        // message then fall back to an empty string. For example, a host "x.qa3.y" gives "qa3".
        val qaEnv = try {
            AppConfig.cyteRoServer.split(".").single { it.startsWith("qa") }
        } catch (e: Exception) {
            ""
        }
        option.setText(qaEnv)
        message.text = "您現在在$qaEnv"
        builder.setView(view)
            .setTitle("您想設定的qa環境為")
            .setPositiveButton(R.string.ok, DialogClickHandler(this, option))
        // Create the AlertDialog object and return it
        return builder.create()
    }
}
