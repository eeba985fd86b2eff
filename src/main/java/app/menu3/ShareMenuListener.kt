/*
 * Marks ShareActionListener implementations meant for the share menu, adding no members of its
 * own.
 */
package app.menu3

import app.share.ShareActionListener

interface ShareMenuListener : ShareActionListener
