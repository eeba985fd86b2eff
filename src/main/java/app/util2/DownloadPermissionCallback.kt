/*
 * Answers the permission helper for an ApkDownloader. Once everything is granted it picks the
 * target path and starts the download, and when a rationale is needed it requests again at once.
 */
package app.util2

import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import app.dialog2.DialogHelper
import app.resources.StringIds
import com.torlanix.base.helper.RxPermissionChecker
import java.io.File

class DownloadPermissionCallback(
    val downloader: ApkDownloader,
) : RxPermissionChecker.PermissionListener {
    override fun onPermissionResult(permission: th.Permission) = Unit
    override fun onShowRationale(requestAgainInvokable: () -> Unit) = Unit
    override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) = requestAgainInvokable.invoke()
    override fun onAllGranted() {
        // The apk goes into the app's own external downloads directory, and any earlier copy is
        // deleted before DownloadTask starts.
        downloader.destination =
            "${downloader.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${downloader.apkFileName}"
        Uri.parse(downloader.fileScheme + downloader.destination)
        val existingFile = File(downloader.destination)
        if (existingFile.exists()) {
            existingFile.delete()
        }
        downloader.DownloadTask().execute(downloader.apkUrl)
    }

    override fun onPermissionsReady() {
        // The dialog's button calls requestPermissionAndDownload, which starts the permission
        // request again.
        DialogHelper.showSingleButtonDialog(
            downloader.activity,
            downloader.activity.resources.getString(StringIds.download_permission_request_dialog_message),
            true,
            downloader.activity.resources.getString(StringIds.download_permission_request_dialog_btn),
            DialogInterface.OnClickListener { _, _ -> downloader.requestPermissionAndDownload() },
        ).show()
    }
}
