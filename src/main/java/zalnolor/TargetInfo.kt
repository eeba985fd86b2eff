/*
 * Copies the five nullable target fields of a layout template into a plain object. LayoutItem
 * builds it only when the template has target info.
 */
package zalnolor

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class TargetInfo internal constructor(zalnoLorTargetInfo: LayoutTemplateData.TargetInfo) {
    val targetAct: String? = zalnoLorTargetInfo.targetAct
    val targetId: String? = zalnoLorTargetInfo.targetId
    val targetPosition: String? = zalnoLorTargetInfo.targetPosition
    val targetProperty: String? = zalnoLorTargetInfo.targetProperty
    val targetType: String? = zalnoLorTargetInfo.targetType
}
