package app.lifecycle

/**
 * The social (third-party) sign-in module: names its sign-in screens by class name, so callers
 * can tell them apart without depending on the module.
 */
interface SocialLoginInfo : CartComponentBase {
    fun lineMembershipActivityName(): String

    fun thirdPartyLoginActivityName(): String

    fun googleSpotLoginFragmentName(): String

    fun googleSocialRegisterFragmentName(): String
}
