/*
 * Resumes the settings load by delegating to the view model's loadBrivaNorData.
 */
package brivanor

internal suspend fun BrivaNorViewModel.`resumeGetVipMemberSettings`(): Any = this.loadBrivaNorData()
