package memberzonemodel

/**
 * The invite code entrance row of the member zone list; the row needs no data of its own.
 */
class InviteCodeEntranceData
