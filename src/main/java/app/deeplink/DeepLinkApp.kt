/*
 * Ties each app's package name to the link hosts and URL schemes matched to it. domain and scheme
 * default to empty lists, so Line is the only entry with a scheme.
 */
package app.deeplink

enum class DeepLinkApp constructor(
    val packageName: String,
    val domain: List<String> = emptyList(),
    val scheme: List<String> = emptyList()
) {
    Line("jp.naver.line.android",
            domain = listOf("access.line.me", "channel.line.navar.jp", "line.me", "line.naver.jp"
                    , "liff.line.me"),
            scheme = listOf("line")),

    /**
     * The host list is passed positionally, so it fills domain; the same holds for the entries
     * below.
     */
    Messenger("com.facebook.orca",
            listOf("m.me", "www.m.me", "fb.me", "www.messenger.com", "www.fb.me", "messenger.com")),

    Telegram("org.telegram.messenger", listOf("t.me", "telegram.dog", "telegram.me")),

    WhatsApp("com.whatsapp",
            listOf("api.whatsapp.com",
                    "pay",
                    "send",
                    "wa.me",
                    "v.whatsapp.com",
                    "chat.whatsapp.com"
            )),

    DownloadAPK("com.android.chrome",
            listOf("downloads.cdn.example",
                    "cdn1.qa6.staging.example"
            ))
}
