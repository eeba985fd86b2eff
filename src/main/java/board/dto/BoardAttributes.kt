/*
 * Holds Gson-parsed board attributes: a first-view flag, title, board settings and space info,
 * each null when its key is absent.
 */
package board.dto

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BoardAttributes(
    @SerializedName("isFirstView")
    private var firstView: Boolean? = null,

    @SerializedName("title")
    var title: TitleResponse? = null,

    @SerializedName("boardInfo")
    var boardInfo: BoardInfo? = null,

    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse? = null
) {
    /**
     * Shows the private firstView under its JSON name, isFirstView.
     */
    override fun toString(): String =
        "BoardAAttributesDTO(isFirstView=$firstView, title=$title, boardInfo=$boardInfo, spaceInfo=$spaceInfo)"
}
