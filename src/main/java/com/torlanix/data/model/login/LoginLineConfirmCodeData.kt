/*
 * Wraps the raw binding-result string from the Line confirm-code response and exposes it as lazily
 * computed boolean checks and an enum. Every check compares rawType with an enum constant's name
 * exactly, so any difference in spelling or case gives false or UnMatched.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @param rawType Line 的 Confirm Code API 回傳哪一種 Binding Result。
 */
data class LoginLineConfirmCodeData(

    @Expose
    @SerializedName(value = "DistributeLineUserBindingCyteRoResult")
    private val rawType: String? = null

) {

    /**
     * 用來判斷 [rawType] 與下方列舉的哪一個值相同。
     */
    enum class DistributeResultStatus {

        /**
         * Constant names must match the server strings exactly, so renaming one breaks from() and
         * the isSync, isAsync and isRunOut checks.
         */
        Error,
        ShopNotSetBindingCyteRo,
        CyteRoRunOut,
        SynchronousDistribute,
        AsynchronousDistribute,
        AlreadyTaken,
        HasNotAddedOfficialAccount,


        /**
         * 代表 [rawType] 與上述選項不同，無法辨別內涵。
         */
        UnMatched;

        companion object {

            /**
             * The match is an exact, case-sensitive name comparison, so null or text such as
             * "synchronousdistribute" yields UnMatched instead of throwing as valueOf would.
             */
            fun from(rawType: String?) =
                values().firstOrNull { status -> status.name == rawType } ?: UnMatched
        }
    }

    /**
     * 是否為己領取 CyteRo 至會員帳號中。
     */
    val isSync: Boolean by lazy { DistributeResultStatus.SynchronousDistribute.name == rawType }

    /**
     * 是否為非同步領取 CyteRo。
     */
    val isAsync: Boolean by lazy { DistributeResultStatus.AsynchronousDistribute.name == rawType }

    /**
     * 是否為己領完 CyteRo。
     */
    val isRunOut: Boolean by lazy { DistributeResultStatus.CyteRoRunOut.name == rawType }

    /**
     * 解析 [rawType] 所代表的字義。
     */
    val resultStatus: DistributeResultStatus by lazy {
        DistributeResultStatus.from(
            rawType
        )
    }
}
