package app.config2

/**
 * True only when the side bar's service description is on and the shop has location based service.
 */
internal object ReadyCheckLambda : Function0<Boolean> {
     override fun invoke() = AppConfig.instance.run {
        pushConfig.hasSidebarServiceDescriptionisEnable && isLbsEnabled
    }
}
