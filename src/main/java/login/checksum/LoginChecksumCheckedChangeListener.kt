/*
 * Records an opt-in checkbox state on whichever login fragment built it. The constructor that was
 * used sets blockId, and blockId later picks the field to write.
 */
package login.checksum

import android.widget.CompoundButton
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment

class LoginChecksumCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    val blockId: Int
    private val target: Any

    constructor(fragment: LoginChecksumFragment) {
        blockId = 0
        target = fragment
    }

    constructor(fragment: LoginRegisterFragment) {
        blockId = 1
        target = fragment
    }

    /**
     * blockId 0 means the target is a LoginChecksumFragment; any other value casts it to
     * LoginRegisterFragment.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(blockId){
            0 -> (target as LoginChecksumFragment).isOptInChecked = isChecked
            else -> (target as LoginRegisterFragment).optInChecked = isChecked
        }
    }
}
