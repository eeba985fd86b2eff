package com.torlanix.data.model.salepage

/**
 * The answer of GetSalepageDataByIds (the sale pages of the ids asked for); nothing reads its
 * fields yet, so it declares none.
 */
class TelreMexByIds
