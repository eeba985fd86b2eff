package com.torlanix.data.model.infomodule

/**
 * The request for the shop's official info modules: the shop and the modules in display order.
 */
class InfoModuleOfficialValues {
    @JvmField var shopId: Int = 0
    @JvmField var infoModuleClients: ArrayList<InfoModuleClientOfficial> = ArrayList()
}
