/*
 * Downloads an apk over HTTP into app storage while a dialog shows the percentage, then opens the
 * system installer on it. requestPermissionAndDownload hands a DownloadPermissionCallback to the
 * permission helper, and that callback sets destination and runs DownloadTask with apkUrl. The
 * task shows the dialog first, streams the bytes to destination in the background, updates the bar
 * and label per chunk, and on success starts the install intent.
 */
package app.util2

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.AsyncTask
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.config2.AppConfig
import com.torlanix.R
import app.resources.ViewIds
import com.torlanix.base.helper.RxPermissionChecker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the apk and launches the install intent.
 */
class ApkDownloader(
    val activity: FragmentActivity,
    val permissionHelper: RxPermissionChecker,
) {

    val fileScheme = "file://"
    val authoritySuffix = ".provider"
    val mimeType = "application/vnd.android.package-archive"

    /**
     * The file name and the URL path reuse the same lowercased cmsBaseUrl value and maxRetryCount,
     * so the URL always ends with the name written to disk.
     */
    val apkFileName = "android_app_${AppConfig.cmsBaseUrl.value.toLowerCaseDefault()}${AppConfig.maxRetryCount}.apk"
    val apkUrl = "https://${AppConfig.appCdnServer}/appgen/${AppConfig.cmsBaseUrl.value.toLowerCaseDefault()}" +
        "/public/${AppConfig.maxRetryCount}/apk/$apkFileName"

    /**
     * The dialog views are inflated once, when the downloader is built, and reused by every task;
     * the !! lookups throw if the layout lacks either id.
     */
    val dialogView = LayoutInflater.from(activity).inflate(R.layout.download_dialog_layout, null)
    val progressBar: ProgressBar = dialogView.findViewById<ProgressBar>(ViewIds.download_dialog_progress_bar)!!
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(dialogView).setCancelable(false).create()
    val percentageText: TextView = dialogView.findViewById<TextView>(ViewIds.download_percentage)!!
    /**
     * DownloadPermissionCallback.onAllGranted sets this before any task runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var destination: String

    fun requestPermissionAndDownload() {
        permissionHelper.requestPermissionsWithRationale(
            activity,
            DownloadPermissionCallback(this),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * DownloadTask is [AsyncTask] to download the apk and launch install intent after download completed.
     */
    inner class DownloadTask : AsyncTask<String, String, String>() {
        /**
         * An IOException becomes its message string, which onPostExecute treats as failure;
         * success returns null.
         */
        override fun doInBackground(vararg params: String): String? = try {
            downloadApk(*params)
        } catch (e: IOException) {
            e.toString()
        }

        private fun downloadApk(vararg params: String): String? {
            val url = URL(params[0])
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            val fileLength = connection.contentLength
            val input = BufferedInputStream(url.openStream())
            val output = FileOutputStream(destination)

            val data = ByteArray(1024)
            var total: Long = 0
            do {
                val count = input.read(data)
                if (count == -1) break

                total += count.toLong()
                // contentLength is -1 when the server sends no length, so nothing is published and
                // the bar stays at 0. Example: for 2048 bytes, the first 1024-byte chunk publishes
                // "50".
                if (fileLength > 0) {
                    publishProgress((total * 100 / fileLength).toString())
                }
                output.write(data, 0, count)
            } while (true)

            output.flush()
            output.close()
            input.close()
            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            dialog.dismiss()
            // The dialog is dismissed on both outcomes, and any non-null result skips the install.
            if (result != null) return

            // The authority must match a FileProvider declared under the package name plus
            // ".provider", or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                activity,
                AppConfig.packageName + authoritySuffix,
                File(destination)
            )
            Intent(Intent.ACTION_VIEW).run {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                setDataAndType(uri, mimeType)
                activity.startActivity(this)
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            with(progressBar) {
                isIndeterminate = false
                max = 100
            }
            dialog.show()
        }

        /**
         * Runs on the UI thread; publishProgress sends the percentage as a string, and it is
         * parsed back here for the label and the bar.
         */
        override fun onProgressUpdate(vararg values: String) {
            super.onProgressUpdate(*values)
            val progress = values[0].toInt()
            percentageText.text = progress.toString() + "%"
            progressBar.progress = progress
        }
    }
}
