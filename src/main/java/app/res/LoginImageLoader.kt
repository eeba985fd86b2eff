package app.res

import android.widget.ImageView
import app.util2.ImageLoader
import com.torlanix.module.login.LoginMainActivity

/**
 * Loads the login screen's banner image; the login activity puts it in MemberPresenter.view while
 * it lives.
 */
class LoginImageLoader(
    private val activity: LoginMainActivity
) {

    fun loadLoginImg(url: String, imageView: ImageView) {
        ImageLoader.getInstance(activity).loadImage(url, imageView)
    }
}
