package app.menu3

import com.torlanix.base.menu.shareview.ShareActionListener

interface ShareMenuListener : ShareActionListener
