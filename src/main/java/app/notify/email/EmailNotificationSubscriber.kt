package app.notify.email

import android.widget.Toast
import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.notify.UpdateEmailNotification
import com.torlanix.switchemaillang.SwitchEmailLangFragment

/**
 * The result of sending the new notification e-mail language: an API0002 refusal shows the
 * server's message on the page.
 */
class EmailNotificationSubscriber(val fragment: SwitchEmailLangFragment) : ErrorHandlingSubscriber<UpdateEmailNotification>() {

    override fun onNext(result: UpdateEmailNotification) {
        val context = fragment.context ?: return
        if (ApiErrorCode.API0002.name == result.returnCode) {
            Toast.makeText(context, result.messagae, Toast.LENGTH_SHORT).show()
        }
    }
}
