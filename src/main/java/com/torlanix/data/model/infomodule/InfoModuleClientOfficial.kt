package com.torlanix.data.model.infomodule

/**
 * One info module the shop home asks for: its id, type and position; sent as the
 * infos[i].InfoModuleId / InfoModuleType / Order query parameters.
 */
class InfoModuleClientOfficial {
    @JvmField var InfoModuleId: String = ""
    @JvmField var InfoModuleType: String = ""
    @JvmField var Order: Int = 0
}
