/*
 * Lists the kinds of feature module, one constant for each kind.
 */
package app.config3

enum class ModuleType {
    Album,
    Article,
    CyteRo,
    FacebookPage,
    LocationMember,
    LocationWizard,
    MemberCard,
    MemberModule,
    OfficialShopUrl,
    Referee,
    SmartWifi,
    Video,
}
